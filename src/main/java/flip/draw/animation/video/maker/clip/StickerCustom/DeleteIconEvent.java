/*
 * Icon handler that removes the current sticker from the sticker view when the touch is released;
 * press and drag are ignored.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
