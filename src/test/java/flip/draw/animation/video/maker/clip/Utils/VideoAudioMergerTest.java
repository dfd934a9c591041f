package flip.draw.animation.video.maker.clip.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Robolectric's MediaExtractor serves the samples registered for a path and its MediaMuxer writes
 * the raw sample bytes in order, so the merged file holds the video's samples and then the audio
 * encoder's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAudioMergerTest {

    @Test
    public void mergeCreatesTheMissingSilentFileAndCopiesVideoThenAudio() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File silent = new File(downloads, "silent_audio.wav");
        silent.delete();
        File video = new File(downloads, "clip.mp4");
        byte[] sample = new byte[500];
        Arrays.fill(sample, (byte) 7);
        Files.write(video.toPath(), sample);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[300]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 40, 30), sample);
        File out = new File(downloads, "merged.mp4");
        assertFalse(silent.exists());

        assertTrue(VideoAudioMerger.mergeSilentAudioWithVideo(video.getAbsolutePath(), out));

        assertTrue(silent.isFile());
        byte[] wav = Files.readAllBytes(silent.toPath());
        assertEquals(44 + 44100 * 2, wav.length);
        byte[] merged = Files.readAllBytes(out.toPath());
        assertArrayEquals(sample, Arrays.copyOfRange(merged, 0, sample.length));
        // Robolectric's default encoder hands its input on as it is: the PCM without the header.
        assertArrayEquals(Arrays.copyOfRange(wav, 44, wav.length), Arrays.copyOfRange(merged, sample.length, merged.length));
    }
}
