/*
 * Edits a FramesModel's project name, frame rate and aspect ratio, and reports the model through
 * SettingDialogListener on Save. The frame rate text in tvFrame, in the form "N FPS", is both the
 * value shown and the value parsed on Save. The same text is passed to FrameDialog to preselect
 * its spinner. Ratio clicks and frame rate picks write into the given model at once, so Cancel
 * does not undo them; only the name waits for Save.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.Utils.Ratio;
import flip.draw.animation.video.maker.clip.databinding.DialogSettingBinding;

public class SettingDialog extends Dialog {

    FramesModel framesModel;

    DialogSettingBinding binding;

    SettingDialogListener listener;

    public SettingDialog(Context context, FramesModel framesModel, SettingDialogListener listener) {
        super(context);
        this.framesModel = framesModel;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSettingBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        binding.etProjectName.setText(framesModel.getProjectName());
        binding.tvFrame.setText(framesModel.getFramesCount() + " FPS");

        setupRadioButtons();
        binding.tvFrame.setOnClickListener(this::openFrameDialog);
        binding.btnCancel.setOnClickListener(this::dismissDialog);
        binding.btnSave.setOnClickListener(this::saveSettings);
    }

    private void setupRadioButtons() {
        binding.radio11.setOnClickListener(this::onRadioClicked);
        binding.radio43.setOnClickListener(this::onRadioClicked);
        binding.radio169.setOnClickListener(this::onRadioClicked);

        // Checks the button for the model's current ratio, with Ratio6X9 mapped to radio169; a
        // ratio not listed here leaves all three buttons unchecked.
        switch (framesModel.getRatio()) {
            case Ratio1X1:
                binding.radio11.setChecked(true);
                break;
            case Ratio6X9:
                binding.radio169.setChecked(true);
                break;
            case Ratio4X3:
                binding.radio43.setChecked(true);
                break;
        }
    }

    private void onRadioClicked(View view) {
        RadioButton radioButton = (RadioButton) view;
        handleRadioButtonClick(radioButton);
    }

    /**
     * Any button other than radio11 and radio43 counts as Ratio6X9.
     */
    private void handleRadioButtonClick(RadioButton radioButton) {
        Ratio ratio;
        if (radioButton == binding.radio11) {
            ratio = Ratio.Ratio1X1;
        } else if (radioButton == binding.radio43) {
            ratio = Ratio.Ratio4X3;
        } else {
            ratio = Ratio.Ratio6X9;
        }
        framesModel.setRatio(ratio);

        // Each button is set explicitly, so only the clicked one ends up checked.
        binding.radio11.setChecked(radioButton == binding.radio11);
        binding.radio43.setChecked(radioButton == binding.radio43);
        binding.radio169.setChecked(radioButton == binding.radio169);
    }

    private void openFrameDialog(View v) {
        FrameDialog frameDialog = new FrameDialog(getContext(), binding.tvFrame.getText().toString());
        frameDialog.setFrameSelectionListener(this::onFpsPicked);
        frameDialog.show();
    }

    private void dismissDialog(View v) {
        dismiss();
    }

    private void saveSettings(View v) {
        String projectName = binding.etProjectName.getText().toString();

        // An empty name is refused with a toast and the dialog stays open; a name made only of
        // spaces is accepted.
        if (!projectName.isEmpty()) {
            framesModel.setProjectName(projectName);
            // Parses the text set in onCreate or onFpsPicked; for example, "12 FPS" becomes 12.
            framesModel.setFramesCount(Integer.parseInt(binding.tvFrame.getText().toString()
                    .replace(" FPS", "")));
            // The listener must be non-null, and it always receives true here.
            listener.onSettingsSaved(framesModel, true);
            dismiss();
        } else {
            Toast.makeText(getContext(), "Enter project name", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the label and the model in step; the label must keep the "N FPS" format so that
     * saveSettings and FrameDialog can parse it.
     */
    private void onFpsPicked(int fps) {
        binding.tvFrame.setText(fps + " FPS");
        framesModel.setFramesCount(fps);
    }

    public interface SettingDialogListener {
        void onSettingsSaved(FramesModel frameModel, boolean isSave);
    }
}
