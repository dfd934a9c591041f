/*
 * Lets the user type text and pick its color, either from a saved palette or as a new color added
 * through ColorPickerDialog, then hands the result to an OnTextAddListener. The palette lives in
 * colorList, which is loaded from and saved back to preferences under "TextColorList". The color
 * adapter, the picker callback and the text field's color all work from that list. onCreate runs
 * getColorList first and then installs its own adapter. The dialog is not cancelable, so only
 * Cancel or a successful Add closes it.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Adapter.ColorAdapter;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.PreferenceManager;
import flip.draw.animation.video.maker.clip.databinding.DialogAddTextBinding;
import flip.draw.animation.video.maker.clip.listener.ColorPickInterface;
import flip.draw.animation.video.maker.clip.listener.OnClickInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddTextDialog extends Dialog {
    Context context;
    DialogAddTextBinding binding;
    private ColorAdapter colorAdapter;
    /**
     * A one-element array set to black in onCreate; it is the value Add passes as the color.
     */
    private int[] selectedColor;

    public AddTextDialog(@NonNull Context context, OnTextAddListener onTextAddListener) {
        super(context);
        this.context = context;
        this.onTextAddListener = onTextAddListener;
    }

    public interface OnTextAddListener {
        void onTextAdded(EditText editText, int selectedColor);
    }

    private OnTextAddListener onTextAddListener;
    private List<Integer> colorList = new ArrayList<>();

    /**
     * Recolors the text with the palette entry at pos and moves the adapter's highlight to it;
     * notifyDataSetChanged redraws every row, so the old highlight clears.
     */
    private void selectColor(View v, int pos, Object obj) {
        binding.etText.setTextColor(colorList.get(pos));  // ✅ Set text color
        colorAdapter.setSelectedPosition(pos);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the saved palette. When nothing is saved, or the saved list is empty, it seeds the
     * palette with black and saves that. The list therefore holds at least one entry, and its
     * first color is applied to the text.
     */
    public void getColorList() {
        List<Integer> savedList = PreferenceManager.loadColorList(context, "TextColorList");
        colorList = savedList;

        if (colorList == null || colorList.isEmpty()) {
            colorList = new ArrayList<>(Collections.singletonList(Color.BLACK));
            PreferenceManager.saveColorList(context, "TextColorList", colorList);
        }
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Setup adapter
        colorAdapter = new ColorAdapter(context, colorList, (v, pos, o) -> {
            selectColor(v, pos, o);
        });

        binding.rvColor.setAdapter(colorAdapter);

        // Auto-select and apply first color
        if (!colorList.isEmpty()) {
            binding.etText.setTextColor(colorList.get(0));
            colorAdapter.setSelectedPosition(0);
            colorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddTextBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        selectedColor = new int[]{context.getResources().getColor(R.color.black)};
        // Back presses and taps outside do not close the dialog.
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        getColorList();
        // Replaces the layout manager and adapter made by getColorList; clicks on this adapter
        // only recolor the text and leave its highlight unchanged.
        binding.rvColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(getContext(), colorList, new OnClickInterface() {
            @Override
            public void onClick(View v, int p, Object o) {
                binding.etText.setTextColor(colorList.get(p));
            }
        });
        binding.rvColor.setAdapter(colorAdapter);

        binding.btnTextColor.setOnClickListener(view -> {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(getContext(),
                    new ColorPickInterface() {
                        @Override
                        public void setOnPickColor(int col, String s) {
                            // Duplicates are refused with a toast, so each color appears once in
                            // the palette.
                            if (colorList.contains(col)) {
                                Toast.makeText(context, "Color already exists!", Toast.LENGTH_SHORT).show();
                            } else {
                                colorList.add(col);
                                // The list is copied and saved after the append. For example, a
                                // palette of [black] plus a new red becomes [black, red], and red
                                // is highlighted at index 1, the last position, since new colors
                                // are appended.
                                PreferenceManager.saveColorList(context, "TextColorList", new ArrayList<>(colorList));
                                colorAdapter.notifyDataSetChanged();
                                colorAdapter.setSelectedPosition(colorList.indexOf(col));
                            ((RecyclerView) findViewById(R.id.rvColor))
                                        .scrollToPosition(colorList.indexOf(col));
                                colorAdapter.notifyDataSetChanged();
                                binding.etText.setTextColor(col);
                            }
                        }
                    });
            colorPickerDialog.show();
        });

        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnAdd).setOnClickListener(v -> {
            // The text is trimmed only for this check, so input made only of spaces is refused
            // with a toast.
            String text = binding.etText.getText().toString().trim();
            if (!text.isEmpty()) {
                if (onTextAddListener != null) {
                    // The listener gets the EditText itself, so it can read both the text and the
                    // field's current text color from it.
                    onTextAddListener.onTextAdded(binding.etText, selectedColor[0]);
                }
                dismiss();
            } else {
                Toast.makeText(getContext(), "Enter text", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
