// Stand-in for com.flask.colorpicker.OnColorChangedListener of the flask colour picker library
// (JitPack only, not served): called with the picker's new colour.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
