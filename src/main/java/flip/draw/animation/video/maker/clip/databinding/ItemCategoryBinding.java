/*
 * Gives typed access to the item_category layout, whose RelativeLayout root holds constraintItem,
 * a LinearLayout, along with thumbnailImageView, tvFrameCount and tvSubcategory. Both inflate
 * overloads route the inflated view through bind. bind resolves the four ids in order and builds
 * the binding only when each is found. It throws with the name of the first missing one, so a
 * layout missing several children reports just one.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constraintItem;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView tvFrameCount;

  @NonNull
  public final TextView tvSubcategory;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintItem, @NonNull ImageView thumbnailImageView,
      @NonNull TextView tvFrameCount, @NonNull TextView tvSubcategory) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.thumbnailImageView = thumbnailImageView;
    this.tvFrameCount = tvFrameCount;
    this.tvSubcategory = tvSubcategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookup order is constraint_item, thumbnailImageView, tv_frame_count, tv_subcategory. If
    // the layout lacked both tv_frame_count and tv_subcategory, id would stop at
    // R.id.tv_frame_count and the message would name only that one.
    missingId: {
      id = R.id.constraint_item;
      LinearLayout constraintItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintItem == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.tv_frame_count;
      TextView tvFrameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameCount == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views. The root cast fails if the
      // layout root is not a RelativeLayout.
      return new ItemCategoryBinding((RelativeLayout) rootView, constraintItem, thumbnailImageView,
          tvFrameCount, tvSubcategory);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
