/*
 * Holds typed references to the views of the dialog_setting layout so callers skip repeated id
 * lookups. Both inflate methods end in bind, and a caller holding an already inflated view can
 * call bind directly. bind looks up each required child by id and builds the instance only when
 * all eleven are found. Otherwise it throws, naming the first id it could not find. The fields are
 * final and set once by the private constructor.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given view to RelativeLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio169;

  @NonNull
  public final RadioButton radio43;

  @NonNull
  public final LinearLayout ratioRadioGroup;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvSize3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull EditText etProjectName, @NonNull RadioButton radio11,
      @NonNull RadioButton radio169, @NonNull RadioButton radio43,
      @NonNull LinearLayout ratioRadioGroup, @NonNull TextView tvFrame, @NonNull TextView tvSize1,
      @NonNull TextView tvSize2, @NonNull TextView tvSize3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etProjectName = etProjectName;
    this.radio11 = radio11;
    this.radio169 = radio169;
    this.radio43 = radio43;
    this.ratioRadioGroup = ratioRadioGroup;
    this.tvFrame = tvFrame;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; the parent then only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its id before searching, so a break leaves id at the absent view. For
    // example, if btnCancel and btnSave exist but etProjectName does not, the block exits with id
    // equal to R.id.etProjectName, and the later views are never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etProjectName;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.radio_1_1;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio_16_9;
      RadioButton radio169 = ViewBindings.findChildViewById(rootView, id);
      if (radio169 == null) {
        break missingId;
      }

      id = R.id.radio_4_3;
      RadioButton radio43 = ViewBindings.findChildViewById(rootView, id);
      if (radio43 == null) {
        break missingId;
      }

      id = R.id.ratioRadioGroup;
      LinearLayout ratioRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratioRadioGroup == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_size_1;
      TextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tv_size_2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tv_size_3;
      TextView tvSize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DialogSettingBinding((RelativeLayout) rootView, btnCancel, btnSave, etProjectName,
          radio11, radio169, radio43, ratioRadioGroup, tvFrame, tvSize1, tvSize2, tvSize3);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
