/*
 * Binds the screen_background_change layout, exposing eight child views under a RelativeLayout
 * root: a FrameLayout, an ImageView, three LinearLayouts, a RelativeLayout, a RecyclerView and a
 * TextView. The inflate overloads produce the view tree and delegate to bind. bind checks each
 * child in turn and either returns a fully populated binding or throws on the first view it cannot
 * find. Only getRoot gives access to the root, which is typed as RelativeLayout.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenBackgroundChangeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The RecyclerView is only referenced here; no adapter or layout manager is set up by this
   * class.
   */
  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final TextView text;

  private ScreenBackgroundChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack, @NonNull LinearLayout ll,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llGallery,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvBackground,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llColor = llColor;
    this.llGallery = llGallery;
    this.rlToolbar = rlToolbar;
    this.rvBackground = rvBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, whatever attachToParent is.
    View root = inflater.inflate(R.layout.screen_background_change, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBackgroundChangeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. If both ll_color and rv_background
    // were missing, the search stops at ll_color, the fourth lookup, and only ll_color is named in
    // the exception.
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root of the bound tree must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ScreenBackgroundChangeBinding((RelativeLayout) rootView, adViewContainer, ivBack,
          ll, llColor, llGallery, rlToolbar, rvBackground, text);
    }
    // The label and the local string share the name missingId, which is allowed because labels and
    // variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
