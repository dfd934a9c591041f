package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import flip.draw.animation.video.maker.clip.Activity.ExitScreen;
import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Activity.LanguageScreen;
import flip.draw.animation.video.maker.clip.Activity.PurchaseScreen;
import flip.draw.animation.video.maker.clip.Activity.SettingScreen;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;

/** The screens Home leads to besides its templates: settings, exit and purchase. */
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
        assertEquals(Uri.parse(settings.getString(R.string.privacy_url)), privacy.getData());

        settings.findViewById(R.id.ll_rate).performClick();
        Intent rate = Screens.next(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), rate.getData());
    }

    @Test
    public void rateOpensTheWebStorePageWhenNoStoreAppIsThere() {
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
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ExitScreen exit = Screens.follow(home, ExitScreen.class);

        exit.findViewById(R.id.tv_cancel).performClick();
        assertEquals(HomeScreen.class.getName(), Screens.next(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesClosesTheScreensAndEndsTheProcess() {
        ExitScreen exit = Screens.start(ExitScreen.class);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.tv_yes).performClick();
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(exit.isFinishing());
    }

    @Test
    public void purchaseScreenShowsItsPlansAndNothingIsBought() {
        PurchaseScreen purchase = Screens.start(PurchaseScreen.class);
        TextView yearly = purchase.findViewById(R.id.tvYearlySub);
        TextView lifetime = purchase.findViewById(R.id.tvLifetimePurchse);
        assertTrue(yearly.isShown() && lifetime.isShown());
        assertEquals(purchase.getString(R.string.yearly_sunscription), yearly.getText().toString());
        assertEquals(purchase.getString(R.string.lifetime_purchase), lifetime.getText().toString());
        assertTrue(purchase.isYearly && !purchase.isOneTime);
        assertFalse(AdsConstant.isLifeTimePurchase());
        assertFalse(AdsConstant.isSubScribe());
    }
}
