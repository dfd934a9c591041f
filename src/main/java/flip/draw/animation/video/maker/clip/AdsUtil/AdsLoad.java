/*
 * Picks ad unit IDs and display settings, loads Google Mobile Ads interstitial, banner, app-open
 * and rewarded ads, and shows them when callers ask. When the network is up, the constructor
 * fetches a server config through Retrofit. Whether that fetch succeeds or fails, the ID fields
 * are filled from the response or from string resources before AdsMobileInit starts the SDK and
 * the first loads. Every load and show path except the rewarded one first returns on a lifetime
 * purchase or subscription, when the show type is "0", or when the stored IABTCF_PurposeConsents
 * value is "0". Loaded interstitials live in instance fields, while their failure flags and the
 * navigation counter are static and shared by all instances.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import flip.draw.animation.video.maker.clip.Activity.SplashScreen;
import flip.draw.animation.video.maker.clip.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsLoad {

    public InterstitialAd InterstialAd_Normal;
    public InterstitialAd InterstialAd_Splash;
    Activity activity;

    /**
     * Static, so a load failure in one instance is seen by every instance. 0 means the last load
     * succeeded or none has run yet; 1 means it failed, and the matching show method will not
     * show.
     */
    public static int Inter_Failed_Normal = 0;
    public static int Inter_Failed_Splash = 0;
    /**
     * Counts navigations since the last show attempt, starting at 1. It is static, so the count
     * carries across activities and instances; Navigation_Count compares it with the click
     * counter.
     */
    public static int Counting_Normal = 1;
    String interAdId;
    String bannerAdId;
    String splashInterId;
    String openAdId;
    String adClickCounter;
    String adsShowType;
    RewardedAd rewardedAd;

    public AdView adView;

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives 392.7, which the cast cuts down to 392.
     */
    private AdSize getAdSize(Activity mActivity) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }

    public AdsLoad(Activity mActivity) {
        this.activity = mActivity;

        // Without a connection, neither the config fetch nor SDK initialization runs. The ID
        // fields stay null, and the getters later fall back to string resources.
        if (NetworkReceiver.isConnected()) {
            AppSet.getClient(mActivity).getAppSetIdInfo()
                    .addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
                        @Override
                        public void onSuccess(AppSetIdInfo appSetIdInfo) {
                            appSetIdInfo.getId();
                        }
                    });
            getAdsData();
        }

    }
    /**
     * Fetches the ad configuration for this package through Retrofit. Either
     * way the request ends, AdsMobileInit runs once the ID fields are filled.
     */
    private void getAdsData() {
        // The app's package name is the request key for the server config.
        Call<AdsModel> call = AdsApiClient.getClient().create(AdsInterface.class).getAdsData(activity.getPackageName());
        call.enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                // Only an exact 200 counts. Any other status, or a body without a package name,
                // falls back to the bundled IDs.
                if (response.code() == 200) {
                    AdsModel adsModel = response.body();
                    Log.e("TAG", "onResponse: " + response.body());
                    if (adsModel != null && adsModel.getPackagename() != null) {
                        getOnlineId(adsModel);
                    } else
                        getOfflineId();
                } else
                    getOfflineId();
                AdsMobileInit();
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                getOfflineId();
                AdsMobileInit();
            }
        });
    }

    /**
     * Uses the bundled IDs from string resources, with an interstitial every 3 navigations and
     * show type "1". Any value but "0" leaves ads enabled.
     */
    public void getOfflineId() {
        interAdId = activity.getString(R.string.INTER_ID);
        bannerAdId = activity.getString(R.string.BANNER_ID);
        openAdId = activity.getString(R.string.OPEN_AD_ID);
        splashInterId = activity.getString(R.string.SPLASH_INTER_ID);

        adClickCounter = "3";
        adsShowType = "1";
    }

    /**
     * Copies the server values as they are. Null, or the text "null", in any of them is replaced
     * later by the matching getter.
     */
    public void getOnlineId(AdsModel adsModel) {
        interAdId = adsModel.getInterstitial();
        bannerAdId = adsModel.getBanner();
        splashInterId = adsModel.getSplash1();
        openAdId = adsModel.getAppopen();
        adClickCounter = adsModel.getAdClick();
        adsShowType = adsModel.getAds();
    }


    /**
     * Treats the literal text "null" like a real null and stores the resource fallback in the
     * field, so later calls return it directly.
     */
    public String getInterAdId() {
       if (this.interAdId == null || this.interAdId.equals("null")) {
            this.interAdId =activity.getString(R.string.INTER_ID);
        }
        return interAdId;
    }

    public String getBannerAdId() {
        if (this.bannerAdId == null || this.bannerAdId.equals("null")) {
            this.bannerAdId =activity.getString(R.string.BANNER_ID);
        }
        return bannerAdId;
    }

    public String getSplashInterId() {
        if (this.splashInterId == null || this.splashInterId.equals("null")) {
            this.splashInterId =activity.getString(R.string.SPLASH_INTER_ID);
        }
        return splashInterId;
    }

    public String getOpenAdId() {
        if (this.openAdId == null || this.openAdId.equals("null")) {
            this.openAdId =activity.getString(R.string.OPEN_AD_ID);
        }
        return openAdId;
    }

    /**
     * Defaults to "3", matching getOfflineId. Navigation_Count parses this value, so any
     * non-numeric text makes Integer.parseInt throw NumberFormatException there.
     */
    public String getAdClickCounter() {
        if (this.adClickCounter==null || this.adClickCounter.equals("null"))
            this.adClickCounter="3";
        return this.adClickCounter;
    }

    /**
     * "0" turns every gated ad path off; any other value, including the "1" default, leaves them
     * on.
     */
    public String getAdsShowType() {
        if (this.adsShowType==null || this.adsShowType.equals("null"))
            this.adsShowType="1";
        return this.adsShowType;
    }


    /**
     * Starts SDK initialization, then requests the normal interstitial, app-open and rewarded ads.
     * The splash interstitial is loaded separately through AdsGdprSplashLoad.
     */
    public void AdsMobileInit(){
        MobileAds.initialize(activity);
        Load_Inter(activity);
        loadOpenAds(activity);
        loadRewardedAd(activity);
    }

    private void loadOpenAds(Activity activity) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key yields the default "null", which is not "0", so loading goes ahead
            // when no consent value is stored.
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0")) {
                MyApplication myApplication = (MyApplication) activity.getApplication();
                // The cast requires the app's Application object to be a MyApplication; the
                // app-open load itself happens there.
                myApplication.loadAd(activity);
            }

        }
    }

    public void Load_Inter(Activity activity) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0")) {
                // Any exception thrown while building or starting the request is swallowed,
                // leaving the previous ad and failure flag unchanged.
                try {
                    AdRequest request = new AdRequest.Builder()
                            .build();
                    InterstitialAd.load(activity, getInterAdId(), request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Success clears the shared failure flag so Show_Inter may show this
                            // ad.
                            Inter_Failed_Normal = 0;
                            InterstialAd_Normal = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            InterstialAd_Normal = null;
                            // While this is 1, Show_Inter skips showing but still calls
                            // Load_Inter, so the next attempt retries the load.
                            Inter_Failed_Normal = 1;
                        }
                    });

                } catch (Exception ignored) {
                }
            }
        }
    }


    /**
     * Entry point for the splash interstitial, which AdsMobileInit does not load.
     */
    public void AdsGdprSplashLoad(){
        Load_Splash_Inter(activity);
    }
    public void Load_Splash_Inter(Activity activity) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0")) {
                try {
                    AdRequest request = new AdRequest.Builder()
                            .build();
                    InterstitialAd.load(activity, getSplashInterId(), request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Inter_Failed_Splash = 0;
                            InterstialAd_Splash = interstitialAd;
                            // The dismiss callback is attached at load time, so SplashScreen
                            // learns through its static AdsClose flag that the ad was closed.
                            InterstialAd_Splash.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    SplashScreen.AdsClose = true;
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            InterstialAd_Splash = null;
                            Inter_Failed_Splash = 1;
                        }
                    });

                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Shows an interstitial once the running count reaches the click counter, then resets to 1.
     * With counter "3", calls one and two raise Counting_Normal to 2 and 3; the third sees 3 <= 3,
     * shows and resets. Offline calls return early and do not advance the count.
     */
    public void Navigation_Count(Activity activity) {
        if (!NetworkReceiver.isConnected()) return;
        int count = Integer.parseInt(getAdClickCounter());
        if (count <= Counting_Normal) {
            // The count resets even when Show_Inter shows nothing, for example because of a
            // purchase or because no ad has loaded.
            Show_Inter(activity);
            Counting_Normal = 1;
        } else {
            Counting_Normal++;
        }
    }

    public void Show_Inter(Activity activity) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0") && NetworkReceiver.isConnected()) {
                if (Inter_Failed_Normal == 0) {
                    if (InterstialAd_Normal != null) {
                        InterstialAd_Normal.show(activity);
                    }
                }
                // Requests a fresh interstitial after every attempt that passes the checks,
                // whether or not one was shown.
                Load_Inter(activity);
            }
        }
    }

    public void Show_Splash_Inter(Activity activity) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            // Unlike Show_Inter, nothing reloads here; another splash ad needs a new
            // Load_Splash_Inter call.
            if (!containsKey.equals("0") && NetworkReceiver.isConnected()) {
                if (Inter_Failed_Splash == 0) {
                    if (InterstialAd_Splash != null) {
                        InterstialAd_Splash.show(activity);
                    }
                }
            }
        }
    }

    public void loadBanner(Activity activity, FrameLayout adsContainer) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0")) {
                // Each call creates a new AdView and overwrites the adView field. The field then
                // refers only to the most recent banner from either loadBanner or loadRectBanner.
                adView = new AdView(activity);
                adView.setAdUnitId(getBannerAdId());
                adsContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                // The ad unit and size must both be set before loadAd; the adaptive size comes
                // from getAdSize.
                adView.setAdSize(getAdSize(activity));
                adView.loadAd(adRequest);
            }
        }
    }

    public void loadRectBanner(Activity activity, FrameLayout frameLayout) {
        if (AdsConstant.isLifeTimePurchase() || AdsConstant.isSubScribe())
            return;
        if (!getAdsShowType().equals("0")) {
            String MY_PREF = "IABTCF_PurposeConsents";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String containsKey = preferences.getString(MY_PREF, "null");

            if (!containsKey.equals("0")) {
                adView = new AdView(activity);
                // The rectangle banner always uses the bundled resource ID, never a
                // server-provided one.
                adView.setAdUnitId(activity.getString(R.string.RECT_BANNER_ID));
                frameLayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.loadAd(adRequest);
            }
        }
    }

    public void loadRewardedAd(Activity activity) {

        // Loads only when no rewarded ad is held, so a call made after one has loaded does not
        // replace it.
        if (rewardedAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit here is a fixed string, not a server or resource ID.
            RewardedAd.load(activity, "ca-app-pub-3940256099942544/5224354917",
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewAd) {

                            rewardedAd = rewAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.d("TAG", loadAdError.getMessage());

                            rewardedAd = null;

                        }
                    });
        }


    }

    public void showRewardedVideo(Activity activity) {
        // Nothing happens if no rewarded ad has loaded yet.
        if (rewardedAd == null) {
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // After a failed show, the ad is dropped without a reload; a later loadRewardedAd
                // call is needed.
                rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the field first lets loadRewardedAd pass its null check and fetch the
                // next ad.
                rewardedAd = null;
                loadRewardedAd(activity);
            }
        });
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                // The reward is only announced with a toast; its type and amount are not used.
                Toast.makeText(activity, "onUserEarnedReward",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }


}
