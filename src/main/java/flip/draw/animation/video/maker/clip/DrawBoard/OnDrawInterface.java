/*
 * Declares a no-argument callback, onDraw, which implementers supply and callers invoke.
 */
package flip.draw.animation.video.maker.clip.DrawBoard;

public interface OnDrawInterface {
    void onDraw();
}
