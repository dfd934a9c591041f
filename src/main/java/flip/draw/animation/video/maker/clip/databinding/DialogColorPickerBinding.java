/*
 * Binds the dialog_color_picker layout: a RelativeLayout root holding an AlphaSlider, a
 * LightnessSlider, two TextViews btnCancel and btnOk, a ColorPickerView and a view cvBg. The
 * sliders and picker come from the colorpicker library. inflate creates the tree and can attach
 * it. bind looks up the six children in field order and either builds a binding or throws, naming
 * the first missing child.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import flip.draw.animation.video.maker.clip.R;

public final class DialogColorPickerBinding {
    public final AlphaSlider alphaSlideBar;
    public final LightnessSlider brightnessSlideBar;
    public final TextView btnCancel;
    public final TextView btnOk;
    public final ColorPickerView colorPickerView;
    /**
     * Typed as a plain View, so any view class with id cvBg satisfies the lookup.
     */
    public final View cvBg;
    private final RelativeLayout rootView;

    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no layout params from its XML.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private: only bind creates instances, after every lookup has succeeded, so no field is null.
     */
    private DialogColorPickerBinding(RelativeLayout relativeLayout, AlphaSlider alphaSlider, LightnessSlider lightnessSlider, TextView textView, TextView textView2, ColorPickerView colorPickerView, View view) {
        this.rootView = relativeLayout;
        this.alphaSlideBar = alphaSlider;
        this.brightnessSlideBar = lightnessSlider;
        this.btnCancel = textView;
        this.btnOk = textView2;
        this.colorPickerView = colorPickerView;
        this.cvBg = view;
    }

    /**
     * Inflates without attaching and adds to viewGroup only when attachToParent is true, which requires a
     * non-null viewGroup.
     */
    public static DialogColorPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_color_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogColorPickerBinding bind(View view) {
        // i holds the id of the lookup in progress and is reassigned before each one. At the throw
        // it names the view that was not found, e.g. cvBg when only that one is missing.
        int i = R.id.alphaSlideBar;
        AlphaSlider alphaSlider = (AlphaSlider) ViewBindings.findChildViewById(view, R.id.alphaSlideBar);
        if (alphaSlider != null) {
            i = R.id.brightnessSlideBar;
            LightnessSlider lightnessSlider = (LightnessSlider) ViewBindings.findChildViewById(view, R.id.brightnessSlideBar);
            if (lightnessSlider != null) {
                i = R.id.btnCancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
                if (textView != null) {
                    i = R.id.btnOk;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnOk);
                    if (textView2 != null) {
                        i = R.id.colorPickerView;
                        ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(view, R.id.colorPickerView);
                        if (colorPickerView != null) {
                            i = R.id.cvBg;
                            // Unlike the other lookups, this result is not cast, matching the View
                            // type of cvBg.
                            View bgView = ViewBindings.findChildViewById(view, R.id.cvBg);
                            if (bgView != null) {
                                // The cast requires view to be the layout's RelativeLayout root.
                                return new DialogColorPickerBinding((RelativeLayout) view, alphaSlider, lightnessSlider, textView, textView2, colorPickerView, bgView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the package:id/name text of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
