/*
 * Checks the edge rules of the create-project flow under Robolectric. It reuses the
 * CreateProjectTest helpers to open the screens and to read the FramesModel that the create button
 * sends on. Each test clicks views as a user would, then checks the visible state and the model or
 * result that comes out. The tests cover which ratio radio wins, how the FPS choice survives a
 * round trip through the frame dialog, and that the dialog's timed preview stops when it closes.
 * They also check that cancelled or refused background choices keep the defaults, and that an
 * earlier template does not carry into a later plain project.
 */
package flip.draw.animation.video.maker.clip;

import static flip.draw.animation.video.maker.clip.CreateProjectTest.createAndGetModel;
import static flip.draw.animation.video.maker.clip.CreateProjectTest.openBackground;
import static flip.draw.animation.video.maker.clip.CreateProjectTest.openCreateProject;
import static flip.draw.animation.video.maker.clip.CreateProjectTest.pickFps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import flip.draw.animation.video.maker.clip.Activity.BackgroundChangeScreen;
import flip.draw.animation.video.maker.clip.Activity.CreateProjectScreen;
import flip.draw.animation.video.maker.clip.Activity.DrawScreen;
import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.Ratio;

/** The rules the create-project jobs rest on: ratios, the FPS text, cancelled and refused choices. */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectRulesTest {

    @Test
    public void ratioRadiosAreExclusiveAndMapToRatios() {
        CreateProjectScreen create = openCreateProject();
        ((EditText) create.findViewById(R.id.etName)).setText("Ratio");
        // The two arrays are parallel by index: clicking radios[i] must put ratios[i] in the
        // model, so a new radio needs its ratio at the same position.
        int[] radios = {R.id.rd_16_9, R.id.rd_4_3, R.id.rd_1_1};
        Ratio[] ratios = {Ratio.Ratio6X9, Ratio.Ratio4X3, Ratio.Ratio1X1};
        for (int i = 0; i < radios.length; i++) {
            create.findViewById(radios[i]).performClick();
            // After each click every radio is checked again, so exactly the clicked one may be on.
            for (int radio : radios) {
                assertEquals(radio == radios[i], ((RadioButton) create.findViewById(radio)).isChecked());
            }
            // Each pass taps create on the same screen, and the name set before the loop still
            // holds, so the empty-name toast never blocks it.
            assertEquals(ratios[i], createAndGetModel(create, DrawScreen.class).getRatio());
        }
    }

    @Test
    public void fpsTextRoundTripsThroughFrameDialog() {
        CreateProjectScreen create = openCreateProject();
        // pickFps selects spinner index 11 for 12 FPS and already checks that the label reads "12
        // FPS".
        pickFps(create, 12);
        create.findViewById(R.id.tvFrame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On reopening, the dialog must show the earlier choice, so the choice survives closing
        // and reopening.
        assertEquals("12", ((Spinner) dialog.findViewById(R.id.spinnerFrame)).getSelectedItem());
        dialog.findViewById(R.id.btnChoose).performClick();
        // Choosing closes the dialog even when the value did not change.
        assertFalse(dialog.isShowing());

        ((EditText) create.findViewById(R.id.etName)).setText("Slow");
        // The model's frames count carries the FPS value, here 12.
        assertEquals(12, createAndGetModel(create, DrawScreen.class).getFramesCount());
    }

    @Test
    public void fpsPreviewShowsItsFirstPictureTooAndStopsWhenTheDialogCloses() throws InterruptedException {
        CreateProjectScreen create = openCreateProject();
        create.findViewById(R.id.tvFrame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerFrame)).setSelection(23); // a picture each 41 ms
        Screens.idle(0);
        ImageView preview = dialog.findViewById(R.id.ivFrame);
        // Collects each drawable the preview shows, keyed by the resource id it was created from.
        Set<Integer> shown = new HashSet<>();
        // Runs at most 200 rounds of 5 ms of real sleep, about one second, and stops as soon as
        // preview_fps0 has appeared. Each round drains the main looper so that ticks due by then
        // can run.
        for (int i = 0; i < 200 && !shown.contains(R.drawable.preview_fps0); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            // The preview may be empty before its first tick, so a null drawable is skipped.
            if (preview.getDrawable() != null) shown.add(shadowOf(preview.getDrawable()).getCreatedFromResId());
        }
        assertTrue("the first picture never shows", shown.contains(R.drawable.preview_fps0));

        // cancel() closes the dialog by the cancel path, not by the choose button.
        dialog.cancel(); // a tap outside
        shadowOf(Looper.getMainLooper()).idle();
        // Holds the drawable at closing time, compared by identity after 200 ms, which is about
        // four 41 ms periods.
        Object closedOn = preview.getDrawable();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Any tick after the close would put a different drawable object in place.
        assertSame("the preview still ticks", closedOn, preview.getDrawable());
    }

    @Test
    public void cancelledBackgroundKeepsTheWhiteDefault() {
        CreateProjectScreen create = openCreateProject();
        BackgroundChangeScreen background = openBackground(create);
        background.findViewById(R.id.ll_color).performClick();
        Screens.idle(0);
        // Cancelling the colour dialog must pick nothing and must not finish the background
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertFalse(background.isFinishing());

        // Going back with nothing chosen finishes the screen with RESULT_CANCELED.
        background.findViewById(R.id.ivBack).performClick();
        assertTrue(background.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(background).getResultCode());
        // Delivers the cancel to create against the intent it started, so create can match it to
        // its request.
        shadowOf(create).receiveResult(background.getIntent(), Activity.RESULT_CANCELED, null);
        // The add-background placeholder stays shown, since no background arrived.
        assertEquals(View.VISIBLE, create.findViewById(R.id.rel_addBg).getVisibility());

        ((EditText) create.findViewById(R.id.etName)).setText("Plain");
        FramesModel model = createAndGetModel(create, DrawScreen.class);
        // With no background result, the project uses the colour type with white "#FFFFFF".
        assertEquals(BackgroundType.fromCOLOR, model.getBgType());
        assertEquals("#FFFFFF", model.getBackground());
    }

    @Test
    public void galleryWaitsForTheStoragePermission() {
        BackgroundChangeScreen background = openBackground(openCreateProject());
        // The body is empty: each call takes one started-for-result entry off the list until none
        // is left, so the next read sees only what the gallery tap starts.
        while (shadowOf(background).getNextStartedActivityForResult() != null) {
            // forget the screens started before (Robolectric keeps one list for all activities)
        }
        background.findViewById(R.id.ll_gallery).performClick();
        IntentForResult started = shadowOf(background).getNextStartedActivityForResult();
        // Robolectric records a runtime permission request as a started activity with this action.
        // That entry, with no second start after it, shows the gallery waits for the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.intent.getAction());
        assertNull(shadowOf(background).getNextStartedActivityForResult());
        PermissionsRequest asked = shadowOf(background).getLastRequestedPermission();
        // Request code 1 is the code the result callback must be called with below.
        assertEquals(1, asked.requestCode);

        // One denied entry per requested permission, so the two arrays line up in length.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        background.onRequestPermissionsResult(1, asked.requestedPermissions, denied);
        // A refusal starts nothing.
        assertNull(shadowOf(background).getNextStartedActivityForResult());

        // Granting in the shadow app and then passing zeros, which equal PERMISSION_GRANTED, makes
        // the second callback a full grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        background.onRequestPermissionsResult(1, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        IntentForResult gallery = shadowOf(background).getNextStartedActivityForResult();
        // Only after the grant does the gallery start, with request code 1010.
        assertEquals(1010, gallery.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
    }

    @Test
    public void createProjectAfterATemplateOpensABlankDrawScreen() {
        HomeScreen home = Screens.start(HomeScreen.class);
        ((RecyclerView) home.findViewById(R.id.rv_category1)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(HomeScreen.isTemplate);
        // Drops the start that the template tap caused, so the follow below picks up the one from
        // the create-project tap.
        shadowOf(home).getNextStartedActivity();

        home.findViewById(R.id.ll_create_project).performClick();
        CreateProjectScreen create = Screens.follow(home, CreateProjectScreen.class);
        // A hidden template preview and an empty name show that the earlier template did not carry
        // over.
        assertEquals(View.GONE, create.findViewById(R.id.ll_preview_gif).getVisibility());
        assertEquals("", ((EditText) create.findViewById(R.id.etName)).getText().toString());
        ((EditText) create.findViewById(R.id.etName)).setText("Blank");
        // Passing DrawScreen asserts that the plain project goes to drawing, not to the template
        // screen.
        createAndGetModel(create, DrawScreen.class);
    }
}
