/*
 * Contract for icon touch handlers, with one method per touch phase, each given the sticker view
 * and the motion event.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
