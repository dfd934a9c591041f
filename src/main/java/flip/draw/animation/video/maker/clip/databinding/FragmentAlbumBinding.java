/*
 * Gives typed access to the fragment_album layout: a RelativeLayout root holding the llNotFound
 * LinearLayout and the rvAlbum RecyclerView. Both inflate overloads feed the inflated view to
 * bind. bind looks up the two children in a fixed order and either returns a complete binding or
 * throws, naming the first missing id. No field can be null once an instance exists.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final RecyclerView rvAlbum;

  private FragmentAlbumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNotFound,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.llNotFound = llNotFound;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the block below attach it; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. If
    // llNotFound is missing, rvAlbum is never searched and the message names llNotFound.
    missingId: {
      id = R.id.llNotFound;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new FragmentAlbumBinding((RelativeLayout) rootView, llNotFound, rvAlbum);
    }
    // Converts the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
