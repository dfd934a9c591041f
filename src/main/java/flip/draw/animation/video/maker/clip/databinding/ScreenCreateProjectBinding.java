/*
 * Binds the screen_create_project layout, giving typed, non-null access to eighteen child views
 * under a RelativeLayout root: an ad container, image views, a name EditText, a text view used as
 * a button, three RadioButtons inside a LinearLayout, and several text views and containers. The
 * inflate overloads build the tree and pass it to bind. bind resolves the children one by one in
 * field order and creates the binding only when all of them are found. The first missing view
 * stops the search and is named in a NullPointerException, so a layout change that drops or
 * renames any of these ids fails at bind time instead of later.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenCreateProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView add;

  /**
   * Held as a TextView, so only TextView methods, such as setOnClickListener, are reachable
   * through this field.
   */
  @NonNull
  public final TextView btnCreateProject;

  @NonNull
  public final EditText etName;

  /**
   * ShapeableImageView comes from the Material Components library; the layout must declare it with
   * that class or a subclass, or the lookup yields a mismatched type.
   */
  @NonNull
  public final ShapeableImageView imgAddBg;

  @NonNull
  public final ImageView imgShowGif;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPreviewGif;

  /**
   * Typed as a LinearLayout rather than a RadioGroup, so any grouping of rd11, rd169 and rd43 is
   * not available through this field's type.
   */
  @NonNull
  public final LinearLayout ratioRadioGroup;

  /**
   * The three RadioButtons are exposed as separate fields, and callers reach each one directly
   * rather than through ratioRadioGroup.
   */
  @NonNull
  public final RadioButton rd11;

  @NonNull
  public final RadioButton rd169;

  @NonNull
  public final RadioButton rd43;

  @NonNull
  public final RelativeLayout relAddBg;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvSize3;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all eighteen
   * views for null.
   */
  private ScreenCreateProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView add,
      @NonNull TextView btnCreateProject, @NonNull EditText etName,
      @NonNull ShapeableImageView imgAddBg, @NonNull ImageView imgShowGif,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPreviewGif,
      @NonNull LinearLayout ratioRadioGroup, @NonNull RadioButton rd11,
      @NonNull RadioButton rd169, @NonNull RadioButton rd43, @NonNull RelativeLayout relAddBg,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvFrame, @NonNull TextView tvSize1,
      @NonNull TextView tvSize2, @NonNull TextView tvSize3) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.add = add;
    this.btnCreateProject = btnCreateProject;
    this.etName = etName;
    this.imgAddBg = imgAddBg;
    this.imgShowGif = imgShowGif;
    this.ivBack = ivBack;
    this.llPreviewGif = llPreviewGif;
    this.ratioRadioGroup = ratioRadioGroup;
    this.rd11 = rd11;
    this.rd169 = rd169;
    this.rd43 = rd43;
    this.relAddBg = relAddBg;
    this.rlToolbar = rlToolbar;
    this.tvFrame = tvFrame;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself, which bind then
    // receives.
    View root = inflater.inflate(R.layout.screen_create_project, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreateProjectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each of the eighteen steps sets id and then searches the root's descendants. For example, if
    // tvFrame is missing, the fifteen lookups before it succeed, id becomes R.id.tvFrame, and the
    // three tv_size lookups are never attempted.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btnCreateProject;
      TextView btnCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProject == null) {
        break missingId;
      }

      // If the view with this id is not an EditText, the result is assigned to a mismatched type,
      // and this fails with a ClassCastException rather than the missing-view error.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_add_bg;
      ShapeableImageView imgAddBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAddBg == null) {
        break missingId;
      }

      id = R.id.img_show_gif;
      ImageView imgShowGif = ViewBindings.findChildViewById(rootView, id);
      if (imgShowGif == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_preview_gif;
      LinearLayout llPreviewGif = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewGif == null) {
        break missingId;
      }

      id = R.id.ratioRadioGroup;
      LinearLayout ratioRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratioRadioGroup == null) {
        break missingId;
      }

      id = R.id.rd_1_1;
      RadioButton rd11 = ViewBindings.findChildViewById(rootView, id);
      if (rd11 == null) {
        break missingId;
      }

      id = R.id.rd_16_9;
      RadioButton rd169 = ViewBindings.findChildViewById(rootView, id);
      if (rd169 == null) {
        break missingId;
      }

      id = R.id.rd_4_3;
      RadioButton rd43 = ViewBindings.findChildViewById(rootView, id);
      if (rd43 == null) {
        break missingId;
      }

      id = R.id.rel_addBg;
      RelativeLayout relAddBg = ViewBindings.findChildViewById(rootView, id);
      if (relAddBg == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_size_1;
      TextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tv_size_2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tv_size_3;
      TextView tvSize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize3 == null) {
        break missingId;
      }

      // All lookups have succeeded when this line runs; the root must still be a RelativeLayout
      // for the cast to pass.
      return new ScreenCreateProjectBinding((RelativeLayout) rootView, adViewContainer, add,
          btnCreateProject, etName, imgAddBg, imgShowGif, ivBack, llPreviewGif, ratioRadioGroup,
          rd11, rd169, rd43, relAddBg, rlToolbar, tvFrame, tvSize1, tvSize2, tvSize3);
    }
    // The message uses the resource entry name, for example "<package>:id/tvFrame", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
