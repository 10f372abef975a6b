/*
 * Holds process-wide application state, exposing this instance and its context through static
 * getters that return null until onCreate runs. On startup it loosens the VM policy for file URIs,
 * then connects the billing client once. It records whether a subscription is active in the
 * "is_ads_enabled" preference and in AdsManager, and MainActivity reads that preference to decide
 * which premium entries to show.
 */
package com.brabetra.shapeeditor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.brabetra.shapeeditor.iab.AppBillingClient;
import com.brabetra.shapeeditor.iab.ProductItem;
import com.brabetra.shapeeditor.iab.interfaces.ConnectResponse;
import com.brabetra.shapeeditor.iab.interfaces.PurchaseResponse;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;

import java.util.List;

import billing.SubscriptionItem;

public class MyApplication extends Application {
    private static MyApplication instance;
    private static Context context;
    /**
     * The last item from the billing list whose subscribedItem is set; it stays null when none is.
     */
    public SubscriptionItem skuDetail;
    private AppBillingClient appBillingClient;

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Every callback except the connect ok result does nothing, so on errors or disconnects the
     * stored flag keeps its previous value.
     */
    private void getSubscriptionDetails() {
        if (appBillingClient != null) {
            appBillingClient.connect(this, new ConnectResponse() {
                @Override
                public void disconnected() {

                }

                @Override
                public void ok(List<SubscriptionItem> skuList) {
                    // When several items have subscribedItem set, the last one in list order wins;
                    // an empty list leaves skuDetail unchanged.
                    for (SubscriptionItem skuItem : skuList) {
                        if (skuItem.subscribedItem != null) {
                            skuDetail = skuItem;
                        }
                    }
                    // A subscribed item stores true in both places; no subscribed item, or an
                    // empty list while skuDetail is still null, stores false.
                    if (skuDetail != null) {
                        if (skuDetail.subscribedItem != null) {
                            SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", true);
                            AdsManager.getInstance().isEnabledNoAds = true;
                        } else {
                            SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", false);
                            AdsManager.getInstance().isEnabledNoAds = false;
                        }
                    } else {
                        SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", false);
                        AdsManager.getInstance().isEnabledNoAds = false;
                    }

                }

                @Override
                public void error() {

                }

                @Override
                public void serviceDisconnected() {

                }

                @Override
                public void billingUnavailable() {

                }

                @Override
                public void developerError() {

                }

                @Override
                public void featureNotSupported() {

                }

                @Override
                public void itemUnavailable() {

                }

                @Override
                public void serviceUnavailable() {

                }
            }, new PurchaseResponse() {
                @Override
                public void isAlreadyOwned() {

                }

                @Override
                public void ok(ProductItem productItem) {

                }

                @Override
                public void error(String error) {

                }

                @Override
                public void userCancelled() {

                }
            });
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static getters return these values, so any caller that runs before this point gets
        // null.
        context = this;
        instance = this;
        // On API 24 and above, this replaces the current VM policy with one built only with file
        // URI exposure detection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        appBillingClient = new AppBillingClient();
        // Called after the client is created, so the null check inside always passes from here.
        getSubscriptionDetails();
    }

}
