/*
 * Covers the screens Home reaches other than templates: settings with its privacy, rate and
 * language entries, the exit flow on back, the purchase screen's plan toggle, and the Lottie
 * animations on splash, home and the progress dialog. Most tests start one screen, tap a view and
 * check, with Screens.next or follow, what was started. The exit test puts in a SecurityManager
 * that turns System.exit into an exception. The animation test renders in native graphics mode so
 * that it can read a real pixel.
 */
package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import flip.draw.animation.video.maker.clip.Activity.ExitScreen;
import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Activity.LanguageScreen;
import flip.draw.animation.video.maker.clip.Activity.PurchaseScreen;
import flip.draw.animation.video.maker.clip.Activity.SettingScreen;
import flip.draw.animation.video.maker.clip.Activity.SplashScreen;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.Utils.Util;

/** The screens Home leads to besides its templates: settings, exit and purchase; its animations. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void settingsOpensSettingScreen() {
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.btn_setting).performClick();
        Screens.follow(home, SettingScreen.class);
    }

    @Test
    public void privacyAndRateOpenTheirPages() {
        SettingScreen settings = Screens.start(SettingScreen.class);
        settings.findViewById(R.id.ll_privacy).performClick();
        Intent privacy = Screens.next(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy page is compared as a Uri built from the string resource.
        assertEquals(Uri.parse(settings.getString(R.string.privacy_url)), privacy.getData());

        settings.findViewById(R.id.ll_rate).performClick();
        Intent rate = Screens.next(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), rate.getData());
    }

    @Test
    public void rateOpensTheWebStorePageWhenNoStoreAppIsThere() {
        // A fake browser activity makes the web store page, and only that page, resolvable.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        SettingScreen settings = Screens.start(SettingScreen.class);
        settings.findViewById(R.id.ll_rate).performClick();
        assertEquals(web, Screens.next(settings).getData());
    }

    @Test
    public void languageOpensLanguageScreen() {
        SettingScreen settings = Screens.start(SettingScreen.class);
        settings.findViewById(R.id.ll_language).performClick();
        Screens.follow(settings, LanguageScreen.class);
    }

    @Test
    public void backOnHomeOpensExitScreenAndCancelReturnsHome() {
        HomeScreen home = Screens.start(HomeScreen.class);
        // Back on home does not finish it but starts ExitScreen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ExitScreen exit = Screens.follow(home, ExitScreen.class);

        exit.findViewById(R.id.tv_cancel).performClick();
        // Cancel starts HomeScreen again and finishes the exit screen.
        assertEquals(HomeScreen.class.getName(), Screens.next(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesClosesTheScreensAndEndsTheProcess() {
        ExitScreen exit = Screens.start(ExitScreen.class);
        // Kept so that the finally block can put it back whatever happens.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the rest of the run work under this
            // manager.
            @Override
            public void checkPermission(Permission permission) {
            }

            // System.exit(n) calls checkExit first, so throwing here stops the exit and carries
            // the status, which must be 0.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.tv_yes).performClick();
            // Reached only if the tap returned without calling System.exit.
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The screen is also finishing, so it was closed before the exit call threw.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void premiumOpensPurchaseWhosePlansSwapAndCloseWithoutBuying() {
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.btnPremium).performClick();
        PurchaseScreen purchase = Screens.follow(home, PurchaseScreen.class);
        // Yearly is the plan chosen at start.
        assertTrue(purchase.isYearly && !purchase.isOneTime);
        // assertPlan takes the chosen card, the other card, the chosen title and the other title,
        // in that order.
        assertPlan(purchase, R.id.lout_Year, R.id.lout_lifetime, R.id.tvYearlySub, R.id.tvLifetimePurchse);

        // Tapping lifetime swaps both flags and both looks, and tapping yearly swaps them back.
        purchase.findViewById(R.id.lout_lifetime).performClick();
        assertTrue(purchase.isOneTime && !purchase.isYearly);
        assertPlan(purchase, R.id.lout_lifetime, R.id.lout_Year, R.id.tvLifetimePurchse, R.id.tvYearlySub);

        purchase.findViewById(R.id.lout_Year).performClick();
        assertTrue(purchase.isYearly && !purchase.isOneTime);
        assertPlan(purchase, R.id.lout_Year, R.id.lout_lifetime, R.id.tvYearlySub, R.id.tvLifetimePurchse);

        purchase.findViewById(R.id.res_dismiss).performClick();
        assertTrue(purchase.isFinishing());
        // Dismiss finishes with purchase_fade_in as the enter transition.
        assertEquals(R.anim.purchase_fade_in, shadowOf(purchase).getPendingTransitionEnterAnimationResourceId());
        // Closing alone sets neither the lifetime nor the subscription flag.
        assertFalse(AdsConstant.isLifeTimePurchase());
        assertFalse(AdsConstant.isSubScribe());
    }

    /** The chosen plan's card is the selected one and its title blue; the other's are not. */
    private static void assertPlan(PurchaseScreen purchase, int chosen, int other, int chosenTitle, int otherTitle) {
        // Card backgrounds are checked by the drawable resource each was created from.
        assertEquals(R.drawable.ic_bg_selected, shadowOf(purchase.findViewById(chosen).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_bg_unselect, shadowOf(purchase.findViewById(other).getBackground()).getCreatedFromResId());
        assertEquals(purchase.getColor(R.color.blue_color), ((TextView) purchase.findViewById(chosenTitle)).getCurrentTextColor());
        assertEquals(purchase.getColor(R.color.purchase_sub_txt), ((TextView) purchase.findViewById(otherTitle)).getCurrentTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void splashPremiumAndLoadingAnimationsShowTheirShapes() {
        SplashScreen splash = Screens.start(SplashScreen.class);
        // Each root is searched for its first Lottie view, whose centre pixel is compared with an
        // expected ARGB colour.
        assertShowsShape(splash.findViewById(android.R.id.content), 0xFF1E88E5);
        HomeScreen home = Screens.start(HomeScreen.class);
        assertShowsShape(home.findViewById(R.id.btnPremium), 0xFFFFB300);
        // Shows the progress dialog whose content holds the third animation.
        Util.initProgress(home, home.getString(R.string.please_wait));
        try {
            assertShowsShape(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), 0xFF3F51B5);
        } finally {
            // Dismissed in finally so that a failed check leaves no dialog showing.
            Util.dismissProgress();
        }
    }

    /** The first Lottie view under root, once its animation has loaded, shows colour at its centre. */
    private static void assertShowsShape(View root, int colour) {
        // A depth-first search, so if no Lottie view exists, find returns null and the wait below
        // throws.
        LottieAnimationView lottie = find(root);
        // Waits until the animation's composition has loaded.
        Touch.until(() -> lottie.getComposition() != null);
        Screens.idle(0); // a composition already cached comes at once, before the view's layout
        Bitmap shown = Touch.capture(lottie);
        // Compared as hex strings, alpha included, so a mismatch reads as ARGB. The pixel is the
        // centre, for example (100, 100) on a 200 by 200 capture.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    private static LottieAnimationView find(View view) {
        // Children are tried in index order and the first match wins.
        if (view instanceof LottieAnimationView) return (LottieAnimationView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LottieAnimationView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
