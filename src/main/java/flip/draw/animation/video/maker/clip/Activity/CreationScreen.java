/*
 * Lists saved creations in two tabs, GIF files and MP4 videos, each an AlbumFragment built with
 * the file extension it shows. A ViewPager holds the two fragments in order, GIF then Video, and
 * the custom headers llGif and llVideo jump to page 0 or 1 when tapped. While the pager scrolls,
 * the headers are restyled: position 0 highlights GIF and any other position highlights Video.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import flip.draw.animation.video.maker.clip.Adapter.ViewPagerAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Fragment.AlbumFragment;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.databinding.ScreenCreationBinding;

import base.BaseScreen;

public class CreationScreen extends BaseScreen {
    AlbumFragment albumFragmentGif;
    AlbumFragment albumFragmentVideo;
    ScreenCreationBinding binding;

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(CreationScreen s, View v) {
        s.onBackClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        this.binding = ScreenCreationBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("6", getClass().getSimpleName());
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreationScreen.this.onBackClick(v);
            }
        });
        // The order of the two add calls fixes the page indexes, 0 for GIF and 1 for Video, that
        // the tab clicks and the scroll styling rely on.
        ViewPagerAdapter AlbumViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.albumFragmentGif = new AlbumFragment(this, ".gif");
        this.albumFragmentVideo = new AlbumFragment(this, ".mp4");
        AlbumViewPagerAdapter.add(this.albumFragmentGif, "GIF");
        AlbumViewPagerAdapter.add(this.albumFragmentVideo, "Video");
        this.binding.viewPager.setAdapter(AlbumViewPagerAdapter);
        this.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    CreationScreen.this.binding.llGif.setBackgroundResource(R.drawable.bg_tab_indicator);
                    CreationScreen.this.binding.tvGif.setTextColor(CreationScreen.this.getResources().getColor(R.color.white));
                    CreationScreen.this.binding.tvVideo.setTextColor(CreationScreen.this.getResources().getColor(R.color.opc_color));
                    CreationScreen.this.binding.llVideo.setBackgroundResource(R.drawable.bg_tab_indicator_un);
                    return;
                }
                CreationScreen.this.binding.llGif.setBackgroundResource(R.drawable.bg_tab_indicator_un);
                CreationScreen.this.binding.llVideo.setBackgroundResource(R.drawable.bg_tab_indicator);
                CreationScreen.this.binding.tvGif.setTextColor(CreationScreen.this.getResources().getColor(R.color.opc_color));
                CreationScreen.this.binding.tvVideo.setTextColor(CreationScreen.this.getResources().getColor(R.color.white));
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        this.binding.llGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().clickLogFirebaseEvent("click_1", CreationScreen.this.getClass().getSimpleName(), CreationScreen.this.getClass().getSimpleName() + "_gifBtnClick");
                // The second argument asks for an animated scroll, and that scroll triggers the
                // header restyle in onPageScrolled.
                CreationScreen.this.binding.viewPager.setCurrentItem(0, true);
            }
        });
        this.binding.llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().clickLogFirebaseEvent("click_2", CreationScreen.this.getClass().getSimpleName(), CreationScreen.this.getClass().getSimpleName() + "_videoBtnClick");
                CreationScreen.this.binding.viewPager.setCurrentItem(1, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
