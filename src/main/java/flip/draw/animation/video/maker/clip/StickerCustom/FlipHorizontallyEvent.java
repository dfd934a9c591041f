/*
 * Flip handler whose direction is the sticker view's horizontal flip constant.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    public int getFlipDirection() {
        return StickerView.FLIP_HORIZONTALLY;
    }
}
