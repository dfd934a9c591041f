package flip.draw.animation.video.maker.clip.Activity;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import f1.a0_2;
import f1.b0_2;
import f1.c0_2;
import f1.d0_2;
import f1.g0_2;
import f1.h0_2;
import f1.j0_2;
import f1.t_2;
import f1.v_2;
import f1.x_2;
import f1.y_2;
import f1.z_2;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.databinding.ScreenPreviewBinding;

import g.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import m1.c1_2;
import m1.f0_2;
import m1.f1_2;
import m1.i0_2;
import m1.k1_2;
import m1.m0_2;
import m1.r_2;

import w1.g1_2;

import x7.q0_2;
import x7.w1_2;

import z1.p_2;

/**
 * Shows one saved file named by the "filePath" extra: a GIF goes to the image view and anything
 * else to the player view.
 */
public class PreviewScreen extends o_2 {
    private ExoPlayer player;
    File file;
    ScreenPreviewBinding binding;

    @Override
    public void onCreate(Bundle b) {
        // Runs before super.onCreate and before the layout is inflated, so the layout is built
        // after it.
        AdsConstant.setLanguage(this);
        super.onCreate(b);
        binding = ScreenPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("12", getClass().getSimpleName());
        // The "filePath" extra is required: a missing extra gives null, and new File(null) throws
        // NullPointerException.
        file = new File(getIntent().getStringExtra("filePath"));

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText(file.getName());

        // Only the name suffix picks the branch, and endsWith is case-sensitive, so a name ending
        // in ".GIF" goes down the video path.
        if (file.getName().endsWith(".gif")) {
            binding.llGif.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.GONE);
            com.bumptech.glide.b_2.b(this).c(this).j(file.getPath()).y(binding.ivGif);
        } else {
            binding.llGif.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.VISIBLE);
            r_2 builder = new r_2(this);
            // builder.v is checked while still false and then set, so a second pass over this
            // builder would see it true.
            com.bumptech.glide.c_2.k(!builder.v);
            builder.v = true;
            f0_2 exoPlayer = new f0_2(builder);
            // Kept in the field so onStop can release it; it stays null on the GIF path, and
            // onStop then does nothing.
            player = exoPlayer;
            binding.playerView.setPlayer(exoPlayer);

            // Build a media item for the file
            Uri videoUri = Uri.fromFile(file);
            v_2 clippingBuilder = new v_2();
            y_2 drmBuilder = new y_2();
            List streamKeys = Collections.emptyList();
            w1_2 subtitles = w1_2.C;
            a0_2 liveBuilder = new a0_2();
            d0_2 requestMetadata = d0_2.d;
            // The condition holds when drmBuilder.b is null or drmBuilder.a is set.
            com.bumptech.glide.c_2.k(drmBuilder.b == null || drmBuilder.a != null);
            c0_2 localConfiguration;
            if (videoUri != null) {
                // -9223372036854775807L is Long.MIN_VALUE + 1; the same value is passed again
                // further down.
                localConfiguration = new c0_2(videoUri, null, drmBuilder.a != null ? new z_2(drmBuilder) : null,
                        streamKeys, null, subtitles, null, -9223372036854775807L);
            } else {
                localConfiguration = null;
            }
            g0_2 mediaItem = new g0_2("", new x_2(clippingBuilder), localConfiguration, new b0_2(liveBuilder),
                    j0_2.H, requestMetadata);

            // Replace the player's playlist with the single media item
            w1_2 mediaItems = q0_2.p(mediaItem);
            exoPlayer.V();
            ArrayList mediaSources = new ArrayList<>();
            // One media source is built for each item in mediaItems, in order.
            for (int index = 0; index < mediaItems.B; index++) {
                g0_2 item = (g0_2) mediaItems.get(index);
                mediaSources.add(exoPlayer.q.c(item));
            }
            exoPlayer.V();
            exoPlayer.x(exoPlayer.i0);
            exoPlayer.t();
            exoPlayer.H++;
            ArrayList holders = exoPlayer.o;
            if (!holders.isEmpty()) {
                int removedCount = holders.size();
                // Removing from the highest index down keeps the indices still to be removed from
                // shifting.
                for (int index = removedCount - 1; index >= 0; index--) {
                    holders.remove(index);
                }
                g1_2 oldOrder = exoPlayer.L;
                int[] oldIndices = oldOrder.b;
                // Entries 0..removedCount-1 are dropped and the rest move down by removedCount.
                // For example, old [2, 0, 3, 1] with removedCount 2 becomes [0, 1]. Negative
                // values are copied unchanged.
                int[] newIndices = new int[oldIndices.length - removedCount];
                int skipped = 0;
                for (int index = 0; index < oldIndices.length; index++) {
                    int value = oldIndices[index];
                    // skipped counts the dropped entries, so each kept entry lands at its old
                    // index minus skipped.
                    if (value >= 0 && value < removedCount) {
                        skipped++;
                    } else {
                        int target = index - skipped;
                        if (value >= 0) {
                            value -= removedCount;
                        }
                        newIndices[target] = value;
                    }
                }
                // The new Random is seeded from the old one's next value.
                exoPlayer.L = new g1_2(newIndices, new Random(oldOrder.a.nextLong()));
            }
            ArrayList holderList = new ArrayList<>();
            for (int index = 0; index < mediaSources.size(); index++) {
                c1_2 holder = new c1_2((w1.a_2) mediaSources.get(index), exoPlayer.p);
                holderList.add(holder);
                // New holders are inserted from index 0 up, in the same order as mediaSources.
                holders.add(index, new m1.d0_2(holder.b, holder.a));
            }
            exoPlayer.L = exoPlayer.L.a(holderList.size());
            k1_2 timeline = new k1_2(holders, exoPlayer.L);
            boolean timelineEmpty = timeline.q();
            int windowCount = timeline.d;
            if (!timelineEmpty && -1 >= windowCount) {
                throw new t_2();
            }
            int startIndex = timeline.a(exoPlayer.G);
            f1_2 newInfo = exoPlayer.E(exoPlayer.i0, timeline,
                    exoPlayer.F(timeline, startIndex, -9223372036854775807L));
            int currentState = newInfo.e;
            int playbackState = 2;
            // If startIndex is -1 or the current state is 1, the current state is kept. Otherwise
            // the state is 4 when the timeline is empty or startIndex is not below windowCount,
            // and 2 in every other case.
            if (startIndex != -1 && currentState != 1) {
                if (timeline.q() || startIndex >= windowCount) {
                    playbackState = 4;
                }
            } else {
                playbackState = currentState;
            }
            f1_2 updatedInfo = newInfo.g(playbackState);
            long startPositionUs = i1.a0_2.I(-9223372036854775807L);
            g1_2 shuffleOrder = exoPlayer.L;
            // Message 17 carries the holder list, shuffle order, start index and start position
            // together.
            exoPlayer.k.F.a(17, new i0_2(holderList, shuffleOrder, startIndex, startPositionUs)).b();
            exoPlayer.S(updatedInfo, 0,
                    !exoPlayer.i0.b.a.equals(updatedInfo.b.a) && !exoPlayer.i0.a.q(), 4,
                    exoPlayer.u(updatedInfo), -1, false);

