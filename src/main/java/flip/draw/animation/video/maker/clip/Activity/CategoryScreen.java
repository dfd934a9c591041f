/*
 * Shows the subcategories of one category, whose name comes in the "categoryName" extra and also
 * becomes the title. GifCategoryLoader builds the entries, which are shown in a three-column grid.
 * Tapping an entry sets the static HomeScreen.isTemplate flag, copies the entry's image paths into
 * the TemplateManager singleton, then opens CreateProjectScreen with the subcategory name and
 * closes this screen. CreateProjectScreen reads both shared values in its onCreate, so they must
 * be set before that Intent is started.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import flip.draw.animation.video.maker.clip.Adapter.CategoryAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Model.GifCategory;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;
import flip.draw.animation.video.maker.clip.Utils.GifCategoryLoader;
import flip.draw.animation.video.maker.clip.databinding.ScreenCategoryBinding;
import flip.draw.animation.video.maker.clip.listener.OnTwoItemClickListener;

import base.BaseScreen;

import java.util.ArrayList;
import java.util.List;

public class CategoryScreen extends BaseScreen {
    ScreenCategoryBinding binding;
    private CategoryAdapter categoryAdapter;

    public static void onBackClick(CategoryScreen screen, View view) {
        screen.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Back runs the ad navigation counter, logging any exception it throws so that the screen
     * still closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            SplashScreen.adsLoad.Navigation_Count(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        this.binding = ScreenCategoryBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("3", getClass().getSimpleName());
        try {
            SplashScreen.adsLoad.loadBanner(this, this.binding.adViewContainer);
        } catch (Exception e) {
        }
        // The same value sets the title and selects which entries the loader returns.
        String categoryName = getIntent().getStringExtra("categoryName");
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CategoryScreen.this.onBackClick(v);
            }
        });
        this.binding.tvTitle.setText(categoryName);
        List<GifCategory> categories = GifCategoryLoader.loadGifCategory(this, categoryName);
        this.binding.rvCategoryDetail.setLayoutManager(new GridLayoutManager(this, 3));
        CategoryAdapter adapter = new CategoryAdapter(getApplicationContext(), categories, new OnTwoItemClickListener() {
            @Override
            public void onItemClick(GifCategory category, int pos) {
                HomeScreen.isTemplate = true;
                // A fresh ArrayList is handed over in place of the category's own collection;
                // CreateProjectScreen later plays these paths as asset frames.
                TemplateManager.getInstance().setImagePaths(new ArrayList(category.getImagePaths()));
                Intent intent = new Intent(CategoryScreen.this.getApplicationContext(), CreateProjectScreen.class);
                intent.putExtra("categoryName", category.getSubCategoryName());
                CategoryScreen.this.startActivity(intent);
                // Closing here means that Back from CreateProjectScreen goes to the activity that
                // was below this one.
                CategoryScreen.this.finish();
            }
        });
        this.categoryAdapter = adapter;
        this.binding.rvCategoryDetail.setAdapter(adapter);
    }
}
