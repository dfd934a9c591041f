/*
 * Wraps the dialog_loading layout, whose root is cast to CardView and which has no child views
 * bound; Util.initProgress uses the same layout through setContentView without this class.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import flip.draw.animation.video.maker.clip.R;

public final class DialogLoadingBinding {
    private final CardView rootView;

    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves the root without XML layout params.
        return inflate(layoutInflater, null, false);
    }

    public CardView getRoot() {
        return this.rootView;
    }

    private DialogLoadingBinding(CardView cardView) {
        this.rootView = cardView;
    }

    /**
     * attachToParent true requires a non-null viewGroup, which receives the view after inflation.
     */
    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogLoadingBinding bind(View view) {
        // No child lookups are made; the only check is that view is non-null.
        if (view != null) {
            // The cast requires the layout root to be a CardView.
            return new DialogLoadingBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }
}
