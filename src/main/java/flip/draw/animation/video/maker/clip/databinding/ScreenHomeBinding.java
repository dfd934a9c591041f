/*
 * Holds typed references to the views of the home screen layout, so callers reach each widget
 * through a field instead of repeated id lookups. The inflate methods build the view tree from the
 * screen_home layout and pass its root to bind. bind looks up every required descendant in a fixed
 * order and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The instance only keeps the
 * references it was given, so any behavior on these views lives in the code that uses the binding.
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

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import flip.draw.animation.video.maker.clip.R;

/**
 * Instances come only from bind because the constructor is private. Each public field is final and
 * set once, so a binding always points at the views found at bind time, even if the hierarchy is
 * later rebuilt.
 */
public final class ScreenHomeBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to RelativeLayout before
   * storing it here.
   */
  private final RelativeLayout rootView;
  public final FrameLayout adViewContainer;

  public final LottieAnimationView btnPremium;

  public final ImageView btnSetting;

  public final ImageView ivView1;

  public final ImageView ivView2;

  public final ImageView ivView3;

  public final ImageView ivView4;

  public final LinearLayout llCreateProject;

  public final LinearLayout llCreation;

  public final LinearLayout llMain;

  public final RelativeLayout r1;

  public final RelativeLayout r2;

  public final RelativeLayout r3;

  public final RelativeLayout r4;

  public final RecyclerView rvCategory1;

  public final RecyclerView rvCategory2;

  public final RecyclerView rvCategory3;

  public final RecyclerView rvCategory4;

  public final TextView text;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * Stores the arguments as given, without checks; bind has already made sure none of them is null
   * before calling.
   */
  private ScreenHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull LottieAnimationView btnPremium, @NonNull ImageView btnSetting,
      @NonNull ImageView ivView1, @NonNull ImageView ivView2, @NonNull ImageView ivView3,
      @NonNull ImageView ivView4, @NonNull LinearLayout llCreateProject,
      @NonNull LinearLayout llCreation, @NonNull LinearLayout llMain, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout r2, @NonNull RelativeLayout r3, @NonNull RelativeLayout r4,
      @NonNull RecyclerView rvCategory1, @NonNull RecyclerView rvCategory2,
      @NonNull RecyclerView rvCategory3, @NonNull RecyclerView rvCategory4, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnPremium = btnPremium;
    this.btnSetting = btnSetting;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.ivView3 = ivView3;
    this.ivView4 = ivView4;
    this.llCreateProject = llCreateProject;
    this.llCreation = llCreation;
    this.llMain = llMain;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvCategory3 = rvCategory3;
    this.rvCategory4 = rvCategory4;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * Returns the top of the bound hierarchy, the same object that was passed to bind, which is what
   * a caller attaches or displays.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be added to a container by the caller.
   */
  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching happens just below. Passing parent
    // still lets the inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere. That root must be a RelativeLayout, or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id of the missing view for
    // the error message.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception below. The block can only end by a break or by the return at its end.
    missingId: {
      // Lookups stop at the first absent view, so only that one is reported even if later ones are
      // missing too. Each cast assumes the layout declares the expected widget class at that id; a
      // different class throws ClassCastException rather than the missing-view error.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LottieAnimationView btnPremium = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_view1;
      ImageView ivView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivView1 == null) {
        break missingId;
      }

      id = R.id.iv_view2;
      ImageView ivView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivView2 == null) {
        break missingId;
      }

      id = R.id.iv_view3;
      ImageView ivView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivView3 == null) {
        break missingId;
      }

      id = R.id.iv_view4;
      ImageView ivView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivView4 == null) {
        break missingId;
      }

      id = R.id.ll_create_project;
      LinearLayout llCreateProject = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreateProject == null) {
        break missingId;
      }

      id = R.id.ll_creation;
      LinearLayout llCreation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreation == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RelativeLayout r4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.rv_category1;
      RecyclerView rvCategory1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory1 == null) {
        break missingId;
      }

      id = R.id.rv_category2;
      RecyclerView rvCategory2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory2 == null) {
        break missingId;
      }

      id = R.id.rv_category3;
      RecyclerView rvCategory3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory3 == null) {
        break missingId;
      }

      id = R.id.rv_category4;
      RecyclerView rvCategory4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory4 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view, so every field of the new binding
      // is non-null.
      return new ScreenHomeBinding((RelativeLayout) rootView, adViewContainer, btnPremium,
          btnSetting, ivView1, ivView2, ivView3, ivView4, llCreateProject, llCreation, llMain, r1,
          r2, r3, r4, rvCategory1, rvCategory2, rvCategory3, rvCategory4, text, text2, text3,
          text4);
    }
    // For example, if only btnPremium is absent, id still holds that resource id here.
    // getResourceName turns it into the full package:id/entry name that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null, means callers never receive a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
