/*
 * Holds an ordered list of stickers and turns touches into matrix edits. onTouchDown picks an icon
 * of the selected sticker or the topmost sticker hit, and records the down point, pivot, start
 * distance, start angle and start matrix. Each later move rebuilds the matrix from that start
 * state instead of adding deltas, so rounding never accumulates. Icon touches go to the icon,
 * which passes them on to its own event object. Committed changes pass through notifyChanged to
 * the OnStickerInterface listener, and a drag or pinch is reported once, on finger up.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import flip.draw.animation.video.maker.clip.R;

/**
 * The sticker layer of a frame. Stickers are drawn in list order through their matrices; the
 * selected one gets a border and corner icons (delete, flip, zoom) while editing. A touch that
 * hits neither a sticker nor an icon is not consumed, so it reaches the drawing view underneath.
 */
public class StickerView extends View {
    /**
     * The only direction flipCurrentSticker acts on.
     */
    public static final int FLIP_HORIZONTALLY = 1;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    /**
     * Set by a second finger going down on a selected sticker, and cleared when either finger
     * lifts.
     */
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    /**
     * Set when the down lands on an icon; while it holds, a second finger does not start a pinch.
     */
    private static final int MODE_ICON = 3;

    public interface OnStickerOperationListener {
        void onStickerZoomFinished(Sticker sticker);
    }

