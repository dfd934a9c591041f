/*
 * Gives typed access to the item_language layout. Its RelativeLayout root holds RelSelectRadio and
 * layoutLanguageList as RelativeLayouts, imgSelectLang, imgUnSelectLang and ivFlag as ImageViews,
 * and textLanguage and tvInitial as TextViews. Both inflate overloads finish in bind. bind
 * resolves these seven ids in a fixed order, building the binding only when all are present.
 * Otherwise it throws, naming the first id it failed to find. Every field is final and non-null
 * once an instance exists.
 */
package flip.draw.animation.video.maker.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import flip.draw.animation.video.maker.clip.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised name of its view id, unlike the other fields.
   */
  @NonNull
  public final RelativeLayout RelSelectRadio;

  @NonNull
  public final ImageView imgSelectLang;

  @NonNull
  public final ImageView imgUnSelectLang;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout layoutLanguageList;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView tvInitial;

  /**
   * Private, so instances are created only by bind after all seven children are found.
   */
  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelSelectRadio, @NonNull ImageView imgSelectLang,
      @NonNull ImageView imgUnSelectLang, @NonNull ImageView ivFlag,
      @NonNull RelativeLayout layoutLanguageList, @NonNull TextView textLanguage,
      @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.RelSelectRadio = RelSelectRadio;
    this.imgSelectLang = imgSelectLang;
    this.imgUnSelectLang = imgUnSelectLang;
    this.ivFlag = ivFlag;
    this.layoutLanguageList = layoutLanguageList;
    this.textLanguage = textLanguage;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each id is assigned before its search, so at a break id names the missing view. For example,
    // if RelSelectRadio, imgSelectLang and imgUnSelectLang exist but ivFlag does not, id is
    // R.id.ivFlag when the block exits, and layoutLanguageList, textLanguage and tv_initial are
    // not searched.
    missingId: {
      id = R.id.RelSelectRadio;
      RelativeLayout RelSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (RelSelectRadio == null) {
        break missingId;
      }

      id = R.id.imgSelectLang;
      ImageView imgSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLang == null) {
        break missingId;
      }

      id = R.id.imgUnSelectLang;
      ImageView imgUnSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (imgUnSelectLang == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutLanguageList;
      RelativeLayout layoutLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageList == null) {
        break missingId;
      }

      id = R.id.textLanguage;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemLanguageBinding((RelativeLayout) rootView, RelSelectRadio, imgSelectLang,
          imgUnSelectLang, ivFlag, layoutLanguageList, textLanguage, tvInitial);
    }
    // Turns the failed id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
