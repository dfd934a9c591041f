/*
 * Inflates or wraps the save screen layout and holds typed references to its seven child views.
 * Both inflate overloads lead to bind, which finds each required child by id in order and throws a
 * NullPointerException naming the first one that is absent. On success, the private constructor
 * stores the views in final fields. The root must be a RelativeLayout.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import flip.draw.animation.video.maker.clip.R;

public final class ScreenSaveBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView btnChooseBackground;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView btnSaveMp4;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlCanvas;
    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Inflates with no parent, so the root has no container layout params until the caller adds
     * it.
     */
    @NonNull
    public static ScreenSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, typed as View for generic callers.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ScreenSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the call returns the new view rather than parent; parent still
        // supplies layout params, and attachment happens afterwards.
        View root = inflater.inflate(R.layout.screen_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * The argument order must match the call in bind; several parameters share the TextView,
     * ImageView or RelativeLayout type, so a swap would compile.
     */
    private ScreenSaveBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnChooseBackground,
                              @NonNull TextView btnSave, @NonNull TextView btnSaveMp4, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
                              @NonNull RelativeLayout rlCanvas, @NonNull RelativeLayout rlToolbar) {
       this.rootView = rootView;
            this.btnChooseBackground = btnChooseBackground;
            this.btnSave = btnSave;
            this.btnSaveMp4 = btnSaveMp4;
            this.ivBack = ivBack;
            this.ivImage = ivImage;
            this.rlCanvas = rlCanvas;
            this.rlToolbar = rlToolbar;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Requires a RelativeLayout root; any other root type fails with ClassCastException when the
     * binding is built.
     */
    @NonNull
    public static ScreenSaveBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks out of this block; success returns inside it, so the lines after
        // the block run only for a missing view.
        missingId: {
            id = R.id.btnChooseBackground;
            // A view of the wrong class under this id throws ClassCastException instead of being
            // reported as missing; the same holds for each cast below.
            MaterialCardView btnChooseBackground = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnChooseBackground == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSaveMp4;
            TextView btnSaveMp4 = (TextView) ViewBindings.findChildViewById(rootView, id);


            if (btnSaveMp4 == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.rlCanvas;
            RelativeLayout rlCanvas = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCanvas == null) {
                break missingId;
            }
            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            // Reached only after all seven lookups have found a view.
            return new ScreenSaveBinding((RelativeLayout) rootView, btnChooseBackground, btnSave, btnSaveMp4, ivBack,
                    ivImage,rlCanvas,rlToolbar);
        }
        // id names the lookup that failed; for example, with no rl_toolbar in the layout, the
        // first six lookups succeed and R.id.rl_toolbar is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
