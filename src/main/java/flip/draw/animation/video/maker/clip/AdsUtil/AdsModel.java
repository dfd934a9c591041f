package flip.draw.animation.video.maker.clip.AdsUtil;

/**
 * Ad configuration returned by getAllData.php, filled by Gson from the JSON keys of the same
 * names. Every value is a string; AdsLoad treats null and "null" as missing.
 */
public class AdsModel {
    private String packagename;
    private String interstitial;
    private String banner;
    private String splash1;
    private String appopen;
    private String adClick;
    private String ads;

    public String getPackagename() {
        return packagename;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getBanner() {
        return banner;
    }

    public String getSplash1() {
        return splash1;
    }

    public String getAppopen() {
        return appopen;
    }

    public String getAdClick() {
        return adClick;
    }

    public String getAds() {
        return ads;
    }
}
