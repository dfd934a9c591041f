// Stand-in for com.flask.colorpicker.slider.AlphaSlider of the flask colour picker library
// (JitPack only, not served): the served skydoves AlphaSlideBar, attached by ColorPickerView.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;

public class AlphaSlider extends AlphaSlideBar {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
