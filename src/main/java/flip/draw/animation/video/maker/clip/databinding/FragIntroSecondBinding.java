/*
 * Wraps the frag_intro_second layout and refers only to its root view, so bind needs no child
 * lookups. Either inflate overload ends in bind, which casts the view to RelativeLayout.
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

public final class FragIntroSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragIntroSecondBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntroSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately, and
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_intro_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntroSecondBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would accept null without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragIntroSecondBinding((RelativeLayout) rootView);
  }
}
