/*
 * Binds the dialog_frame layout: a RelativeLayout root with a TextView btnChoose, an ImageView
 * ivFrame and a Spinner spinnerFrame. inflate builds the tree and may attach it to a parent. bind
 * then finds the three children in that order, and either wraps them with the root or throws,
 * naming the first absent one.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class DialogFrameBinding {
    /**
     * The three view fields are assigned once and are non-null, since bind throws before
     * constructing otherwise.
     */
    public final TextView btnChoose;
    public final ImageView ivFrame;
    public final Spinner spinnerFrame;
    private final RelativeLayout rootView;

    public static DialogFrameBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent, so the root gets no layout params from its XML.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogFrameBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, Spinner spinner) {
        this.rootView = relativeLayout;
        this.btnChoose = textView;
        this.ivFrame = imageView;
        this.spinnerFrame = spinner;
    }

    /**
     * Inflation passes false so viewGroup only provides layout params. The view is added only when
     * attachToParent is true, which requires a non-null viewGroup.
     */
    public static DialogFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id holds the resource id of the current lookup, so a missing btnChoose, ivFrame or spinnerFrame is
     * reported by name in the exception.
     */
    public static DialogFrameBinding bind(View view) {
        int id = R.id.btnChoose;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnChoose);
        if (textView != null) {
            id = R.id.ivFrame;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFrame);
            if (imageView != null) {
                id = R.id.spinnerFrame;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerFrame);
                if (spinner != null) {
                    // view must be the RelativeLayout root of dialog_frame, or this cast throws
                    // ClassCastException.
                    return new DialogFrameBinding((RelativeLayout) view, textView, imageView, spinner);
                }
            }
        }
        // Reached by any failed lookup; getResourceName expands id into the full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
