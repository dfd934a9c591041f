/*
 * Lets the user pick a frame rate from 1 to 24 FPS in a spinner while previewing it. Each
 * selection starts a Timer that cycles frame images at that rate, and Choose reports the chosen
 * number to a FrameSelectionListener. The starting selection is parsed from txtSpeed, which is
 * text such as "12 FPS". The timer thread only advances currentFramePos and posts each image
 * change to the main thread through mainHandler. onStop cancels the timer when the dialog goes
 * away.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.Util;
import flip.draw.animation.video.maker.clip.databinding.DialogFrameBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FrameDialog extends Dialog implements AdapterView.OnItemSelectedListener {
    Context context;
    DialogFrameBinding binding;
    List<String> frameList = new ArrayList<>();
    List<Integer> frameImgList = new ArrayList<>();
    String txtSpeed;
    Timer timer;
    /**
     * Milliseconds between preview frames; 41 matches 24 FPS (1000 / 24, rounded down).
     */
    long delay = 41;
    /**
     * Not reset when the rate changes, so the preview carries on from the current image.
     */
    int currentFramePos = 0;
    private FrameSelectionListener frameSelectionListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FrameDialog(@NonNull Context context, String txtSpeed) {
        super(context);
        this.context = context;
        this.txtSpeed = txtSpeed;
    }

    public interface FrameSelectionListener {
        void onFrameSelected(int selectedFrame);
    }

    private void confirmFrame(View view) {
        int selectedPosition = binding.spinnerFrame.getSelectedItemPosition();
        // Spinner entries run "1" to "24" in order, so position p gives a frame rate of p + 1.
        int selectedFrame = Integer.parseInt(frameList.get(selectedPosition));
        if (frameSelectionListener != null) {
            frameSelectionListener.onFrameSelected(selectedFrame);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFrameBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Add frame values (1 to 24)
        for (int i = 1; i <= 24; i++) {
            frameList.add("" + i);
        }
        frameImgList = Util.getFpsPreviewList();

        // For "12 FPS" the split gives ["12"], so fps is 12 and the spinner selects index 11; if
        // the first part is not a number, fps falls back to 24.
        String data[] = txtSpeed.split(" FPS");
        int fps = 0;
        try {
            fps = Integer.parseInt(data[0]);
        } catch (NumberFormatException e) {
            fps = frameList.size();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.item_spinner_frame,
                R.id.tvSpinner, frameList);
        binding.spinnerFrame.setAdapter(adapter);
        binding.spinnerFrame.setOnItemSelectedListener(this);

        // Out-of-range values leave the spinner on its default first entry.
        if (fps > 0 && fps <= frameList.size()) {
            binding.spinnerFrame.setSelection(fps - 1);
        }

        binding.btnChoose.setOnClickListener(v -> {
            confirmFrame(v);
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses integer division, so 10 FPS gives 100 ms and 7 FPS gives 142 ms.
        delay = 1000 / Integer.parseInt(frameList.get(position));
        Log.e("Tag", "" + delay);
        // Android also calls this for the spinner's first selection, so the preview starts without
        // a tap. Any earlier timer is stopped first, so only one timer cycles frames.
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Restarts the preview cycle past position 23, the last index of frameImgList.
                if (currentFramePos == 24)
                    currentFramePos = 0;
                // The task runs on the timer thread, so the view update is posted to the main
                // thread, with the position taken before it moves on.
                int pos = currentFramePos;
                mainHandler.post(() -> showFrame(pos));
                currentFramePos++;
            }

            private void showFrame(int pos) {
                binding.ivFrame.setImageResource(frameImgList.get(pos));
            }
        }, 0, delay);
    }

    /**
     * Runs when the dialog is dismissed, by choosing or by a tap outside, and ends the preview.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void setFrameSelectionListener(FrameSelectionListener listener) {
        this.frameSelectionListener = listener;
    }
}
