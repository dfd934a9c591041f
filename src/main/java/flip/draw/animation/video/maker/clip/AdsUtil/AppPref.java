/*
 * Stores first-run flags in SharedPreferences so screens can tell whether they are shown for the
 * first time. Every getter defaults to true, so a fresh install reads as a first visit until the
 * matching setter writes false. The first two flags live in the "userPref" file and are written
 * with commit. The launch and language flags live in a separate "MyPrefs" file and are written
 * with apply.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    final static String MyPref = "userPref";
    final static String IS_FIRST_VISIT = "IS_FIRST_TIME";

    final static String IS_FIRST_RUN_INTER = "IS_FIRST_SPLASH_INTER";

    public static void setFirstOccurrence(Context mContext, boolean status) {
        SharedPreferences settings = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_FIRST_VISIT, status);
        // commit writes synchronously and returns whether it succeeded; the result is not checked
        // here.
        editor.commit();
    }

    public static boolean IsFirstOccurrence(Context mContext) {
        SharedPreferences prefs = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_FIRST_VISIT, true);
    }

    public static void setFirstVisitSplashInter(Context mContext, boolean status) {
        SharedPreferences settings = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_FIRST_RUN_INTER, status);
        editor.commit();
    }

    /**
     * Kept separate from IS_FIRST_VISIT, so the splash interstitial's first-run state can be
     * cleared independently.
     */
    public static boolean IsFirstVisitSplashInter(Context mContext) {
        SharedPreferences prefs = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_FIRST_RUN_INTER, true);
    }


    public static boolean IsInitialRun(Context context) {
        // Reads the "MyPrefs" file, not "userPref", so these keys live apart from the flags above.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("isFirstTimeLaunch", true);
    }

    public static void saveFirstInitialRun(Context context, boolean isFirst) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirstTimeLaunch", isFirst);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }

    public static boolean isLanguageFirst(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("isLanguageFirstTime", true);
    }

    public static void makeLanguageFirst(Context context, boolean isFirst) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isLanguageFirstTime", isFirst).apply();
    }

}