    /**
     * Read once from XML; when true, the touched sticker moves to the end of the list, so it is
     * drawn on top and hit-tested first.
     */
    private final boolean bringToFrontCurrentSticker;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    /**
     * Snapshot of the sticker matrix at gesture start; every move recomputes from it.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix reused on each move; setMatrix copies its values into the sticker's own
     * matrix, so no sticker shares it.
     */
    private final Matrix moveMatrix = new Matrix();
    private List<Sticker> stickers = new ArrayList<>();
    private boolean showIcons;
    private boolean showBorder;
    private boolean locked;
    /**
     * Set when a sticker is added or touched, and cleared only through setEdit(false).
     */
    private boolean edited;
    /**
     * Marks a drag, pinch or zoom that has moved a matrix but not yet been reported; notifyChanged
     * clears it.
     */
    private boolean changed;
    private int currentMode = MODE_NONE;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    /**
     * Pivot for scale and rotation: the sticker centre for drags and icon gestures, the midpoint
     * of the two fingers for a pinch.
     */
    private PointF midPoint = new PointF();
    private float downX;
    private float downY;
    /**
     * Start distance and angle, measured from the pivot to the finger or between the two fingers;
     * moves divide by the distance and subtract the angle.
     */
    private float oldDistance;
    private float oldRotation;
    private OnStickerInterface onStickerInterface;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
        // Defaults: icons and border on, a black border at alpha 128, no bring-to-front.
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
        bringToFrontCurrentSticker = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
        borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.BLACK));
        borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 128));
        a.recycle();
        // 2dp wide: 2 pixels at density 1, 6 pixels at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Order matters: findIcon returns the first icon containing the point, so delete wins
        // where icons overlap.
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_close),
                BitmapStickerIcon.LEFT_TOP, new DeleteIconEvent()));
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip),
                BitmapStickerIcon.RIGHT_TOP, new FlipHorizontallyEvent()));
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_scale),
                BitmapStickerIcon.RIGHT_BOTTOM, new ZoomIconEvent()));
    }

    public void setOnStickerInterface(OnStickerInterface onStickerInterface) {
        this.onStickerInterface = onStickerInterface;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /**
     * The live list: a frame model that stores it follows later changes of this view.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Shows a copy of the given list, so editing here never changes a list another view shows.
     * Nothing is selected afterwards.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = new ArrayList<>(stickers);
        currentSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isEdited() {
        return edited;
    }

    /**
     * Ending the edit deselects the sticker, so border and icons are not captured with the frame.
     */
    public void setEdit(boolean edited) {
        this.edited = edited;
        if (!edited) {
            currentSticker = null;
        }
        invalidate();
    }

    public void setLocked(boolean locked) {
        // While locked, onDraw hides the border and icons and every touch is refused, but the
        // selection is kept.
        this.locked = locked;
    }

    public void setBorder(boolean border) {
        // One flag drives both, so after this call border and icons show or hide together.
        showBorder = border;
        showIcons = border;
        invalidate();
    }

    /**
     * Adds and selects the sticker, centred at half the scale that fits the view. Before layout
     * the view has no size, so the placement waits for it.
     */
    public void addSticker(Sticker sticker) {
        if (isLaidOut()) {
            placeSticker(sticker);
        } else {
            post(() -> placeSticker(sticker));
        }
        // The sticker is listed and selected at once, even when placement is deferred; until
        // placement runs, its matrix is left as it was.
        stickers.add(sticker);
        currentSticker = sticker;
        edited = true;
        notifyChanged();
    }

    private void placeSticker(Sticker sticker) {
        // A laid-out view of zero size leaves the matrix unchanged.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 270x270 sticker in a 1080x1920 view gives min(4, 7.11) / 2 = 2. The translate
        // puts its corner at (405, 825), and scaling by 2 about (540, 960) moves the corner to
        // (270, 690), so the 540-pixel result stays centred.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2f;
        Matrix matrix = sticker.getMatrix();
        matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        invalidate();
    }

    public void removeAllStickers() {
        // Clears the live list in place, so a model holding the list from getStickers sees it
        // empty too.
        stickers.clear();
        currentSticker = null;
        notifyChanged();
    }

    public void removeCurrentSticker() {
        // Does nothing when no sticker is selected.
        if (currentSticker != null) {
            stickers.remove(currentSticker);
            currentSticker = null;
            notifyChanged();
        }
    }

    /**
     * Mirrors the current sticker about its own centre; only FLIP_HORIZONTALLY is used.
     */
    public void flipCurrentSticker(int direction) {
        if (currentSticker != null && direction == FLIP_HORIZONTALLY) {
            // preScale acts in the sticker's own coordinates, so the mirror line stays on the
            // sticker's own centre whatever its rotation or position.
            currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
            notifyChanged();
        }
    }

    /**
     * Scales and rotates the current sticker about its centre by how far the finger has moved
     * from where it went down (on the zoom icon).
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // Relies on the midPoint, oldDistance, oldRotation and downMatrix recorded by onTouchDown
        // for the same gesture. Example: the finger went down 100 px from the centre at 0° and is
        // now 150 px away at 90°, giving scale 1.5 and a 90° turn from the down matrix.
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        currentSticker.setMatrix(moveMatrix);
        // Not reported here; onTouchEvent reports it when the finger lifts.
        changed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // List order is paint order, so the last sticker is drawn on top.
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null || locked) {
            return;
        }
        float[] p = currentSticker.getMappedBoundPoints();
        if (showBorder) {
            // The segments run left-top to right-top, to right-bottom, to left-bottom and back to
            // left-top, so the outline follows rotation and flip.
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                    p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        }
        if (showIcons) {
            for (BitmapStickerIcon icon : icons) {
                // Icons are repositioned on every draw; the position indexes a corner pair, so
                // RIGHT_BOTTOM (3) reads p[6] and p[7].
                icon.moveTo(p[2 * icon.getPosition()], p[2 * icon.getPosition() + 1]);
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false lets the touch fall through to the view underneath.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch replaces a drag in progress but never an icon gesture; its pivot is the
                // midpoint of the first two pointers.
                if (currentSticker != null && currentMode != MODE_ICON && event.getPointerCount() > 1) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(currentSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER) {
                    // Lifting either finger ends the pinch, and the remaining finger moves nothing
                    // until a new down.
                    currentMode = MODE_NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The icon's up handler runs only on a real ACTION_UP, not on a cancel.
                if (currentMode == MODE_ICON && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    currentIcon.onActionUp(this, event);
                }
                currentMode = MODE_NONE;
                currentIcon = null;
                // Drags, pinches and zooms are reported once here, not on every move.
                if (changed) {
                    notifyChanged();
                }
                invalidate();
                break;
        }
        // Once a down is consumed, every later action of the gesture is consumed too, so this view
        // keeps receiving it.
        return true;
    }

    /**
     * An icon of the selected sticker wins over the stickers; otherwise the topmost sticker under
     * the finger is selected for dragging. Returns false when nothing was hit.
     */
    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // Reset so that a tap without movement reports nothing.
        changed = false;
        // Icons are hit-tested only while they are visible and a sticker is selected.
        currentIcon = currentSticker != null && showIcons ? findIcon(downX, downY) : null;
        if (currentIcon != null) {
            currentMode = MODE_ICON;
        } else {
            // A miss clears the selection, so the border disappears and the next touch cannot hit
            // an icon.
            currentSticker = findSticker(downX, downY);
            if (currentSticker == null) {
                invalidate();
                // false lets the drawing view underneath take the whole gesture.
                return false;
            }
            currentMode = MODE_DRAG;
            if (bringToFrontCurrentSticker) {
                // Remove then append moves the sticker to the end: the top paint layer and the
                // first one findSticker checks.
                stickers.remove(currentSticker);
                stickers.add(currentSticker);
            }
        }
        edited = true;
        // Recorded in both drag and icon modes; the zoom icon's gesture reads these through
        // zoomAndRotateCurrentSticker.
        midPoint = currentSticker.getMappedCenterPoint();
        oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        downMatrix.set(currentSticker.getMatrix());
        if (currentIcon != null) {
            // Called last, after all gesture state is set, so the icon event sees a ready state.
            currentIcon.onActionDown(this, event);
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (currentMode == MODE_DRAG) {
            moveMatrix.set(downMatrix);
            // The offset from the down point is applied to the down matrix: a drag from (100, 100)
            // to (130, 90) moves the sticker by (30, -10), however many moves came in between.
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            currentSticker.setMatrix(moveMatrix);
            changed = true;
        } else if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
            // Current finger spread over the starting spread: 200 px grown to 300 px scales by
            // 1.5.
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            moveMatrix.set(downMatrix);
            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            moveMatrix.postRotate(rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation,
                    midPoint.x, midPoint.y);
            currentSticker.setMatrix(moveMatrix);
            changed = true;
        } else if (currentMode == MODE_ICON) {
            currentIcon.onActionMove(this, event);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        float[] p = currentSticker.getMappedBoundPoints();
        for (BitmapStickerIcon icon : icons) {
            // Icons are placed here as well, since they may not yet have been drawn at the current
            // matrix.
            icon.moveTo(p[2 * icon.getPosition()], p[2 * icon.getPosition() + 1]);
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Walks from the end so the sticker drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void notifyChanged() {
        // Cleared so that ACTION_UP does not report the same change again.
        changed = false;
        invalidate();
        if (onStickerInterface != null) {
            onStickerInterface.onStickerMove();
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Degrees in -180..180 from the positive x axis; view y points down, so a clockwise turn
        // on screen is positive.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
