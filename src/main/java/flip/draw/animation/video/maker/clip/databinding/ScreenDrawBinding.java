/*
 * Inflates or binds the screen_draw layout and resolves each named child view by id into a public
 * final field, so callers get typed handles without calling findViewById themselves. Both inflate
 * overloads end in bind, which runs every lookup in a fixed order and only then calls the private
 * constructor. If any lookup returns null, bind throws a NullPointerException that names the first
 * missing id. The root view must be a RelativeLayout, because bind casts it to one when it builds
 * the result.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.DrawBoard.DrawBoardView;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.StickerCustom.StickerView;

/**
 * Instances only hold references and change nothing. Every field is assigned once in the
 * constructor and is non-null, because bind reaches the constructor only after every lookup has
 * succeeded.
 */
public final class ScreenDrawBinding {
  /**
   * Kept private and exposed through getRoot and getRootLayout, which both return this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * There are two DrawBoardView handles (this one and drawBoardView) and two StickerView handles
   * (backStickerView and stickerView), each resolved from its own id, so callers must pick the
   * field that matches the id they mean.
   */
  @NonNull
  public final DrawBoardView backDrawBoardView;

  @NonNull
  public final StickerView backStickerView;

  @NonNull
  public final DrawBoardView drawBoardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linEraser;

  @NonNull
  public final LinearLayout linPage;

  @NonNull
  public final LinearLayout linPaint;

  @NonNull
  public final LinearLayout linShapes;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEditTool;

  @NonNull
  public final LinearLayout llMainCanvas;

  /**
   * Both RecyclerView handles (this one and rvColor) come back as they are in the layout; adapters
   * and layout managers are not set here.
   */
  @NonNull
  public final RecyclerView recycleFrame;

  @NonNull
  public final RelativeLayout relCanvas;

  @NonNull
  public final RelativeLayout relOnion;

  @NonNull
  public final ImageView resAddShape;

  @NonNull
  public final ImageView resAddSticker;

  @NonNull
  public final ImageView resAddText;

  @NonNull
  public final ImageView resArrow;

  @NonNull
  public final ImageView resBackground;

  @NonNull
  public final ImageView resColorPicker;

  @NonNull
  public final ImageView resCreateGif;

  @NonNull
  public final ImageView resDelete;

  @NonNull
  public final ImageView resDraw;

  @NonNull
  public final ImageView resEraser;

  @NonNull
  public final ImageView resLine;

  @NonNull
  public final ImageView resOval;

  @NonNull
  public final ImageView resPlay;

  @NonNull
  public final ImageView resRectangle;

  @NonNull
  public final ImageView resRedo;

  @NonNull
  public final ImageView resSetting;

  @NonNull
  public final ImageView resStar;

  @NonNull
  public final ImageView resTriangle;

  @NonNull
  public final ImageView resUndo;

