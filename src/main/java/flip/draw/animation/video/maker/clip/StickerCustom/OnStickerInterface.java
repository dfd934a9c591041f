/*
 * Single-method callback, onStickerMove, that passes no data to the listener.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

public interface OnStickerInterface {

    void onStickerMove();
}
