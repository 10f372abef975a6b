/*
 * Splash screen that settles ad consent, starts ad and remote-config setup, shows splash artwork
 * and, 4000 ms later, either shows an app-open ad or moves on. onCreate calls checkConsent. That
 * method goes straight to init when ads may already be requested or the is_ads_enabled preference
 * is true; otherwise it gathers consent first and calls init whatever the form result. init starts
 * initializationAds, remote config and the resume open ad manager, then posts the delayed check on
 * the activity's handler. onDestroy drops that pending check and clears the Glide loads.
 */
package com.brabetra.shapeeditor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzcaa;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.GoogleMobileAdsConsentManager;
import com.brabetra.shapeeditor.manager.OpenAdManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;
import com.brabetra.shapeeditor.manager.resume.delay.InitialDelay;
import com.brabetra.shapeeditor.remoteConfig.RemoteConfig;
import com.brabetra.shapeeditor.util.Utils;

import j3.a0;

import j5.q2_2;
import j5.r2_2;
import j5.s2_2;
import j5.s_2;

public class StartActivity extends AppCompatActivity {
    private final String TAG = StartActivity.class.getSimpleName();
    public ImageView icon;
    public ImageView icon_txt;
    public ImageView mBg;
    /**
     * Created with the activity, so it is bound to the main thread's looper, and the delayed check
     * runs there.
     */
    private final Handler handler = new Handler();

    private void checkConsent() {

        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);

        // The saved is_ads_enabled preference also skips the consent form, even when the consent
        // manager says ads cannot be requested yet.
        if (googleMobileAdsConsentManager.getCanRequestAds() || SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")) {
            init();
            return;
        }

        googleMobileAdsConsentManager.gatherConsent(
                formError -> {

                    // A form error is only logged under the literal tag "TAG". init still runs
                    // afterwards, so a failed form does not stop the splash.
                    if (formError != null) {
                        String message = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());

                        Log.w("TAG", message);
                    }

                    init();
                }, false
        );
    }


    /**
     * icon is looked up in onCreate, while icon_txt and mBg are looked up here, which is why
     * onDestroy null-checks only the latter two.
     */
    private void init() {

        initializationAds();

        RemoteConfig.INSTANCE.getRemoteconfig();

        ResumeOpenAdManager.Companion.initialize(MyApplication.getInstance(), InitialDelay.NONE, getString(R.string.admob_resume_open_ad_id), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT);

        // The loads use the application context, so they are not tied to this activity's
        // lifecycle, and onDestroy clears each view by hand.
        Glide.with(MyApplication.getContext()).load(R.drawable.ic_splash_image).into(icon);


        icon_txt = findViewById(R.id.icon_text);
        Glide.with(MyApplication.getContext()).load(R.drawable.ic_splash_text).into(icon_txt);

        mBg = findViewById(R.id.mBg);
        Glide.with(MyApplication.getContext()).load(R.drawable.splash_gradient_background).into(mBg);

        Log.e("Shared_Pref_value", "onCreate: " + SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"));

        // The check runs once, 4000 ms after init(). An open ad that loads later is not shown from
        // here, and this activity is not finished. Leaving the splash first cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (OpenAdManager.getInstance().isAdAvailable()) {
                    OpenAdManager.getInstance().showAdIfAvailable(StartActivity.this);
                } else {
                    // Both branches set the same marker in Utils; only the target differs.
                    // is_ads_enabled true opens MainActivity, false opens LatestPremiumActivity.
                    if (SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")) {
                        Utils.imageScaleTypeActivity = "premiumActivity";
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    } else {
                        Utils.imageScaleTypeActivity = "premiumActivity";
                        startActivity(new Intent(StartActivity.this, LatestPremiumActivity.class));
                    }
                }
            }
        }, 4000L);

    }

    // Initializes the Mobile Ads SDK, then the app's ad managers once it is ready
    private void initializationAds() {
        // Runs once the SDK reports ready. AdsManager gets this activity and OpenAdManager the
        // application, and fetchAd starts loading the app-open ad that the 4000 ms check looks
        // for.
        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdsManager.getInstance().initialize(StartActivity.this);
                OpenAdManager.getInstance().initialize(MyApplication.getInstance());
                OpenAdManager.getInstance().fetchAd();
            }
        };
        s2_2 settingManager = s2_2.c();
        Object lock = settingManager.a;
        // Only the first caller finds both c and d false, sets c and goes on to the start-up
        // below. A later caller either has its listener queued while c is set, or gets it called
        // at once with b()'s result when d is set. Either way, it returns before the second lock.
        synchronized (lock) {
            if (settingManager.c) {
                settingManager.b.add(onInitializationCompleteListener);
                return;
            }
            if (settingManager.d) {
                onInitializationCompleteListener.onInitializationComplete(settingManager.b());
                return;
            }
            settingManager.c = true;
            settingManager.b.add(onInitializationCompleteListener);
        }
        synchronized (settingManager.e) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException from these calls is only logged, and start-up still carries on
                // with the steps below.
                settingManager.a(this);
                settingManager.f.zzs(new r2_2(settingManager));
                settingManager.f.zzo(new zzboc());
            } catch (RemoteException e) {
                zzcaa.zzk("MobileAdsSettingManager initialization failed", e);
            }
            zzbbr.zza(this);
            // Picks the thread for settingManager. If the first flag and backgroundInitFlag are
            // both true, a0 runs on zzbzp.zza, and break skips the rest of the block. If only the
            // second flag and backgroundInitFlag are true, q2_2 runs on zzbzp.zzb. In every other
            // case, e(this) runs on the calling thread.
            startInit: {
                if ((Boolean) zzbdi.zza.zze()) {
                    zzbbj backgroundInitFlag = zzbbr.zzkb;
                    if ((Boolean) s_2.d.c.zzb(backgroundInitFlag)) {
                        zzcaa.zze("Initializing on bg thread");
                        zzbzp.zza.execute(new a0(settingManager, this, 1));
                        break startInit;
                    }
                }
                if ((Boolean) zzbdi.zzb.zze()) {
                    zzbbj backgroundInitFlag = zzbbr.zzkb;
                    if ((Boolean) s_2.d.c.zzb(backgroundInitFlag)) {
                        zzbzp.zzb.execute(new q2_2(settingManager, this, 0));
                    } else {
                        zzcaa.zze("Initializing on calling thread");
                        settingManager.e(this);
                    }
                } else {
                    zzcaa.zze("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Lets the splash draw edge to edge, under the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AnalyticsManager.getInstance().sendAnalytics("opened", TAG);

        // icon must be found before checkConsent, because init may run straight away and load into
        // it.
        icon = findViewById(R.id.icon);

        try {
            // If checkConsent throws, init runs here instead, so the splash still carries on.
            checkConsent();
        } catch (Exception e) {
            init();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message on this handler, including the
        // delayed navigation check.
        handler.removeCallbacksAndMessages(null);
        // icon is always set in onCreate before anything that can throw, so it needs no null
        // check.
        Glide.with(MyApplication.getContext()).clear(icon);
        // Both stay null when the splash is left before init() has run.
        if (icon_txt != null) Glide.with(MyApplication.getContext()).clear(icon_txt);
        if (mBg != null) Glide.with(MyApplication.getContext()).clear(mBg);
    }
}
