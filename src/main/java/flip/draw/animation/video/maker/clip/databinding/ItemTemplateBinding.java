/*
 * Binds the item_template layout, a LinearLayout root holding three ImageViews, two
 * RelativeLayouts and a TextView. The inflate overloads create the tree and pass it to bind, which
 * resolves the six children one after another. bind returns the binding only when every child is
 * found. After creation the fields are final, so the binding always points at the same views for
 * the lifetime of the tree.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrawPreview;

  @NonNull
  public final ImageView imgFrameOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relFrame;

  @NonNull
  public final TextView txtPageNum;

  /**
   * Private, so an instance can only come from bind, which guarantees that none of the arguments
   * is null.
   */
  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDrawPreview,
      @NonNull ImageView imgFrameOption, @NonNull ImageView imgPreview,
      @NonNull RelativeLayout relAdd, @NonNull RelativeLayout relFrame,
      @NonNull TextView txtPageNum) {
    this.rootView = rootView;
    this.imgDrawPreview = imgDrawPreview;
    this.imgFrameOption = imgFrameOption;
    this.imgPreview = imgPreview;
    this.relAdd = relAdd;
    this.relFrame = relFrame;
    this.txtPageNum = txtPageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned root is the inflated
    // view itself and not the parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view; later ids are never searched.
    // For example, if img_preview is missing, the first two lookups succeed, id is then set to
    // R.id.img_preview, and the break leaves id holding that value for the message below.
    missingId: {
      id = R.id.img_draw_preview;
      ImageView imgDrawPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawPreview == null) {
        break missingId;
      }

      id = R.id.img_frame_option;
      ImageView imgFrameOption = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameOption == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.rel_frame;
      RelativeLayout relFrame = ViewBindings.findChildViewById(rootView, id);
      if (relFrame == null) {
        break missingId;
      }

      id = R.id.txt_page_num;
      TextView txtPageNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNum == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the binding never holds a null view.
      return new ItemTemplateBinding((LinearLayout) rootView, imgDrawPreview, imgFrameOption,
          imgPreview, relAdd, relFrame, txtPageNum);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/img_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
