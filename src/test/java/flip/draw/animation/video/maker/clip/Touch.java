package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.BooleanSupplier;

/** Finger strokes on the drawing screens, their frame strips, and waits for their background work. */
public final class Touch {
    private Touch() {
    }

    /** One finger goes down at the first point, moves through the others and lifts at the last. */
    public static void drag(View view, float... xy) {
        long time = SystemClock.uptimeMillis();
        send(view, time, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 0; i < xy.length; i += 2) {
            send(view, time, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        send(view, time, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private static void send(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void tap(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    /** Runs the main looper while AsyncTasks and Timers work on their own threads, until done. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the view shows, drawn into a bitmap. */
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The number of pixels that aren't fully transparent. */
    public static int ink(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) >>> 24 != 0) count++;
            }
        }
        return count;
    }

    /** The item view at position of a frame strip, once the strip has laid it out. */
    public static View item(RecyclerView strip, int position) {
        Screens.idle(50);
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the popup menu of anchor and picks item in it. */
    public static void menu(View anchor, int item) {
        anchor.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
