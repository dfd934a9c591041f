/*
 * A sticker sized by its drawable's intrinsic size; the bounds are fixed once in the constructor,
 * and draw wraps the drawable in the sticker matrix.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable at its intrinsic size through the sticker matrix.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are taken once from the intrinsic size; a later change of that size leaves the
        // bounds as they were.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker matrix from affecting anything the canvas draws
        // afterwards.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
