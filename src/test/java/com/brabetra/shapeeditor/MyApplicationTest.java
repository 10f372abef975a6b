/*
 * Checks the no-ads state MyApplication ends with after start-up. The state is read both from the
 * is_ads_enabled preference, which is true for a paid user here, and from AdsManager. Each test
 * picks an Application subclass through @Config. Its onCreate first seeds the preferences and
 * registers a fake billing service with Robolectric, then runs MyApplication's own onCreate.
 * PlayStore is that fake: a local Binder that answers billing calls with fixed products and the
 * purchases it was given.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The no-ads state MyApplication takes from billing when the process starts. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void withoutPlayStoreTheAppStaysUnpaid() {
        // Robolectric delivers service connections through the main looper, so draining it lets
        // the billing exchange finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With no billing service registered, the bind finds nothing and both values stay false.
        assertFalse(SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"));
        assertFalse(AdsManager.getInstance().isEnabledNoAds);
    }

    @Test
    @Config(application = SubscribedApp.class)
    public void subscriptionReportedByPlayStoreTurnsAdsOff() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"));
        assertTrue(AdsManager.getInstance().isEnabledNoAds);
    }

    @Test
    @Config(application = LapsedApp.class)
    public void lapsedSubscriptionTurnsAdsBackOn() {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"));
        assertFalse(AdsManager.getInstance().isEnabledNoAds);
    }

    @Test
    @Config(application = DetailsFailApp.class)
    public void failedProductQueryLeavesAPaidUserPaid() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the preference is checked: the failed query must not overwrite the true seeded in
        // onCreate.
        assertTrue(SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"));
    }

    /** A subscriber's device whose Play Store fails the product query (an error, not "no purchase"). */
    public static class DetailsFailApp extends MyApplication {
        @Override
        public void onCreate() {
            // commit writes synchronously, so the seeded paid state is stored before
            // super.onCreate runs.
            getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE).edit().putBoolean("is_ads_enabled", true).commit();
            // No purchases, and a product query answered with only a non-zero RESPONSE_CODE and no
            // DETAILS_LIST.
            installPlayStore(this, new PlayStore(new String[0]) {
                @Override
                public Bundle getSkuDetails(int v, String p, String type, Bundle skus, Bundle extra) {
                    Bundle answer = new Bundle();
                    answer.putInt("RESPONSE_CODE", 6);
                    return answer;
                }
            });
            // Called last, so the store and the seeded preferences exist when MyApplication's
            // start-up runs.
            super.onCreate();
        }
    }

    /** A device whose Play Store reports an owned weekly subscription. */
    public static class SubscribedApp extends MyApplication {
        @Override
        public void onCreate() {
            // One owned, acknowledged weekly purchase, in the JSON form the service returns.
            installPlayStore(this, "{\"productId\":\"item_week\",\"purchaseToken\":\"t1\",\"purchaseTime\":5,\"acknowledged\":true}");
            super.onCreate();
        }
    }

    /** A device that had subscribed before, whose Play Store now reports no purchase. */
    public static class LapsedApp extends MyApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE).edit().putBoolean("is_ads_enabled", true).commit();
            // A store with an empty purchase list, set against preferences that say paid.
            installPlayStore(this);
            super.onCreate();
        }
    }

    static void installPlayStore(Context app, String... purchases) {
        installPlayStore(app, new PlayStore(purchases));
    }

    static void installPlayStore(Context app, PlayStore playStore) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = "com.android.vending";
        resolveInfo.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // Makes the package manager resolve the billing bind Intent, matched by action plus
        // package, to the store's service.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), resolveInfo);
        // Makes bindService to that component hand back the fake's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", resolveInfo.serviceInfo.name), playStore.binder);
    }

    /** Plays the Play Store's billing service: two subscriptions on sale, the given purchases owned. */
    static class PlayStore implements IInAppBillingService {
        final Binder binder = new Binder();
        final String[] purchases;

        PlayStore(String[] purchases) {
            this.purchases = purchases;
            // attachInterface makes queryLocalInterface return this object. An AIDL asInterface
            // call on the binder then yields the fake directly, with no parcelling.
            binder.attachInterface(this, DESCRIPTOR);
        }

        @Override public IBinder asBinder() { return binder; }
        @Override public int isBillingSupported(int v, String p, String type) { return 0; }

        @Override
        public Bundle getSkuDetails(int v, String p, String type, Bundle skus, Bundle extra) {
            Bundle answer = new Bundle();
            // The same two subscriptions, whatever SKUs are asked for.
            answer.putStringArrayList("DETAILS_LIST", new ArrayList<>(Arrays.asList(
                    "{\"productId\":\"item_week\",\"type\":\"subs\",\"title\":\"Week\"}",
                    "{\"productId\":\"item_month\",\"type\":\"subs\",\"title\":\"Month\"}")));
            return answer;
        }

        @Override
        public Bundle getPurchases(int v, String p, String type, String token, Bundle extra) {
            Bundle answer = new Bundle();
            // Every given purchase comes in one page with no continuation token, whatever type or
            // token is asked.
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(purchases)));
            return answer;
        }

        @Override public Bundle getBuyIntentExtraParams(int v, String p, String sku, String type, String d, Bundle e) { return null; }
        @Override public Bundle acknowledgePurchase(int v, String p, String token, Bundle extra) { return new Bundle(); }
        @Override public Bundle consumePurchaseExtraParams(int v, String p, String token, Bundle extra) { return null; }
    }
}
