/*
 * Startup screen that decides where the app goes next. onCreate creates the shared AdsLoad,
 * registers the notification channel and calls fetchInterLoad. That either hands off to GdprClass
 * on a first, online, ad-enabled launch or calls initIntent. initIntent loads an interstitial with
 * a 6000 ms timeout, or waits 1000 ms, and every path ends in activateMainActivity, which opens
 * the intro or home screen and finishes this one. isAdLoaded ensures only the first of the load
 * callback or the timeout moves on.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsLoad;
import flip.draw.animation.video.maker.clip.AdsUtil.AppPref;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.AdsUtil.NetworkReceiver;
import flip.draw.animation.video.maker.clip.Utils.GdprClass;
import flip.draw.animation.video.maker.clip.databinding.ScreenSplashBinding;

import base.BaseScreen;
import notification.NotificationHelper;

public class SplashScreen extends BaseScreen {
    /**
     * Replaced on every onCreate and read through getAdsConstant, so initIntent depends on
     * onCreate having set it first.
     */
    public static AdsLoad adsLoad;
    /**
     * Static flag set true when the ad is dismissed, when the timeout fires, or after the 1000 ms
     * no-ad wait.
     */
    public static boolean AdsClose = false;
    ScreenSplashBinding binding;
    /**
     * Guard shared by both load callbacks and the timeout: whichever sets it first calls
     * activateMainActivity, the others return.
     */
    private boolean isAdLoaded = false;
    private Handler timeoutHandler = new Handler();
    /**
     * Scheduled 6000 ms after an ad load starts. It does nothing if a load callback already set
     * isAdLoaded, and sets it itself, so a load callback that comes later does nothing.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdLoaded) {
                // Ad failed to load within 6 seconds, proceed to the next activity
                Log.e("AdTimeout", "Ad failed to load within 6 seconds.");
                isAdLoaded = true;
                AdsClose = true;
                activateMainActivity();
            }
        }
    };

    /**
     * Synchronized on the class object; it only returns the current static AdsLoad.
     */
    public synchronized static AdsLoad getAdsConstant() {
        return adsLoad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and inflation so the splash layout uses the chosen
        // language.
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        binding = ScreenSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("1", getClass().getSimpleName());

        // Must be created before fetchInterLoad below, since initIntent reads its ad show type and
        // the splash interstitial id.
        adsLoad = new AdsLoad(this);

        // NotificationManager.createNotificationChannel exists only from API 26 (O), so older
        // devices skip channel creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(NotificationHelper.createChannel());
        }

        fetchInterLoad();
    }

    public void fetchInterLoad() {
        // All four conditions must hold for the GDPR path: first occurrence, a network connection,
        // and neither lifetime purchase nor subscription. If any fails, for example offline, it
        // goes straight to initIntent.
        if (AppPref.IsFirstOccurrence(getApplicationContext()) && NetworkReceiver.isConnected() &&
                !AdsConstant.isLifeTimePurchase() && !AdsConstant.isSubScribe()) {
            new GdprClass(this);
        } else {
            initIntent();
        }
    }

    public void initIntent() {
        // An ad is tried only when online, the ad show type string equals "1", and the user has
        // neither purchase nor subscription. Any other type, such as "0", takes the 1000 ms delay
        // instead.
        if (NetworkReceiver.isConnected() && getAdsConstant().getAdsShowType().equals("1") &&
                !AdsConstant.isLifeTimePurchase() && !AdsConstant.isSubScribe()) {
            loadSplashInterAd();
        } else {
            intentPass();
        }
    }

    private void loadSplashInterAd() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Reads the stored IAB TCF purpose-consents string, defaulting to the text "null" when
        // absent; only an exact "0" skips the ad request and moves on at once, without a timeout.
        String value = pref.getString("IABTCF_PurposeConsents", "null");
        if (value.equals("0")) {
            activateMainActivity();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getAdsConstant().getSplashInterId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    if (isAdLoaded) {
                        return; // the timeout has already started the next screen
                    }
                    // Marks the race as won before anything else, and removes the pending timeout
                    // so it cannot fire later.
                    isAdLoaded = true;
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    // The next screen is started and this one finished before show is called, and
                    // the dismiss callback is attached after show.
                    activateMainActivity();
                    interstitialAd.show(SplashScreen.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            AdsClose = true;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("onAdLoaded", "onAdFailedToLoad: " + loadAdError);
                    if (isAdLoaded) {
                        return; // the timeout has already started the next screen
                    }
                    // Unlike onAdLoaded, the timeout is not removed here; when it fires it sees
                    // isAdLoaded already set and does nothing.
                    isAdLoaded = true;
                    activateMainActivity();
                }
            });
            // Posted right after the load starts. If neither callback has run within 6000 ms, the
            // timeout moves on without the ad.
            timeoutHandler.postDelayed(timeoutRunnable, 6000);  // 6 seconds timeout
        }
    }

    public void intentPass() {
        // Fixed 1000 ms pause before leaving when no ad is tried; it sets AdsClose itself because
        // no ad will be dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsClose = true;
                activateMainActivity();
            }
        }, 1000);
    }

    public void activateMainActivity() {
        Intent intent = null;
        // A first run goes to IntroScreen; every later run goes to HomeScreen.
        if (AppPref.IsInitialRun(getApplicationContext())) {
            intent = new Intent(this, IntroScreen.class);
        } else {
            intent = new Intent(this, HomeScreen.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Empty override: back is ignored while the splash decides where to go.
     */
    @Override
    public void onBackPressed() {
        // no functions
    }
}
