/*
 * Implements a touch drawing surface on an ImageView. Each gesture becomes a Board (path, paint,
 * mode and start/end corners) appended to boardList, and onDraw replays that list on every frame.
 * A DOWN event creates the board in startDrawing, MOVE events reshape it in updateDrawing, and UP
 * fixes its end in finalizeDrawing. Those three calls share currentPath, which is null between
 * gestures. Undo and redo move whole boards between boardList and undoPaths.
 */
package flip.draw.animation.video.maker.clip.DrawBoard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawBoardView extends ImageView {
    /**
     * Boards in drawing order; later entries paint over earlier ones, and eraser entries clear
     * what came before them.
     */
    private List<Board> boardList;
    private int color;
    /**
     * Read when a gesture starts and on every move, so a mode change only takes effect on the next
     * DOWN.
     */
    private DrawMode currentMode;
    /**
     * Same object as the newest board's path while a gesture is active; null means MOVE events are
     * ignored.
     */
    private Path currentPath;
    /**
     * Shared by every eraser board, so onDraw sets its width from each board before drawing.
     */
    private Paint eraserPaint;
    private boolean isEnable;
    private float lastX;
    private float lastY;
    private OnDrawInterface onDrawInterface;
    /**
     * Boards taken off boardList by undo, newest last, so redo restores them in reverse order.
     */
    private List<Board> undoPaths;
    private float widthBrush;

    public enum DrawMode {
        PENCIL, RECTANGLE, OVAL, TRIANGLE, LINE, ERASER, ARROW, STAR
    }

    /**
     * One recorded stroke or shape. Pencil and eraser boards keep their geometry in path.
     * Rectangle and oval boards keep a rebuilt rectangle or oval path. Line, arrow, star and
     * triangle boards use only the corner fields.
     */
    public static class Board implements Serializable {
        float startX;
        float startY;
        float endX;
        float endY;
        Path path = new Path();
        Paint paint;
        DrawMode mode;
        /**
         * Kept apart from the paint so onDraw can reapply it to the paint before each draw.
         */
        float strokeWidth;

        /**
         * Builds a round-capped, round-joined, anti-aliased stroke paint; the corners stay 0 until
         * startDrawing sets them.
         */
        public Board(int color, float strokeWidth, DrawMode drawMode) {
            Paint paint = new Paint();
            this.paint = paint;
            paint.setAntiAlias(true);
            this.paint.setStrokeWidth(strokeWidth);
            this.paint.setColor(color);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeJoin(Paint.Join.ROUND);
            this.paint.setStrokeCap(Paint.Cap.ROUND);
            this.mode = drawMode;
            this.strokeWidth = strokeWidth;
        }

        /**
         * Deep copy: the new Paint and Path are built from the source's, so later edits to one
         * board leave the copy unchanged.
         */
        public Board(Board board) {
            this.paint = new Paint(board.paint);
            this.path = new Path(board.path);
            this.mode = board.mode;
            this.startX = board.startX;
            this.startY = board.startY;
            this.endX = board.endX;
            this.endY = board.endY;
            this.strokeWidth = board.strokeWidth;
        }
    }

    public DrawBoardView(Context context) {
        super(context);
        init();
    }

    public DrawBoardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public DrawBoardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    /**
     * The wing points lie 30 pixels back from the end point. Example: start (0,0), end (100,0)
     * gives angle 0 and wings near (74.0, 15) and (74.0, -15). The closed head path is drawn with
     * the board's stroke paint, so it appears as an outline.
     */
    private void drawArrow(Canvas canvas, Board board) {
        float startX = board.startX;
        float startY = board.startY;
        float endX = board.endX;
        float endY = board.endY;
        canvas.drawLine(startX, startY, endX, endY, board.paint);
        double angle = (float) Math.atan2(endY - startY, endX - startX);
        // Arrowhead wings at +/-30 degrees from the line direction
        double wingAngle1 = angle - 0.5235987755982988d;
        float tip1X = endX - (((float) Math.cos(wingAngle1)) * 30.0f);
        float tip1Y = endY - (((float) Math.sin(wingAngle1)) * 30.0f);
        double wingAngle2 = angle + 0.5235987755982988d;
        float tip2X = endX - (((float) Math.cos(wingAngle2)) * 30.0f);
        float tip2Y = endY - (((float) Math.sin(wingAngle2)) * 30.0f);
        Path path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(tip1X, tip1Y);
        path.lineTo(tip2X, tip2Y);
        path.close();
        canvas.drawPath(path, board.paint);
    }

    /**
     * Draws a rectangle or oval from the bounds of the board's path, or the path itself for LINE.
     * An empty path draws nothing.
     */
    private void drawShape(Canvas canvas, Board board) {
        if (!board.path.isEmpty()) {
            switch (board.mode) {
                case RECTANGLE: {
                    RectF rectF = new RectF();
                    board.path.computeBounds(rectF, true);
                    canvas.drawRect(rectF, board.paint);
                    break;
                }
                case OVAL: {
                    RectF rectF = new RectF();
                    board.path.computeBounds(rectF, true);
                    canvas.drawOval(rectF, board.paint);
                    break;
                }
                case LINE:
                    canvas.drawPath(board.path, board.paint);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fits the star in a circle centred between the two corners, with its radius half of the
     * larger side.
     */
    private void drawStar(Canvas canvas, Board board) {
        float startX = board.startX;
        float startY = board.startY;
        float endX = board.endX;
        float endY = board.endY;
        float centerX = (startX + endX) / 2.0f;
        float centerY = (startY + endY) / 2.0f;
        // Example: start (0,0), end (100,60) gives centre (50,30), outer radius 50 and inner
        // radius 20.
        float outerRadius = Math.max(Math.abs(endX - startX), Math.abs(endY - startY)) / 2.0f;
        float innerRadius = outerRadius / 2.5f;
        Path path = new Path();
        // Ten points alternating between outer and inner radius
        for (int i = 0; i < 10; i++) {
            // Steps of 36 degrees starting at angle 0, so the first outer tip points right of the
            // centre, at (100,30) in the example above.
            float angle = (float) ((i * Math.PI) / 5.0d);
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            float pointX = centerX + (((float) Math.cos(angle)) * radius);
            float pointY = centerY + (radius * ((float) Math.sin(angle)));
            if (i == 0) {
                path.moveTo(pointX, pointY);
            } else {
                path.lineTo(pointX, pointY);
            }
        }
        path.close();
        canvas.drawPath(path, board.paint);
    }

    /**
     * The base runs along endY from startX to endX. The apex is above startY by half the drag
     * diagonal.
     */
    private void drawTriangle(Canvas canvas, Board board) {
        float startX = board.startX;
        float startY = board.startY;
        float endX = board.endX;
        float endY = board.endY;
        // Example: start (0,0), end (60,80) gives diagonal 100, half 50, base (0,80)-(60,80) and
        // apex (30,-50).
        float halfDiagonal = ((float) Math.sqrt(Math.pow(endX - startX, 2.0d) + Math.pow(endY - startY, 2.0d))) / 2.0f;
        Path path = new Path();
        path.moveTo(startX, endY);
        path.lineTo((startX + endX) / 2.0f, startY - halfDiagonal);
        path.lineTo(endX, endY);
        path.close();
        canvas.drawPath(path, board.paint);
    }

    /**
     * Pencil and eraser paths already hold every point, so only shape boards need their end corner
     * stored here.
     */
    private void finalizeDrawing(float endX, float endY) {
        if (!this.boardList.isEmpty()) {
            DrawMode drawMode = this.currentMode;
            if (drawMode != DrawMode.PENCIL && drawMode != DrawMode.ERASER) {
                List<Board> list = this.boardList;
                Board board = list.get(list.size() - 1);
                board.endX = endX;
                board.endY = endY;
                // The path is rebuilt from the final corners; for modes other than rectangle and
                // oval it is left empty.
                board.path.reset();
                DrawMode mode = this.currentMode;
                if (mode == DrawMode.RECTANGLE) {
                    board.path.addRect(board.startX, board.startY, endX, endY, Path.Direction.CW);
                } else if (mode == DrawMode.OVAL) {
                    board.path.addOval(board.startX, board.startY, endX, endY, Path.Direction.CW);
                }
            }
        }
        // Ends the gesture so stray MOVE events before the next DOWN change nothing.
        this.currentPath = null;
    }

    /**
     * Defaults are a blue 4-pixel pencil. The eraser paint is 12 pixels wide until onDraw
     * overrides its width per board.
     */
    private void init() {
        this.color = Color.parseColor("#0000FF");
        this.widthBrush = 4.0f;
        this.boardList = new ArrayList<>();
        this.undoPaths = new ArrayList<>();
        this.isEnable = true;
        this.currentMode = DrawMode.PENCIL;
        Paint paint = new Paint();
        this.eraserPaint = paint;
        paint.setAntiAlias(true);
        this.eraserPaint.setStrokeWidth(12.0f);
        this.eraserPaint.setColor(Color.TRANSPARENT);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The view renders in software, where the eraser's CLEAR blending is done.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Seeds boardList with one pencil board whose path is empty, so it draws nothing and is
        // the last entry undo can remove.
        this.boardList.add(new Board(this.color, this.widthBrush, this.currentMode));
    }

    /**
     * Each DOWN appends a new board built from the current colour, width and mode, then makes its
     * path currentPath.
     */
    private void startDrawing(float x, float y) {
        Board board = new Board(this.color, this.widthBrush, this.currentMode);
        this.boardList.add(board);
        Path path = new Path();
        this.currentPath = path;
        board.path = path;
        this.lastX = x;
        this.lastY = y;
        DrawMode drawMode = this.currentMode;
        // Shape modes only record the start corner and return without moveTo. The eraser records
        // the corner and also starts its path. The pencil only starts its path.
        if (drawMode != DrawMode.PENCIL) {
            board.startX = x;
            board.startY = y;
            if (drawMode != DrawMode.ERASER) {
                return;
            }
        }
        path.moveTo(x, y);
    }

    /**
     * Only runs during a gesture, because currentPath is null before the first DOWN and after each
     * UP.
     */
    private void updateDrawing(float x, float y) {
        Path path = this.currentPath;
        if (path != null) {
            DrawMode drawMode = this.currentMode;
            if (drawMode == DrawMode.PENCIL) {
                float prevX = this.lastX;
                float prevY = this.lastY;
                // Smooths the pencil line: the previous touch point is the control point and the
                // curve ends at the midpoint. Example: previous (10,10), new (20,30) curves to
                // (15,20).
                path.quadTo(prevX, prevY, (prevX + x) / 2.0f, (prevY + y) / 2.0f);
                this.lastX = x;
                this.lastY = y;
            } else if (drawMode == DrawMode.ERASER) {
                path.lineTo(x, y);
            } else if (!this.boardList.isEmpty()) {
                List<Board> list = this.boardList;
                Board board = list.get(list.size() - 1);
                board.endX = x;
                board.endY = y;
                // Resets the newest board's path, since currentPath is that path, so the shape is
                // redrawn from the start corner to the current point.
                this.currentPath.reset();
                DrawMode mode = this.currentMode;
                if (mode == DrawMode.RECTANGLE || mode == DrawMode.OVAL) {
                    float startX = board.startX;
                    float startY = board.startY;
                    Path shapePath = this.currentPath;
                    Path.Direction direction = Path.Direction.CW;
                    if (mode == DrawMode.RECTANGLE) {
                        shapePath.addRect(startX, startY, x, y, direction);
                    } else {
                        shapePath.addOval(startX, startY, x, y, direction);
                    }
                }
            }
            invalidate();
        }
    }

    /**
     * Also empties the undo list, so nothing can be redone after clearing; the listener is told
     * before the redraw.
     */
    public void clear() {
        this.boardList.clear();
        this.undoPaths.clear();
        notifyDraw();
        invalidate();
    }

    /**
     * Returns the live list, not a copy, so changes by the caller show on the next redraw.
     */
    public List<Board> getHolderList() {
        return this.boardList;
    }

    public List<Board> getUndoList() {
        return this.undoPaths;
    }

    public void notifyDraw() {
        OnDrawInterface listener = this.onDrawInterface;
        if (listener != null) {
            listener.onDraw();
        }
    }

    /**
     * Moves the most recently undone board back to the end of boardList; does nothing when there
     * is nothing to redo.
     */
    public void onClickRedo() {
        if (!this.undoPaths.isEmpty()) {
            List<Board> holders = this.boardList;
            List<Board> undone = this.undoPaths;
            holders.add(undone.remove(undone.size() - 1));
            notifyDraw();
            invalidate();
        }
    }

    /**
     * Moves the newest board to undoPaths; does nothing when boardList is empty.
     */
    public void onClickUndo() {
        if (!this.boardList.isEmpty()) {
            List<Board> undone = this.undoPaths;
            List<Board> holders = this.boardList;
            undone.add(holders.remove(holders.size() - 1));
            notifyDraw();
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Separate layer so the eraser's CLEAR mode only affects the drawn strokes
        int saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (Board board : this.boardList) {
            if (board.mode == DrawMode.ERASER) {
                // Eraser boards are drawn with the shared CLEAR paint, so their own colour is
                // ignored.
                this.eraserPaint.setStrokeWidth(board.strokeWidth);
                canvas.drawPath(board.path, this.eraserPaint);
            } else {
                board.paint.setStrokeWidth(board.strokeWidth);
                DrawMode drawMode = board.mode;
                if (drawMode == DrawMode.PENCIL) {
                    canvas.drawPath(board.path, board.paint);
                } else if (drawMode == DrawMode.RECTANGLE) {
                    RectF rectF = new RectF();
                    board.path.computeBounds(rectF, true);
                    canvas.drawRect(rectF, board.paint);
                } else if (drawMode == DrawMode.LINE) {
                    canvas.drawLine(board.startX, board.startY, board.endX, board.endY, board.paint);
                } else if (drawMode == DrawMode.ARROW) {
                    drawArrow(canvas, board);
                } else if (drawMode == DrawMode.STAR) {
                    drawStar(canvas, board);
                } else if (drawMode == DrawMode.TRIANGLE) {
                    drawTriangle(canvas, board);
                } else {
                    drawShape(canvas, board);
                }
            }
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // While disabled, returning false lets touches pass to other handlers, and no board is
        // created.
        if (!this.isEnable) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Any action other than DOWN, UP and MOVE only notifies the
        // listener. DOWN returns before notifying.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    updateDrawing(x, y);
                }
            } else {
                finalizeDrawing(x, y);
            }
            notifyDraw();
            return true;
        }
        startDrawing(x, y);
        return true;
    }

    public void setBrushColor(int color) {
        this.color = color;
    }

    public void setDrawEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setDrawListener(OnDrawInterface onDrawListener) {
        this.onDrawInterface = onDrawListener;
    }

    public void setDrawMode(DrawMode currentMode) {
        this.currentMode = currentMode;
    }

    /**
     * Copies each board in both lists, so later drawing changes these copies and not the boards
     * passed in.
     */
    public void setList(List<Board> newHolderList, List<Board> newUndoList) {
        this.boardList = new ArrayList<>();
        for (Board board : newHolderList) {
            this.boardList.add(new Board(board));
        }
        this.undoPaths = new ArrayList<>();
        for (Board board : newUndoList) {
            this.undoPaths.add(new Board(board));
        }
        invalidate();
    }

    /**
     * Applies only to boards created after this call; existing boards keep their stored stroke
     * width.
     */
    public void setWidth(float widthBrush) {
        this.widthBrush = widthBrush;
    }
}
