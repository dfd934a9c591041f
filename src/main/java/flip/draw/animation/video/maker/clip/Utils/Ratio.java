package flip.draw.animation.video.maker.clip.Utils;

/**
 * Canvas aspect ratio of a project. Ratio6X9 is the tall one, shown as 16:9 in the UI.
 */
public enum Ratio {
    Ratio1X1,
    Ratio4X3,
    Ratio6X9
}