            ((f0_2) player).H();
            ((f0_2) player).M(true);
            binding.playerView.setShowPreviousButton(false);
            binding.playerView.setShowNextButton(false);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The player is built only in onCreate, so after onStop this screen has no player until the
     * activity is created again.
     */
    @Override
    public void onStop() {
        super.onStop();
        ExoPlayer player = this.player;
        if (player != null) {
            // Release the player and its resources
            f0_2 exoPlayer = (f0_2) player;
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.4.1] [")
                    .append(i1.a0_2.e).append("] [");
            HashSet moduleSet = h0_2.a;
            String modules;
            synchronized (h0_2.class) {
                modules = h0_2.b;
            }
            i1.o_2.e("ExoPlayerImpl", builder.append(modules).append("]").toString());
            exoPlayer.V();
            int sdkInt = i1.a0_2.a;
            // The AudioTrack held in P is released here only below API 21.
            if (sdkInt < 21) {
                AudioTrack track = exoPlayer.P;
                if (track != null) {
                    track.release();
                    exoPlayer.P = null;
                }
            }
            exoPlayer.A.i(false);
            exoPlayer.C.h(false);
            exoPlayer.D.h(false);
            m1.d_2 audioFocus = exoPlayer.B;
            audioFocus.c = null;
            audioFocus.a();
            audioFocus.d(0);
            m0_2 internal = exoPlayer.k;
            // Left early when internal.X is already set or the thread behind internal.H is no
            // longer alive. Event 10 is sent only when X is still false after i0.
            releaseInternal: {
                boolean released;
                synchronized (internal) {
                    if (internal.X || !internal.H.getThread().isAlive()) {
                        break releaseInternal;
                    }
                    internal.F.e(7);
                    internal.i0(new m1.g0_2(internal, 0), internal.S);
                    released = internal.X;
                }
                if (!released) {
                    exoPlayer.l.l(10, new i8.h_2(3));
                }
            }
            exoPlayer.l.k();
            // Passing null removes every pending callback and message on that handler.
            exoPlayer.i.a.removeCallbacksAndMessages(null);
            a2.c_2 bandwidthMeter = exoPlayer.t;
            n1.a_2 analytics = exoPlayer.r;
            ((a2.g_2) bandwidthMeter).b.E(analytics);
            f1_2 playbackInfo = exoPlayer.i0;
            if (playbackInfo.p) {
                exoPlayer.i0 = playbackInfo.a();
            }
            f1_2 idleInfo = exoPlayer.i0.g(1);
            exoPlayer.i0 = idleInfo;
            f1_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayer.i0 = resetInfo;
            resetInfo.q = resetInfo.s;
            exoPlayer.i0.r = 0L;
            n1.y_2 collector = (n1.y_2) exoPlayer.r;
            i1.x_2 collectorHandler = collector.F;
            com.bumptech.glide.c_2.l(collectorHandler);
            collectorHandler.c(new androidx.activity.m_2(collector, 7));
            p_2 selector = (p_2) exoPlayer.h;
            synchronized (selector.c) {
                // Spatializer exists only from API 32, so older devices skip this block.
                if (sdkInt >= 32) {
                    r1.c0_2 spatializerHelper = selector.h;
                    if (spatializerHelper != null) {
                        Object listener = spatializerHelper.B;
                        // Both the listener and y must be set; clearing both afterwards makes a
                        // repeat pass skip this block.
                        if (listener != null && spatializerHelper.y != null) {
                            ((Spatializer) spatializerHelper.x).removeOnSpatializerStateChangedListener(
                                    (Spatializer.OnSpatializerStateChangedListener) listener);
                            ((Handler) spatializerHelper.y).removeCallbacksAndMessages(null);
                            spatializerHelper.y = null;
                            spatializerHelper.B = null;
                        }
                    }
                }
            }
            selector.a = null;
            selector.b = null;
            exoPlayer.J();
            // The shared Surface is released once and then set to null, so a later release pass
            // skips it.
            Surface surface = flip.draw.animation.video.maker.clip.R;
            if (surface != null) {
                surface.release();
                flip.draw.animation.video.maker.clip.R = null;
            }
            exoPlayer.c0 = h1.c_2.b;
            // Clearing the field makes a second onStop skip the whole release.
            this.player = null;
        }
    }
}
