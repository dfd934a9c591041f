/*
 * Settings screen. onCreate inflates the layout, publishes itself in a static field, takes the
 * current HomeScreen, and binds rows to SettingScreenClickListener codes 0 to 4. Those reach the
 * public static bridge methods, which call the private handlers; each handler logs a Firebase
 * click event and then opens a link, the language screen or goes back. On back, the saved
 * HomeScreen is recreated before this screen closes.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.AdsUtil.PlayStoreLink;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.GdprClass;
import flip.draw.animation.video.maker.clip.databinding.ScreenSettingBinding;

import base.BaseScreen;

public class SettingScreen extends BaseScreen {
    /**
     * Set in onCreate and never cleared here, so it refers to the last created settings screen.
     */
    public static SettingScreen instance;
    ScreenSettingBinding binding;
    /**
     * Read once in onCreate. It is null if HomeScreen.getInstance() returns null then, and
     * onBackPressed checks for that.
     */
    HomeScreen homeScreen;
    GdprClass gdprClass;

    public static SettingScreen getInstance() {
        return instance;
    }

    /**
     * Static bridges take the screen as a parameter so listener classes can reach its private
     * handlers.
     */
    public static void onBackClick(SettingScreen screen, View view) {
        screen.goBack(view);
    }

    public static void onPrivacyClick(SettingScreen screen, View view) {
        screen.openPrivacy(view);
    }

    public static void onMoreAppsClick(SettingScreen screen, View view) {
        screen.openMoreApps(view);
    }

    public static void onRateUsClick(SettingScreen screen, View view) {
        screen.openRateUs(view);
    }

    public static void onLanguageClick(SettingScreen screen, View view) {
        screen.openLanguage(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openPrivacy(View view) {
        // Each handler logs first, so the event is recorded even if the link or activity that
        // follows fails to open.
        MyApplication.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(),
                getClass().getSimpleName() + "_privacyClick");
        PlayStoreLink.onClickPrivacy(SettingScreen.this, getString(R.string.privacy_url));
    }

    private void openMoreApps(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("Click_2", getClass().getSimpleName(),
                getClass().getSimpleName() + "_moreAppsClick");
        // Opens the more_app_url string through the same helper used for the privacy link.
        PlayStoreLink.onClickPrivacy(SettingScreen.this, getString(R.string.more_app_url));
    }

    private void openRateUs(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("Click_3", getClass().getSimpleName(),
                getClass().getSimpleName() + "_rateUsClick");
        PlayStoreLink.onClickRateUs(SettingScreen.this);
    }

    private void openLanguage(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_4", getClass().getSimpleName(),
                getClass().getSimpleName() + "_languageBtnClick");
        Intent intent = new Intent(this, LanguageScreen.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Runs before super.onCreate and before the layout is inflated, so the language it sets is
        // in place when the views are built.
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        binding = ScreenSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The consent helper is set up before the GDPR row's visibility is chosen below, since
        // that choice asks it whether privacy options are required.
        gdprClass = new GdprClass();
        gdprClass.setPrivacySettingConsent(this);

        MyApplication.getInstance().LogFirebaseEvent("4", getClass().getSimpleName());

        // Published only after the layout and consent helper exist, so callers of getInstance see
        // a screen whose setup has run.
        instance = this;

        homeScreen = HomeScreen.getInstance();

        binding.ivBack.setOnClickListener(new SettingScreenClickListener(this, 0));

        // The GDPR row is shown only when the consent helper reports privacy options are required;
        // otherwise it is GONE and takes no space.
        if (gdprClass.isPrivacyOptionsRequired()) {
            binding.llGdpr.setVisibility(View.VISIBLE);
        } else {
            binding.llGdpr.setVisibility(View.GONE);
        }
        // The lambda calls setReset on the helper stored above; this row is the only one not
        // routed through SettingScreenClickListener.
        binding.llGdpr.setOnClickListener(view -> gdprClass.setReset(SettingScreen.this));

        binding.llPrivacy.setOnClickListener(new SettingScreenClickListener(this, 1));

        binding.llMore.setOnClickListener(new SettingScreenClickListener(this, 2));

        binding.llRate.setOnClickListener(new SettingScreenClickListener(this, 3));

        binding.llLanguage.setOnClickListener(new SettingScreenClickListener(this, 4));

    }

    @Override
    public void onBackPressed() {
        // Rebuilds the HomeScreen captured at creation before leaving; when none was found, back
        // just closes this screen.
        if (homeScreen!=null){
            homeScreen.recreate();
        }
        super.onBackPressed();
    }
}
