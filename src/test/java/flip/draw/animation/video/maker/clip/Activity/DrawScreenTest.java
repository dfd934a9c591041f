/*
 * Drives DrawScreen under Robolectric with native graphics, so strokes, shapes and stickers become
 * real pixels that the tests read back with Touch.capture. Each test opens the screen with a blank
 * project, or walks Home and CreateProjectScreen to it, and stores the screen, its board and its
 * sticker view in fields. It then acts through view clicks, frame-strip menu items and simulated
 * drags, idling after clicks so dialogs and adapters settle. Exports are judged by the next
 * started activity's intent and by the static DrawScreen.pageBitmapList.
 */
package flip.draw.animation.video.maker.clip.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import flip.draw.animation.video.maker.clip.Dialog.BackDialog;
import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;
import flip.draw.animation.video.maker.clip.StickerCustom.StickerView;
import flip.draw.animation.video.maker.clip.Touch;

import java.util.ArrayList;
import java.util.List;

/** DrawScreen: drawing a flipbook on a blank project. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawScreenTest {
    /**
     * Set by show; every helper below reads these fields, so show must run before any of them.
     */
    private DrawScreen draw;
    private DrawBoardView board;
    private StickerView stickers;

    /**
     * Runs before every test because exports need these two media permissions; the
     * permission-request test denies them again afterwards.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** DrawScreen as CreateProjectScreen starts it for a blank project. */
    private void open() {
        show(Screens.start(DrawScreen.class, intent()));
    }

    /**
     * Builds a launch intent whose FramesModel carries only a project name, under the
     * "projectModel" extra; the ActivityController test reuses it.
     */
    private static Intent intent() {
        FramesModel model = new FramesModel();
        model.setProjectName("Walk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawScreen.class);
        return intent.putExtra("projectModel", model);
    }

    /**
     * Rebinds the fields to a given screen, so a test that reaches DrawScreen another way
     * (following CreateProjectScreen, or through an ActivityController) still uses the same
     * helpers.
     */
    private void show(DrawScreen screen) {
        draw = screen;
        board = draw.findViewById(R.id.drawBoardView);
        stickers = draw.findViewById(R.id.stickerView);
    }

    /**
     * Idles after the click so that posted work, and any dialog the click opens, exist before the
     * caller looks them up.
     */
    private void click(int id) {
        draw.findViewById(id).performClick();
        Screens.idle(50);
    }

    private View frame(int position) {
        return Touch.item(draw.findViewById(R.id.recycle_frame), position);
    }

    private void tapFrame(int position) {
        frame(position).findViewById(R.id.rl_frames).performClick();
    }

    /**
     * The strip holds one more item than there are frames, and that last item at index
     * frameCount() is the cell whose rl_insert view adds a frame.
     */
    private void insertFrame() {
        frame(frameCount()).findViewById(R.id.rl_insert).performClick();
    }

    private void frameMenu(int position, int item) {
        Touch.menu(frame(position).findViewById(R.id.iv_frame_option), item);
    }

    /**
     * The insert cell is subtracted from the adapter count; for example, 3 adapter items mean 2
     * frames.
     */
    private int frameCount() {
        return ((RecyclerView) draw.findViewById(R.id.recycle_frame)).getAdapter().getItemCount() - 1;
    }

    /**
     * A horizontal drag along y 30 from x 20 through x 110 to x 200; the pixel checks at (100, 30)
     * and (40, 30) rely on this path.
     */
    private void stroke() {
        Touch.drag(board, 20, 30, 110, 30, 200, 30);
    }

    /**
     * Takes the sticker list from the latest dialog and idles before picking item 0, because
     * findViewHolderForAdapterPosition returns null until the list has been laid out.
     */
    private void addSticker() {
        click(R.id.res_add_sticker);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvSticker);
        Screens.idle(50);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(50);
    }

    /**
     * Each call adds one text sticker to the StickerView; the first test counts it together with
     * addSticker's sticker.
     */
    private void addText(String text) {
        click(R.id.res_add_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etText)).setText(text);
        dialog.findViewById(R.id.btnAdd).performClick();
        Screens.idle(50);
    }

    /**
     * Toasts are reset first so that an older toast cannot end the wait. Polling covers an export
     * that completes after the click returns, and callers tell success from refusal by whether an
     * activity or a toast appeared.
     */
    private void export() {
        ShadowToast.reset();
        click(R.id.res_create_gif);
        Touch.until(() -> shadowOf(draw).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
    }

    private String string(int id) {
        return draw.getString(id);
    }

    @Test
    public void fromCreateProject_twoFramesDrawnExportTwoDifferentBitmaps() {
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.ll_create_project).performClick();
        CreateProjectScreen create = Screens.follow(home, CreateProjectScreen.class);
        ((EditText) create.findViewById(R.id.etName)).setText("Walk");
        create.findViewById(R.id.btnCreateProject).performClick();
        show(Screens.follow(create, DrawScreen.class));
        assertEquals("Walk", ((TextView) draw.findViewById(R.id.tvTitle)).getText().toString());

        stroke();
        insertFrame();
        assertEquals(2, frameCount());
        click(R.id.res_add_shape);
        click(R.id.res_rectangle);
        Touch.drag(board, 60, 60, 100, 100, 160, 140);
        addSticker();
        addText("Hi");
        assertEquals(2, stickers.getStickers().size());

        export();
        Intent next = Screens.next(draw);
        assertEquals(SaveScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromDraw", false));
        // The list holds one bitmap per frame, in frame order.
        assertEquals(2, DrawScreen.pageBitmapList.size());
        Bitmap first = DrawScreen.pageBitmapList.get(0);
        assertFalse(first.sameAs(DrawScreen.pageBitmapList.get(1)));
    }

    @Test
    public void pencilTakesTheChosenSize_eraserClears_eachShapeDrawsItsOwnFigure() {
        open();
        ((SeekBar) draw.findViewById(R.id.sb_size)).setProgress(30);
        stroke();
        Bitmap drawn = Touch.capture(board);
        assertEquals(Color.BLACK, drawn.getPixel(100, 30));
        assertEquals(Color.BLACK, drawn.getPixel(100, 42));

        click(R.id.res_eraser);
        Touch.drag(board, 100, 0, 100, 80);
        Bitmap erased = Touch.capture(board);
        assertEquals(Color.TRANSPARENT, erased.getPixel(100, 30));
        assertEquals(Color.BLACK, erased.getPixel(40, 30));

        // Each shape is drawn on a frame cleared by res_delete, so every capture holds that figure
        // alone. Each must leave ink and differ from all the earlier ones.
        int[] shapes = {R.id.res_rectangle, R.id.res_oval, R.id.res_line, R.id.res_arrow, R.id.res_triangle, R.id.res_star};
        List<Bitmap> figures = new ArrayList<>();
        for (int shape : shapes) {
            click(R.id.res_delete);
            click(R.id.res_add_shape);
            click(shape);
            Touch.drag(board, 100, 60, 140, 100, 180, 140);
            Bitmap figure = Touch.capture(board);
            assertTrue(Touch.ink(figure) > 0);
            for (Bitmap other : figures) assertFalse(figure.sameAs(other));
            figures.add(figure);
        }
    }

    @Test
    public void colourPickerAddsTheColourToThePaletteOnce() {
        open();
        RecyclerView palette = draw.findViewById(R.id.rvColor);
        assertEquals(1, palette.getAdapter().getItemCount());
        click(R.id.res_color_picker);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(2, palette.getAdapter().getItemCount());
        int picked = DrawScreen.colorList.get(1);
        stroke();
        assertEquals(picked, Touch.capture(board).getPixel(100, 30));

        click(R.id.res_color_picker);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.color_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(2, palette.getAdapter().getItemCount());
    }

    @Test
    public void undoAndRedoWalkTheStrokes_clearEmptiesTheFrame() {
        open();
        stroke();
        Touch.drag(board, 20, 100, 110, 100, 200, 100);
        click(R.id.res_undo);
        Bitmap undone = Touch.capture(board);
        assertEquals(Color.TRANSPARENT, undone.getPixel(100, 100));
        assertEquals(Color.BLACK, undone.getPixel(100, 30));
        click(R.id.res_undo);
        assertEquals(0, Touch.ink(Touch.capture(board)));

        insertFrame();
        tapFrame(0);
        click(R.id.res_redo);
        click(R.id.res_redo);
        Bitmap redone = Touch.capture(board);
        assertEquals(Color.BLACK, redone.getPixel(100, 100));
        assertEquals(Color.BLACK, redone.getPixel(100, 30));

        // Clearing and then undoing ends with no ink and no holders, so the undo does not bring
        // back the cleared strokes.
        click(R.id.res_delete);
        click(R.id.res_undo);
        assertEquals(0, Touch.ink(Touch.capture(board)));
        assertTrue(board.getHolderList().isEmpty());
    }

    @Test
    public void frameStripCopiesPastesAddsAndDeletesFrames() {
        open();
        stroke();
        insertFrame();
        assertEquals(0, Touch.ink(Touch.capture(board)));
        frameMenu(0, R.id.copy);
        frameMenu(1, R.id.paste);
        assertTrue(Touch.ink(Touch.capture(board)) > 0);
        ShadowToast.reset();
        frameMenu(1, R.id.paste);
        assertEquals(string(R.string.nothing_to_paste), ShadowToast.getTextOfLatestToast());

        // addPageAfter 0 gives [A, N1, B] and shows the empty N1; addPageBefore 1 gives [A, N2,
        // N1, B]. The two deletes at position 1 leave [A, B], which is why frame 1 still has ink.
        frameMenu(0, R.id.addPageAfter);
        assertEquals(3, frameCount());
        assertEquals(0, Touch.ink(Touch.capture(board)));
        frameMenu(1, R.id.addPageBefore);
        assertEquals(4, frameCount());
        frameMenu(1, R.id.delete);
        frameMenu(1, R.id.delete);
        assertEquals(2, frameCount());
        tapFrame(1);
        assertTrue(Touch.ink(Touch.capture(board)) > 0);

        // The first frame's menu hides addPageBefore. After one delete only A remains, and
        // deleting it is refused with the toast, so the count stays at 1.
        frame(0).findViewById(R.id.iv_frame_option).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.addPageBefore).isVisible());
        frameMenu(1, R.id.delete);
        frameMenu(0, R.id.delete);
        assertEquals(1, frameCount());
        assertEquals("Add Minimum 1 Frame", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteWithNothingCopiedShowsNothingToPaste() {
        open();
        frameMenu(0, R.id.paste);
        assertEquals(string(R.string.nothing_to_paste), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousFrameShowsAsOnionSkin() {
        open();
        stroke();
        insertFrame();
        View onion = draw.findViewById(R.id.rel_onion);
        assertEquals(View.VISIBLE, onion.getVisibility());
        assertEquals(Color.BLACK, Touch.capture(draw.findViewById(R.id.backDrawBoardView)).getPixel(100, 30));
        tapFrame(0);
        assertEquals(View.GONE, onion.getVisibility());
    }

    @Test
    public void playShowsTheFramesInTurn_stopReturnsToEditing() throws InterruptedException {
        open();
        stroke();
        insertFrame();
        addSticker();
        click(R.id.res_play);
        assertEquals(View.GONE, draw.findViewById(R.id.ll_edit_tool).getVisibility());
        Touch.until(() -> stickers.getStickers().isEmpty() && Touch.ink(Touch.capture(board)) > 0);
        Touch.until(() -> stickers.getStickers().size() == 1 && Touch.ink(Touch.capture(board)) == 0);
        Touch.drag(board, 20, 100, 200, 100);
        assertTrue(board.getHolderList().isEmpty());

        // After stop, five checks over about 300 ms confirm the board no longer changes. A drag
        // then adds exactly one holder, so drawing works again.
        click(R.id.res_play);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.ll_edit_tool).getVisibility());
        Bitmap shown = Touch.capture(board);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            Screens.idle(10);
            assertTrue("playback went on after stop", shown.sameAs(Touch.capture(board)));
        }
        int strokes = board.getHolderList().size();
        Touch.drag(board, 20, 100, 200, 100);
        assertEquals(strokes + 1, board.getHolderList().size());
    }

    @Test
    public void closingTheScreenWhilePlayingEndsPlayback() throws InterruptedException {
        ActivityController<DrawScreen> controller = Robolectric.buildActivity(DrawScreen.class, intent()).setup();
        show(controller.get());
        insertFrame();
        click(R.id.res_play);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        int closedOn = draw.frameIndex[0];
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("playback still steps through the frames", closedOn, draw.frameIndex[0]);
        }
    }

    @Test
    public void settingDialogRenamesTheProject() {
        open();
        click(R.id.res_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etProjectName)).setText("Jump");
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Jump", ((TextView) draw.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void backAsksFirst_yesFinishes() {
        open();
        click(R.id.ivBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BackDialog);
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(draw.isFinishing());
        click(R.id.ivBack);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(draw.isFinishing());
    }

    @Test
    public void exportWithNothingDrawnShowsDrawSomethingFirst() {
        open();
        export();
        assertEquals(string(R.string.draw_something_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(draw).getNextStartedActivity());
    }

    @Test
    public void exportWithoutStorageAccessAsksAndGoesOnOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        open();
        stroke();
        click(R.id.res_create_gif);
        ShadowActivity.PermissionsRequest request = shadowOf(draw).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        shadowOf(draw).getNextStartedActivity(); // the system's permission screen
        draw.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        Touch.until(() -> shadowOf(draw).peekNextStartedActivity() != null);
        assertEquals(SaveScreen.class.getName(), Screens.next(draw).getComponent().getClassName());
        assertEquals(1, DrawScreen.pageBitmapList.size());
    }
}
