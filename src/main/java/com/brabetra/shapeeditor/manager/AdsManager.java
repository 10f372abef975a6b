package com.brabetra.shapeeditor.manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.brabetra.shapeeditor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.function.Consumer;

/**
 * The app's interstitial, rewarded, banner and native ads. A user with no-ads (a subscriber) gets
 * no interstitial, banner or native ad. Callers move on only from the callbacks of
 * showInterstitial and showRewardedVideo, so those are always delivered exactly once.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";
    private static AdsManager instance;

    // From remote config: an interstitial is shown at most once per this many calls of
    // showInterstitial, and at least this many seconds after the last one.
    public static int mInstertialCountRemoteConfig;
    public static int mInstertialSecRemoteConfig;
    // From remote config: how long, in seconds, the app must have been away for a resume ad.
    public static int mResumeAdSecRemoteConfig;
    // From remote config: whether the paywall offers "Continue with Ads".
    public static boolean mContinueWithAdscRemoteConfig;

    /** True for a subscriber: set from billing results, alongside the "is_ads_enabled" preference. */
    public boolean isEnabledNoAds;

    private InterstitialAd interstitialAd;
    private boolean interstitialLoading;
    private int interstitialCalls;
    private long lastInterstitialTime;
    private RewardedAd rewardedAd;
    private boolean rewardedLoading;

    private AdsManager() {
        // Until billing answers in this process, the stored flag says whether the user subscribed.
        isEnabledNoAds = SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled");
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Called once the Mobile Ads SDK has started: preloads an interstitial. */
    public void initialize(Activity activity) {
        loadInterstitial(activity.getApplicationContext());
    }

    private void loadInterstitial(Context context) {
        if (isEnabledNoAds || interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_MM_ad_unit),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialLoading = false;
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialLoading = false;
                        Log.d(TAG, "Interstitial failed to load: " + loadAdError);
                    }
                });
    }

    /**
     * Shows the loaded interstitial when one is due, and calls back with true after it is
     * dismissed. Otherwise (no-ads, none loaded, not due yet, or it cannot be shown) it calls back
     * with false at once.
     */
    public void showInterstitial(Activity activity, Consumer<Boolean> onDone) {
        if (isEnabledNoAds) {
            onDone.accept(false);
            return;
        }
        interstitialCalls++;
        long secondsSinceLast = (System.currentTimeMillis() - lastInterstitialTime) / 1000;
        InterstitialAd ad = interstitialAd;
        if (ad == null || interstitialCalls < mInstertialCountRemoteConfig
                || secondsSinceLast < mInstertialSecRemoteConfig) {
            loadInterstitial(activity.getApplicationContext());
            onDone.accept(false);
            return;
        }
        interstitialAd = null;
        interstitialCalls = 0;
        Context context = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                lastInterstitialTime = System.currentTimeMillis();
                loadInterstitial(context);
                onDone.accept(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                loadInterstitial(context);
                onDone.accept(false);
            }
        });
        ad.show(activity);
    }

    public boolean isRewardedAdNotLoaded() {
        return rewardedAd == null;
    }

    public void loadRewardedAd(Activity activity) {
        if (rewardedAd != null || rewardedLoading) {
            return;
        }
        rewardedLoading = true;
        RewardedAd.load(activity, activity.getString(R.string.admob_rewarded_ad_id),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedLoading = false;
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedLoading = false;
                        Log.d(TAG, "Rewarded ad failed to load: " + loadAdError);
                    }
                });
    }

    /**
     * Shows the loaded rewarded ad; once it is dismissed, calls back with whether the reward was
     * earned. With no ad loaded, or when it cannot be shown, calls back with false at once.
     */
    public void showRewardedVideo(Activity activity, Consumer<Boolean> onDone) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            onDone.accept(false);
            return;
        }
        rewardedAd = null;
        boolean[] earned = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDone.accept(earned[0]);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onDone.accept(false);
            }
        });
        ad.show(activity, rewardItem -> earned[0] = true);
    }

    /** A standard banner in the container, with the shimmer running until the banner loads or fails. */
    public void showBannerAd(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        loadBanner(activity, container, shimmer, activity.getString(R.string.admob_banner_ad_unit), AdSize.BANNER);
    }

    /** An anchored adaptive banner as wide as the screen. */
    public void showAdaptiveBannerAd(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        loadBanner(activity, container, null, activity.getString(R.string.admob_banner_exit_ad_unit),
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
    }

    private void loadBanner(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer,
                            String adUnitId, AdSize adSize) {
        if (isEnabledNoAds) {
            hide(container, shimmer);
            return;
        }
        if (shimmer != null) {
            shimmer.startShimmer();
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                stopShimmer(shimmer);
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "Banner failed to load: " + loadAdError);
                hide(container, shimmer);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showNativeAd(FrameLayout container, LayoutInflater inflater, @LayoutRes int layout) {
        showNativeAd(container, inflater, layout, null);
    }

    /** A native ad drawn with the given layout (rooted in a NativeAdView) into the container. */
    public void showNativeAd(FrameLayout container, LayoutInflater inflater, @LayoutRes int layout,
                             ShimmerFrameLayout shimmer) {
        if (isEnabledNoAds) {
            hide(container, shimmer);
            return;
        }
        if (shimmer != null) {
            shimmer.startShimmer();
        }
        Context context = container.getContext();
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_ad_unit))
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = (NativeAdView) inflater.inflate(layout, container, false);
                    populate(nativeAd, adView);
                    stopShimmer(shimmer);
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "Native ad failed to load: " + loadAdError);
                        hide(container, shimmer);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void populate(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        MediaView media = adView.findViewById(R.id.ad_media);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        if (body != null) {
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
        }
        if (callToAction != null) {
            callToAction.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        if (icon != null) {
            if (nativeAd.getIcon() != null) {
                icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                icon.setVisibility(View.GONE);
            }
            adView.setIconView(icon);
        }
        if (media != null) {
            adView.setMediaView(media);
        }
        adView.setNativeAd(nativeAd);
    }

    private static void stopShimmer(ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }

    private static void hide(FrameLayout container, ShimmerFrameLayout shimmer) {
        stopShimmer(shimmer);
        container.setVisibility(View.GONE);
    }
}
