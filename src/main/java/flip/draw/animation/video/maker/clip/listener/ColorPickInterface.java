/*
 * Callback that hands on a picked colour, as an int and a String.
 */
package flip.draw.animation.video.maker.clip.listener;

public interface ColorPickInterface {
    void setOnPickColor(int color, String hex);
}
