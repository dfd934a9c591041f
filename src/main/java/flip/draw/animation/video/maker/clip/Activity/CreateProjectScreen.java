/*
 * Collects the settings of a new animation into a single FramesModel and passes it on. The
 * background comes back from BackgroundChangeScreen under request code 113 as a type and value
 * pair, which is stored in the model and previewed. The frame rate comes from FrameDialog, and the
 * aspect ratio from three radio buttons kept mutually exclusive by hand. When
 * HomeScreen.isTemplate is set, the name is prefilled from the intent and the frames stored in
 * TemplateManager play as a looping preview. Create sends the model in the "projectModel" extra to
 * TemplateScreen or to DrawScreen, chosen by that same flag.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Dialog.FrameDialog;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.Ratio;
import flip.draw.animation.video.maker.clip.databinding.ScreenCreateProjectBinding;

import base.BaseScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class CreateProjectScreen extends BaseScreen {
    ScreenCreateProjectBinding binding;
    /**
     * The handlers below fill this model piece by piece, and it is sent as a whole only on create;
     * a field the user never picks keeps whatever FramesModel starts with.
     */
    FramesModel framesModel = new FramesModel();
    /**
     * Time each preview frame is shown, in milliseconds as AnimationDrawable expects, so the
     * preview runs at 10 frames per second whatever rate the user picks.
     */
    int frameDuration = 100;
    /**
     * Replaced in onCreate with the TemplateManager list in template mode; otherwise it stays
     * empty and no preview is built.
     */
    ArrayList<String> imagePathsList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 113) {
            this.framesModel.setBackground(data.getStringExtra("background"));
            String bgType = data.getStringExtra("bgType");
            // Hides the add-background placeholder once a background is chosen.
            this.binding.relAddBg.setVisibility(View.GONE);
            // The type string is first mapped to an index, then the index picks the handling:
            // "asset" gives 0, "color" gives 1, "photo" gives 2. Any other string gives -1, which
            // leaves the value stored and the placeholder hidden but sets no type or preview.
            int typeIndex;
            switch (bgType) {
                case "asset":
                    typeIndex = 0;
                    break;
                case "photo":
                    typeIndex = 2;
                    break;
                case "color":
                    typeIndex = 1;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            switch (typeIndex) {
                case 0:
                    this.framesModel.setBgType(BackgroundType.FromASSET);
                    com.bumptech.glide.Glide.with(this).load("file:///android_asset/background/" + this.framesModel.getBackground()).into(this.binding.imgAddBg);
                    return;
                case 1:
                    this.framesModel.setBgType(BackgroundType.fromCOLOR);
                    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" (for example "#FF0000" for
                    // red) and throws IllegalArgumentException for anything else.
                    this.binding.imgAddBg.setImageDrawable(new ColorDrawable(Color.parseColor(this.framesModel.getBackground())));
                    return;
                case 2:
                    this.framesModel.setBgType(BackgroundType.fromPHOTO);
                    // The value here is the file Uri string that BackgroundChangeScreen built from
                    // the picked image.
                    this.binding.imgAddBg.setImageURI(Uri.parse(this.framesModel.getBackground()));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Each of the three buttons is checked only when it is the clicked one, which keeps exactly
     * one of them checked. The ratio then follows the clicked button.
     */
    private void handleRadioButtonClick(RadioButton selectedRadioButton) {
        boolean checked11;
        boolean checked43;
        CompoundButton rd11Button = this.binding.rd11;
        if (selectedRadioButton == this.binding.rd11) {
            checked11 = true;
        } else {
            checked11 = false;
        }
        rd11Button.setChecked(checked11);
        CompoundButton rd43Button = this.binding.rd43;
        if (selectedRadioButton == this.binding.rd43) {
            checked43 = true;
        } else {
            checked43 = false;
        }
        rd43Button.setChecked(checked43);
        this.binding.rd169.setChecked(selectedRadioButton == this.binding.rd169);
        // Ratio6X9 is the fallback, so rd169, the only button left, maps to it.
        Ratio ratio = Ratio.Ratio6X9;
        if (selectedRadioButton == this.binding.rd11) {
            ratio = Ratio.Ratio1X1;
        } else if (selectedRadioButton == this.binding.rd43) {
            ratio = Ratio.Ratio4X3;
        }
        this.framesModel.setRatio(ratio);
    }

    /**
     * For example, picking 12 shows "12 FPS" and stores 12 in the model.
     */
    private void onFramesPicked(int frames) {
        this.binding.tvFrame.setText(frames + " FPS");
        this.framesModel.setFramesCount(frames);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSpeedClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_speedBtnClick");
        // The dialog receives the current label text, for example "12 FPS", and its selection is
        // sent back through onFramesPicked.
        FrameDialog frameDialog = new FrameDialog(this, this.binding.tvFrame.getText().toString());
        frameDialog.setFrameSelectionListener(frames -> onFramesPicked(frames));
        frameDialog.show();
    }

    private void onAddBackgroundClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_2", getClass().getSimpleName(), getClass().getSimpleName() + "_addBgBtnClick");
        startActivityForResult(new Intent(this, BackgroundChangeScreen.class), 113);
    }

    /**
     * Only an empty name is rejected, with a toast and nothing stored. Any other text, spaces
     * included, becomes the project name.
     */
    private void onCreateProjectClick(View view) {
        Intent intent;
        MyApplication.getInstance().clickLogFirebaseEvent("click_3", getClass().getSimpleName(), getClass().getSimpleName() + "_createProjectBtnClick");
        String projectName = this.binding.etName.getText().toString();
        if (projectName.isEmpty()) {
            Toast.makeText(this, R.string.enter_animation_name, Toast.LENGTH_SHORT).show();
            return;
        }
        this.framesModel.setProjectName(projectName);
        // HomeScreen.isTemplate is static and set by CategoryScreen, so it decides whether the
        // project opens in the template editor or on a blank drawing screen.
        if (HomeScreen.isTemplate) {
            intent = new Intent(this, TemplateScreen.class);
        } else {
            intent = new Intent(this, DrawScreen.class);
        }
        intent.putExtra("projectModel", this.framesModel);
        // This screen is not finished, so Back from the next screen returns here with the same
        // settings.
        startActivity(intent);
        try {
            SplashScreen.adsLoad.Navigation_Count(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRadioClick(View v) {
        handleRadioButtonClick((RadioButton) v);
    }

    /**
     * Static forwarders to the private handlers; the listeners set in this class call the private
     * methods directly.
     */
    public static void onFramesPicked(CreateProjectScreen screen, int frames) {
        screen.onFramesPicked(frames);
    }

    public static void onBackClick(CreateProjectScreen screen, View view) {
        screen.onBackClick(view);
    }

    public static void onSpeedClick(CreateProjectScreen screen, View view) {
        screen.onSpeedClick(view);
    }

    public static void onAddBackgroundClick(CreateProjectScreen screen, View view) {
        screen.onAddBackgroundClick(view);
    }

    public static void onCreateProjectClick(CreateProjectScreen screen, View view) {
        screen.onCreateProjectClick(view);
    }

    public static void onRadioClick(CreateProjectScreen screen, View view) {
        screen.onRadioClick(view);
    }

    private void setupRadioButtons() {
        this.binding.rd11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onRadioClick(v);
            }
        });
        this.binding.rd43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onRadioClick(v);
            }
        });
        this.binding.rd169.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onRadioClick(v);
            }
        });
    }

    /**
     * Each path is opened as an asset and decoded into one frame; paths that decode to null are
     * skipped. An IOException stops the loop, and the animation is then neither attached nor
     * started.
     */
    private void showGIFPreview() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        try {
            Iterator<String> it = this.imagePathsList.iterator();
            while (it.hasNext()) {
                InputStream inputStream = getAssets().open(it.next());
                Drawable drawable = Drawable.createFromStream(inputStream, null);
                if (drawable != null) {
                    animationDrawable.addFrame(drawable, this.frameDuration);
                }
                inputStream.close();
            }
            // Not one-shot, so the preview loops until the screen goes away.
            animationDrawable.setOneShot(false);
            this.binding.imgShowGif.setImageDrawable(animationDrawable);
            animationDrawable.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            SplashScreen.adsLoad.Navigation_Count(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        this.binding = ScreenCreateProjectBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("5", getClass().getSimpleName());
        try {
            SplashScreen.adsLoad.loadBanner(this, this.binding.adViewContainer);
        } catch (Exception e) {
        }
        // Template mode depends on TemplateManager already holding the image paths, which
        // CategoryScreen sets before opening this screen.
        if (HomeScreen.isTemplate) {
            this.binding.etName.setText(getIntent().getStringExtra("categoryName"));
            this.binding.llPreviewGif.setVisibility(View.VISIBLE);
            this.imagePathsList = TemplateManager.getInstance().getImagePaths();
            Log.e("TAG", "onCreate: " + this.imagePathsList.size());
            showGIFPreview();
        } else {
            this.binding.llPreviewGif.setVisibility(View.GONE);
        }
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onBackClick(v);
            }
        });
        this.binding.tvFrame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onSpeedClick(v);
            }
        });
        this.binding.imgAddBg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onAddBackgroundClick(v);
            }
        });
        setupRadioButtons();
        this.binding.btnCreateProject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateProjectScreen.this.onCreateProjectClick(v);
            }
        });
    }
}
