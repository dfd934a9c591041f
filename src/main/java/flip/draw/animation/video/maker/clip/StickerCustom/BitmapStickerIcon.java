package flip.draw.animation.video.maker.clip.StickerCustom;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A corner icon of the selected sticker. StickerView places it on a corner (position) and sends it
 * the touches that start on it; it forwards them to its event.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    // Positions are indexes into Sticker.getMappedBoundPoints().
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTTOM = 3;

    private final int position;
    private final StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position, StickerIconEvent iconEvent) {
        super(drawable);
        this.position = position;
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Centres the icon on the given view point.
     */
    public void moveTo(float x, float y) {
        getMatrix().setTranslate(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        iconEvent.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        iconEvent.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        iconEvent.onActionUp(stickerView, event);
    }
}
