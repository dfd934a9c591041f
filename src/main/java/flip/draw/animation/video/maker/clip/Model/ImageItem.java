/*
 * Ties an image path to an optional drawing bitmap; the path is fixed at construction.
 */
package flip.draw.animation.video.maker.clip.Model;

import android.graphics.Bitmap;

public class ImageItem {

    private Bitmap drawingBitmap;
    private String imagePath;

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
        // No bitmap exists yet, so getDrawingBitmap returns null until setDrawingBitmap supplies
        // one.
        this.drawingBitmap = null;
    }

    public Bitmap getDrawingBitmap() {
        return this.drawingBitmap;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setDrawingBitmap(Bitmap bitmap) {
        this.drawingBitmap = bitmap;
    }
}
