/*
 * Inflates or wraps the splash screen layout, whose binding holds only the root RelativeLayout.
 * Because there are no child views to look up, bind cannot report a missing id.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenSplashBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * parent must be non-null when attachToParent is true; inflation is unattached, so the new
     * view, not parent, reaches bind.
     */
    @NonNull
    public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    private ScreenSplashBinding(@NonNull RelativeLayout rootView) {
       this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Checks only for a null root; a root that is not a RelativeLayout fails with
     * ClassCastException at the cast.
     */
    @NonNull
    public static ScreenSplashBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ScreenSplashBinding((RelativeLayout) rootView);
    }
}
