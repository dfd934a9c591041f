/*
 * Binds the dialog_add_sticker layout. inflate builds the view tree and optionally attaches it.
 * bind checks that the root holds a RecyclerView with id rvSticker and wraps the two, and getRoot
 * returns the root RelativeLayout.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class DialogAddStickerBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rvSticker;

    public static DialogAddStickerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflated root gets no layout params from its XML, so whatever
        // adds it later supplies them.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogAddStickerBinding(RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.rvSticker = recyclerView;
    }

    /**
     * attachToParent true attaches the inflated view to viewGroup, so viewGroup must then be non-null.
     * Inflation never attaches, so the view is added exactly once.
     */
    public static DialogAddStickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_sticker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAddStickerBinding bind(View view) {
        int id = R.id.rvSticker;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSticker);
        if (recyclerView != null) {
            // The cast requires view to be the layout's RelativeLayout root; another root type
            // throws ClassCastException here.
            return new DialogAddStickerBinding((RelativeLayout) view, recyclerView);
        }
        // getResourceName gives the full package:id/rvSticker name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
