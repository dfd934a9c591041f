/*
 * Runs the editor for a flipbook animation, where each frame is a CanvasModel holding freehand
 * drawing objects, undo objects and stickers. The two canvas views on screen show one frame at a
 * time: clickOnFrame loads a model into them, and the draw and sticker listeners write edits back
 * to that model and refresh its thumbnail in the frame strip. A second, locked pair of views shows
 * the previous frame as an onion skin. Playback uses a Timer that steps a shared index through the
 * frames on the UI thread, and stopping it returns editing to the frame last shown. Saving renders
 * every frame that has content into a static bitmap list, then hands the project to SaveScreen.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flip.draw.animation.video.maker.clip.Adapter.ColorAdapter;
import flip.draw.animation.video.maker.clip.Adapter.FrameAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Dialog.AddStickerDialog;
import flip.draw.animation.video.maker.clip.Dialog.AddTextDialog;
import flip.draw.animation.video.maker.clip.Dialog.BackDialog;
import flip.draw.animation.video.maker.clip.Dialog.ColorPickerDialog;
import flip.draw.animation.video.maker.clip.Dialog.SettingDialog;
import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.Model.CanvasModel;
import flip.draw.animation.video.maker.clip.Model.FrameFPSModel;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.StickerCustom.DrawableSticker;
import flip.draw.animation.video.maker.clip.StickerCustom.TextSticker;
import flip.draw.animation.video.maker.clip.Utils.BackgroundType;
import flip.draw.animation.video.maker.clip.Utils.PermissionUtils;
import flip.draw.animation.video.maker.clip.Utils.PreferenceManager;
import flip.draw.animation.video.maker.clip.Utils.Ratio;
import flip.draw.animation.video.maker.clip.Utils.Util;
import flip.draw.animation.video.maker.clip.databinding.ScreenDrawBinding;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DrawScreen extends BaseActivity {

    /**
     * Palette shared across the app's screens; loaded from preferences in getColorList and saved
     * back each time a color is added.
     */
    public static List<Integer> colorList = new ArrayList<>();
    /**
     * Rendered frames from the last save, kept static so they outlive this activity, which
     * finishes right after handing off to SaveScreen.
     */
    public static List<Bitmap> pageBitmapList = new ArrayList<>();
    ColorAdapter colorAdapter;
    FrameAdapter frameAdapter;
    /**
     * One model per animation frame, in playback order; the frame strip adapter is reset with this
     * same list after each insert or delete.
     */
    List<CanvasModel> canvasModelList = new ArrayList<>();
    List<FrameFPSModel> frameFPSModelList = new ArrayList<>();
    ScreenDrawBinding binding;
    FramesModel framesModel;
    Timer timer;
    /**
     * Clipboard for copy and paste between frames; pasteFrame clears it, so each copy can be
     * pasted once.
     */
    CanvasModel copyCanvasModel;
    /**
     * Index in canvasModelList of the frame loaded in the editing views; the draw and sticker
     * listeners write edits to this entry.
     */
    int currentPosition;
    boolean isPlay;
    boolean isOnion = true;
    /**
     * Playback position, shared by the timer task and stopAnimation; playAnimation does not reset
     * it, so a new playback continues from where the last one stopped.
     */
    final int[] frameIndex = {0};

    /**
     * These static forwarders let code holding a DrawScreen reference trigger the private click
     * handlers, which are otherwise reachable only through the listeners set in onCreate.
     */
    public static void handleBackClick(DrawScreen screen, View view) {
        screen.backClick(view);
    }

    public static void handleDeleteClick(DrawScreen screen, View view) {
        screen.deleteClick(view);
    }

    public static void handleUndoClick(DrawScreen screen, View view) {
        screen.undoClick(view);
    }

    public static void handleRedoClick(DrawScreen screen, View view) {
        screen.redoClick(view);
    }

    public static void handleEraserClick(DrawScreen screen, View view) {
        screen.eraserClick(view);
    }

    public static void handleAddShapeClick(DrawScreen screen, View view) {
        screen.addShapeClick(view);
    }

    public static void handlePencilClick(DrawScreen screen, View view) {
        screen.pencilClick(view);
    }

    public static void handleStickerClick(DrawScreen screen, View view) {
        screen.stickerClick(view);
    }

    public static void handleSaveClick(DrawScreen screen, View view) {
        screen.saveClick(view);
    }

    public static void handleSettingClick(DrawScreen screen, View view) {
        screen.settingClick(view);
    }

    public static void handleAddTextClick(DrawScreen screen, View view) {
        screen.addTextClick(view);
    }

    public static void handleColorPickerClick(DrawScreen screen, View view) {
        screen.colorPickerClick(view);
    }

    public static void handlePlayClick(DrawScreen screen, View view) {
        screen.playClick(view);
    }

    public static void handleShapeClick(DrawScreen screen, int item, DrawBoardView.DrawMode drawMode, View view) {
        screen.shapeItemClick(item, drawMode, view);
    }

    public static void handleStickerAdded(DrawScreen screen, String path) {
        screen.stickerAdded(path);
    }

    public static void handleColorItemClick(DrawScreen screen, View view, int pos, Object itemData) {
        screen.colorItemClick(view, pos, itemData);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle bundle) {
        AdsConstant.setLanguage(this);
        super.onCreate(bundle);
        binding = ScreenDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("9", getClass().getSimpleName());
        // initializeView reads the project name, ratio and background type from this model
        // straight away, so the intent must carry a non-null "projectModel" extra.
        framesModel = (FramesModel) getIntent().getSerializableExtra("projectModel");
        initializeView();
        binding.ivBack.setOnClickListener(this::backClick);
        // Both seek bars write the board's stroke width as they move; the tool handlers also
        // reapply the width from the matching bar when the tool is picked.
        seekbarWidthSet(binding.sbEraserSize);
        seekbarWidthSet(binding.sbSize);
        // Every shape button passes tool code 4, so the shapes panel stays selected in the toolbar
        // while the board switches to that shape's draw mode.
        shapeClick(binding.resRectangle, 4, DrawBoardView.DrawMode.RECTANGLE);
        shapeClick(binding.resOval, 4, DrawBoardView.DrawMode.OVAL);
        shapeClick(binding.resLine, 4, DrawBoardView.DrawMode.LINE);
        shapeClick(binding.resArrow, 4, DrawBoardView.DrawMode.ARROW);
        shapeClick(binding.resTriangle, 4, DrawBoardView.DrawMode.TRIANGLE);
        shapeClick(binding.resStar, 4, DrawBoardView.DrawMode.STAR);
        // Set click listeners
        binding.resEraser.setOnClickListener(this::eraserClick);
        binding.resAddShape.setOnClickListener(this::addShapeClick);
        binding.resDraw.setOnClickListener(this::pencilClick);
        binding.resAddSticker.setOnClickListener(this::stickerClick);
        binding.resCreateGif.setOnClickListener(this::saveClick);
        binding.resSetting.setOnClickListener(this::settingClick);
        binding.resAddText.setOnClickListener(this::addTextClick);
        getColorList();
        binding.resColorPicker.setOnClickListener(this::colorPickerClick);
        binding.resPlay.setOnClickListener(this::playClick);
        binding.resDelete.setOnClickListener(this::deleteClick);
        binding.resUndo.setOnClickListener(this::undoClick);
        binding.resRedo.setOnClickListener(this::redoClick);

        // After each stroke, the board's object and undo lists are stored in the current frame's
        // model and its thumbnail is redrawn, so the frame strip matches the canvas.
        binding.drawBoardView.setDrawListener(() -> {
            canvasModelList.get(currentPosition).setDrawableObjects(binding.drawBoardView.getHolderList());
            canvasModelList.get(currentPosition).setUndoObjects(binding.drawBoardView.getUndoList());
            updatePagePreview(currentPosition);
        });
        // Sticker edits are synced the same way, keeping the frame's sticker list equal to what
        // the sticker view holds.
        binding.stickerView.setOnStickerInterface(() -> {
            canvasModelList.get(currentPosition).setStickers(binding.stickerView.getStickers());
            updatePagePreview(currentPosition);
        });
    }

    private void initializeView() {
        // Starting state: brush and eraser width 12, black brush, and the paint panel shown;
        // getColorList later replaces the brush color with the first palette entry.
        frameFPSModelList = Util.getFrameSpeedList();
        binding.tvTitle.setText(framesModel.getProjectName());
        binding.sbSize.setProgress(12);
        binding.sbEraserSize.setProgress(12);
        binding.drawBoardView.setBrushColor(getResources().getColor(R.color.black));
        binding.drawBoardView.setWidth(12);
        binding.linPaint.setVisibility(View.VISIBLE);
        binding.linEraser.setVisibility(View.GONE);
        // The canvas height depends on the measured height of its container, so it is set once the
        // first layout pass has run.
        binding.llMainCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int availableHeight = binding.llMainCanvas.getHeight();
                // BgRatioMapping maps enum ordinals to these case numbers.
                switch (BgRatioMapping.MapRatio[framesModel.getRatio().ordinal()]) {
                    case 1:
                        binding.relCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, availableHeight));
                        break;
                    case 2:
                        binding.relCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (availableHeight * 0.75)));
                        break;
                    case 3:
                        binding.relCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (availableHeight * 0.5)));
                        break;
                }
                // Removing the listener after one pass stops the new layout params from setting
                // off another pass that would resize the canvas again.
                binding.llMainCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Assets load from the app's background asset folder by file name, photos from a stored
        // URI string, and colors from a string that Color.parseColor accepts; an unmapped type
        // leaves the background unset.
        switch (BgRatioMapping.MapBgType[framesModel.getBgType().ordinal()]) {
            case 1:
                com.bumptech.glide.Glide.with(this).load("file:///android_asset/background/" + framesModel.getBackground()).into(binding.resBackground);
                break;
            case 2:
                binding.resBackground.setImageURI(Uri.parse(framesModel.getBackground()));
                break;
            case 3:
                binding.resBackground.setImageDrawable(new ColorDrawable(Color.parseColor(framesModel.getBackground())));
                break;
        }

        binding.drawBoardView.setDrawMode(DrawBoardView.DrawMode.PENCIL);

        // A project opens with one empty frame, and the pencil tool is selected.
        canvasModelList.add(new CanvasModel());
        updateLayoutView(1);
        binding.recycleFrame.setLayoutManager(new LinearLayoutManager(DrawScreen.this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reports frame actions as strings, and each is sent to its handler;
        // "addFrameAfter" passes pos + 1 so the new frame lands right after the tapped one.
        frameAdapter = new FrameAdapter(this, canvasModelList, (view, pos, item) -> {
            String action = (String) item;
            switch (action) {
                case "click":
                    clickOnFrame(pos);
                    break;
                case "copy":
                    copyFrame(pos);
                    break;
                case "paste":
                    pasteFrame(pos);
                    break;
                case "delete":
                    deleteFrame(pos);
                    break;
                case "insert":
                    addFrame(pos);
                    break;
                case "addFrameBefore":
                    addFrameSide(pos);
                    break;
                case "addFrameAfter":
                    addFrameSide(pos + 1);
                    break;
            }
        });
        binding.recycleFrame.setAdapter(frameAdapter);
    }

    public void getColorList() {
        // A null or empty saved list is replaced by a palette holding only black, which is saved
        // so later loads find it.
        colorList = PreferenceManager.loadColorList(DrawScreen.this, "ColorList");
        if (colorList == null || colorList.isEmpty()) {
            colorList = new ArrayList<>(Collections.singletonList(Color.BLACK));
            PreferenceManager.saveColorList(DrawScreen.this, "ColorList", colorList);
        }
        binding.rvColor.setLayoutManager(new LinearLayoutManager(DrawScreen.this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colorList, this::colorItemClick);
        binding.rvColor.setAdapter(colorAdapter);
        // The first palette entry becomes the brush color and the highlighted swatch.
        if (!colorList.isEmpty()) {
            binding.drawBoardView.setBrushColor(colorList.get(0));
            colorAdapter.setSelectedPosition(0);
            colorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * pos indexes colorList directly; the adapter was built over the same list, so positions line
     * up.
     */
    private void colorItemClick(View view, int pos, Object itemData) {
        binding.drawBoardView.setBrushColor(colorList.get(pos));
        colorAdapter.setSelectedPosition(pos);
        colorAdapter.notifyDataSetChanged();
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void eraserClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_2", getClass().getSimpleName(), getClass().getSimpleName() + "_eraserBtnClick");
        // Tool code 5 swaps the paint panel for the eraser panel, and the width comes from the
        // eraser seek bar, not the brush one.
        updateLayoutView(5);
        binding.drawBoardView.setWidth(binding.sbEraserSize.getProgress());
        binding.drawBoardView.setDrawMode(DrawBoardView.DrawMode.ERASER);
    }

    private void addShapeClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_3", getClass().getSimpleName(), getClass().getSimpleName() + "_addShapeBtnClick");
        // Only opens the shapes panel; the draw mode does not change until a shape is picked in
        // shapeItemClick.
        updateLayoutView(4);
        binding.drawBoardView.setWidth(binding.sbSize.getProgress());
    }

    private void pencilClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_4", getClass().getSimpleName(), getClass().getSimpleName() + "_pencilBtnClick");
        updateLayoutView(1);
        binding.drawBoardView.setWidth(binding.sbSize.getProgress());
        binding.drawBoardView.setDrawMode(DrawBoardView.DrawMode.PENCIL);
    }

    private void stickerClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_5", getClass().getSimpleName(), getClass().getSimpleName() + "_stickerBtnClick");
        // The sticker tool stays highlighted while the picker dialog is open.
        updateLayoutView(2);
        AddStickerDialog dialog = new AddStickerDialog(DrawScreen.this);
        dialog.setFrameSelectionListener(this::stickerAdded);
        dialog.show();
    }

    /**
     * A path that yields no drawable adds nothing; in either case the pencil button is clicked,
     * which returns the toolbar and board to pencil mode and logs that click.
     */
    private void stickerAdded(String path) {
        Drawable drawable = Util.createDrawableFromStream(DrawScreen.this, path);
        if (drawable != null) {
            binding.stickerView.addSticker(new DrawableSticker(drawable));
        }
        binding.resDraw.performClick();
    }

    private void saveClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_6", getClass().getSimpleName(), getClass().getSimpleName() + "_saveBtnClick");
        // Leaving sticker edit mode and hiding the onion layer before any frame is rendered for
        // saving.
        if (binding.stickerView.isEdited()) {
            binding.stickerView.setEdit(false);
        }
        binding.relOnion.setVisibility(View.GONE);
        // Without storage permission the request is made with code 1, and
        // onRequestPermissionsResult starts the save once it is granted.
        if (!PermissionUtils.checkStoragePermission(DrawScreen.this)) {
            PermissionUtils.requestStoragePermission(DrawScreen.this, 1);
        } else {
            new SaveCreateGIF().execute();
        }
    }

    private void settingClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_7", getClass().getSimpleName(), getClass().getSimpleName() + "_settingBtnClick");
        // The callback only updates the title shown here; the dialog works on the same framesModel
        // object this screen later passes to SaveScreen.
        new SettingDialog(DrawScreen.this, framesModel, (model, flag) -> binding.tvTitle.setText(model.getProjectName())).show();
    }

    private void addTextClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_8", getClass().getSimpleName(), getClass().getSimpleName() + "_addTextBtnClick");
        updateLayoutView(3);
        // The sticker color is the field's pressed-state color, falling back to its default color.
        // Text size is capped at 30 before resizeText runs, and the new sticker list is stored in
        // the current frame at once, because adding it here does not go through the sticker
        // listener.
        new AddTextDialog(DrawScreen.this, (editText, textColor) -> {
            TextSticker textSticker = new TextSticker(getApplicationContext());
            textSticker.setText(editText.getText().toString());
            ColorStateList colorStateList = editText.getTextColors();
            int defaultColor = colorStateList.getDefaultColor();
            int selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, defaultColor);
            textSticker.setTextColor(selectedColor);
            textSticker.setMaxTextSize(30);
            textSticker.resizeText();
            binding.stickerView.addSticker(textSticker);
            canvasModelList.get(currentPosition).setStickers(binding.stickerView.getStickers());

            binding.resDraw.performClick();
        }).show();
    }

    private void colorPickerClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_9", getClass().getSimpleName(), getClass().getSimpleName() + "_colorPickerBtnClick");
        new ColorPickerDialog(DrawScreen.this, (color, hex) -> {
            // A color already in the palette is rejected with a toast. A new one is appended,
            // saved, selected, scrolled into view and set as the brush; for example, with [black,
            // red], picking blue gives index 2.
            if (colorList.contains(color)) {
                Toast.makeText(DrawScreen.this, R.string.color_already_exists, Toast.LENGTH_SHORT).show();
            } else {
                colorList.add(color);
                PreferenceManager.saveColorList(DrawScreen.this, "ColorList", new ArrayList<>(colorList));
                colorAdapter.setSelectedPosition(colorList.indexOf(color));
                RecyclerView rvColor = findViewById(R.id.rvColor);
                rvColor.scrollToPosition(colorList.indexOf(color));
                colorAdapter.notifyDataSetChanged();
                binding.drawBoardView.setBrushColor(color);
            }
        }).show();
    }

    private void playClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_10", getClass().getSimpleName(), getClass().getSimpleName() + "_playBtnClick");
        // Playing or pausing first ends sticker editing.
        if (binding.stickerView.isEdited()) {
            binding.stickerView.setEdit(false);
        }
        // Stopping restores pencil mode and the toolbars, and stopAnimation moves editing to the
        // frame that was on screen.
        if (isPlay) {
            updateLayoutView(1);
            binding.resPlay.setImageResource(R.drawable.ic_play);
            stopAnimation();
            isPlay = false;
            showMainViews();
        } else {
            // Tool code 6 disables drawing. linPage is then set to INVISIBLE rather than GONE, so
            // it keeps its space and the canvas does not shift during playback.
            updateLayoutView(6);
            binding.llEditTool.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            binding.resSetting.setVisibility(View.GONE);
            binding.linPage.setVisibility(View.INVISIBLE);
            binding.resPlay.setImageResource(R.drawable.ic_pause);
            playAnimation();
            isPlay = true;
        }
    }

    private void deleteClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_11", getClass().getSimpleName(), getClass().getSimpleName() + "_deleteBtnClick");
        // Clears both layers of the current frame only, then redraws its thumbnail from the now
        // empty views.
        binding.drawBoardView.clear();
        binding.stickerView.removeAllStickers();
        updatePagePreview(currentPosition);
    }

    private void undoClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_12", getClass().getSimpleName(), getClass().getSimpleName() + "_undoBtnClick");
        // Undo and redo act on the board's own lists; the thumbnail is then redrawn from the
        // views.
        binding.drawBoardView.onClickUndo();
        updatePagePreview(currentPosition);
    }

    private void redoClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_13", getClass().getSimpleName(), getClass().getSimpleName() + "_redoBtnClick");
        binding.drawBoardView.onClickRedo();
        updatePagePreview(currentPosition);
    }


    private void seekbarWidthSet(SeekBar seekBar) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sets the width of whichever tool is active, so moving the eraser bar during
                // pencil mode still changes the pencil width.
                binding.drawBoardView.setWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void shapeClick(ImageView view, int item, DrawBoardView.DrawMode drawMode) {
        view.setOnClickListener(v -> shapeItemClick(item, drawMode, v));
    }

    private void shapeItemClick(int item, DrawBoardView.DrawMode drawMode, View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_shapeBtnClick");
        // item is the tool code passed in shapeClick; the shapes panel is then hidden so the
        // chosen shape can be drawn on an unblocked canvas.
        updateLayoutView(item);
        binding.drawBoardView.setWidth(binding.sbSize.getProgress());
        binding.linShapes.setVisibility(View.GONE);
        binding.drawBoardView.setDrawMode(drawMode);
    }

    /**
     * The thumbnail is the draw board with the sticker layer drawn over it. Before the views are
     * laid out, both captures are null and the frame's preview is set to null.
     */
    private void updatePagePreview(int index) {
        Bitmap combinedBitmap = combineBitmaps(
                captureBitmap(binding.drawBoardView),
                captureBitmap(binding.stickerView));
        canvasModelList.get(index).setPreviewBitmap(combinedBitmap);
        frameAdapter.notifyItemChanged(index);
    }

    /**
     * canvas options handle here
     */
    public void addFrame(int pos) {
        // Appends the new frame at the end of the list and scrolls the strip toward it, then
        // selects the frame at pos.
        canvasModelList.add(new CanvasModel());
        frameAdapter.reset(canvasModelList);
        binding.recycleFrame.scrollToPosition(canvasModelList.size());
        clickOnFrame(pos);
    }

    public void addFrameSide(int pos) {
        // Inserts at pos and shifts later frames right; with [A, B, C] and pos 1 the list becomes
        // [A, new, B, C], and the new frame is selected.
        canvasModelList.add(pos, new CanvasModel());
        frameAdapter.reset(canvasModelList);
        clickOnFrame(pos);
    }

    public Bitmap captureBitmap(View view) {
        // A view that has not been laid out has zero size; Bitmap.createBitmap rejects that, so
        // null is returned instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void clickOnFrame(int pos) {
        // currentPosition is set first, so the listeners fired while the views are reloaded write
        // into the newly selected frame.
        currentPosition = pos;
        CanvasModel currentModel = canvasModelList.get(pos);
        binding.drawBoardView.setList(currentModel.getDrawableObjects(), currentModel.getUndoObjects());
        binding.stickerView.setStickers(currentModel.getStickers());
        frameAdapter.setEnablePosition(pos);
        if (binding.stickerView.isEdited()) {
            binding.stickerView.setEdit(false);
        }
        updatePagePreview(pos);
        // Show the previous frame underneath as onion skin
        if (isOnion && pos > 0) {
            CanvasModel previousModel = canvasModelList.get(pos - 1);
            binding.backStickerView.setLocked(true);
            binding.backStickerView.setBorder(false);
            binding.backDrawBoardView.setDrawEnable(false);

            binding.backDrawBoardView.setList(previousModel.getDrawableObjects(), previousModel.getUndoObjects());
            binding.backStickerView.setStickers(previousModel.getStickers());
            binding.relOnion.setVisibility(View.VISIBLE);
        } else {
            binding.relOnion.setVisibility(View.GONE);
        }
    }

    public Bitmap combineBitmaps(Bitmap drawBoardBitmap, Bitmap stickerViewBitmap) {
        // If one capture is missing the other is returned alone, and if both are missing the
        // result is null.
        if (drawBoardBitmap == null || stickerViewBitmap == null) {
            return drawBoardBitmap != null ? drawBoardBitmap : stickerViewBitmap;
        }
        // The result takes the draw board's size, and the sticker layer is drawn at the origin
        // over it; this assumes both views are the same size.
        Bitmap combinedBitmap = Bitmap.createBitmap(
                drawBoardBitmap.getWidth(),
                drawBoardBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas combinedCanvas = new Canvas(combinedBitmap);
        combinedCanvas.drawBitmap(drawBoardBitmap, 0, 0, null);
        combinedCanvas.drawBitmap(stickerViewBitmap, 0, 0, null);

        return combinedBitmap;
    }

    public void copyFrame(int pos) {
        // Holds a reference to the model at pos; pasteFrame reads its lists when pasting.
        copyCanvasModel = canvasModelList.get(pos);
    }

    public void deleteFrame(int pos) {
        // Selects the frame before the deleted one. Deleting frame 0 makes clickOnFrame(-1) throw,
        // and the catch selects index 0 instead; for example, [A, B] after deleting 0 becomes [B]
        // and B is selected.
        try {
            canvasModelList.remove(pos);
            frameAdapter.reset(canvasModelList);
            clickOnFrame(pos - 1);
            binding.recycleFrame.scrollToPosition(pos - 1);
        } catch (Exception e) {
            clickOnFrame(pos);
            binding.recycleFrame.scrollToPosition(pos);
        }

    }

    /**
     * Unlike captureBitmap there is no size check, so a view that has not been laid out makes
     * Bitmap.createBitmap throw.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public void showMainViews() {
        binding.llEditTool.setVisibility(View.VISIBLE);
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.resSetting.setVisibility(View.VISIBLE);
        binding.linPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before the exit dialog opens; the activity finishes only if the
        // dialog's confirm callback runs.
        if (isPlay) {
            updateLayoutView(1);
            binding.resPlay.setImageResource(R.drawable.ic_play);
            stopAnimation();
            isPlay = false;
            showMainViews();
        }
        new BackDialog(this, () -> finish()).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback that is still running would go on posting frames to this screen's views.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the storage request in saveClick.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.relOnion.setVisibility(View.GONE);
            new SaveCreateGIF().execute();
        }
    }

    public void pasteFrame(int position) {
        // Overwrites the target frame's drawing, undo and sticker lists with the copied ones and
        // reloads it into the views; without a copy a toast is shown.
        if (copyCanvasModel != null) {
            canvasModelList.get(position).setDrawableObjects(copyCanvasModel.getDrawableObjects());
            canvasModelList.get(position).setUndoObjects(copyCanvasModel.getUndoObjects());
            canvasModelList.get(position).setStickers(copyCanvasModel.getStickers());
            copyCanvasModel = null;
            clickOnFrame(position);
        } else {
            Toast.makeText(this, R.string.nothing_to_paste, Toast.LENGTH_SHORT).show();
        }
    }

    public void playAnimation() {
        binding.relOnion.setVisibility(View.GONE);
        // A stopped playback sets timer to null, so each new play creates a fresh Timer.
        if (timer == null) {
            timer = new Timer();
        }
        // The first frame shows at once, then one frame per 1000 / framesCount ms; for example, 10
        // gives a 100 ms period. The division is integer, so 3 gives 333 ms, and a count of 0
        // throws ArithmeticException.
        timer.schedule(new PlaybackTimerTask(), 0, (1000 / framesModel.getFramesCount()));
    }

    /**
     * Inner class, so it reads and moves the activity's frame list and frameIndex directly.
     */
    public class PlaybackTimerTask extends TimerTask {

        public static void advanceFrame(PlaybackTimerTask task) {
            task.showNextFrame();
        }

        public void run() {
            // Timer tasks run on the Timer's own thread, so the frame change is posted to the UI
            // thread, where the views may be changed.
            runOnUiThread(new TimerTaskRunner(this, 0));
        }

        private void showNextFrame() {
            // Frames can be added or removed between ticks, so the index is checked against the
            // current size each time.
            if (canvasModelList.isEmpty()) {
                return;
            }
            // Wraps to the start after the last frame; with 3 frames the index goes 0, 1, 2, then
            // 3 is reset to 0 and the loop repeats.
            if (frameIndex[0] >= canvasModelList.size()) {
                frameIndex[0] = 0;
            }
            CanvasModel currentModel = canvasModelList.get(frameIndex[0]);
            binding.drawBoardView.setList(currentModel.getDrawableObjects(), currentModel.getUndoObjects());
            binding.stickerView.setStickers(currentModel.getStickers());
            // After this the index points one past the frame on screen, which is why stopAnimation
            // steps it back by one.
            frameIndex[0]++;
        }
    }

    /**
     * Steps the index back to the frame last shown, clamps it into range and selects that frame,
     * so editing resumes on the frame playback stopped at, with the views reloaded.
     */
    public void stopAnimation() {
        // For example, with frames 0 and 1 shown the index is 2; stepping back gives 1, which is
        // the frame left on screen.
        if (frameIndex[0] > 0) {
            frameIndex[0]--;
        }
        if (frameIndex[0] >= canvasModelList.size()) {
            frameIndex[0] = (canvasModelList.size() - 1);
        }
        clickOnFrame(frameIndex[0]);
        binding.recycleFrame.scrollToPosition(frameIndex[0]);
        // The timer is cancelled after clickOnFrame has run; a tick already posted to the UI
        // thread may still load one more frame into the views.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Tool codes are 1 pencil, 2 sticker, 3 text, 4 shapes, 5 eraser and 6 playback. Every icon,
     * panel and the draw-enabled flag is reset first, so only the chosen tool's state remains.
     * Codes 1 to 5 re-enable drawing, and 6 leaves it off.
     */
    public void updateLayoutView(int item) {
        binding.linPage.setVisibility(View.GONE);
        binding.linShapes.setVisibility(View.GONE);
        binding.resDraw.setImageResource(R.drawable.ic_pencil);
        binding.resAddSticker.setImageResource(R.drawable.ic_sticker);
        binding.resAddText.setImageResource(R.drawable.ic_texts);
        binding.resAddShape.setImageResource(R.drawable.ic_shape);
        binding.resEraser.setImageResource(R.drawable.ic_eraser);
        binding.drawBoardView.setDrawEnable(false);
        binding.linPaint.setVisibility(View.VISIBLE);
        binding.linEraser.setVisibility(View.GONE);
        if (item == 1) {
            binding.drawBoardView.setDrawEnable(true);
            binding.resDraw.setImageResource(R.drawable.ic_pencil_select);
            binding.linPage.setVisibility(View.VISIBLE);
        } else if (item == 2) {
            binding.drawBoardView.setDrawEnable(true);
            binding.resAddSticker.setImageResource(R.drawable.ic_sticker_select);
            binding.linPage.setVisibility(View.VISIBLE);
        } else if (item == 3) {
            binding.drawBoardView.setDrawEnable(true);
            binding.resAddText.setImageResource(R.drawable.ic_text_select);
            binding.linPage.setVisibility(View.VISIBLE);
        } else if (item == 4) {
            binding.drawBoardView.setDrawEnable(true);
            binding.linShapes.setVisibility(View.VISIBLE);
            binding.resAddShape.setImageResource(R.drawable.ic_shape_select);
            binding.linPage.setVisibility(View.VISIBLE);
        } else if (item == 5) {
            binding.drawBoardView.setDrawEnable(true);
            binding.resEraser.setImageResource(R.drawable.ic_eraser_select);
            binding.linPaint.setVisibility(View.GONE);
            binding.linEraser.setVisibility(View.VISIBLE);
            binding.linPage.setVisibility(View.VISIBLE);
        } else if (item == 6) {
            binding.linPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each enum constant's ordinal to the case numbers used in initializeView's switch
     * statements; ordinals with no entry stay 0 and match no case.
     */
    public static class BgRatioMapping {
        static final int[] MapBgType = new int[BackgroundType.values().length];
        static final int[] MapRatio;

        static {
            // Each entry is set in its own try, so a constant missing at runtime throws
            // NoSuchFieldError and leaves only that entry at 0.
            try {
                MapBgType[BackgroundType.FromASSET.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                MapBgType[BackgroundType.fromPHOTO.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                MapBgType[BackgroundType.fromCOLOR.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            // Built the same way for ratios: 1X1 maps to 1, 4X3 to 2 and 6X9 to 3.
            MapRatio = new int[Ratio.values().length];
            try {
                MapRatio[Ratio.Ratio1X1.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                MapRatio[Ratio.Ratio4X3.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                MapRatio[Ratio.Ratio6X9.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }

    public class SaveCreateGIF extends AsyncTask<Void, Void, Void> {

        /**
         * Clears the play flag without stopping the timer.
         */
        public SaveCreateGIF() {
            if (isPlay) {
                isPlay = false;
            }
        }

        @Override
        public void onPreExecute() {
            // The progress dialog opens on the UI thread before the background step and is
            // dismissed in onPostExecute.
            Util.initProgress(DrawScreen.this, DrawScreen.this.getString(R.string.please_wait));
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // The views can only be changed and drawn on the UI thread, so the frame rendering is
            // posted there rather than run on the worker thread.
            runOnUiThread(() -> {
                pageBitmapList.clear();
                for (int i = 0; i < canvasModelList.size(); i++) {
                    CanvasModel model = canvasModelList.get(i);
                    binding.drawBoardView.setList(model.getDrawableObjects(), model.getUndoObjects());
                    binding.stickerView.setStickers(model.getStickers());
                    // Frames with no drawing objects and no stickers are skipped, so frames
                    // [drawn, empty, sticker] give two bitmaps. Each bitmap captures the whole
                    // canvas container, background included.
                    if (!model.getDrawableObjects().isEmpty() || !model.getStickers().isEmpty()) {
                        Bitmap bitmap = getBitmapFromView(binding.relCanvas);
                        if (bitmap != null) {
                            pageBitmapList.add(bitmap);
                        }
                    }
                }
            });
            return null;
        }

        @Override
        public void onPostExecute(Void voidResult) {
            Util.dismissProgress();
            // If no frames were rendered, the user stays here with a toast. Otherwise SaveScreen
            // opens with the project and the isFromDraw flag, and this screen finishes.
            if (pageBitmapList.isEmpty()) {
                Toast.makeText(DrawScreen.this, DrawScreen.this.getString(R.string.draw_something_first), Toast.LENGTH_SHORT).show();
                return;
            }
            if (framesModel != null) {
                Intent intent = new Intent(DrawScreen.this, SaveScreen.class);
                intent.putExtra("projectModel", framesModel);
                intent.putExtra("isFromDraw", true);
                startActivity(intent);
                finish();
            }
            super.onPostExecute(voidResult);

        }
    }
}
