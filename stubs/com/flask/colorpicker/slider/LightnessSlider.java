// Stand-in for com.flask.colorpicker.slider.LightnessSlider of the flask colour picker library
// (JitPack only, not served): the served skydoves BrightnessSlideBar, attached by ColorPickerView.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class LightnessSlider extends BrightnessSlideBar {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
