/*
 * Gives typed access to the item_background layout, which exposes one child, the resBackground
 * ShapeableImageView, under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up that single id and either returns a binding holding it or throws, naming res_background. An
 * instance therefore always has a non-null image view.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import flip.draw.animation.video.maker.clip.R;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView resBackground;

  private ItemBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView resBackground) {
    this.rootView = rootView;
    this.resBackground = resBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under the caller's control; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // With a single lookup, the only id that can reach the throw is R.id.res_background.
    missingId: {
      id = R.id.res_background;
      ShapeableImageView resBackground = ViewBindings.findChildViewById(rootView, id);
      if (resBackground == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a RelativeLayout.
      return new ItemBackgroundBinding((RelativeLayout) rootView, resBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
