/*
 * Binds the dialog_back layout: a RelativeLayout root with the TextViews btnCancel and btnYes.
 * inflate builds the tree and can attach it to a parent. bind finds both children and returns them
 * with the root, and throws if either is absent.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class DialogBackBinding {
    /**
     * Both fields are non-null once constructed, because bind throws before reaching the
     * constructor when a lookup fails.
     */
    public final TextView btnCancel;
    public final TextView btnYes;
    private final RelativeLayout rootView;

    public static DialogBackBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so no parent layout params are applied to the root.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogBackBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.btnCancel = textView;
        this.btnYes = textView2;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because the view is added to it by hand after
     * inflating.
     */
    public static DialogBackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_back, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id tracks the view being looked up, so a missing btnCancel or btnYes is named in the thrown
     * NullPointerException.
     */
    public static DialogBackBinding bind(View view) {
        int id = R.id.btnCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (textView != null) {
            id = R.id.btnYes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnYes);
            if (textView2 != null) {
                // view must be the RelativeLayout root of dialog_back, or the cast fails.
                return new DialogBackBinding((RelativeLayout) view, textView, textView2);
            }
        }
        // Shared by both failure paths; getResourceName expands id to its full package:id/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
