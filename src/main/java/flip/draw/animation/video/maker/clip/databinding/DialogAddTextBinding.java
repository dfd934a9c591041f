/*
 * Binds the dialog_add_text layout's root RelativeLayout to its five required children: the
 * TextViews btnAdd and btnCancel, the ImageView btnTextColor, the EditText etText and the
 * RecyclerView rvColor. inflate builds the tree and optionally attaches it. bind then looks up
 * each child under the root and either returns a binding holding all of them or throws.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class DialogAddTextBinding {
    /**
     * Set once and never null, since bind throws before reaching the constructor if any lookup
     * fails.
     */
    public final TextView btnAdd;
    public final TextView btnCancel;
    public final ImageView btnTextColor;
    public final EditText etText;
    public final RecyclerView rvColor;
    private final RelativeLayout rootView;

    public static DialogAddTextBinding inflate(LayoutInflater layoutInflater) {
        // The null parent leaves the inflated root without XML layout params until it is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private: instances come only from bind, which has already found every view.
     */
    private DialogAddTextBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, ImageView imageView, EditText editText, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.btnAdd = textView;
        this.btnCancel = textView2;
        this.btnTextColor = imageView;
        this.etText = editText;
        this.rvColor = recyclerView;
    }

    /**
     * viewGroup supplies layout params during inflation. It is added to only when attachToParent is true, which
     * requires a non-null viewGroup.
     */
    public static DialogAddTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is updated before each lookup, so the exception names the first missing id. Lookups run in
     * field order and stop at the first null.
     */
    public static DialogAddTextBinding bind(View view) {
        int id = R.id.btnAdd;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnAdd);
        if (textView != null) {
            id = R.id.btnCancel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (textView2 != null) {
                id = R.id.btnTextColor;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTextColor);
                if (imageView != null) {
                    id = R.id.etText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etText);
                    if (editText != null) {
                        id = R.id.rvColor;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvColor);
                        if (recyclerView != null) {
                            // Casting view to RelativeLayout requires it to be the layout root.
                            return new DialogAddTextBinding((RelativeLayout) view, textView, textView2, imageView, editText, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id to its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
