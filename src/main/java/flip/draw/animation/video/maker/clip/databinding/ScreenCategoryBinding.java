/*
 * Binds the screen_category layout, whose RelativeLayout root holds an ad container, a back
 * ImageView, a toolbar, a RecyclerView and a title TextView. The inflate overloads create the tree
 * and call bind. bind finds five children by id and exposes the root twice: once through getRoot
 * and once through the public field main. It throws as soon as one of the children is missing.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @NonNull
  public final TextView tvTitle;

  private ScreenCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvCategoryDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.main = main;
    this.rlToolbar = rlToolbar;
    this.rvCategoryDetail = rvCategoryDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.screen_category, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break leaves the block with the id of the first view
    // not found. For example, if rv_category_detail is absent, the ad container, back button and
    // toolbar are found first, and id then holds R.id.rv_category_detail.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root itself is taken directly.
      // This step cannot fail, and it does not change id.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_category_detail;
      RecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast repeats the one used for main, so a non-RelativeLayout root would already have
      // thrown a ClassCastException above.
      return new ScreenCategoryBinding((RelativeLayout) rootView, adViewContainer, ivBack, main,
          rlToolbar, rvCategoryDetail, tvTitle);
    }
    // Reached only through a break, when id holds a valid resource id, so getResourceName gives a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
