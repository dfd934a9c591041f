/*
 * Wraps the frag_intro_third layout and refers only to its root, so bind does no child lookups.
 * Both inflate overloads end in bind, which casts the view to RelativeLayout.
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

public final class FragIntroThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragIntroThirdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntroThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntroThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_intro_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntroThirdBinding bind(@NonNull View rootView) {
    // Needed because the annotation is not checked at runtime and a null cast succeeds silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragIntroThirdBinding((RelativeLayout) rootView);
  }
}
