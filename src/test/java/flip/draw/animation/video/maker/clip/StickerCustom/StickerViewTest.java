/*
 * Each test opens DrawScreen with a FramesModel named "Walk", taps the add-sticker button and
 * picks the first sticker in the dialog's list, keeping the StickerView and its current sticker.
 * The tests then send finger strokes through Touch at the sticker's centre or at corners taken
 * from getMappedBoundPoints, and compare the mapped points before and after.
 */
package flip.draw.animation.video.maker.clip.StickerCustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import flip.draw.animation.video.maker.clip.Activity.DrawScreen;
import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;
import flip.draw.animation.video.maker.clip.Touch;

/** The sticker layer of DrawScreen: a sticker from AddStickerDialog is moved, zoomed, flipped and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private DrawScreen draw;
    private StickerView view;
    private Sticker sticker;

    @Before
    public void addSticker() {
        FramesModel model = new FramesModel();
        model.setProjectName("Walk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawScreen.class);
        draw = Screens.start(DrawScreen.class, intent.putExtra("projectModel", model));
        draw.findViewById(R.id.res_add_sticker).performClick();
        // The dialog's list must be laid out before findViewHolderForAdapterPosition can return
        // its first row.
        Screens.idle(50);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvSticker);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(50);
        view = draw.findViewById(R.id.stickerView);
        // The sticker just added is the current one, so every test starts from it.
        sticker = view.getCurrentSticker();
    }

    private static float width(float[] p) {
        // The length of the edge between the first two bound points, that is (p[0], p[1]) and
        // (p[2], p[3]).
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    @Test
    public void dragMovesTheSticker_touchBesideItReachesTheDrawing() {
        PointF centre = sticker.getMappedCenterPoint();
        Touch.drag(view, centre.x, centre.y, centre.x + 20, centre.y + 10, centre.x + 40, centre.y + 20);
        assertEquals(centre.x + 40, sticker.getMappedCenterPoint().x, 0.5);
        assertEquals(centre.y + 20, sticker.getMappedCenterPoint().y, 0.5);

        DrawBoardView board = draw.findViewById(R.id.drawBoardView);
        // Counted before the stroke, so exactly one new holder shows the touch reached the board.
        int strokes = board.getHolderList().size();
        // Near the canvas corner and away from the sticker, so the sticker layer must pass the
        // stroke on.
        Touch.drag(draw.findViewById(R.id.rel_canvas), 5, 5, 30, 5);
        assertEquals(strokes + 1, board.getHolderList().size());
    }

    @Test
    public void zoomIconScalesAndRotatesAboutTheCentre() {
        float[] p = sticker.getMappedBoundPoints();
        PointF centre = sticker.getMappedCenterPoint();
        // The right-bottom corner dragged twice as far from the centre and a quarter turn on.
        float dx = p[6] - centre.x;
        float dy = p[7] - centre.y;
        // (-2dy, 2dx) is (dx, dy) turned a quarter and doubled; for dx = dy = 50 the finger ends
        // at (cx - 100, cy + 100).
        Touch.drag(view, p[6], p[7], centre.x - 2 * dy, centre.y + 2 * dx);
        float[] q = sticker.getMappedBoundPoints();
        assertEquals(2 * width(p), width(q), 1);
        // After a quarter turn the edge that was flat stands upright, so its x ends meet and its y
        // span is twice the old width.
        assertEquals(0, q[2] - q[0], 1);
        assertEquals(2 * width(p), q[3] - q[1], 1);
    }

    @Test
    public void flipIconMirrorsTheSticker() {
        float[] p = sticker.getMappedBoundPoints();
        Touch.tap(view, p[2], p[3]);
        float[] q = sticker.getMappedBoundPoints();
        // Mirroring swaps the first two bound points.
        assertEquals(p[2], q[0], 0.5);
        assertEquals(p[0], q[2], 0.5);
    }

    @Test
    public void closeIconDeletesTheSticker() {
        float[] p = sticker.getMappedBoundPoints();
        // The first bound point holds the close icon.
        Touch.tap(view, p[0], p[1]);
        assertTrue(view.getStickers().isEmpty());
        assertNull(view.getCurrentSticker());
    }
}
