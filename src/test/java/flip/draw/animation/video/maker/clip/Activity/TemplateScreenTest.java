/*
 * Opens TemplateScreen the way a user would, by picking the first template in Home's rv_category1
 * row and creating the project. The tests then check the frame strip, the guide image and the
 * drawing board frame by frame. The guide is the CustomImageView shown under the board, and it is
 * compared pixel for pixel with the template's asset PNGs. Ink is measured on board captures, and
 * export is awaited as in DrawScreenTest and then read from the static
 * TemplateScreen.savedBitmapList.
 */
package flip.draw.animation.video.maker.clip.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;
import flip.draw.animation.video.maker.clip.StickerCustom.StickerView;
import flip.draw.animation.video.maker.clip.Touch;
import flip.draw.animation.video.maker.clip.Utils.CustomImageView;

/** TemplateScreen: tracing a template chosen on Home, one frame per template image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateScreenTest {
    private TemplateScreen screen;
    private DrawBoardView board;
    private CustomImageView guide;

    /**
     * Grants the media permissions before launching, then follows Home to CreateProjectScreen to
     * TemplateScreen. The tests expect this first template to be Animal/Bounce, with four images.
     */
    @Before
    public void openFromHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeScreen home = Screens.start(HomeScreen.class);
        RecyclerView row = home.findViewById(R.id.rv_category1);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        CreateProjectScreen create = Screens.follow(home, CreateProjectScreen.class);
        create.findViewById(R.id.btnCreateProject).performClick();
        screen = Screens.follow(create, TemplateScreen.class);
        board = screen.findViewById(R.id.temp_drawView);
        guide = screen.findViewById(R.id.img_temp_onion);
    }

    /**
     * Same strip layout as DrawScreen, with different view ids for the frame cell and its menu
     * button.
     */
    private View frame(int position) {
        return Touch.item(screen.findViewById(R.id.rv_temp_page), position);
    }

    private void tapFrame(int position) {
        frame(position).findViewById(R.id.rel_frame).performClick();
    }

    private void frameMenu(int position, int item) {
        Touch.menu(frame(position).findViewById(R.id.img_frame_option), item);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        Screens.idle(50);
    }

    private int ink() {
        return Touch.ink(Touch.capture(board));
    }

    /**
     * Decodes the asset afresh and compares pixels, so it checks content rather than whether the
     * guide holds the same object.
     */
    private boolean guideShows(String asset) throws IOException {
        Bitmap expected = BitmapFactory.decodeStream(screen.getAssets().open(asset));
        return ((BitmapDrawable) guide.getDrawable()).getBitmap().sameAs(expected);
    }

    private void export() {
        ShadowToast.reset();
        click(R.id.img_create_gif);
        Touch.until(() -> shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void oneFramePerTemplateImage_guideUnderTheDrawing_strokesStayOnTheirFrame_exportPerDrawnFrame() throws IOException {
        RecyclerView strip = screen.findViewById(R.id.rv_temp_page);
        assertEquals(4, strip.getAdapter().getItemCount() - 1);
        assertTrue(guideShows("Animal/Bounce/01.png"));
        assertEquals(0.2f, guide.getAlpha(), 0.001);

        tapFrame(1);
        assertTrue(guideShows("Animal/Bounce/02.png"));
        Touch.drag(board, 20, 30, 110, 30, 200, 30);
        tapFrame(0);
        assertEquals(0, ink());
        tapFrame(1);
        assertEquals(Color.BLACK, Touch.capture(board).getPixel(100, 30));

        // Only frames 1 and 2 get ink, and export yields two bitmaps, so undrawn frames are left
        // out. The intent carries isFromDraw false.
        tapFrame(2);
        Touch.drag(board, 20, 100, 200, 100);
        export();
        Intent next = Screens.next(screen);
        assertEquals(SaveScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isFromDraw", true));
        assertEquals(2, TemplateScreen.savedBitmapList.size());
        assertFalse(TemplateScreen.savedBitmapList.get(0).sameAs(TemplateScreen.savedBitmapList.get(1)));
    }

    @Test
    public void zoomButtonTurnsDrawingOffAndPansTheGuide_secondTapDrawsAgain() {
        click(R.id.img_EnableZoom);
        Touch.drag(board, 20, 30, 200, 30);
        assertTrue(board.getHolderList().size() <= 1);
        assertEquals(0, ink());
        float[] before = new float[9];
        guide.getImageMatrix().getValues(before);
        Touch.drag(screen.findViewById(R.id.rl_temp_canvas), 100, 100, 130, 120);
        float[] after = new float[9];
        guide.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.5);

        click(R.id.img_EnableZoom);
        Touch.drag(board, 20, 30, 200, 30);
        assertTrue(ink() > 0);
    }

    @Test
    public void drawingToolsWorkOnTheTemplateFrames() {
        Touch.drag(board, 20, 30, 110, 30, 200, 30);
        click(R.id.img_undo);
        assertEquals(0, ink());
        click(R.id.img_redo);
        assertTrue(ink() > 0);
        frameMenu(0, R.id.copy);
        frameMenu(3, R.id.paste);
        assertEquals(Color.BLACK, Touch.capture(board).getPixel(100, 30));

        click(R.id.img_add_sticker);
        RecyclerView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.rvSticker);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, ((StickerView) screen.findViewById(R.id.temp_stickerView)).getStickers().size());

        // A frame added past the template has no guide and shows the frame before it as onion skin.
        RecyclerView strip = screen.findViewById(R.id.rv_temp_page);
        // The last adapter position, getItemCount() - 1, is the add cell.
        frame(strip.getAdapter().getItemCount() - 1).findViewById(R.id.rel_add).performClick();
        assertNull(((BitmapDrawable) guide.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_temp_onion).getVisibility());
    }

    @Test
    public void deletingTheFirstFrameSelectsTheOneThatFollowed() throws IOException {
        Touch.drag(board, 20, 30, 110, 30, 200, 30);
        frameMenu(0, R.id.delete);
        assertEquals(0, ink());
        assertTrue(guideShows("Animal/Bounce/02.png"));
    }

    @Test
    public void exportWithNothingDrawnShowsDrawSomethingFirst() {
        export();
        assertEquals(screen.getString(R.string.draw_something_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, guide.getVisibility());
    }
}
