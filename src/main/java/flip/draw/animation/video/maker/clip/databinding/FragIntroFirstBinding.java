/*
 * Wraps the frag_intro_first layout and refers to no view except its root, so binding needs no
 * child lookups. Both inflate methods end in bind, which casts the given view to RelativeLayout.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import flip.draw.animation.video.maker.clip.R;

public final class FragIntroFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragIntroFirstBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_intro_first, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntroFirstBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, and casting null succeeds. Without this
    // check a null view would give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragIntroFirstBinding((RelativeLayout) rootView);
  }
}
