/*
 * Home activity that shows four horizontal rows of GIF categories and routes taps to the category,
 * project-creation, creations, settings, purchase and exit screens. onCreate applies the language,
 * inflates the binding, starts a banner load and publishes itself through the static instance. It
 * then wires click listeners and builds one CategoryAdapter per loaded category list, with this
 * activity as the item listener. Header-image, create-project and item taps set the shared static
 * isTemplate flag before navigating. Those taps and the creations tap then call
 * SplashScreen.adsLoad.Navigation_Count inside a try/catch, so an ad failure never blocks
 * navigation.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import flip.draw.animation.video.maker.clip.Adapter.CategoryAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Model.GifCategory;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;
import flip.draw.animation.video.maker.clip.Utils.GifCategoryLoader;
import flip.draw.animation.video.maker.clip.Utils.PermissionUtils;
import flip.draw.animation.video.maker.clip.databinding.ScreenHomeBinding;
import flip.draw.animation.video.maker.clip.listener.OnTwoItemClickListener;

import base.BaseScreen;

import java.util.ArrayList;
import java.util.List;

public class HomeScreen extends BaseScreen implements OnTwoItemClickListener {
    /**
     * Shared static flag: true after a header-image or category-item tap, false after the
     * create-project button. Being static, it keeps the last value set across screens.
     */
    public static boolean isTemplate;
    /**
     * Static handle to the most recently created HomeScreen, assigned in onCreate; it is null
     * until the first onCreate runs.
     */
    public static HomeScreen instance;
    ScreenHomeBinding binding;
    private CategoryAdapter animalAdapter;
    private CategoryAdapter cartoonAdapter;
    private CategoryAdapter memeAdapter;
    private CategoryAdapter manAdapter;

    public static HomeScreen getInstance() {
        return instance;
    }

    /**
     * Static entry points that forward to the private click handlers, so code holding a HomeScreen
     * reference can trigger them without a View listener.
     */
    public static void onSettingClickBridge(HomeScreen screen, View view) {
        screen.onSettingClick(view);
    }

    public static void onCreateProjectClickBridge(HomeScreen screen, View view) {
        screen.onCreateProjectClick(view);
    }

    public static void onCreationClickBridge(HomeScreen screen, View view) {
        screen.onCreationClick(view);
    }

    /**
     * Logs click_2 and opens settings; unlike the other navigation handlers it does not call
     * Navigation_Count.
     */
    private void onSettingClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_2", HomeScreen.this.getClass().getSimpleName(), HomeScreen.this.getClass().getSimpleName() + "_settingBtnClick");
        Intent intent = new Intent(HomeScreen.this, SettingScreen.class);
        startActivity(intent);
    }

    private void onCreateProjectClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_3", HomeScreen.this.getClass().getSimpleName(), HomeScreen.this.getClass().getSimpleName() + "_createProjectBtnClick");
        // Clears any true value left by an earlier template tap before CreateProjectScreen is
        // opened.
        isTemplate = false;
        Intent intent = new Intent(HomeScreen.this, CreateProjectScreen.class);
        startActivity(intent);
        // Runs after startActivity and swallows any exception, including a NullPointerException if
        // adsLoad is null, so the navigation already started is unaffected.
        try {
            SplashScreen.adsLoad.Navigation_Count(HomeScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCreationClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_4", HomeScreen.this.getClass().getSimpleName(), HomeScreen.this.getClass().getSimpleName() + "_creationBtnClick");
        // Without storage permission the request is sent with code 1, and CreationScreen is opened
        // later from onRequestPermissionsResult. Navigation_Count below runs in both branches.
        if (!PermissionUtils.checkStoragePermission(HomeScreen.this)) {
            PermissionUtils.requestStoragePermission(HomeScreen.this, 1);
        } else {
            startActivity(new Intent(HomeScreen.this, CreationScreen.class));
        }
        try {
            SplashScreen.adsLoad.Navigation_Count(HomeScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitScreen instead of calling super, so this activity is not finished and
        // stays on the back stack.
        startActivity(new Intent(HomeScreen.this, ExitScreen.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before the layout is inflated; keep it first so
        // anything it sets up is in place before the views are created.
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        binding = ScreenHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("2", getClass().getSimpleName());

        try {
            // A failed banner load is ignored so the rest of the home screen still builds.
            SplashScreen.adsLoad.loadBanner(HomeScreen.this, binding.adViewContainer);
        } catch (Exception ignored) {

        }

        instance = this;

        // Paired by index with categoryNames. Both must keep the same length and the order Animal,
        // Cartoon, Meme, Stickman used by the loaders and by rvCategory1 to rvCategory4 below.
        ImageView[] imgViews = {binding.ivView1, binding.ivView2, binding.ivView3, binding.ivView4};
        // Example: for i = 2 the third image opens CategoryScreen with categoryName "Meme".
        String[] categoryNames = {"Animal", "Cartoon", "Meme", "Stickman"};
        for (int i = 0; i < imgViews.length; i++) {
            // Copied into a per-iteration local because the lambda can only capture an effectively
            // final value, not the changing index.
            String categoryName = categoryNames[i];
            imgViews[i].setOnClickListener(v -> {
                isTemplate = true;
                MyApplication.getInstance().clickLogFirebaseEvent("click_1", HomeScreen.this.getClass().getSimpleName(), HomeScreen.this.getClass().getSimpleName() + "_morebtnClick");
                Intent intent = new Intent(HomeScreen.this, CategoryScreen.class);
                intent.putExtra("categoryName", categoryName);
                startActivity(intent);
                try {
                    SplashScreen.adsLoad.Navigation_Count(HomeScreen.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }

        binding.btnSetting.setOnClickListener(this::onSettingClick);
        binding.btnPremium.setOnClickListener(v -> startActivity(new Intent(HomeScreen.this, PurchaseScreen.class)));

        binding.llCreateProject.setOnClickListener(this::onCreateProjectClick);
        binding.llCreation.setOnClickListener(this::onCreationClick);

        // The four lists are loaded by the same names as the header images and are bound to
        // rvCategory1 to rvCategory4 in this order.
        List<GifCategory> animalCategories = GifCategoryLoader.loadGifCategory(this, "Animal");
        List<GifCategory> cartoonCategories = GifCategoryLoader.loadGifCategory(this, "Cartoon");
        List<GifCategory> memeCategories = GifCategoryLoader.loadGifCategory(this, "Meme");
        List<GifCategory> manCategories = GifCategoryLoader.loadGifCategory(this, "Stickman");

        animalAdapter = new CategoryAdapter(this, animalCategories, this);
        cartoonAdapter = new CategoryAdapter(this, cartoonCategories, this);
        memeAdapter = new CategoryAdapter(this, memeCategories, this);
        manAdapter = new CategoryAdapter(this, manCategories, this);

        binding.rvCategory1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategory2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategory3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategory4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.rvCategory1.setAdapter(animalAdapter);
        binding.rvCategory2.setAdapter(cartoonAdapter);
        binding.rvCategory3.setAdapter(memeAdapter);
        binding.rvCategory4.setAdapter(manAdapter);

    }

    @Override
    public void onItemClick(GifCategory gifCategory, int position) {
        isTemplate = true;
        Intent intent = new Intent(HomeScreen.this, CreateProjectScreen.class);
        TemplateManager manager = TemplateManager.getInstance();
        manager.setImagePaths(new ArrayList<>(gifCategory.getImagePaths()));

        List<String> imagePaths = gifCategory.getImagePaths();
        if (imagePaths != null && !imagePaths.isEmpty()) {
            intent.putExtra("categoryName", gifCategory.getSubCategoryName());
            startActivity(intent);
        } else {
            Log.e("MainActivity", "Image paths are null or empty for subCategory: " + gifCategory.getSubCategoryName());
        }
        try {
            SplashScreen.adsLoad.Navigation_Count(HomeScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens CreationScreen only for request code 1 with the first permission granted; a denial
        // does nothing and is not asked again here.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(HomeScreen.this, CreationScreen.class));
        }
    }
}
