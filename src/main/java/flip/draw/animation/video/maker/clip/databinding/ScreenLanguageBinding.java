/*
 * Binds the language screen layout's required views: a list, two ad frames, a toolbar with back
 * and done buttons, and the rlads layout. inflate builds the tree from the screen_language layout
 * and passes it to bind. bind resolves all seven views in a fixed order, then wraps them with the
 * root. If any view is absent, no binding is made and a NullPointerException names the missing id.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

/**
 * Instances exist only through bind, and each field is final, so the references are fixed for the
 * life of the binding.
 */
public final class ScreenLanguageBinding {
  private final RelativeLayout rootView;
  /**
   * The two ad frames are separate required fields, so a layout that drops either one cannot be
   * bound.
   */
  public final FrameLayout adRectBanner;

  public final FrameLayout adViewContainer;

  public final ImageView ivBack;

  public final ImageView ivDone;

  public final RelativeLayout rlToolbar;

  public final RelativeLayout rlads;

  /**
   * Holds only the RecyclerView; its adapter and layout manager must be set by the code that uses
   * the binding.
   */
  public final RecyclerView rvLanguage;

  private ScreenLanguageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adRectBanner,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlads,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.adRectBanner = adRectBanner;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rlToolbar = rlToolbar;
    this.rlads = rlads;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional attach is done manually just below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If adRectBanner is absent, the method stops here and reports
      // ad_rect_banner, without checking the remaining six ids.
      id = R.id.ad_rect_banner;
      FrameLayout adRectBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adRectBanner == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlads;
      RelativeLayout rlads = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlads == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all seven views are non-null
      // at this point.
      return new ScreenLanguageBinding((RelativeLayout) rootView, adRectBanner, adViewContainer,
          ivBack, ivDone, rlToolbar, rlads, rvLanguage);
    }
    // id still names the view whose lookup failed, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
