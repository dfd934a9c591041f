/*
 * Holds one canvas's state: an image item, two lists of board objects, a sticker list and a
 * preview bitmap. The getters hand out the stored lists themselves, so adding to a returned list
 * changes this model directly.
 */
package flip.draw.animation.video.maker.clip.Model;

import android.graphics.Bitmap;

import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.StickerCustom.Sticker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CanvasModel implements Serializable {

    ImageItem imageItem;
    /**
     * Starts empty so the getter yields a list before any setter runs; setDrawableObjects stores
     * whatever it is given, null included.
     */
    private List<DrawBoardView.Board> drawableObjects = new ArrayList<>();
    /**
     * A second board list with the same rules; setUndoObjects also stores null as given.
     */
    private List<DrawBoardView.Board> undoObjects = new ArrayList<>();
    private List<Sticker> stickers = new ArrayList<>();

    private Bitmap previewBitmap;

    public List<DrawBoardView.Board> getDrawableObjects() {
        return drawableObjects;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public List<DrawBoardView.Board> getUndoObjects() {
        return undoObjects;
    }

    public void setDrawableObjects(List<DrawBoardView.Board> drawableObjects) {
        this.drawableObjects = drawableObjects;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    /**
     * A null argument becomes a fresh empty list, so getStickers does not return null after this
     * call.
     */
    public void setStickers(List<Sticker> stickers) {
        if (stickers == null) {
            this.stickers = new ArrayList<>();
        } else {
            this.stickers = stickers;
        }
    }

    public void setUndoObjects(List<DrawBoardView.Board> undoObjects) {
        this.undoObjects = undoObjects;
    }
}
