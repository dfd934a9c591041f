package flip.draw.animation.video.maker.clip.Utils;

/**
 * Where a project's background comes from: a bundled asset, a picked colour or a gallery photo.
 */
public enum BackgroundType {
    FromASSET,
    fromCOLOR,
    fromPHOTO
}
