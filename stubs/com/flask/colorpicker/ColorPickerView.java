// Stand-in for com.flask.colorpicker.ColorPickerView of the flask colour picker library (JitPack
// only, not served). The served skydoves ColorPickerView does the work: its HSV wheel picks the
// colour and the AlphaSlider / LightnessSlider found next to it in the same parent get attached.
package com.flask.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends com.skydoves.colorpickerview.ColorPickerView {
    private final List<OnColorChangedListener> listeners = new ArrayList<>();

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorListener((ColorListener) (color, fromUser) -> {
            for (OnColorChangedListener listener : listeners) {
                listener.onColorChanged(color);
            }
        });
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The colour with the sliders' lightness and alpha applied.
     */
    public int getSelectedColor() {
        return getColor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof AlphaSlideBar) {
                attachAlphaSlider((AlphaSlideBar) child);
            } else if (child instanceof BrightnessSlideBar) {
                attachBrightnessSlider((BrightnessSlideBar) child);
            }
        }
    }
}
