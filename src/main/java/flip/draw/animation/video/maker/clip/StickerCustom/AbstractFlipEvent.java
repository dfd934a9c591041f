/*
 * Base for sticker icon handlers that flip the current sticker: press and drag do nothing, and on
 * release the sticker view flips it in the direction a subclass supplies.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import android.view.MotionEvent;

public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    /**
     * @return the flip direction.
     */
    public abstract int getFlipDirection();
}
