/*
 * Binds the screen_exit layout: a RelativeLayout root holding two required TextViews. inflate
 * leads to bind, which checks each TextView in turn and calls the private constructor only when
 * both are present. Each lookup throws its own NullPointerException, naming its id, as soon as it
 * fails.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenExitBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root; bind passes one reference for both.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvYes;

    /**
     * Private, so bind is the only place that builds an instance, and that happens only after both
     * TextViews have been found.
     */
    private ScreenExitBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout main,
            @NonNull TextView tvCancel,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.main = main;
        this.tvCancel = tvCancel;
        this.tvYes = tvYes;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ScreenExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so attaching happens only below. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.screen_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ScreenExitBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with a
        // ClassCastException before any missing id is reported.
        final RelativeLayout main = (RelativeLayout) rootView;

        // id: tv_cancel
        final int idTvCancel = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, idTvCancel);
        if (tvCancel == null) {
            // Example: with no tv_cancel, the message ends with the package name followed by
            // ":id/tv_cancel", and tv_yes is never looked up.
            String missingId = rootView.getResources().getResourceName(idTvCancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // id: tv_yes
        final int idTvYes = R.id.tv_yes;
        TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, idTvYes);
        if (tvYes == null) {
            String missingId = rootView.getResources().getResourceName(idTvYes);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // main is passed twice, for rootView and for the main field, so getRootLayout() and main
        // are the same view.
        return new ScreenExitBinding(main, main, tvCancel, tvYes);
    }
}
