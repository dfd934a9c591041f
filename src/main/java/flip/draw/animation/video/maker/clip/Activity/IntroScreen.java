/*
 * Onboarding activity built on a ViewPager. The title, description, indicator image and next/start
 * icon are updated both by the next button and by page-scroll callbacks. The next button moves
 * forward one page. From the third page it either proceeds or asks for notification permission,
 * and callMainHomeScreen then opens LanguageScreen and finishes. A GDPR consent form is shown from
 * onCreate while GdprClass.consentFormLoading is set. Back presses are ignored.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import flip.draw.animation.video.maker.clip.Adapter.IntroPagerAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AppPref;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.GdprClass;
import flip.draw.animation.video.maker.clip.databinding.ScreenIntroBinding;

import base.BaseScreen;

public class IntroScreen extends BaseScreen {

    private static final int POST_NOTIFICATIONS_PERMISSION_CODE = 1000;
    IntroPagerAdapter adapter;
    ScreenIntroBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvIntro.setSelected(true);

        adapter = new IntroPagerAdapter(getSupportFragmentManager());
        binding.viewPagerIntro.setAdapter(adapter);
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target page is the current page plus one. Example: from page 0, tab is 1 and
                // the pager moves to item 1. From page 2, tab is 3, so the start branch runs. Any
                // higher value returns without changes.
                int tab = getItem(1);
                if (tab == 1) {
                    binding.tvIntro.setText(getString(R.string.intro_s1));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s1));
                    binding.imgSlider.setImageResource(R.drawable.indicator_1);
                } else if (tab == 2) {
                    binding.tvIntro.setText(getString(R.string.intro_s2));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s2));
                    binding.imgSlider.setImageResource(R.drawable.indicator_2);
                } else if (tab == 3) {
                    binding.tvIntro.setText(getString(R.string.intro_s3));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s3));
                    binding.imgSlider.setImageResource(R.drawable.indicator_3);
                    binding.viewPagerIntro.setCurrentItem(tab);
                    binding.ivNext.setImageResource(R.drawable.ic_start);
                    // Below Android 13, checkPOSTNotification itself calls callMainHomeScreen and
                    // returns false, so requestPOSTPermission is reached but does nothing on those
                    // versions.
                    if (checkPOSTNotification()) {
                        callMainHomeScreen();
                    } else {
                        requestPOSTPermission();
                    }
                    return;
                } else {
                    return;
                }
                binding.viewPagerIntro.setCurrentItem(tab);
                binding.ivNext.setImageResource(R.drawable.ic_next);
            }
        });
        binding.viewPagerIntro.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while a swipe or a setCurrentItem call scrolls, with position
                // as the leftmost visible page. This keeps the texts, indicator and icon matched
                // to pages 0 to 2.
                if (position == 0) {
                    binding.tvIntro.setText(getString(R.string.intro_s1));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s1));
                    binding.imgSlider.setImageResource(R.drawable.indicator_1);
                    binding.ivNext.setImageResource(R.drawable.ic_next);
                } else if (position == 1) {
                    binding.tvIntro.setText(getString(R.string.intro_s2));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s2));
                    binding.imgSlider.setImageResource(R.drawable.indicator_2);
                    binding.ivNext.setImageResource(R.drawable.ic_next);
                } else if (position == 2) {
                    binding.tvIntro.setText(getString(R.string.intro_s3));
                    binding.tvIntroDes.setText(getString(R.string.intro_des_s3));
                    binding.imgSlider.setImageResource(R.drawable.indicator_3);
                    binding.ivNext.setImageResource(R.drawable.ic_start);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Static state set elsewhere decides whether the stored consent form is shown over the
        // intro.
        if (GdprClass.consentFormLoading) {
            GdprClass gdprClass = new GdprClass();
            gdprClass.showForm(this, GdprClass.consentForm);
        }
    }

    /**
     * Both branches open LanguageScreen and finish this activity. When a consent form was
     * available, the first-run flag is cleared and the splash interstitial is shown only if
     * IsFirstOccurrence returns false. Otherwise the flag is cleared and no interstitial is shown.
     */
    private void callMainHomeScreen() {
        if (GdprClass.consentFormAvailable) {
            startActivity(new Intent(IntroScreen.this, LanguageScreen.class));
            finish();
            if (! AppPref.IsFirstOccurrence(getApplicationContext())) {
                AppPref.saveFirstInitialRun(getApplicationContext(), false);
                try {
                    SplashScreen.getAdsConstant().Show_Splash_Inter(IntroScreen.this);
                } catch(Exception ignored){
                }
            }
        } else {
            AppPref.saveFirstInitialRun(getApplicationContext(), false);
            startActivity(new Intent(IntroScreen.this, LanguageScreen.class));
            finish();
        }
    }

    /**
     * Left empty so back cannot skip or leave the onboarding flow.
     */
    @Override
    public void onBackPressed() {
    }

    private int getItem(int i) {
        // Returns an index relative to the pager's current item; for example, i = 1 on item 1
        // gives 2.
        return binding.viewPagerIntro.getCurrentItem() + i;
    }

    private void requestPOSTPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATIONS_PERMISSION_CODE);
        }
    }

    public boolean checkPOSTNotification() {
        // Runtime notification permission only exists from Android 13. Older versions go straight
        // to callMainHomeScreen and return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(IntroScreen.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            callMainHomeScreen();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds whether the permission was granted or denied; only an empty result array, which
        // Android delivers when the request is interrupted, stops it.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case POST_NOTIFICATIONS_PERMISSION_CODE:
                    callMainHomeScreen();
                    break;
            }
        }
    }
}
