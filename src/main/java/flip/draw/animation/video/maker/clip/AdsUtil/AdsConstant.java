/*
 * Gives static access to the purchase and subscription flags stored through PrefHandler, a folder
 * name, and a helper that applies the saved language. Both flag getters cache what they read in
 * the public static booleans.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

public class AdsConstant {
    public static boolean IS_Life_Time_Ads_Enable = false;
    public static boolean IS_SubScribe_Enable = false;
    public static final String IS_LIFE_TIME_PURCHASED = "is_life_time_purchased";
    public static final String IS_SUBSCRIBE = "is_subscribe";
    public static boolean isLifeTimePurchase(){
        // The assignment refreshes the cached static flag from preferences and also returns the
        // stored value.
        return IS_Life_Time_Ads_Enable = PrefHandler.getInstance().getBoolean(IS_LIFE_TIME_PURCHASED);
    }
    public static boolean isSubScribe() {
        return IS_SubScribe_Enable = PrefHandler.getInstance().getBoolean(IS_SUBSCRIBE);
    }

    public static String folderName = "Flipbook-Draw Animation Maker";
    public static Configuration config ;
    public static Locale locale ;

    /**
     * Reads the "lang" preference ("en" when unset), makes it the JVM default locale and updates
     * the activity's base context resources. Strings loaded from those resources after this call
     * follow the new locale.
     */
    public static void setLanguage(Activity activity)
    {
        config = activity.getResources().getConfiguration();
        String lang = PrefHandler.getInstance().getString("lang","en");
        locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(
                config, activity.getBaseContext().getResources().getDisplayMetrics()
        );
    }

}
