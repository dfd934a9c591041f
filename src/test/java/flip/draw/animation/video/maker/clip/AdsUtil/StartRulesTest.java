/*
 * Checks what SplashScreen decides at start from stored state: which screen comes next, which
 * language it applies, and which ad ids it falls back to. Each start idles two seconds so the
 * splash can move on before the next intent is read. Preferences are read through PrefHandler, and
 * a new process is imitated by resetting LanguageScreen.posSelect and the locale.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Activity.IntroScreen;
import flip.draw.animation.video.maker.clip.Activity.LanguageScreen;
import flip.draw.animation.video.maker.clip.Activity.SplashScreen;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;

/** What a start rests on: the first-run flags, the saved language and the ad ids. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Test
    public void laterStartGoesHomeOnlyOnceTheFirstRunIsThrough() {
        // Two starts without finishing LanguageScreen both go to IntroScreen. Only after Done on
        // LanguageScreen does the splash lead to HomeScreen.
        assertEquals(IntroScreen.class.getName(), screenAfterSplash());
        assertEquals("a start alone keeps the first run", IntroScreen.class.getName(), screenAfterSplash());
        LanguageScreen language = Screens.start(LanguageScreen.class);
        language.findViewById(R.id.ivDone).performClick();
        assertEquals(HomeScreen.class.getName(), screenAfterSplash());
    }

    @Test
    public void chosenLanguageIsSavedAndUsedByTheNextStart() {
        // Choosing row 4 saves "fr" under the lang key and 4 under the pos key.
        LanguageScreen language = Screens.start(LanguageScreen.class);
        Screens.idle(100);
        ((RecyclerView) language.findViewById(R.id.rv_language)).findViewHolderForAdapterPosition(4).itemView.performClick();
        language.findViewById(R.id.ivDone).performClick();
        Screens.follow(language, HomeScreen.class);
        assertEquals("fr", PrefHandler.getInstance().getString("lang", null));
        assertEquals(4, PrefHandler.getInstance().getInt("pos", -1));

        // A new process starts in the phone's language and with the screens' statics reset.
        LanguageScreen.posSelect = 0;
        Locale.setDefault(Locale.ENGLISH);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration config = resources.getConfiguration();
        // Both the default locale and the resource configuration go back to English, so a French
        // locale seen later must come from the saved preference.
        config.locale = Locale.ENGLISH;
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        SplashScreen splash = Screens.start(SplashScreen.class);
        Screens.idle(2000);
        HomeScreen home = Screens.follow(splash, HomeScreen.class);
        assertEquals("fr", home.getResources().getConfiguration().locale.getLanguage());
        LanguageScreen again = Screens.start(LanguageScreen.class);
        Screens.idle(100);
        // The list marks the saved row 4, not the default row 0.
        assertEquals(View.VISIBLE, checkOf(again, 4));
        assertEquals(View.INVISIBLE, checkOf(again, 0));
    }

    @Test
    public void failedAdsConfigurationRequestFallsBackToTheBundledIds() throws InterruptedException {
        // The counter is static, so it is zeroed first. The loop then polls every 50 ms, up to 600
        // times (about 30 s), until a failed interstitial raises it to 1.
        AdsLoad.Inter_Failed_Normal = 0;
        SplashScreen splash = Screens.start(SplashScreen.class);
        AdsLoad ads = SplashScreen.adsLoad;
        // The request fails on its own thread; AdsMobileInit then loads an interstitial, which the
        // ad stand-in answers with no ad on the main looper.
        for (int i = 0; i < 600 && AdsLoad.Inter_Failed_Normal == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, AdsLoad.Inter_Failed_Normal);
        // After the failure, each id equals the app's own string resource and the click counter is
        // "3".
        assertEquals(splash.getString(R.string.BANNER_ID), ads.bannerAdId);
        assertEquals(splash.getString(R.string.INTER_ID), ads.interAdId);
        assertEquals(splash.getString(R.string.OPEN_AD_ID), ads.openAdId);
        assertEquals("3", ads.adClickCounter);
    }

    /**
     * Starts the splash, idles two seconds so it can move on, and returns the class name of the
     * activity it started next.
     */
    private static String screenAfterSplash() {
        SplashScreen splash = Screens.start(SplashScreen.class);
        Screens.idle(2000);
        return Screens.next(splash).getComponent().getClassName();
    }

    /**
     * Returns the visibility of the imgSelectLang check mark on one row of the language list.
     */
    private static int checkOf(Activity language, int row) {
        RecyclerView list = language.findViewById(R.id.rv_language);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgSelectLang).getVisibility();
    }
}
