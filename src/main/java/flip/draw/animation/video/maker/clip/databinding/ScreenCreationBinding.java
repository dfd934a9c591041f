/*
 * Binds the screen_creation layout, whose RelativeLayout root holds a toolbar with a back button
 * and title, two LinearLayout containers each paired with a TextView, and a ViewPager. The inflate
 * overloads create the tree and hand it to bind, which looks up eight children and takes the root
 * directly as the field main. bind returns only when every child exists; otherwise it reports the
 * first missing id. The binding does not configure the ViewPager or set any listeners, and holds
 * view references only.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * The same object as rootView and the value getRoot returns; it exists as a separately named
   * field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvGif;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * A ViewPager from androidx.viewpager; this class only references it and attaches no adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ScreenCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGif, @NonNull LinearLayout llVideo, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvGif, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGif = llGif;
    this.llVideo = llVideo;
    this.main = main;
    this.rlToolbar = rlToolbar;
    this.tvGif = tvGif;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are left for the caller to set when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.screen_creation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go in field order and stop at the first null. For example, if tvGif is missing,
    // ivBack, ll_gif, ll_video and rl_toolbar are found first, then id is set to R.id.tvGif and
    // the break skips the tvTitle, tvVideo and view_pager lookups.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_gif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast
      // directly. This does not touch id, so the next failure still reports the correct view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvGif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the cast for main has already confirmed
      // that it is a RelativeLayout.
      return new ScreenCreationBinding((RelativeLayout) rootView, ivBack, llGif, llVideo, main,
          rlToolbar, tvGif, tvTitle, tvVideo, viewPager);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
