/*
 * Gives typed references to the views of the screen_template layout, so screen code can use them
 * without looking each one up itself. The inflate overloads build the view tree from that layout,
 * attach it to a parent if asked, and then pass the root to bind. bind looks up 42 child views by
 * ID, in a fixed order, and only builds a binding if every lookup finds a view. If any lookup
 * finds nothing, bind throws with the resource name of the first ID it could not find. Each
 * binding is immutable after construction and shares only the view tree with its caller.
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
import flip.draw.animation.video.maker.clip.Utils.CustomImageView;

/**
 * The constructor is private, so the static bind, directly or through inflate, is the only way to
 * get an instance. Every field is final and set once. The binding keeps strong references to all
 * 42 child views and to the root, so while the binding is reachable the whole view tree stays
 * reachable too, even after it is removed from its window.
 */
public final class ScreenTemplateBinding {
    /**
     * The layout holds two DrawBoardView IDs: back_temp_drawView, bound here, and temp_drawView,
     * bound to tempDrawView. A view carries only one ID, so these two fields always refer to two
     * different view objects.
     */
    @NonNull
    public final DrawBoardView backTempDrawView;
    /**
     * Like the two draw views, back_temp_stickerView and temp_stickerView are separate IDs, so
     * this field and tempStickerView always hold different StickerView objects.
     */
    @NonNull
    public final StickerView backTempStickerView;
    /**
     * The image fields from here on are declared as plain ImageView, so bind's casts accept any
     * ImageView subclass the layout puts at these IDs. Code reading these fields sees only the
     * ImageView API.
     */
    @NonNull
    public final ImageView imgAddSticker;
    @NonNull
    public final ImageView imgAddText;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgColorPick;
    @NonNull
    public final ImageView imgCreateGif;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEnableZoom;
    @NonNull
    public final ImageView imgEraser;
    @NonNull
    public final ImageView imgLine;
    @NonNull
    public final ImageView imgOval;
    @NonNull
    public final ImageView imgPencil;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgRectangle;
    @NonNull
    public final ImageView imgRedo;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView imgShape;
    @NonNull
    public final ImageView imgStar;
    /**
     * This is the only image field typed as CustomImageView. If the layout ever declares a plain
     * ImageView at img_temp_onion, bind fails with ClassCastException at that cast instead of its
     * own NullPointerException.
     */
    @NonNull
    public final CustomImageView imgTempOnion;
    @NonNull
    public final ImageView imgTriangle;
    @NonNull
    public final ImageView imgUndo;
    @NonNull
    public final ImageView ivBack;
    /**
     * Each LinearLayout field must have a LinearLayout, or a subclass, at its ID, or bind's cast
     * throws. bind changes no orientation or child state on these views.
     */
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llEditTool;
    @NonNull
    public final LinearLayout llEraser;
    @NonNull
    public final LinearLayout llMainCanvas;
    @NonNull
    public final LinearLayout llPage;
    @NonNull
    public final LinearLayout llPaint;
    @NonNull
    public final LinearLayout llShapes;
    /**
     * These four RelativeLayout fields are child views found by ID. None of them is rootView,
     * because the ViewBindings lookup that fills them searches below the root rather than at the
     * root itself.
     */
    @NonNull
    public final RelativeLayout rlMediaTool;
    @NonNull
    public final RelativeLayout rlTempCanvas;
    @NonNull
    public final RelativeLayout rlTempOnion;
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * bind sets no adapter or layout manager on either RecyclerView. A RecyclerView shows nothing
     * until the caller supplies those, so the screen code must configure both after binding.
     */
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final RecyclerView rvTempPage;
    /**
     * bind reads and writes no progress, max or listener on either SeekBar. Their ranges come from
     * the layout attributes or from the caller.
     */
    @NonNull
    public final SeekBar sbTempEraserSize;
    @NonNull
    public final SeekBar sbTempPencilSize;
    @NonNull
    public final DrawBoardView tempDrawView;
    @NonNull
    public final StickerView tempStickerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * rootView is the exact view passed to bind, cast to RelativeLayout, not a lookup result. It
     * is private and reached through getRootLayout or getRoot, which return this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every argument is assigned by position, and many arguments share a type (21 ImageView, 7
     * LinearLayout, 5 RelativeLayout). Swapping two same-typed arguments here or in bind still
     * compiles but wires the wrong view to a field. Any change to this parameter list must be
     * matched exactly in bind's constructor call.
     */
    private ScreenTemplateBinding(@NonNull RelativeLayout relativeLayout, @NonNull DrawBoardView drawBoardView, @NonNull StickerView stickerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull CustomImageView customImageView, @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2, @NonNull DrawBoardView drawBoardView2, @NonNull StickerView stickerView2, @NonNull TextView textView) {
        // Nothing in the constructor reads a field, so the order of these assignments has no
        // effect. Only the mapping from parameter to field matters.
        this.rootView = relativeLayout;
        this.backTempDrawView = drawBoardView;
        this.backTempStickerView = stickerView;
        this.imgAddSticker = imageView;
        this.imgAddText = imageView2;
        this.imgArrow = imageView3;
        this.imgBackground = imageView4;
        this.imgColorPick = imageView5;
        this.imgCreateGif = imageView6;
        this.imgDelete = imageView7;
        this.imgEnableZoom = imageView8;
        this.imgEraser = imageView9;
        this.imgLine = imageView10;
        this.imgOval = imageView11;
        this.imgPencil = imageView12;
        this.imgPlay = imageView13;
        this.imgRectangle = imageView14;
        this.imgRedo = imageView15;
        this.imgSetting = imageView16;
        this.imgShape = imageView17;
        this.imgStar = imageView18;
        // The CustomImageView parameter sits between imageView18 and imageView19, so the numbering
        // runs on across it. imageView19 is img_triangle and becomes imgTriangle, not
        // imgTempOnion.
        this.imgTempOnion = customImageView;
        this.imgTriangle = imageView19;
        this.imgUndo = imageView20;
        this.ivBack = imageView21;
        // The linearLayout parameters map in bind's lookup order. For example, linearLayout holds
        // llBtn's view and linearLayout4 holds llMainCanvas's view.
        this.llBtn = linearLayout;
        this.llEditTool = linearLayout2;
        this.llEraser = linearLayout3;
        this.llMainCanvas = linearLayout4;
        this.llPage = linearLayout5;
        this.llPaint = linearLayout6;
        this.llShapes = linearLayout7;
        // The first RelativeLayout parameter is the root, so these names are shifted by one from
        // bind's locals. For example, bind's relativeLayout (rl_media_tool) arrives here as
        // relativeLayout2 and becomes rlMediaTool, and bind's relativeLayout4 (rl_toolbar) arrives
        // as relativeLayout5.
        this.rlMediaTool = relativeLayout2;
        this.rlTempCanvas = relativeLayout3;
        this.rlTempOnion = relativeLayout4;
        this.rlToolbar = relativeLayout5;
        this.rvColor = recyclerView;
        this.rvTempPage = recyclerView2;
        this.sbTempEraserSize = seekBar;
        this.sbTempPencilSize = seekBar2;
        this.tempDrawView = drawBoardView2;
        this.tempStickerView = stickerView2;
        this.tvTitle = textView;
    }

