/*
 * Drives the full create-project path under Robolectric, from HomeScreen through
 * CreateProjectScreen and its frame dialog, background screen and colour picker, then checks the
 * FramesModel handed to the next screen. The static helpers at the end are shared with
 * CreateProjectRulesTest. openCreateProject starts home and follows its create tap, pickFps and
 * openBackground work the dialog and the background screen, returnBackground passes a finished
 * background result back by hand, and createAndGetModel taps create and reads the "projectModel"
 * extra. Results between screens are passed by the test itself, so the helpers must be called in
 * the user's order: open the background screen, choose, return it, then create.
 */
package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import flip.draw.animation.video.maker.clip.Activity.BackgroundChangeScreen;
import flip.draw.animation.video.maker.clip.Activity.CreateProjectScreen;
import flip.draw.animation.video.maker.clip.Activity.DrawScreen;
import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Activity.TemplateScreen;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;
import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.Ratio;

/** Home → CreateProjectScreen → (FrameDialog, BackgroundChangeScreen, ColorPickerDialog) → next screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectTest {

    @Test
    public void emptyNameShowsToastAndOpensNothing() {
        CreateProjectScreen create = openCreateProject();
        // The name field is still empty here, as openCreateProject leaves it.
        create.findViewById(R.id.btnCreateProject).performClick();
        assertEquals(create.getString(R.string.enter_animation_name), ShadowToast.getTextOfLatestToast());
        // With nothing started, the empty name has stopped the flow before any screen opens.
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void catAt24FpsIn4x3WithAssetBackgroundOpensDrawScreen() {
        CreateProjectScreen create = openCreateProject();
        ((EditText) create.findViewById(R.id.etName)).setText("Cat");
        // 24 FPS is spinner index 23.
        pickFps(create, 24);
        create.findViewById(R.id.rd_4_3).performClick();

        BackgroundChangeScreen background = openBackground(create);
        RecyclerView grid = background.findViewById(R.id.rv_background);
        // Item 1 of the asset grid must come back as "bg_02.png".
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing an item finishes the background screen with OK, which returnBackground checks
        // before passing the intent to create.
        Intent result = returnBackground(create, background);
        assertEquals("asset", result.getStringExtra("bgType"));
        assertEquals("bg_02.png", result.getStringExtra("background"));
        // Once a background has come back, the add-background placeholder is hidden.
        assertEquals(View.GONE, create.findViewById(R.id.rel_addBg).getVisibility());

        FramesModel model = createAndGetModel(create, DrawScreen.class);
        assertEquals("Cat", model.getProjectName());
        // The chosen FPS is stored as the frames count.
        assertEquals(24, model.getFramesCount());
        assertEquals(Ratio.Ratio4X3, model.getRatio());
        assertEquals(BackgroundType.FromASSET, model.getBgType());
        assertEquals("bg_02.png", model.getBackground());
    }

    @Test
    public void colourPickedInDialogComesBackAsHex() throws Exception {
        CreateProjectScreen create = openCreateProject();
        BackgroundChangeScreen background = openBackground(create);
        background.findViewById(R.id.ll_color).performClick();
        // Lets the colour dialog finish showing before it is read as the latest dialog.
        Screens.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.colorPickerView);
        // The opaque 0xFF3366CC must come back as "#3366CC": six upper-case hex digits with the
        // alpha byte left out.
        picker.selectByHsvColor(0xFF3366CC);
        dialog.findViewById(R.id.btnOk).performClick();

        Intent result = returnBackground(create, background);
        assertEquals("color", result.getStringExtra("bgType"));
        assertEquals("#3366CC", result.getStringExtra("background"));

        ((EditText) create.findViewById(R.id.etName)).setText("Dog");
        FramesModel model = createAndGetModel(create, DrawScreen.class);
        assertEquals(BackgroundType.fromCOLOR, model.getBgType());
        // The model keeps the exact string that the result carried.
        assertEquals(result.getStringExtra("background"), model.getBackground());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy ImageDecoder shadow can't decode a file Uri
    public void galleryPhotoComesBackAsFileUriOfACopy() throws Exception {
        // Granting both media permissions first lets the gallery tap start the picker at once
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        CreateProjectScreen create = openCreateProject();
        BackgroundChangeScreen background = openBackground(create);
        background.findViewById(R.id.ll_gallery).performClick();
        IntentForResult gallery = shadowOf(background).getNextStartedActivityForResult();
        // The picker comes wrapped in a chooser, and the pick intent itself is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        Intent pick = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The picked photo's bytes are read from a bundled asset so that the stored copy can be
        // compared byte for byte.
        byte[] photo = readAll(background.getAssets().open("background/bg_03.png"));
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these bytes for the picked content Uri.
        shadowOf(background.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        // The pick result goes back to the background screen against the chooser intent it
        // started.
        shadowOf(background).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent result = returnBackground(create, background);
        assertEquals("photo", result.getStringExtra("bgType"));
        // The background extra is a Uri string. A file scheme with identical bytes shows the
        // screen stored its own copy instead of passing the content Uri on.
        Uri file = Uri.parse(result.getStringExtra("background"));
        assertEquals("file", file.getScheme());
        assertArrayEquals(photo, Files.readAllBytes(new File(file.getPath()).toPath()));

        ((EditText) create.findViewById(R.id.etName)).setText("Pic");
        FramesModel model = createAndGetModel(create, DrawScreen.class);
        assertEquals(BackgroundType.fromPHOTO, model.getBgType());
        // The model carries the file Uri as a string.
        assertEquals(file.toString(), model.getBackground());
    }

    @Test
    public void templatePrefillsNamePlaysPreviewAndOpensTemplateScreen() {
        HomeScreen home = Screens.start(HomeScreen.class);
        RecyclerView animals = home.findViewById(R.id.rv_category1);
        // Tapping the first animal template fills TemplateManager's image paths and sets
        // HomeScreen.isTemplate.
        animals.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(HomeScreen.isTemplate);
        int frames = TemplateManager.getInstance().getImagePaths().size();
        // More than one frame is needed so the preview can be seen to advance.
        assertTrue(frames > 1);
        CreateProjectScreen create = Screens.follow(home, CreateProjectScreen.class);

        // The name field is prefilled from the template, here "Bounce".
        assertEquals("Bounce", ((EditText) create.findViewById(R.id.etName)).getText().toString());
        assertEquals(View.VISIBLE, create.findViewById(R.id.ll_preview_gif).getVisibility());
        AnimationDrawable preview = (AnimationDrawable) ((ImageView) create.findViewById(R.id.img_show_gif)).getDrawable();
        // The preview holds one frame per template image.
        assertEquals(frames, preview.getNumberOfFrames());
        assertTrue(preview.isRunning());
        // Playback starts on frame 0 and shows frame 1 after Screens.idle(150), so the first frame
        // lasts no more than 150 ms.
        assertEquals(preview.getFrame(0), preview.getCurrent());
        Screens.idle(150);
        assertEquals(preview.getFrame(1), preview.getCurrent());

        // A template project goes to TemplateScreen instead of DrawScreen and keeps the prefilled
        // name.
        FramesModel model = createAndGetModel(create, TemplateScreen.class);
        assertEquals("Bounce", model.getProjectName());
    }

    // ---- the screens, driven as a user does ----

    static CreateProjectScreen openCreateProject() {
        // Starts a new HomeScreen on each call and returns the CreateProjectScreen that its create
        // tap started.
        HomeScreen home = Screens.start(HomeScreen.class);
        home.findViewById(R.id.ll_create_project).performClick();
        return Screens.follow(home, CreateProjectScreen.class);
    }

    /** Opens FrameDialog from tvFrame, picks fps in its spinner and chooses it. */
    static void pickFps(CreateProjectScreen create, int fps) {
        create.findViewById(R.id.tvFrame).performClick();
        // The spinner is zero-based with index fps - 1, so 12 FPS is index 11.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerFrame)).setSelection(fps - 1);
        // Idling lets the selection settle before choose is clicked.
        Screens.idle(0);
        dialog.findViewById(R.id.btnChoose).performClick();
        // Reading the label back as "<fps> FPS" confirms that create took the choice.
        assertEquals(fps + " FPS", ((TextView) create.findViewById(R.id.tvFrame)).getText().toString());
    }

    /** Taps the background placeholder and starts the BackgroundChangeScreen it asks for (request 113). */
    static BackgroundChangeScreen openBackground(CreateProjectScreen create) {
        create.findViewById(R.id.img_add_bg).performClick();
        // The tap must start BackgroundChangeScreen for result with request code 113, the code
        // that receiveResult matches later.
        IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(113, request.requestCode);
        assertEquals(BackgroundChangeScreen.class.getName(), request.intent.getComponent().getClassName());
        // Also takes the same start off the plain started-activity list, so later plain reads on
        // create do not return it.
        shadowOf(create).getNextStartedActivity();
        // Starts the background screen with the very intent create sent, so its getIntent() can
        // later serve as the request key.
        return Screens.start(BackgroundChangeScreen.class, request.intent);
    }

    /** Hands the result that background produced (it must have finished with OK) back to create. */
    static Intent returnBackground(CreateProjectScreen create, BackgroundChangeScreen background) {
        // Precondition: the background screen must already have finished with RESULT_OK, so a
        // cancelled screen fails here.
        assertTrue(background.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(background).getResultCode());
        Intent result = shadowOf(background).getResultIntent();
        // receiveResult finds the request by the intent create started, so create gets the result
        // for request 113.
        shadowOf(create).receiveResult(background.getIntent(), Activity.RESULT_OK, result);
        return result;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        // Naming an existing variable in try closes the stream even when reading throws.
        try (in) {
            return in.readAllBytes();
        }
    }

    static FramesModel createAndGetModel(CreateProjectScreen create, Class<? extends Activity> next) {
        create.findViewById(R.id.btnCreateProject).performClick();
        // Screens.next gives the intent that create started, and the class check fails if the
        // project went to the wrong screen.
        Intent intent = Screens.next(create);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // A missing "projectModel" extra returns null here rather than failing.
        return (FramesModel) intent.getSerializableExtra("projectModel");
    }
}
