/*
 * Shows the stickers of the "Sticker" category in a three-column grid, hands the tapped sticker's
 * string value to a FrameSelectionListener, then closes. onCreate builds the grid when the dialog
 * is first shown, and the dialog itself acts as the adapter's click callback.
 * setFrameSelectionListener should be called before a tap, because a tap with no listener only
 * dismisses.
 */
package flip.draw.animation.video.maker.clip.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import flip.draw.animation.video.maker.clip.Adapter.StickerAdapter;
import flip.draw.animation.video.maker.clip.Model.GifCategory;
import flip.draw.animation.video.maker.clip.Utils.GifCategoryLoader;
import flip.draw.animation.video.maker.clip.databinding.DialogAddStickerBinding;
import flip.draw.animation.video.maker.clip.listener.OnClickStickerInterface;

import java.util.List;

public class AddStickerDialog extends Dialog implements OnClickStickerInterface {

    DialogAddStickerBinding binding;
    StickerAdapter stickerAdapter;
    private FrameSelectionListener frameSelectionListener;
    Context context;

    /**
     * StickerAdapter calls this with the tapped item's value, which is one of the image paths
     * passed in onCreate, and the listener receives that same string.
     */
    @Override
    public void onClick(View v, int pos, String value) {
        Intent intent = new Intent();
        intent.putExtra("sticker", value);

        if (frameSelectionListener != null) {
            frameSelectionListener.onFrameSelected(value); // Notify listener
        }
        dismiss();
    }

    /**
     * Receives the sticker value as the adapter gives it, not an index.
     */
    public interface FrameSelectionListener {
        void onFrameSelected(String selectedFrame);
    }

    /**
     * The stored context is used for the loader and the adapter in onCreate.
     */
    public AddStickerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddStickerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background, so only the layout's own background is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // Only the first category returned is shown, so the loader must return at least one; with
        // an empty list, get(0) below throws.
        List<GifCategory> gifCategories = GifCategoryLoader.loadGifCategory(context, "Sticker");
        binding.rvSticker.setLayoutManager(new GridLayoutManager(context, 3));
        stickerAdapter = new StickerAdapter(context, gifCategories.get(0).getImagePaths(), this);
        binding.rvSticker.setAdapter(stickerAdapter);
    }

    public void setFrameSelectionListener(FrameSelectionListener listener) {
        this.frameSelectionListener = listener;
    }
}
