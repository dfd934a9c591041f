/*
 * Gives typed access to the item_color layout, which has a RelativeLayout root and two children,
 * viewBorder and viewColor, typed as plain View. Both inflate overloads end in bind. bind looks up
 * viewBorder, then viewColor, and returns a binding holding both or throws, naming the first one
 * absent. Callers get no narrower type than View for either child.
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

import flip.draw.animation.video.maker.clip.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so only members common to every view are available without a cast.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewColor;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull View viewBorder,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.viewBorder = viewBorder;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // If viewBorder is absent the block exits with id equal to R.id.viewBorder, and viewColor is
    // not searched.
    missingId: {
      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if the layout root has another type.
      return new ItemColorBinding((RelativeLayout) rootView, viewBorder, viewColor);
    }
    // The message shows the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
