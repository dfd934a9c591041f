/*
 * Gives typed access to the item_frames_list layout. Its LinearLayout root holds two ImageViews,
 * ivFrameOption and ivPreview, two RelativeLayouts, rlFrames and rlInsert, and the tvPageNumber
 * TextView. Both inflate overloads pass the inflated view to bind. bind searches the five ids in
 * order and returns a binding only if every one resolves. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ItemFramesListBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings here, the root is a LinearLayout, so getRoot returns that
   * type and bind's cast expects it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrameOption;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlFrames;

  @NonNull
  public final RelativeLayout rlInsert;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Private, so each field is guaranteed non-null by bind before construction.
   */
  private ItemFramesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFrameOption,
      @NonNull ImageView ivPreview, @NonNull RelativeLayout rlFrames,
      @NonNull RelativeLayout rlInsert, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.ivFrameOption = ivFrameOption;
    this.ivPreview = ivPreview;
    this.rlFrames = rlFrames;
    this.rlInsert = rlInsert;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFramesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFramesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_frames_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFramesListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order iv_frame_option, iv_Preview, rl_frames, rl_insert, tvPageNumber.
    // For example, if rl_frames is missing, the two image views are found, id stops at
    // R.id.rl_frames, and rl_insert and tvPageNumber are never searched.
    missingId: {
      id = R.id.iv_frame_option;
      ImageView ivFrameOption = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameOption == null) {
        break missingId;
      }

      id = R.id.iv_Preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rl_frames;
      RelativeLayout rlFrames = ViewBindings.findChildViewById(rootView, id);
      if (rlFrames == null) {
        break missingId;
      }

      id = R.id.rl_insert;
      RelativeLayout rlInsert = ViewBindings.findChildViewById(rootView, id);
      if (rlInsert == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFramesListBinding((LinearLayout) rootView, ivFrameOption, ivPreview, rlFrames,
          rlInsert, tvPageNumber);
    }
    // The int id is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
