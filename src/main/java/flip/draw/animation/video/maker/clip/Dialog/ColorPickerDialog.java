/*
 * Shows a color wheel and previews the current color as the tint of a card while it changes. On OK
 * it reports the chosen color, both as an int and as a hex string, to the ColorPickInterface given
 * at construction. Cancel closes without calling back.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.flask.colorpicker.OnColorChangedListener;

import flip.draw.animation.video.maker.clip.databinding.DialogColorPickerBinding;
import flip.draw.animation.video.maker.clip.listener.ColorPickInterface;

public class ColorPickerDialog extends Dialog {

    DialogColorPickerBinding binding;

    ColorPickInterface colorPickInterface;

    public ColorPickerDialog(@NonNull Context context, ColorPickInterface colorPickInterface) {
        super(context);
        this.colorPickInterface = colorPickInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogColorPickerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // This is a preview only; nothing is reported until OK is pressed.
                binding.cvBg.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = binding.colorPickerView.getSelectedColor();
                // Masks off the alpha byte so the hex string has six digits, e.g. 0xFF336699 gives
                // "#336699"; the int passed alongside it still holds the alpha.
                String hex = String.format("#%06X", 0xFFFFFF & color);
                // The callback must be non-null, because it is called without a check.
                colorPickInterface.setOnPickColor(color, hex);
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
