/*
 * Robolectric tests that drive the creations screen from the home screen over real files. Before
 * each test the save folder is refilled with two two-frame GIFs and a one-frame MP4. Each test
 * opens the screen through the home button with storage granted, finds rows by their shown name
 * and acts on them through their popup menu and confirm dialog. Background loading is waited out
 * by idling the main looper between short sleeps. The folder on disk and Robolectric's recorded
 * intents, dialogs, toasts and content-resolver deletes are what the tests read back.
 */
package flip.draw.animation.video.maker.clip.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.jcodec.api.android.AndroidSequenceEncoder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import flip.draw.animation.video.maker.clip.DrawBoard.AnimatedGifEncoder;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Screens;
import flip.draw.animation.video.maker.clip.Utils.Util;

/** Home → My creation: the GIF and Video tabs over the save folder, share, delete and preview. */
@RunWith(RobolectricTestRunner.class)
public class CreationScreenTest {
    /**
     * Both media permissions that the home screen requests for creations, in the order the
     * permission test compares.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Its parent is Downloads and its grandparent the storage root; both setup and the
     * unmakeable-folder test rely on that layout.
     */
    private final File folder = new File(Util.SAVE_FOLDER_PATH);

    /**
     * Wipes the folder's files and writes a.gif, b.gif and c.mp4 anew, so a deletion in one test
     * doesn't leak into the next.
     */
    @Before
    public void saveCreations() throws Exception {
        // A phone's layout: mounted storage holding Download/, the root that the FileProvider shares.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        folder.mkdirs();
        File[] old = folder.listFiles();
        // listFiles gives null when the folder could not be made, and then there is nothing to
        // clear.
        if (old != null) for (File f : old) f.delete();
        // One 20×20 bitmap is reused, recoloured red and then blue, so each GIF gets the two
        // frames the preview test counts; the video then gets its last, blue, state.
        Bitmap frame = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (String name : new String[]{"a.gif", "b.gif"}) {
            AnimatedGifEncoder encoder = new AnimatedGifEncoder();
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // finish must run before try-with-resources closes out, since it completes the
                // file.
                encoder.start(out);
                frame.eraseColor(Color.RED);
                encoder.addFrame(frame);
                frame.eraseColor(Color.BLUE);
                encoder.addFrame(frame);
                encoder.finish();
            }
        }
        // 2 is the frame rate; the single encoded image makes c.mp4 one frame long.
        AndroidSequenceEncoder video = AndroidSequenceEncoder.createSequenceEncoder(new File(folder, "c.mp4"), 2);
        video.encodeImage(frame);
        video.finish();
    }

    /**
     * The grant comes first so that the home button starts CreationScreen at once instead of
     * asking; follow asserts that the started intent names CreationScreen and starts it with that
     * intent.
     */
    private static CreationScreen openCreations() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.ll_creation).performClick();
        return Screens.follow(home, CreationScreen.class);
    }

    /**
     * Page 0 is the GIF tab and page 1 the Video tab, as the counts the tests expect show.
     */
    private static RecyclerView tab(CreationScreen screen, int page) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return root.findViewById(R.id.rvAlbum);
    }

    /**
     * Every position needs a laid-out view holder; findViewHolderForAdapterPosition returns null
     * otherwise and the lookup fails.
     */
    private static View item(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) view.findViewById(R.id.tvProjectName)).getText().toString())) return view;
        }
        // Fails the test when no row shows the name, as when a row was expected but removed.
        throw new AssertionError("no item " + name);
    }

    /**
     * Opens the row's popup through ivMore and fires the item with the given id, then idles the
     * looper so the screen's response has run before any assertion.
     */
    private static void menu(View item, int action) {
        item.findViewById(R.id.ivMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * button is a DialogInterface.BUTTON_* constant, and the latest dialog must be an AlertDialog.
     */
    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, while the main looper delivers
     * the results of background work; the final assert turns a timeout into a failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void tabsListTheSavedGifsAndVideos() {
        CreationScreen screen = openCreations();
        // 2 = a.gif and b.gif on the GIF tab; 1 = c.mp4 on the Video tab.
        assertEquals(2, tab(screen, 0).getAdapter().getItemCount());
        assertEquals(1, tab(screen, 1).getAdapter().getItemCount());
        item(tab(screen, 1), "c.mp4");
    }

    @Test
    public void emptyFolderShowsNotFound() {
        // Empties the folder that setup filled, so the GIF tab loads nothing.
        for (File f : folder.listFiles()) f.delete();
        CreationScreen screen = openCreations();
        // The list's parent is the page layout that also holds llNotFound.
        View page = (View) tab(screen, 0).getParent();
        assertEquals(View.GONE, tab(screen, 0).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.llNotFound).getVisibility());
    }

    @Test
    public void tabsListTheirFilesAgainWhenTheSystemRecreatesTheScreen() throws InterruptedException {
        openCreations();
        // openCreations is called for its permission grant; this controller builds a second
        // CreationScreen that recreate can destroy and rebuild.
        ActivityController<CreationScreen> controller = Robolectric.buildActivity(CreationScreen.class).setup();
        controller.recreate();
        // The pages now are the fragments the system rebuilt, which list on resume.
        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        // Fragment order in the manager is taken to match tab order: 0 for GIFs, 1 for videos.
        RecyclerView gifs = pages.get(0).getView().findViewById(R.id.rvAlbum);
        RecyclerView videos = pages.get(1).getView().findViewById(R.id.rvAlbum);
        // The counts are awaited rather than read at once, since the listing may finish after
        // recreate returns.
        await(() -> gifs.getAdapter().getItemCount() == 2 && videos.getAdapter().getItemCount() == 1);
    }

    /**
     * Downloads is replaced by a plain file, so the save folder under it can't be made, and the
     * latest toast must be failed_to_create_directory.
     */
    @Test
    public void aSaveFolderThatCannotBeMadeIsToldInAToast() throws Exception {
        for (File f : folder.listFiles()) f.delete();
        File downloads = folder.getParentFile();
        // Downloads is moved aside rather than deleted, so that finally can put it back with its
        // contents.
        File kept = new File(downloads.getPath() + ".kept");
        assertTrue(downloads.renameTo(kept));
        try {
            // createNewFile succeeds only because the rename left the path empty.
            assertTrue(downloads.createNewFile()); // a file where the folder's parent should be
            openCreations();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failed_to_create_directory),
                    ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when an assertion fails, so later tests find their folder; the placeholder
            // file goes first to free the name for the rename back.
            downloads.delete();
            kept.renameTo(downloads);
        }
    }

    /**
     * Without a prior grant the click only requests both permissions and starts nothing; a denial
     * keeps it that way, and the first full grant starts CreationScreen.
     */
    @Test
    public void creationsOpenOnlyOnceStorageIsGranted() {
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.ll_creation).performClick();
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; next consumes it, so the null check below sees only real
        // screens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Screens.next(home).getAction());
        assertArrayEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The same request code is sent with both answers; only the results differ.
        home.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(CreationScreen.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    /**
     * Two rounds on a.gif: No leaves the row, the file and the resolver untouched; Yes removes the
     * row and records one MediaStore delete keyed by a.gif's canonical path.
     */
    @Test
    public void deleteAsksFirstAndYesDeletesThroughMediaStoreAndDropsTheItem() throws Exception {
        CreationScreen screen = openCreations();
        RecyclerView gifs = tab(screen, 0);
        File a = new File(folder, "a.gif");

        menu(item(gifs, "a.gif"), R.id.delete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, gifs.getAdapter().getItemCount());
        assertTrue(a.exists());
        assertTrue(shadowOf(screen.getContentResolver()).getDeleteStatements().isEmpty());

        menu(item(gifs, "a.gif"), R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, gifs.getAdapter().getItemCount());
        item(gifs, "b.gif");
        // On Android 11+ the file goes through MediaStore, which Robolectric records but does not carry out.
        ShadowContentResolver.DeleteStatement delete = shadowOf(screen.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Files.getContentUri("external"), delete.getUri());
        // The argument must equal the canonical path exactly; any other spelling of the same path
        // fails.
        assertArrayEquals(new String[]{a.getCanonicalPath()}, delete.getSelectionArgs());
    }

    /**
     * Share from the Video tab must wrap an ACTION_SEND in a chooser carrying a content URI of the
     * app's FileProvider, and querying it must report c.mp4's name and byte length.
     */
    @Test
    public void shareSendsAContentUriOfTheFile() throws Exception {
        CreationScreen screen = openCreations();
        menu(item(tab(screen, 1), "c.mp4"), R.id.share);
        Intent chooser = Screens.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("flip.draw.animation.video.maker.clip.provider", uri.getAuthority());
        // A null cursor or an empty result fails here before the columns are read.
        try (Cursor file = screen.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("c.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(folder, "c.mp4").length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * b.gif is shown in the image view, not the player; the drawable arrives only after decoding,
     * hence the wait, and its 2 frames are the red and blue ones from setup.
     */
    @Test
    public void tappingAGifPreviewsItInTheImageView() throws Exception {
        CreationScreen screen = openCreations();
        item(tab(screen, 0), "b.gif").performClick();
        PreviewScreen preview = Screens.follow(screen, PreviewScreen.class);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.llGif).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.llVideo).getVisibility());
        ImageView gif = preview.findViewById(R.id.ivGif);
        await(() -> gif.getDrawable() instanceof GifDrawable);
        assertEquals(2, ((GifDrawable) gif.getDrawable()).getFrameCount());
    }

    @Test
    public void tappingAVideoPlaysItAndStopReleasesThePlayer() {
        CreationScreen screen = openCreations();
        item(tab(screen, 1), "c.mp4").performClick();
        Intent intent = Screens.next(screen);
        assertEquals(PreviewScreen.class.getName(), intent.getComponent().getClassName());
        // A controller is built here rather than through Screens.follow, so that the test can
        // later drive pause and stop.
        ActivityController<PreviewScreen> controller = Robolectric.buildActivity(PreviewScreen.class, intent).setup();
        PreviewScreen preview = controller.get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.llVideo).getVisibility());
        ExoPlayer player = (ExoPlayer) ((PlayerView) preview.findViewById(R.id.player_view)).getPlayer();
        assertNotNull(player);
        // The player must hold c.mp4's file URI.
        assertEquals(Uri.fromFile(new File(folder, "c.mp4")), player.getCurrentMediaItem().localConfiguration.uri);

        // Only the state after onStop is checked; pause alone may still hold the player.
        controller.pause().stop();
        assertTrue(player.isReleased());
    }
}
