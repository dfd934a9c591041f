/*
 * A confirmation dialog: onCreate inflates the view binding, widens the window and wires two
 * buttons. The listener given to the constructor is called only from the Yes button, before the
 * dialog dismisses itself.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import flip.draw.animation.video.maker.clip.databinding.DialogBackBinding;

/**
 * Asks before leaving the editor. Yes runs the listener, Cancel only closes.
 */
public class BackDialog extends Dialog {

    DialogBackBinding binding;

    OnConfirmListener onConfirmListener;

    public BackDialog(@NonNull Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView then attaches the root to the dialog's window.
        binding = DialogBackBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            // Full width with a transparent window background, so only the layout's own background
            // shows instead of the default dialog frame.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        binding.btnYes.setOnClickListener(v -> {
            // The listener runs before dismiss and must not be null, since nothing checks it
            // before the call.
            onConfirmListener.onClick();
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
