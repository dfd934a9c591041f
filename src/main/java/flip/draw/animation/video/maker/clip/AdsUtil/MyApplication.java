package flip.draw.animation.video.maker.clip.AdsUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import flip.draw.animation.video.maker.clip.Activity.SplashScreen;

/**
 * Holds the process-wide helpers: PrefHandler and NetworkReceiver get their Context here, screen
 * and click events go to Firebase Analytics, and the app-open ad is loaded here.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private FirebaseAnalytics firebaseAnalytics;
    private AppOpenAd appOpenAd;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefHandler.init(this);
        NetworkReceiver.init(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public void LogFirebaseEvent(String screenNo, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_no", screenNo);
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    public void clickLogFirebaseEvent(String clickId, String screenName, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("click_id", clickId);
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Loads the app-open ad with the unit ID the splash's AdsLoad settled on; a loaded ad replaces
     * the one held.
     */
    public void loadAd(Activity activity) {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, SplashScreen.getAdsConstant().getOpenAdId(), request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("MyApplication", "App open ad: " + loadAdError.getMessage());
            }
        });
    }
}
