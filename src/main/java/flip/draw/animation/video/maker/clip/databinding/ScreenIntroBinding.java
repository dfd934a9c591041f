/*
 * Binds the six required views of the intro screen layout into final fields so callers can read
 * them directly. inflate builds the tree from the screen_intro layout and hands its root to bind.
 * bind looks up each view in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

/**
 * Only bind creates instances, and no field changes after construction.
 */
public final class ScreenIntroBinding {
  private final RelativeLayout rootView;
  public final ImageView imgSlider;

  public final ImageView ivNext;

  public final LinearLayout llBtm;

  public final TextView tvIntro;

  public final TextView tvIntroDes;

  /**
   * Typed as the androidx ViewPager, so the layout must declare that class at this id or the cast
   * in bind fails.
   */
  public final ViewPager viewPagerIntro;

  private ScreenIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSlider,
      @NonNull ImageView ivNext, @NonNull LinearLayout llBtm, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroDes, @NonNull ViewPager viewPagerIntro) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
    this.ivNext = ivNext;
    this.llBtm = llBtm;
    this.tvIntro = tvIntro;
    this.tvIntroDes = tvIntroDes;
    this.viewPagerIntro = viewPagerIntro;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenIntroBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if only the next-button view is absent, id holds iv_Next and control continues at
    // the resource-name lookup below.
    missingId: {
      id = R.id.img_slider;
      ImageView imgSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.iv_Next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_des;
      TextView tvIntroDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDes == null) {
        break missingId;
      }

      id = R.id.view_Pager_intro;
      ViewPager viewPagerIntro = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class fails with
      // ClassCastException even when all six views exist.
      return new ScreenIntroBinding((RelativeLayout) rootView, imgSlider, ivNext, llBtm, tvIntro,
          tvIntroDes, viewPagerIntro);
    }
    // The resource name found from id goes into the exception message, so a failure names the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
