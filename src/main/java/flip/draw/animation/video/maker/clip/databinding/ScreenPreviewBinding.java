/*
 * Binds the preview screen layout's views, including a media3 PlayerView for video, an image view
 * and a container for the GIF case, a card button for choosing a background, and a toolbar with a
 * title and back button. The inflate methods build the screen_preview tree and pass it to bind.
 * bind resolves every required view in order before constructing the binding, and throws a
 * NullPointerException naming the first missing id.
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
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import flip.draw.animation.video.maker.clip.R;

/**
 * Constructed only by bind after every lookup has succeeded. The fields are final and public, so
 * callers read the views directly and cannot swap them.
 */
public final class ScreenPreviewBinding {
  private final RelativeLayout rootView;
  /**
   * A MaterialCardView rather than a button; the layout must use that class at this id or the cast
   * in bind fails.
   */
  public final MaterialCardView btnChooseBackground;

  public final ImageView ivBack;

  public final ImageView ivGif;

  public final LinearLayout llGif;

  public final LinearLayout llVideo;

  /**
   * Holds the media3 PlayerView only; attaching a player to it is left to the code using the
   * binding.
   */
  public final PlayerView playerView;

  public final RelativeLayout rlToolbar;

  public final TextView tvTitle;

  private ScreenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnChooseBackground, @NonNull ImageView ivBack,
      @NonNull ImageView ivGif, @NonNull LinearLayout llGif, @NonNull LinearLayout llVideo,
      @NonNull PlayerView playerView, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChooseBackground = btnChooseBackground;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.llGif = llGif;
    this.llVideo = llVideo;
    this.playerView = playerView;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.screen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root has already
    // been added.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all eight ids; each lookup searches its
   * descendants.
   */
  @NonNull
  public static ScreenPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both llGif and tvTitle are absent, only
      // llGif is named, because the block is left at the first failure.
      id = R.id.btnChooseBackground;
      MaterialCardView btnChooseBackground = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseBackground == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.llGif;
      LinearLayout llGif = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The layout id here is player_view even though the field is playerView, so renaming one
      // without the other breaks the lookup.
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight views were found, so the binding never holds a null view.
      return new ScreenPreviewBinding((RelativeLayout) rootView, btnChooseBackground, ivBack, ivGif,
          llGif, llVideo, playerView, rlToolbar, tvTitle);
    }
    // getResourceName expands the saved id into its full resource name, and the exception carries
    // it to the caller instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