  @NonNull
  public final RelativeLayout rlMediaTool;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Neither SeekBar gets a range, progress or listener here, so those values come from the layout
   * or from the caller.
   */
  @NonNull
  public final SeekBar sbEraserSize;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and the non-null promise holds. The
   * parameter order must match the argument list at the end of bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ScreenDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawBoardView backDrawBoardView, @NonNull StickerView backStickerView,
      @NonNull DrawBoardView drawBoardView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linEraser, @NonNull LinearLayout linPage, @NonNull LinearLayout linPaint,
      @NonNull LinearLayout linShapes, @NonNull LinearLayout llBtn, @NonNull LinearLayout llEditTool,
      @NonNull LinearLayout llMainCanvas, @NonNull RecyclerView recycleFrame,
      @NonNull RelativeLayout relCanvas, @NonNull RelativeLayout relOnion,
      @NonNull ImageView resAddShape, @NonNull ImageView resAddSticker,
      @NonNull ImageView resAddText, @NonNull ImageView resArrow, @NonNull ImageView resBackground,
      @NonNull ImageView resColorPicker, @NonNull ImageView resCreateGif,
      @NonNull ImageView resDelete, @NonNull ImageView resDraw, @NonNull ImageView resEraser,
      @NonNull ImageView resLine, @NonNull ImageView resOval, @NonNull ImageView resPlay,
      @NonNull ImageView resRectangle, @NonNull ImageView resRedo, @NonNull ImageView resSetting,
      @NonNull ImageView resStar, @NonNull ImageView resTriangle, @NonNull ImageView resUndo,
      @NonNull RelativeLayout rlMediaTool, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvColor, @NonNull SeekBar sbEraserSize, @NonNull SeekBar sbSize,
      @NonNull StickerView stickerView, @NonNull TextView tvTitle) {
    // Plain reference assignments; no view is copied, measured or changed.
    this.rootView = rootView;
    this.backDrawBoardView = backDrawBoardView;
    this.backStickerView = backStickerView;
    this.drawBoardView = drawBoardView;
    this.ivBack = ivBack;
    this.linEraser = linEraser;
    this.linPage = linPage;
    this.linPaint = linPaint;
    this.linShapes = linShapes;
    this.llBtn = llBtn;
    this.llEditTool = llEditTool;
    this.llMainCanvas = llMainCanvas;
    this.recycleFrame = recycleFrame;
    this.relCanvas = relCanvas;
    this.relOnion = relOnion;
    this.resAddShape = resAddShape;
    this.resAddSticker = resAddSticker;
    this.resAddText = resAddText;
    this.resArrow = resArrow;
    this.resBackground = resBackground;
    this.resColorPicker = resColorPicker;
    this.resCreateGif = resCreateGif;
    this.resDelete = resDelete;
    this.resDraw = resDraw;
    this.resEraser = resEraser;
    this.resLine = resLine;
    this.resOval = resOval;
    this.resPlay = resPlay;
    this.resRectangle = resRectangle;
    this.resRedo = resRedo;
    this.resSetting = resSetting;
    this.resStar = resStar;
    this.resTriangle = resTriangle;
    this.resUndo = resUndo;
    this.rlMediaTool = rlMediaTool;
    this.rlToolbar = rlToolbar;
    this.rvColor = rvColor;
    this.sbEraserSize = sbEraserSize;
    this.sbSize = sbSize;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRootLayout, widened to View for callers that need no layout type.
   */
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    // This is the rootView given to bind, after bind has cast it to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ScreenDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams for the layout's root from,
    // so any layout_* attributes on the root are not applied until the view is added to a parent
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so attaching happens only in the explicit step below. A non-null
    // parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.screen_draw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after any attach, so a failed lookup throws only after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ScreenDrawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error below can name it.
    int id;
    // Each null lookup breaks out of this block and skips the return, so control reaches the
    // throw. Only a run in which all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.backDrawBoardView;
      // ViewBindings.findChildViewById searches the children of rootView, so an id carried only by
      // rootView itself is not matched.
      DrawBoardView backDrawBoardView = (DrawBoardView) ViewBindings.findChildViewById(rootView, id);
      if (backDrawBoardView == null) {
        break missingId;
      }

      id = R.id.backStickerView;
      StickerView backStickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
      if (backStickerView == null) {
        break missingId;
      }

      id = R.id.drawBoardView;
      DrawBoardView drawBoardView = (DrawBoardView) ViewBindings.findChildViewById(rootView, id);
      if (drawBoardView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_eraser;
      LinearLayout linEraser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linEraser == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id is still R.id.lin_page when the break happens,
      // and the lookups after it are skipped.
      id = R.id.lin_page;
      LinearLayout linPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPage == null) {
        break missingId;
      }

      id = R.id.lin_paint;
      LinearLayout linPaint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPaint == null) {
        break missingId;
      }

      id = R.id.lin_shapes;
      LinearLayout linShapes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linShapes == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit_tool;
      LinearLayout llEditTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditTool == null) {
        break missingId;
      }

      id = R.id.llMainCanvas;
      LinearLayout llMainCanvas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainCanvas == null) {
        break missingId;
      }

      // Views are fetched strictly top to bottom, so when several ids are missing the exception
      // reports only the first in this order.
      id = R.id.recycle_frame;
      RecyclerView recycleFrame = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleFrame == null) {
        break missingId;
      }

      id = R.id.rel_canvas;
      RelativeLayout relCanvas = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relCanvas == null) {
        break missingId;
      }

      id = R.id.rel_onion;
      RelativeLayout relOnion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relOnion == null) {
        break missingId;
      }

      id = R.id.res_add_shape;
      ImageView resAddShape = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resAddShape == null) {
        break missingId;
      }

      id = R.id.res_add_sticker;
      ImageView resAddSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resAddSticker == null) {
        break missingId;
      }

      id = R.id.res_add_text;
      ImageView resAddText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resAddText == null) {
        break missingId;
      }

      id = R.id.res_arrow;
      ImageView resArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resArrow == null) {
        break missingId;
      }

      id = R.id.res_background;
      ImageView resBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resBackground == null) {
        break missingId;
      }

      id = R.id.res_color_picker;
      ImageView resColorPicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resColorPicker == null) {
        break missingId;
      }

      id = R.id.res_create_gif;
      ImageView resCreateGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resCreateGif == null) {
        break missingId;
      }

      id = R.id.res_delete;
      ImageView resDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resDelete == null) {
        break missingId;
      }

      id = R.id.res_draw;
      ImageView resDraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resDraw == null) {
        break missingId;
      }

      id = R.id.res_eraser;
      ImageView resEraser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resEraser == null) {
        break missingId;
      }

      id = R.id.res_line;
      ImageView resLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resLine == null) {
        break missingId;
      }

      id = R.id.res_oval;
      ImageView resOval = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resOval == null) {
        break missingId;
      }

      id = R.id.res_play;
      ImageView resPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resPlay == null) {
        break missingId;
      }

      id = R.id.res_rectangle;
      ImageView resRectangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resRectangle == null) {
        break missingId;
      }

      id = R.id.res_redo;
      ImageView resRedo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resRedo == null) {
        break missingId;
      }

      id = R.id.res_setting;
      ImageView resSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resSetting == null) {
        break missingId;
      }

      id = R.id.res_star;
      ImageView resStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resStar == null) {
        break missingId;
      }

      id = R.id.res_triangle;
      ImageView resTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resTriangle == null) {
        break missingId;
      }

      id = R.id.res_undo;
      ImageView resUndo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resUndo == null) {
        break missingId;
      }

      id = R.id.rl_media_tool;
      RelativeLayout rlMediaTool = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMediaTool == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Casts such as this one are unchecked until runtime; the layout must declare a
      // RecyclerView, or a subclass of it, for this id.
      id = R.id.rvColor;
      RecyclerView rvColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.sb_eraser_size;
      SeekBar sbEraserSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbEraserSize == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, every local needed by the constructor is non-null.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The raw rootView is cast here, after all lookups, so a root that is not a RelativeLayout
      // fails with a ClassCastException only when every child id was found.
      return new ScreenDrawBinding((RelativeLayout) rootView, backDrawBoardView, backStickerView,
          drawBoardView, ivBack, linEraser, linPage, linPaint, linShapes, llBtn, llEditTool,
          llMainCanvas, recycleFrame, relCanvas, relOnion, resAddShape, resAddSticker, resAddText,
          resArrow, resBackground, resColorPicker, resCreateGif, resDelete, resDraw, resEraser,
          resLine, resOval, resPlay, resRectangle, resRedo, resSetting, resStar, resTriangle,
          resUndo, rlMediaTool, rlToolbar, rvColor, sbEraserSize, sbSize, stickerView, tvTitle);
    }
    // getResourceName returns the full package:type/entry form. For the lin_page example, the
    // message becomes "Missing required view with ID: " followed by the package name,
    // ":id/lin_page".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block but get
    // a crash naming the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
