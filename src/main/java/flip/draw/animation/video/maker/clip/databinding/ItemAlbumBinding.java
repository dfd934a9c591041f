/*
 * Gives typed access to the item_album layout, whose LinearLayout root holds two ImageViews,
 * ivImage and ivMore, and the tvProjectName TextView. Callers inflate through either overload or
 * bind an existing view directly. bind searches the three ids in order and constructs the binding
 * only if each is present. Otherwise it throws a NullPointerException naming the first id it
 * missed.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind's cast fails on any
   * other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvProjectName;

  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each search, so at a break it names the absent view. For example, with
    // ivImage present and ivMore absent, the block exits with id equal to R.id.ivMore, and
    // tvProjectName is not checked.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemAlbumBinding((LinearLayout) rootView, ivImage, ivMore, tvProjectName);
    }
    // The thrown message holds the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
