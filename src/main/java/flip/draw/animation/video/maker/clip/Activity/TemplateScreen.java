/*
 * Runs the template drawing editor: a strip of page thumbnails, a drawing layer and a sticker
 * layer that hold the selected page, plus playback and export of every page. Pages start as one
 * CanvasModel per template image path from TemplateManager, and each template image shows faintly
 * behind the drawing. The user can add, insert, copy, paste and delete pages from the thumbnail
 * adapter. The draw and sticker views hold only the selected page: their listeners write changes
 * back into canvasModelList at currentPosition and redraw that page's thumbnail, while
 * clickOnFrame loads another page into them. updateLayoutView picks the visible tool panel,
 * playback steps a Timer through the pages on the UI thread, and export renders each non-empty
 * page into savedBitmapList before opening SaveScreen.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Adapter.ColorAdapter;
import flip.draw.animation.video.maker.clip.Adapter.TemplateAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog;
import flip.draw.animation.video.maker.clip.Dialog.AddTextDialog;
import flip.draw.animation.video.maker.clip.Dialog.BackDialog;
import flip.draw.animation.video.maker.clip.Dialog.ColorPickerDialog;
import flip.draw.animation.video.maker.clip.Dialog.SettingDialog;
import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView.DrawMode;
import flip.draw.animation.video.maker.clip.Model.CanvasModel;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.Model.ImageItem;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.StickerCustom.DrawableSticker;
import flip.draw.animation.video.maker.clip.StickerCustom.TextSticker;
import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.PermissionUtils;
import flip.draw.animation.video.maker.clip.Utils.PreferenceManager;
import flip.draw.animation.video.maker.clip.Utils.Ratio;
import flip.draw.animation.video.maker.clip.Utils.Util;
import flip.draw.animation.video.maker.clip.databinding.ScreenTemplateBinding;
import flip.draw.animation.video.maker.clip.listener.ColorPickInterface;

import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TemplateScreen extends BaseActivity
{

    ScreenTemplateBinding binding;
    /**
     * Pages in display order. initializeDraw builds them from the template images, and pages added
     * later carry no image item.
     */
    List<CanvasModel> canvasModelList;
    /**
     * Read from the intent extra "projectModel". It supplies the name, ratio, background and
     * playback speed, and is passed on to SaveScreen on export.
     */
    FramesModel framesModel;
    boolean isOnion = true;
    TemplateAdapter templateAdapter;
    /**
     * True while the template image can't be panned or zoomed and the drawing view takes touches;
     * handleZoomButtonClick flips it.
     */
    boolean isZoomOff = true;
    ArrayList<String> imagePathsList = new ArrayList<>();


    /**
     * Static, so it stays reachable beyond this activity instance; export clears it and refills it
     * with one bitmap per non-empty page.
     */
    public static List<Bitmap> savedBitmapList = new ArrayList<>();
    /**
     * Index of the page loaded into the draw and sticker views; the draw and sticker listeners
     * write their changes back to this page.
     */
    int currentPosition;

    /**
     * Page held by the thumbnail "copy" action until a paste consumes it.
     */
    CanvasModel copyCanvasModel;
    /**
     * Static palette loaded from preferences under "ColorList"; its positions match the
     * ColorAdapter rows.
     */
    public static List<Integer> colorList = new ArrayList<>();
    ColorAdapter colorAdapter;

    /**
     * True while playback runs; the play button, back press and export task all check it.
     */
    boolean isPlay;
    Timer timer;
    /**
     * Next page that playback shows. PlaybackTimerTask and stopAnimation share it, and it is kept
     * between plays, so a new play resumes from the page where the last one stopped.
     */
    final int[] frameIndex = {0};

    /**
     * Each static on...Click method forwards to the matching private handler on the given screen,
     * so code holding a TemplateScreen can trigger it; onCreate wires the same handlers directly.
     */
    public static void onBackButtonClick(TemplateScreen screen, View view) {
        screen.handleBackButtonClick(view);
    }

    public static void onPlayButtonClick(TemplateScreen screen, View view) {
        screen.handlePlayButtonClick(view);
    }

    public static void onDeleteButtonClick(TemplateScreen screen, View view) {
        screen.handleDeleteButtonClick(view);
    }

    public static void onUndoButtonClick(TemplateScreen screen, View view) {
        screen.handleUndoButtonClick(view);
    }

    public static void onRedoButtonClick(TemplateScreen screen, View view) {
        screen.handleRedoButtonClick(view);
    }

    public static void onZoomButtonClick(TemplateScreen screen, View view) {
        screen.handleZoomButtonClick(view);
    }

    public static void onEraserButtonClick(TemplateScreen screen, View view) {
        screen.handleEraserButtonClick(view);
    }

    public static void onShapeButtonClick(TemplateScreen screen, View view) {
        screen.handleShapeButtonClick(view);
    }

    public static void onPencilButtonClick(TemplateScreen screen, View view) {
        screen.handlePencilButtonClick(view);
    }

    public static void onGifButtonClick(TemplateScreen screen, View view) {
        screen.handleGifButtonClick(view);
    }

    public static void onSettingButtonClick(TemplateScreen screen, View view) {
        screen.handleSettingButtonClick(view);
    }

    public static void onTextButtonClick(TemplateScreen screen, View view) {
        screen.handleTextButtonClick(view);
    }

    public static void onStickerButtonClick(TemplateScreen screen, View view) {
        screen.handleStickerButtonClick(view);
    }

    public static void onColorPickButtonClick(TemplateScreen screen, View view) {
        screen.handleColorPickButtonClick(view);
    }

    public static void onShapeItemClick(TemplateScreen screen, int layoutMode, DrawMode drawMode, View view) {
        screen.handleShapeItemClick(layoutMode, drawMode, view);
    }

    public static void onStickerSelected(TemplateScreen screen, String path) {
        screen.handleStickerSelected(path);
    }

    public static void onColorItemClick(TemplateScreen screen, View view, int position, Object itemData) {
        screen.handleColorItemClick(view, position, itemData);
    }

    // Maps enum ordinals to fixed switch indices for background type and canvas ratio.
    public static class BgRatioMapping
    {
        /**
         * Indexed by ordinal. Values 1 to 3 select the switch cases in initializeDraw, and any
         * ordinal left at 0 matches no case: that ratio keeps the canvas's default size and that
         * background type sets no image. Each assignment is guarded on its own, so a
         * NoSuchFieldError skips only that entry.
         */
        static final int[] ratioMapping = new int[Ratio.values().length];
        static final int[] bgTypeMapping = new int[BackgroundType.values().length];

        static {
            try {
                bgTypeMapping[BackgroundType.FromASSET.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                bgTypeMapping[BackgroundType.fromPHOTO.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                bgTypeMapping[BackgroundType.fromCOLOR.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ratioMapping[Ratio.Ratio1X1.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ratioMapping[Ratio.Ratio4X3.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ratioMapping[Ratio.Ratio6X9.ordinal()] = 3;
            } catch (NoSuchFieldError unused) {
            }
        }
    }

    /**
     * framesModel and imagePathsList are set before initializeDraw, which reads the project's
     * name, ratio and background and builds one page per path. getColorList runs after it and sets
     * the brush to the first saved color, replacing the black set there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        binding = ScreenTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        canvasModelList = new ArrayList<>();
        MyApplication.getInstance().LogFirebaseEvent("10", getClass().getSimpleName());
        framesModel = (FramesModel) getIntent().getSerializableExtra("projectModel");

        imagePathsList = TemplateManager.getInstance().getImagePaths();

        initializeDraw();
        getColorList();
        binding.ivBack.setOnClickListener(view -> handleBackButtonClick(view));

        // Both bars share one kind of listener that sets the brush width directly, whatever tool
        // is active.
        seekbarWidthSet(binding.sbTempPencilSize);
        seekbarWidthSet(binding.sbTempEraserSize);

        // Every shape item passes layout state 4 and its own DrawMode to handleShapeItemClick.
        shapeClick(binding.imgRectangle, 4, DrawMode.RECTANGLE);
        shapeClick(binding.imgOval, 4, DrawMode.OVAL);
        shapeClick(binding.imgLine, 4, DrawMode.LINE);
        shapeClick(binding.imgArrow, 4, DrawMode.ARROW);
        shapeClick(binding.imgTriangle, 4, DrawMode.TRIANGLE);
        shapeClick(binding.imgStar, 4, DrawMode.STAR);

        binding.imgEnableZoom.setOnClickListener(view -> handleZoomButtonClick(view));
        binding.imgEraser.setOnClickListener(view -> handleEraserButtonClick(view));
        binding.imgShape.setOnClickListener(view -> handleShapeButtonClick(view));
        binding.imgPencil.setOnClickListener(view -> handlePencilButtonClick(view));
        binding.imgCreateGif.setOnClickListener(view -> handleGifButtonClick(view));
        binding.imgSetting.setOnClickListener(view -> handleSettingButtonClick(view));
        binding.imgAddText.setOnClickListener(view -> handleTextButtonClick(view));
        binding.imgAddSticker.setOnClickListener(view -> handleStickerButtonClick(view));
        binding.imgColorPick.setOnClickListener(view -> handleColorPickButtonClick(view));
        binding.imgPlay.setOnClickListener(view -> handlePlayButtonClick(view));

        binding.imgDelete.setOnClickListener(view -> handleDeleteButtonClick(view));
        binding.imgUndo.setOnClickListener(view -> handleUndoButtonClick(view));
        binding.imgRedo.setOnClickListener(view -> handleRedoButtonClick(view));

        // When the draw view reports through this listener, its stroke and undo lists are copied
        // into the current page. This copy is what keeps the drawing once clickOnFrame loads
        // another page; the thumbnail is then redrawn from the views.
        binding.tempDrawView.setDrawListener(() -> {
            canvasModelList.get(currentPosition).setDrawableObjects(binding.tempDrawView.getHolderList());
            canvasModelList.get(currentPosition).setUndoObjects(binding.tempDrawView.getUndoList());
            updatePagePreview(currentPosition);
        });

        // Does the same for stickers: the sticker view's list becomes the current page's list
        // before its thumbnail is redrawn.
        binding.tempStickerView.setOnStickerInterface(() -> {
            canvasModelList.get(currentPosition).setStickers(binding.tempStickerView.getStickers());
            updatePagePreview(currentPosition);
        });

    }

    /**
     * Starts in pencil mode with width 12 on both bars and a black brush. The template image view
     * starts with zoom and clicks off, so touches reach the drawing view.
     */
    private void initializeDraw() {
        binding.tvTitle.setText(framesModel.getProjectName());
        binding.sbTempPencilSize.setProgress(12);
        binding.sbTempEraserSize.setProgress(12);
        binding.tempDrawView.setBrushColor(getResources().getColor(R.color.black));
        binding.tempDrawView.setWidth(12);
        binding.imgTempOnion.setZoomEnable(false);
        binding.imgTempOnion.setClickable(false);
        // The onion layer only shows a frame; left enabled, it took the touches meant for the
        // guide image while zooming.
        binding.backTempDrawView.setDrawEnable(false);
        binding.llPaint.setVisibility(View.VISIBLE);
        binding.llEraser.setVisibility(View.GONE);
        // Size the canvas to the project's aspect ratio once the container has been laid out.
        binding.llMainCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height comes from the container, and width matches the parent in every case. For
                // a 1200 px container, 1X1 keeps 1200, 4X3 gives (int)(1200*0.75)=900 and 6X9
                // gives 600.
                int canvasHeight = binding.llMainCanvas.getHeight();
                switch (BgRatioMapping.ratioMapping[framesModel.getRatio().ordinal()]) {
                    case 1:
                        binding.rlTempCanvas.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasHeight));
                        break;
                    case 2:
                        binding.rlTempCanvas.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (canvasHeight * 0.75)));
                        break;
                    case 3:
                        binding.rlTempCanvas.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (canvasHeight * 0.5)));
                        break;
                }
                // The listener is removed after the first pass; otherwise each setLayoutParams
                // would request another layout and run this again.
                binding.llMainCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Asset backgrounds load through Glide from the background folder by file name, photos
        // come from a URI string, and colors are parsed from a string such as "#FF0000".
        // Color.parseColor throws IllegalArgumentException on an unparsable string.
        switch (BgRatioMapping.bgTypeMapping[framesModel.getBgType().ordinal()]) {
            case 1:
                com.bumptech.glide.Glide.with(this).load("file:///android_asset/background/" + framesModel.getBackground()).into(binding.imgBackground);
                break;
            case 2:
                binding.imgBackground.setImageURI(Uri.parse(framesModel.getBackground()));
                break;
            case 3:
                binding.imgBackground.setImageDrawable(new ColorDrawable(Color.parseColor(framesModel.getBackground())));
                break;
        }

        binding.tempDrawView.setDrawMode(DrawMode.PENCIL);
        // State 1 turns drawing on and marks the pencil icon.
        updateLayoutView(1);

        binding.rvTempPage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each page is added at its path's index, so page i shows template image i. Any exception
        // ends the loop quietly and keeps the pages built so far.
        try {
            for (int i = 0; i < imagePathsList.size(); i++) {
                CanvasModel canvasModel = new CanvasModel();
                ImageItem imageItem = new ImageItem(imagePathsList.get(i));
                canvasModel.setImageItem(imageItem);
                canvasModelList.add(i, canvasModel);
            }

        } catch (Exception e) {
        }
        // Only the template image is shown here. Without a clickOnFrame call, currentPosition
        // stays 0, so the listeners write to page 0 first.
        showTemplateImage(0);

        // The adapter reports actions as strings, and unknown strings do nothing. "addFrameBefore"
        // inserts at the tapped position and "addFrameAfter" at the next one; tapping page 2
        // inserts at index 2 or index 3.
        templateAdapter = new TemplateAdapter(this, canvasModelList, (view, position, item) -> {
            switch ((String) item) {
                case "click":
                    clickOnFrame(position);
                    break;
                case "copy":
                    copyFrame(position);
                    break;
                case "paste":
                    pasteFrame(position);
                    break;
                case "delete":
                    deleteFrame(position);
                    break;
                case "insert":
                    addFrame(position);
                    break;
                case "addFrameBefore":
                    addFrameSide(position);
                    break;
                case "addFrameAfter":
                    addFrameSide(position + 1);
                    break;
            }
        });
        binding.rvTempPage.setAdapter(templateAdapter);

    }

    /**
     * position indexes colorList directly, so it must match the adapter's row order. The adapter
     * is told the selection and rebound in full to move the highlight.
     */
    private void handleColorItemClick(View view, int position, Object itemData) {
        int selectedColor = colorList.get(position);
        binding.tempDrawView.setBrushColor(selectedColor);
        colorAdapter.setSelectedPosition(position);
        colorAdapter.notifyDataSetChanged();
    }

    private void handleBackButtonClick(View view) {
        onBackPressed();

    }

    /**
     * Zoom on hands touches to the template image view and stops drawing. Zoom off gives the
     * touches back and also resets to pencil mode and layout state 1, whatever tool was active
     * before.
     */
    private void handleZoomButtonClick(View view) {
        if (isZoomOff) {
            binding.imgEnableZoom.setImageResource(R.drawable.ic_zoomable);
            binding.imgTempOnion.setZoomEnable(true);
            binding.tempDrawView.setDrawEnable(false);
            binding.imgTempOnion.setClickable(true);
        } else {
            binding.imgEnableZoom.setImageResource(R.drawable.ic_zoom_disable);
            binding.imgTempOnion.setZoomEnable(false);
            binding.tempDrawView.setDrawEnable(true);
            binding.tempDrawView.setDrawMode(DrawMode.PENCIL);
            updateLayoutView(1);
            binding.imgTempOnion.setClickable(false);
        }
        isZoomOff = !isZoomOff;
    }

    private void handleColorPickButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_9", getClass().getSimpleName(), getClass().getSimpleName() + "_colorBtnClick");
        // A color already in the palette is refused with a toast. A new one is appended, saved,
        // selected, scrolled to and made the brush color; indexOf returns its last-position index
        // because it was not in the list before.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this,
                new ColorPickInterface() {
                    @Override
                    public void setOnPickColor(int color, String colorCode) {
                        if (colorList.contains(color)) {
                            Toast.makeText(TemplateScreen.this, "Color already exists!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        colorList.add(color);
                        PreferenceManager.saveColorList(TemplateScreen.this, "ColorList", new ArrayList<>(colorList));
                        colorAdapter.setSelectedPosition(colorList.indexOf(color));
                        RecyclerView rvColor = findViewById(R.id.rvColor);
                        rvColor.scrollToPosition(colorList.indexOf(color));
                        colorAdapter.notifyDataSetChanged();
                        binding.tempDrawView.setBrushColor(color);
                    }
                });
        colorPickerDialog.show();
    }

    /**
     * Sticker edit mode is left first in both directions. Stopping restores pencil state, the play
     * icon and the panels; stopAnimation selects the page playback stopped on.
     */
    private void handlePlayButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_10", getClass().getSimpleName(), getClass().getSimpleName() + "_playBtnClick");
        if (binding.tempStickerView.isEdited()) {
            binding.tempStickerView.setEdit(false);
        }

        if (isPlay) {
            updateLayoutView(1);
            binding.imgPlay.setImageResource(R.drawable.ic_play);
            stopAnimation();
            isPlay = false;
            showMainViews();
        } else {
            // State 6 keeps drawing off but makes the page strip visible, so the strip has to be
            // set INVISIBLE after that call; INVISIBLE keeps its space in the layout.
            updateLayoutView(6);
            binding.llEditTool.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            binding.imgSetting.setVisibility(View.GONE);
            binding.llPage.setVisibility(View.INVISIBLE);
            binding.imgPlay.setImageResource(R.drawable.ic_pause);
            playAnimation();
            isPlay = true;
        }
    }

    /**
     * Clears the current page's strokes and stickers in the views and redraws its thumbnail from
     * them.
     */
    private void handleDeleteButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_11", getClass().getSimpleName(), getClass().getSimpleName() + "_deleteBtnClick");
        binding.tempDrawView.clear();
        binding.tempStickerView.removeAllStickers();
        updatePagePreview(currentPosition);
    }

    /**
     * The view performs the undo, and the thumbnail is then re-rendered from the view so the two
     * match.
     */
    private void handleUndoButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_12", getClass().getSimpleName(), getClass().getSimpleName() + "_undoBtnClick");
        binding.tempDrawView.onClickUndo();

        updatePagePreview(currentPosition);
    }

    private void handleRedoButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_13", getClass().getSimpleName(), getClass().getSimpleName() + "_redoBtnClick");
        binding.tempDrawView.onClickRedo();
        updatePagePreview(currentPosition);
    }

    /**
     * Layout state 5 swaps the paint panel for the eraser panel. The width comes from the eraser
     * bar, which can differ from the pencil bar.
     */
    private void handleEraserButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_2", getClass().getSimpleName(), getClass().getSimpleName() + "_eraserBtnClick");
        updateLayoutView(5);
        binding.tempDrawView.setWidth(binding.sbTempEraserSize.getProgress());
        binding.tempDrawView.setDrawMode(DrawMode.ERASER);
    }

    /**
     * Only opens the shapes panel and applies the pencil width; the draw mode stays as it was
     * until a shape item is chosen.
     */
    private void handleShapeButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_3", getClass().getSimpleName(), getClass().getSimpleName() + "_addShapeBtnClick");
        updateLayoutView(4);
        binding.tempDrawView.setWidth(binding.sbTempPencilSize.getProgress());
    }

    /**
     * Also switches template zoom off in the image view before returning to pencil mode with the
     * pencil bar's width.
     */
    private void handlePencilButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_4", getClass().getSimpleName(), getClass().getSimpleName() + "_pencilBtnClick");
        binding.imgTempOnion.setZoomEnable(false);
        updateLayoutView(1);
        binding.tempDrawView.setWidth(binding.sbTempPencilSize.getProgress());
        binding.tempDrawView.setDrawMode(DrawMode.PENCIL);
    }

    /**
     * Leaves sticker edit mode and hides the onion layers before export renders the canvas. Export
     * starts at once if storage permission is already held.
     */
    private void handleGifButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_5", getClass().getSimpleName(), getClass().getSimpleName() + "_gifBtnClick");
        if (binding.tempStickerView.isEdited()) {
            binding.tempStickerView.setEdit(false);
        }
        hideOnionLayer();
        if (!PermissionUtils.checkStoragePermission(this)) {
            // Request code 1 must match onRequestPermissionsResult, which starts the export once
            // storage access is granted. A denial shows the onion layers again.
            PermissionUtils.requestStoragePermission(this, 1);
        } else {
            new SaveCreateGIf().execute();
        }
    }

    /**
     * The dialog receives framesModel; when it calls back, only the title is refreshed here from
     * the returned model.
     */
    private void handleSettingButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_6", getClass().getSimpleName(), getClass().getSimpleName() + "_settingBtnClick");
        new SettingDialog(this, framesModel, (model, isChanged) -> {
            binding.tvTitle.setText(model.getProjectName());
        }).show();
    }

    /**
     * The sticker color is the text field's pressed-state color, falling back to its default
     * color, and max size 30 is set before resizeText fits the text. The page's sticker list is
     * stored at once, then the pencil button is clicked to return to pencil mode.
     */
    private void handleTextButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_7", getClass().getSimpleName(), getClass().getSimpleName() + "_textBtnClick");
        updateLayoutView(3);
        AddTextDialog addTextDialog = new AddTextDialog(this, (editText, textColor) -> {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(editText.getText().toString());
            ColorStateList colorStateList = editText.getTextColors();
            int defaultColor = colorStateList.getDefaultColor();
            int selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, defaultColor);
            sticker.setTextColor(selectedColor);
            sticker.setMaxTextSize(30);
            sticker.resizeText();
            binding.tempStickerView.addSticker(sticker);
            canvasModelList.get(currentPosition).setStickers(binding.tempStickerView.getStickers());
            binding.imgPencil.performClick();
        });
        addTextDialog.show();
    }

    /**
     * A path that yields no drawable adds nothing, but the tool still returns to pencil mode.
     */
    private void handleStickerSelected(String path) {
        Drawable drawable = Util.createDrawableFromStream(this, path);
        if (drawable != null) {
            binding.tempStickerView.addSticker(new DrawableSticker(drawable));
        }
        binding.imgPencil.performClick();
    }

    /**
     * Layout state 2 is set before the dialog opens; a chosen path comes back through
     * handleStickerSelected.
     */
    private void handleStickerButtonClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_8", getClass().getSimpleName(), getClass().getSimpleName() + "_stickerBtnClick");
        updateLayoutView(2);
        AddStickerDialog stickerDialog = new AddStickerDialog(this);
        stickerDialog.setFrameSelectionListener(path -> handleStickerSelected(path));
        stickerDialog.show();
    }

    /**
     * updateLayoutView(4) shows the shapes panel, so the panel must be hidden after that call;
     * reversing the two would leave it open.
     */
    private void handleShapeItemClick(int layoutMode, DrawMode drawMode, View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_shapeBtnClick");
        updateLayoutView(layoutMode);
        binding.tempDrawView.setWidth(binding.sbTempPencilSize.getProgress());
        binding.llShapes.setVisibility(View.GONE);
        binding.tempDrawView.setDrawMode(drawMode);
    }

    /**
     * Drawing width follows the bar on every progress change, including changes made in code.
     */
    private void seekbarWidthSet(SeekBar seekbar)
    {
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                binding.tempDrawView.setWidth(progress);
            }
        });
    }

    // Shows the template image of the given frame faintly behind the drawing.
    private void showTemplateImage(int position) {
        // An out-of-range position leaves the image as it is, and a page without an image item
        // clears it. The path is opened from the app's assets; an IOException is printed and the
        // previous image stays.
        if (canvasModelList.isEmpty()) {
            return;
        }
        if (position >= 0 && position < canvasModelList.size()) {
            if (canvasModelList.get(position).getImageItem() != null) {
                try (InputStream inputStream = getAssets().open(canvasModelList.get(position).getImageItem().getImagePath())) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    binding.imgTempOnion.setImageBitmap(bitmap);
                    binding.imgTempOnion.setAlpha(0.2f);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                binding.imgTempOnion.setImageBitmap(null);
            }
        }
    }


    private void shapeClick(ImageView shape, int mode, DrawMode drawMode) {
        shape.setOnClickListener(view -> handleShapeItemClick(mode, drawMode, view));
    }

    /**
     * The preview is the draw view with the sticker view drawn over it, at the views' current
     * size. It is stored on the page and rebound in the adapter; before layout both captures are
     * null, so the preview is null.
     */
    private void updatePagePreview(int position) {
        Bitmap drawBoardBitmap = captureBitmap(binding.tempDrawView);
        Bitmap stickerViewBitmap = captureBitmap(binding.tempStickerView);
        Bitmap previewBitmap = combineBitmaps(drawBoardBitmap, stickerViewBitmap);
        canvasModelList.get(position).setPreviewBitmap(previewBitmap);
        templateAdapter.notifyItemChanged(position);
    }

    /**
     * Appends a blank page at the end, resets the adapter's list and then selects index.
     */
    public void addFrame(int index) {
        canvasModelList.add(new CanvasModel());
        templateAdapter.reset(canvasModelList);
        binding.rvTempPage.scrollToPosition(canvasModelList.size());
        clickOnFrame(index);
    }

    /**
     * Inserts a blank page at index, shifting later pages right, and selects it; inserting at 1
     * into pages A, B, C gives A, new, B, C.
     */
    public void addFrameSide(int index) {
        canvasModelList.add(index, new CanvasModel());
        templateAdapter.reset(canvasModelList);
        binding.rvTempPage.scrollToPosition(index);
        clickOnFrame(index);
    }

    /**
     * Returns null for a view with zero width or height, such as one not yet laid out; otherwise
     * it renders the view into a new ARGB_8888 bitmap of the view's size.
     */
    public Bitmap captureBitmap(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Loads a page into the working views: template image, stroke and undo lists, stickers,
     * adapter highlight and thumbnail, then onion and zoom state. currentPosition is set before
     * the views are refilled, so anything the listeners write from here goes to the new page.
     */
    public void clickOnFrame(int position) {
        if (canvasModelList.isEmpty()) {
            return;
        }
        if (position >= 0 && position < canvasModelList.size()) {
            showTemplateImage(position);
            currentPosition = position;
            CanvasModel canvasModel = canvasModelList.get(position);
            binding.tempDrawView.setList(canvasModel.getDrawableObjects(), canvasModel.getUndoObjects());
            binding.tempStickerView.setStickers(canvasModel.getStickers());
            templateAdapter.setEnablePosition(position);
            if (binding.tempStickerView.isEdited()) {
                binding.tempStickerView.setEdit(false);
            }
            updatePagePreview(position);
            // Past the template frames, show the previous frame as an onion-skin layer.
            if (isOnion && position > imagePathsList.size() - 1) {
                // With 3 template images, selecting page 3 shows page 2's strokes and stickers
                // behind it, locked and without borders so they can't be edited.
                CanvasModel prevCanvasModel = canvasModelList.get(position - 1);
                binding.backTempStickerView.setLocked(true);
                binding.backTempStickerView.setBorder(false);
                binding.backTempDrawView.setDrawEnable(false);
                binding.backTempDrawView.setList(prevCanvasModel.getDrawableObjects(), prevCanvasModel.getUndoObjects());
                binding.backTempStickerView.setStickers(prevCanvasModel.getStickers());
                binding.rlTempOnion.setVisibility(View.VISIBLE);
            } else {
                binding.rlTempOnion.setVisibility(View.GONE);
            }
            // Template pages keep zoom available. Other pages turn zoom off through the toggle if
            // it is on, which restores drawing, and then disable the zoom button.
            if (position < imagePathsList.size()) {
                binding.imgEnableZoom.setClickable(true);
                binding.imgTempOnion.setClickable(true);
            } else {
                if (!isZoomOff) {
                    handleZoomButtonClick(binding.imgEnableZoom);
                }

                binding.imgEnableZoom.setImageResource(R.drawable.ic_zoom_disable);
                binding.imgEnableZoom.setClickable(false);
            }

        }
    }

    public Bitmap combineBitmaps(Bitmap drawBoardBitmap, Bitmap stickerViewBitmap) {
        // If either input is null, the other is returned as it is, or null when both are.
        // Otherwise the result takes the draw bitmap's size and the sticker bitmap is drawn over
        // it at the origin, so a larger sticker bitmap is cut to that size.
        if (drawBoardBitmap == null || stickerViewBitmap == null) {
            return drawBoardBitmap == null ? stickerViewBitmap : drawBoardBitmap;
        }
        Bitmap combinedBitmap = Bitmap.createBitmap(drawBoardBitmap.getWidth(), drawBoardBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(drawBoardBitmap, 0, 0, null);
        canvas.drawBitmap(stickerViewBitmap, 0, 0, null);
        return combinedBitmap;
    }

    public void copyFrame(int position) {
        // Holds the page object itself, not a copy, so edits made to that page before pasting are
        // what get pasted.
        copyCanvasModel = canvasModelList.get(position);
    }

    public void deleteFrame(int position) {
        // Selects the page before the removed one, or page 0; removing page 0 selects the new page
        // 0. If anything throws, the same index is selected instead, and clickOnFrame ignores an
        // index out of range.
        try {
            canvasModelList.remove(position);
            templateAdapter.reset(canvasModelList);
            clickOnFrame(Math.max(position - 1, 0));
            binding.rvTempPage.scrollToPosition(position - 1);
        } catch (Exception e) {
            clickOnFrame(position);
            binding.rvTempPage.scrollToPosition(position);
        }
    }

    /**
     * Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so the view
     * must already be laid out.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Replaces the static palette with the saved list; a missing or empty list becomes black alone
     * and is saved back. The first color becomes the brush and the selected row.
     */
    public void getColorList() {
        colorList = PreferenceManager.loadColorList(this, "ColorList");

        if (colorList == null || colorList.isEmpty()) {
            colorList = new ArrayList<>(Collections.singletonList(Color.BLACK));
            PreferenceManager.saveColorList(this, "ColorList", colorList);
        }

        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colorList, (view, position, item) -> handleColorItemClick(view, position, item));
        binding.rvColor.setAdapter(colorAdapter);
        if (!colorList.isEmpty()) {
            int defaultColor = colorList.get(0);
            binding.tempDrawView.setBrushColor(defaultColor);
            colorAdapter.setSelectedPosition(0);
            colorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Export task. onPreExecute shows a progress dialog, doInBackground posts the rendering to the
     * UI thread, and onPostExecute opens SaveScreen or reports that nothing was drawn. Creating
     * the task clears the play flag.
     */
    public class SaveCreateGIf extends AsyncTask<Void, Void, Void> {
        public SaveCreateGIf() {
            if (isPlay) {
                isPlay = false;
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Rendering the frames touches views, so it runs on the UI thread.
            runOnUiThread(() -> {
                // Each page is loaded into the live views and the whole canvas container is
                // captured. Pages with neither strokes nor stickers are skipped, so an untouched
                // template page is not exported; the views end up holding the last page.
                savedBitmapList.clear();
                for (int i = 0; i < canvasModelList.size(); i++) {
                    CanvasModel canvasModel = canvasModelList.get(i);
                    binding.tempDrawView.setList(canvasModel.getDrawableObjects(), canvasModel.getUndoObjects());
                    binding.tempStickerView.setStickers(canvasModel.getStickers());
                    if (canvasModel.getDrawableObjects().isEmpty() && canvasModel.getStickers().isEmpty()) {
                        continue;
                    }
                    Bitmap bitmap = getBitmapFromView(binding.rlTempCanvas);
                    if (bitmap != null) {
                        savedBitmapList.add(bitmap);
                    }
                }
            });
            // Returns once the block is queued. onPostExecute is queued on the same main thread
            // after the block, so it reads the filled list.
            return null;
        }

        @Override
        public void onPreExecute() {
            Util.initProgress(TemplateScreen.this, getString(R.string.please_wait));
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            Util.dismissProgress();
            // An empty list means every page was blank: the onion views hidden for export are
            // shown again with a toast, and the activity stays. A null framesModel opens nothing.
            if (!savedBitmapList.isEmpty()) {
                if (framesModel != null) {
                    // SaveScreen receives the project with isFromDraw false, and this screen
                    // finishes.
                    Intent intent = new Intent(TemplateScreen.this, SaveScreen.class);
                    intent.putExtra("projectModel", framesModel);
                    intent.putExtra("isFromDraw", false);
                    startActivity(intent);
                    finish();
                }
            } else {
                binding.rlTempOnion.setVisibility(View.VISIBLE);
                binding.imgTempOnion.setVisibility(View.VISIBLE);
                Toast.makeText(TemplateScreen.this, getString(R.string.draw_something_first), Toast.LENGTH_SHORT).show();
                return;
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped and the editor restored first. The screen closes only when the
        // dialog is confirmed, since super.onBackPressed is not called.
        if (isPlay) {
            updateLayoutView(1);
            binding.imgPlay.setImageResource(R.drawable.ic_play);
            stopAnimation();
            isPlay = false;
            showMainViews();
        }
        new BackDialog(this, new BackDialog.OnConfirmListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).show();
    }

    public void showMainViews() {
        binding.llEditTool.setVisibility(View.VISIBLE);
        binding.imgSetting.setVisibility(View.VISIBLE);
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.llPage.setVisibility(View.VISIBLE);
    }

    public void hideOnionLayer() {
        binding.rlTempOnion.setVisibility(View.GONE);
        binding.imgTempOnion.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                hideOnionLayer();
                new SaveCreateGIf().execute();
            } else {
                binding.rlTempOnion.setVisibility(View.VISIBLE);
                binding.imgTempOnion.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback that is still running would go on posting frames to this screen's views.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void pasteFrame(int position) {
        if (copyCanvasModel != null) {
            canvasModelList.get(position).setDrawableObjects(copyCanvasModel.getDrawableObjects());
            canvasModelList.get(position).setUndoObjects(copyCanvasModel.getUndoObjects());
            canvasModelList.get(position).setStickers(copyCanvasModel.getStickers());

            copyCanvasModel = null;
            clickOnFrame(position);
        } else {
            Toast.makeText(this, getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the onion layers, reuses or creates the timer, and ticks at once, then every 1000 /
     * framesCount ms with integer division; 12 gives 83 ms. A framesCount of 0 throws
     * ArithmeticException, and above 1000 the period is 0, which Timer.schedule rejects with
     * IllegalArgumentException.
     */
    public void playAnimation() {
        hideOnionLayer();
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new PlaybackTimerTask(), 0, 1000 / framesModel.getFramesCount());
    }

    public class PlaybackTimerTask extends TimerTask {

        public static void advanceFrame(PlaybackTimerTask task) {
            task.showNextFrame();
        }

        @Override
        public void run() {
            // run executes on the timer's own thread, so each tick is handed to the UI thread
            // through a TimerTaskRunner; showNextFrame touches views and must run there.
            runOnUiThread(new TimerTaskRunner(this, 1));
        }

        private void showNextFrame() {
            if (!canvasModelList.isEmpty()) {
                // Wraps past the last page to 0: with 3 pages the ticks show 0, 1, 2, 0 and so on.
                // An empty page list shows nothing.
                if (frameIndex[0] >= canvasModelList.size()) {
                    frameIndex[0] = 0;
                }
                CanvasModel canvasModel = canvasModelList.get(frameIndex[0]);
                binding.tempDrawView.setList(canvasModel.getDrawableObjects(), canvasModel.getUndoObjects());
                binding.tempStickerView.setStickers(canvasModel.getStickers());

                // The index is advanced after the frame is shown, so stopAnimation steps it
                // back to the frame last displayed.
                frameIndex[0]++;
            }
        }
    }

    public void stopAnimation() {

        // Steps back to the frame last shown, which the index has already moved past.
        if (frameIndex[0] > 0) {
            frameIndex[0]--;
        }
        // Clamps to the last page if pages were removed while the index ran ahead. With an empty
        // list this gives -1, which clickOnFrame ignores.
        if (frameIndex[0] >= canvasModelList.size()) {
            frameIndex[0] = canvasModelList.size() - 1;
        }
        // Brings back the template image that playAnimation hid; clickOnFrame then sets the onion
        // layer for the stopped page.
        binding.imgTempOnion.setVisibility(View.VISIBLE);
        clickOnFrame(frameIndex[0]);
        binding.rvTempPage.scrollToPosition(frameIndex[0]);

        // A cancelled Timer accepts no new tasks, so it is dropped and playAnimation creates a
        // fresh one.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    // state: 1 pencil, 2 sticker, 3 text, 4 shapes, 5 eraser, 6 playback
    public void updateLayoutView(int state) {
        // Every call first resets all tool icons, hides the shapes and page panels, disables
        // drawing and shows the paint panel; the case then turns on its own parts. Cases 4 and 6
        // return early because they set the page strip themselves. An unknown state returns with
        // drawing off and the page strip hidden, and playback (6) leaves drawing off.
        binding.llPage.setVisibility(View.GONE);
        binding.llShapes.setVisibility(View.GONE);
        binding.imgPencil.setImageResource(R.drawable.ic_pencil);
        binding.imgAddSticker.setImageResource(R.drawable.ic_sticker);
        binding.imgAddText.setImageResource(R.drawable.ic_texts);
        binding.imgShape.setImageResource(R.drawable.ic_shape);
        binding.imgEraser.setImageResource(R.drawable.ic_eraser);
        binding.tempDrawView.setDrawEnable(false);
        binding.llPaint.setVisibility(View.VISIBLE);
        binding.llEraser.setVisibility(View.GONE);
        switch (state) {
            case 1:
                binding.tempDrawView.setDrawEnable(true);
                binding.imgPencil.setImageResource(R.drawable.ic_pencil_select);
                break;
            case 2:
                binding.tempDrawView.setDrawEnable(true);
                binding.imgAddSticker.setImageResource(R.drawable.ic_sticker_select);
                break;
            case 3:
                binding.tempDrawView.setDrawEnable(true);
                binding.imgAddText.setImageResource(R.drawable.ic_text_select);
                break;
            case 4:
                binding.tempDrawView.setDrawEnable(true);
                binding.llShapes.setVisibility(View.VISIBLE);
                binding.imgShape.setImageResource(R.drawable.ic_shape_select);
                binding.llPage.setVisibility(View.VISIBLE);
                return;
            case 5:
                binding.tempDrawView.setDrawEnable(true);
                binding.imgEraser.setImageResource(R.drawable.ic_eraser_select);
                binding.llPaint.setVisibility(View.GONE);
                binding.llEraser.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.llPage.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        // Shared ending for states 1, 2, 3 and 5.
        binding.llPage.setVisibility(View.VISIBLE);
        binding.llShapes.setVisibility(View.GONE);

    }
}
