package com.brabetra.shapeeditor.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.brabetra.shapeeditor.LatestPremiumActivity;
import com.brabetra.shapeeditor.MainActivity;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.util.Utils;

/**
 * The app-open ad of the splash screen. After the ad is dismissed, or when it cannot be shown,
 * it routes on from the splash the way StartActivity does: a subscriber ("is_ads_enabled") to
 * MainActivity, anyone else to the LatestPremiumActivity paywall.
 */
public class OpenAdManager {
    private static final String TAG = "OpenAdManager";
    // An app-open ad is no longer shown once it is older than four hours.
    private static final long AD_EXPIRY_MS = 4 * 3600 * 1000L;
    private static OpenAdManager instance;

    private Application application;
    private AppOpenAd appOpenAd;
    private long loadTime;
    private boolean isLoading;
    private boolean isShowingAd;

    private OpenAdManager() {
    }

    public static synchronized OpenAdManager getInstance() {
        if (instance == null) {
            instance = new OpenAdManager();
        }
        return instance;
    }

    public void initialize(Application application) {
        this.application = application;
    }

    public void fetchAd() {
        if (application == null || isLoading || isAdAvailable()
                || SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, application.getString(R.string.admob_open_ad_id),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                        Log.d(TAG, "App-open ad failed to load: " + loadAdError);
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_EXPIRY_MS;
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            routeOn(activity);
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                routeOn(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                routeOn(activity);
            }
        });
        ad.show(activity);
    }

    private static void routeOn(Activity activity) {
        // The splash's rule: a paid user goes home, an unpaid one to the paywall, both marked as
        // coming from the splash the way StartActivity marks them.
        Utils.imageScaleTypeActivity = "premiumActivity";
        Class<?> screen = SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")
                ? MainActivity.class : LatestPremiumActivity.class;
        activity.startActivity(new Intent(activity, screen));
    }
}
