/*
 * Shows a saved animation whose path arrives in the "filePath" intent extra, choosing the display
 * by file extension. Names ending in .gif are loaded into an image view with Glide, and any other
 * name is played as video in an ExoPlayer bound to the player view. The title shows the file name.
 * The player is only created in the video branch and is released in onStop, so it stays null for
 * GIFs.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.databinding.ScreenPreviewBinding;

import base.BaseScreen;

import java.io.File;

public class PreviewScreen extends BaseScreen {
    private ExoPlayer player;
    File file;
    ScreenPreviewBinding binding;

    @Override
    public void onCreate(Bundle b) {
        AdsConstant.setLanguage(this);
        super.onCreate(b);
        binding = ScreenPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("12", getClass().getSimpleName());
        file = new File(getIntent().getStringExtra("filePath"));

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText(file.getName());

        // The check is case-sensitive, so a name such as "clip.GIF" goes to the video branch.
        if (file.getName().endsWith(".gif")) {
            binding.llGif.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this).load(file.getPath()).into(binding.ivGif);
        } else {
            binding.llGif.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.VISIBLE);
            ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
            player = exoPlayer;
            binding.playerView.setPlayer(exoPlayer);

            // Build a media item for the file
            Uri videoUri = Uri.fromFile(file);
            // Replace the player's playlist with the single media item
            player.setMediaItem(MediaItem.fromUri(videoUri));
            // prepare starts loading the media, and with playWhenReady set to true playback begins
            // by itself once it is ready, with no separate play call.
            player.prepare();
            player.setPlayWhenReady(true);
            // The playlist holds one item, so the previous and next buttons are hidden.
            binding.playerView.setShowPreviousButton(false);
            binding.playerView.setShowNextButton(false);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static entry point that forwards to the private click handler of the given screen.
     */
    public static void onBackClick(PreviewScreen s, View v) {
        s.onBackClick(v);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // player is null for GIFs. Clearing it after release stops a later onStop from releasing
        // the same player again.
        if (player != null) {
            // Release the player and its resources
            player.release();
            player = null;
        }
    }
}