    /**
     * This overload has no parent, so the tree is never attached here. The caller must add
     * getRoot() to a hierarchy or pass it to something such as setContentView.
     */
    @NonNull
    public static ScreenTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater gives the inflated root no layout params, so the
        // root's layout_width, layout_height and other layout_* attributes are not applied at this
        // point. Whatever container the root is later added to decides its size and placement.
        return inflate(layoutInflater, null, false);
    }

    public static ScreenTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed in while attachToRoot is false, so LayoutInflater uses the parent
        // to build layout params from the root's layout_* attributes without adding the view.
        // Attaching, if asked for, is then done by hand just below, which keeps inflating and
        // binding as two separate steps.
        View inflate = layoutInflater.inflate(R.layout.screen_template, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, a null viewGroup makes this line throw NullPointerException, so
            // attaching needs a real parent. The view is added before bind runs, so if bind then
            // throws, the inflated view stays attached to viewGroup with no binding returned.
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated root whether or not it was attached. Its lookups search only
        // inside this subtree, so views elsewhere in the parent cannot match.
        return bind(inflate);
    }

    /**
     * Returns the root with its concrete RelativeLayout type, for callers that need RelativeLayout
     * methods without a cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootLayout, typed only as View, for callers that just need the
     * tree's top view.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    public static ScreenTemplateBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it always holds the ID of the lookup just made.
        // If back_temp_drawView is found but back_temp_stickerView is not, control leaves with i
        // equal to R.id.back_temp_stickerView, the error names that ID, and none of the later IDs
        // are checked.
        int i = R.id.back_temp_drawView;
        // The cast runs before the null check. Casting null always succeeds in Java, so an absent
        // view reaches the null check, while a view of the wrong class throws ClassCastException
        // here instead.
        DrawBoardView drawBoardView = (DrawBoardView) ViewBindings.findChildViewById(view, i);
        if (drawBoardView != null) {
            i = R.id.back_temp_stickerView;
            StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, i);
            if (stickerView != null) {
                i = R.id.img_add_sticker;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.img_add_text;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.img_arrow;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.img_background;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = R.id.img_color_pick;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView5 != null) {
                                    i = R.id.img_create_gif;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView6 != null) {
                                        i = R.id.img_delete;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView7 != null) {
                                            // Lookups use the exact resource ID names, including
                                            // the mixed case of img_EnableZoom. Renaming an ID in
                                            // the layout changes the generated R.id constant and
                                            // must be matched here.
                                            i = R.id.img_EnableZoom;
                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView8 != null) {
                                                i = R.id.img_eraser;
                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView9 != null) {
                                                    i = R.id.img_line;
                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView10 != null) {
                                                        i = R.id.img_oval;
                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView11 != null) {
                                                            i = R.id.img_pencil;
                                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView12 != null) {
                                                                i = R.id.img_play;
                                                                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView13 != null) {
                                                                    i = R.id.img_rectangle;
                                                                    ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView14 != null) {
                                                                        i = R.id.img_redo;
                                                                        ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView15 != null) {
                                                                            i = R.id.img_setting;
                                                                            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView16 != null) {
                                                                                i = R.id.img_shape;
                                                                                ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (imageView17 != null) {
                                                                                    i = R.id.img_star;
                                                                                    ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (imageView18 != null) {
                                                                                        // The cast to CustomImageView is stricter than the
                                                                                        // ImageView casts around it. A view at
                                                                                        // img_temp_onion that is only an ImageView passes
                                                                                        // the layout but throws here.
                                                                                        i = R.id.img_temp_onion;
                                                                                        CustomImageView customImageView = (CustomImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (customImageView != null) {
                                                                                            i = R.id.img_triangle;
                                                                                            ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView19 != null) {
                                                                                                i = R.id.img_undo;
                                                                                                ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (imageView20 != null) {
                                                                                                    i = R.id.ivBack;
                                                                                                    ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (imageView21 != null) {
                                                                                                        i = R.id.llBtn;
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (linearLayout != null) {
                                                                                                            i = R.id.ll_edit_tool;
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                i = R.id.ll_eraser;
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    i = R.id.llMainCanvas;
                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (linearLayout4 != null) {
                                                                                                                        i = R.id.ll_page;
                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (linearLayout5 != null) {
                                                                                                                            i = R.id.ll_paint;
                                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (linearLayout6 != null) {
                                                                                                                                i = R.id.ll_shapes;
                                                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (linearLayout7 != null) {
                                                                                                                                    // This is the first RelativeLayout lookup. Like
                                                                                                                                    // every other lookup it searches only below view, so
                                                                                                                                    // even if the root carried this ID it could not
                                                                                                                                    // satisfy it.
                                                                                                                                    i = R.id.rl_media_tool;
                                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (relativeLayout != null) {
                                                                                                                                        i = R.id.rl_temp_canvas;
                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                            i = R.id.rl_temp_onion;
                                                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (relativeLayout3 != null) {
                                                                                                                                                i = R.id.rl_toolbar;
                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                    i = R.id.rvColor;
                                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                        i = R.id.rv_temp_page;
                                                                                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (recyclerView2 != null) {
                                                                                                                                                            i = R.id.sb_temp_eraser_size;
                                                                                                                                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (seekBar != null) {
                                                                                                                                                                i = R.id.sb_temp_pencil_size;
                                                                                                                                                                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (seekBar2 != null) {
                                                                                                                                                                    // temp_drawView is looked up separately from
                                                                                                                                                                    // back_temp_drawView, which was checked first. The
                                                                                                                                                                    // two draw views are therefore independent, and
                                                                                                                                                                    // either one's absence stops the binding.
                                                                                                                                                                    i = R.id.temp_drawView;
                                                                                                                                                                    DrawBoardView drawBoardView2 = (DrawBoardView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (drawBoardView2 != null) {
                                                                                                                                                                        i = R.id.temp_stickerView;
                                                                                                                                                                        StickerView stickerView2 = (StickerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (stickerView2 != null) {
                                                                                                                                                                            i = R.id.tv_title;
                                                                                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (textView != null) {
                                                                                                                                                                                // This is reached only after all 42 lookups have
                                                                                                                                                                                // succeeded. The root is cast to RelativeLayout
                                                                                                                                                                                // here, after the child lookups, so a root of
                                                                                                                                                                                // another type passes every search and then fails
                                                                                                                                                                                // with ClassCastException at this point. The
                                                                                                                                                                                // argument order must match the constructor's
                                                                                                                                                                                // parameter order exactly.
                                                                                                                                                                                return new ScreenTemplateBinding((RelativeLayout) view, drawBoardView, stickerView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, customImageView, imageView19, imageView20, imageView21, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, recyclerView, recyclerView2, seekBar, seekBar2, drawBoardView2, stickerView2, textView);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this only when a lookup returned null and fell out of the nested ifs;
        // every success path returns inside them. getResourceName turns the stored ID into its
        // package:type/name form, so the message names the first absent view rather than a bare
        // number. The exception is a NullPointerException, so a caller that wants to recover from
        // an incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
