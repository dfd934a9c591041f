/*
 * Language picker that lists fixed languages. A tap stores the row position and language code in
 * PrefHandler and updates the base context's locale. The Done and back buttons both go through
 * onBackPressed. On a first run it clears the first-run and language-first flags and opens
 * HomeScreen; otherwise it recreates the saved SettingScreen instance so it redraws in the new
 * language. A first run shows a rectangle banner, later visits a normal banner.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flip.draw.animation.video.maker.clip.Adapter.LanguageAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.AppPref;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.AdsUtil.PrefHandler;
import flip.draw.animation.video.maker.clip.Model.LanguageModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ScreenLanguageBinding;

import base.BaseScreen;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageScreen extends BaseScreen implements LanguageAdapter.ItemClickListener {

    /**
     * Static selected row index, assigned only in onClick and saved under "pos"; it indexes
     * lngList.
     */
    public static int posSelect;
    Configuration config;
    Locale locale;
    ScreenLanguageBinding binding;

    LanguageAdapter languageAdapter;
    ArrayList<LanguageModel> lngList = new ArrayList<>();

    /**
     * SettingScreen.getInstance() captured in onCreate; it can be null, which onBackPressed checks
     * before recreate.
     */
    SettingScreen settingActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        binding = ScreenLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("13", getClass().getSimpleName());
        // Must run before any ChangeLanguage call, because it initialises the config field that
        // ChangeLanguage writes into. With nothing stored it falls back to "en".
        setLanguage();
        settingActivity = SettingScreen.getInstance();
        // Read once here only to pick the ad format; onBackPressed reads the flag again when it
        // decides where to go.
        boolean isLanguageFirst = AppPref.isLanguageFirst(getApplicationContext());
        try {
            if (isLanguageFirst) {
                // First occurrence
                SplashScreen.adsLoad.loadRectBanner(LanguageScreen.this, binding.adRectBanner);
            } else {
                // Not first occurrence
                SplashScreen.adsLoad.loadBanner(LanguageScreen.this, binding.adViewContainer);
            }
        } catch (Exception ignored) {
        }
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list object, so rows appended by addDataToList at the end of
        // onCreate are present when the list is first laid out.
        languageAdapter = new LanguageAdapter(this, lngList);
        binding.rvLanguage.setAdapter(languageAdapter);
        languageAdapter.setClickListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_languageDoneClick");
                onBackPressed();
            }
        });
        addDataToList();
    }

    /**
     * The order here fixes each row's position. The saved "pos" and posSelect depend on it, for
     * example position 4 gives "fr".
     */
    private void addDataToList() {

        lngList.add(new LanguageModel(R.drawable.flag_eng, "English", "en"));
        lngList.add(new LanguageModel(R.drawable.flag_bengali, "Bengali", "bn"));
        lngList.add(new LanguageModel(R.drawable.flag_catalan, "Catalan", "ca"));
        lngList.add(new LanguageModel(R.drawable.flag_chinese, "Chinese", "zh"));
        lngList.add(new LanguageModel(R.drawable.flag_french, "French", "fr"));
        lngList.add(new LanguageModel(R.drawable.flag_german, "German", "de"));
        lngList.add(new LanguageModel(R.drawable.flag_hindi, "Hindi", "hi"));
        lngList.add(new LanguageModel(R.drawable.flag_italian, "Italian", "it"));
        lngList.add(new LanguageModel(R.drawable.flag_japanese, "Japanese", "ja"));
        lngList.add(new LanguageModel(R.drawable.flag_korean, "Korean", "ko"));
        lngList.add(new LanguageModel(R.drawable.flag_portuese, "Portuguese", "pt"));
        lngList.add(new LanguageModel(R.drawable.flag_russian, "Russian", "ru"));
        lngList.add(new LanguageModel(R.drawable.flag_sinhala, "Sinhala", "si"));
        lngList.add(new LanguageModel(R.drawable.flag_spanish, "Spanish", "es"));

    }

    private void setLanguage() {
        config = getResources().getConfiguration();
        String lang = PrefHandler.getInstance().getString("lang", "en");
        locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void ChangeLanguage(String code) {
        // A null code is ignored, leaving both the locale and the stored "lang" value unchanged.
        if (code != null) {
            Locale locale = new Locale(code);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            PrefHandler.getInstance().putString("lang", code);
        }
    }

    @Override
    public void onBackPressed() {
        // First run: clears both first-run flags so later visits take the settings path, then
        // opens HomeScreen. finish runs in both branches.
        if (AppPref.isLanguageFirst(getApplicationContext())) {
            AppPref.saveFirstInitialRun(getApplicationContext(), false);
            AppPref.makeLanguageFirst(getApplicationContext(), false);
            startActivity(new Intent(LanguageScreen.this, HomeScreen.class));
        } else {
            if (settingActivity != null)
                settingActivity.recreate();
        }
        finish();
    }

    @Override
    public void onClick(int pos) {
        MyApplication.getInstance().clickLogFirebaseEvent("Click_2", getClass().getSimpleName(), getClass().getSimpleName() + "_languageItemClick");
        // posSelect is set before notifyDataSetChanged so rebinding sees the new selection. The
        // locale is then changed and both the code and the position are saved.
        posSelect = pos;
        languageAdapter.notifyDataSetChanged();
        ChangeLanguage(lngList.get(pos).getLanguageCode());
        PrefHandler.getInstance().putInt("pos", posSelect);

    }
}
