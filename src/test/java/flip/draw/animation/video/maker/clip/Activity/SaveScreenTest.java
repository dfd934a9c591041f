/*
 * Tests SaveScreen against three solid 40 by 30 frames that are put into DrawScreen.pageBitmapList
 * before each test, with the save folder emptied. The preview is checked by polling its ImageView
 * until every frame has appeared, and the canvas by its layout height. Saved files are read back
 * with javax.imageio for GIF and jcodec's MP4Demuxer for MP4. Saves are awaited by counting
 * toasts, since the closing toast is the completion signal these tests wait on.
 */
package flip.draw.animation.video.maker.clip.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;
import flip.draw.animation.video.maker.clip.Utils.Ratio;
import flip.draw.animation.video.maker.clip.Utils.Util;

/** SaveScreen with frames exported by DrawScreen: preview loop, canvas ratio, GIF and MP4 files. */
@RunWith(RobolectricTestRunner.class)
public class SaveScreenTest {
    /**
     * Three distinct colours, so the set of shown frames and the per-frame GIF pixel checks can
     * tell the frames apart.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private final File folder = new File(Util.SAVE_FOLDER_PATH);

    @Before
    public void exportFrames() {
        // What DrawScreen's SaveCreateGIF leaves behind: the static list filled with one bitmap per frame.
        DrawScreen.pageBitmapList.clear();
        for (int color : COLORS) {
            Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            frame.eraseColor(color);
            DrawScreen.pageBitmapList.add(frame);
        }
        // listFiles returns null when the folder does not exist. Leftover files would push a save
        // onto a suffixed name and break the flip.gif checks.
        File[] old = folder.listFiles();
        if (old != null) for (File f : old) f.delete();
    }

    private static SaveScreen open(Ratio ratio) {
        return Screens.start(SaveScreen.class, intent(ratio));
    }

    /**
     * A project named "flip", with frame count 10, the given ratio and isFromDraw true; the saved
     * file names are built from "flip".
     */
    private static Intent intent(Ratio ratio) {
        FramesModel project = new FramesModel();
        project.setProjectName("flip");
        project.setFramesCount(10);
        project.setRatio(ratio);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveScreen.class);
        intent.putExtra("projectModel", project);
        intent.putExtra("isFromDraw", true);
        return intent;
    }

    /** Clicks a save button and waits for the task's closing toast. */
    private static void save(SaveScreen screen, int button) throws InterruptedException {
        saveAndExpect(screen, button, RuntimeEnvironment.getApplication().getString(R.string.saved_successfully));
    }

    /**
     * Records the toast count, clicks, then idles the main looper every 10 ms for up to 3000
     * rounds (about 30 s) until a new toast appears. A timeout shows up as a text mismatch in the
     * assert.
     */
    private static void saveAndExpect(SaveScreen screen, int button, String toast) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(button).performClick();
        for (int i = 0; i < 3000 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The preview's frames shown within about two seconds. */
    private static Set<Bitmap> shownFrames(SaveScreen screen) throws InterruptedException {
        // Polls every 20 ms, up to 100 times, and stops early once three distinct bitmaps have
        // been collected.
        ImageView image = screen.findViewById(R.id.ivImage);
        Set<Bitmap> shown = new HashSet<>();
        for (int i = 0; i < 100 && shown.size() < COLORS.length; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (image.getDrawable() instanceof BitmapDrawable) shown.add(((BitmapDrawable) image.getDrawable()).getBitmap());
        }
        return shown;
    }

    @Test
    public void previewLoopsEveryFrameInACanvasOfTheProjectRatio() throws InterruptedException {
        // For 4:3 the canvas height is three quarters of its width, which the test takes as the
        // screen width less 30; for example, a width of 1050 gives (int) 787.5 = 787.
        SaveScreen screen = open(Ratio.Ratio4X3);
        int width = screen.getScreenWidth() - 30;
        assertEquals((int) (width * 0.75), screen.findViewById(R.id.rlCanvas).getLayoutParams().height);

        assertEquals(new HashSet<>(DrawScreen.pageBitmapList), shownFrames(screen));
    }

    @Test
    public void previewPlaysAgainWhenTheScreenComesBackFromAPause() throws InterruptedException {
        // Clearing the ImageView after the pause and resume ensures that the frames counted
        // afterwards were drawn after the resume, not left over from before.
        ActivityController<SaveScreen> controller = Robolectric.buildActivity(SaveScreen.class, intent(Ratio.Ratio1X1)).setup();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ((ImageView) controller.get().findViewById(R.id.ivImage)).setImageDrawable(null);
        assertEquals(new HashSet<>(DrawScreen.pageBitmapList), shownFrames(controller.get()));
    }

    @Test
    public void aSaveThatFailsSaysSoInsteadOfSavedSuccessfully() throws Exception {
        SaveScreen screen = open(Ratio.Ratio1X1);
        // The delete succeeds only because @Before emptied the folder. The plain file put in its
        // place makes both the GIF save and the MP4 save fail, and finally removes it again.
        assertTrue(folder.delete());
        assertTrue(folder.createNewFile()); // a file where the save folder should be
        try {
            saveAndExpect(screen, R.id.btnSave, "Failed to save file");
            saveAndExpect(screen, R.id.btnSaveMp4, "Failed to save file");
        } finally {
            folder.delete();
        }
    }

    @Test
    public void saveGifWritesEveryFrameAndTakesAFreeName() throws Exception {
        SaveScreen screen = open(Ratio.Ratio1X1);
        save(screen, R.id.btnSave);
        File gif = new File(folder, "flip.gif");
        try (ImageInputStream in = ImageIO.createImageInputStream(gif)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            assertEquals(COLORS.length, reader.getNumImages(true));
            for (int i = 0; i < COLORS.length; i++) {
                assertEquals(40, reader.getWidth(i));
                assertEquals(30, reader.getHeight(i));
                assertEquals(COLORS[i] & 0xFFFFFF, reader.read(i).getRGB(20, 15) & 0xFFFFFF);
            }
        }

        save(screen, R.id.btnSave);
        assertTrue(new File(folder, "flip(1).gif").isFile());
    }

    @Test
    public void saveMp4WritesOneVideoFramePerBitmap() throws Exception {
        SaveScreen screen = open(Ratio.Ratio1X1);
        save(screen, R.id.btnSaveMp4);
        File mp4 = new File(folder, "flip.mp4");
        try (MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(mp4))) {
            assertEquals(COLORS.length, demuxer.getVideoTrack().getMeta().getTotalFrames());
        }
    }
}
