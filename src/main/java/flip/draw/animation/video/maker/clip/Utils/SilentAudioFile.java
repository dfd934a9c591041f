/*
 * Builds a complete WAV header in a little-endian buffer sized for header plus samples, then
 * writes the whole array to the Downloads directory in one call, replacing any file already there.
 */
package flip.draw.animation.video.maker.clip.Utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes Downloads/silent_audio.wav, the file VideoAudioMerger reads: one second of silence as
 * 16-bit mono PCM at 44100 Hz.
 */
public class SilentAudioFile {

    public static void createSilentAudioFile() throws IOException {
        int sampleRate = 44100;
        int dataSize = sampleRate * 2;
        // Only the 44 header bytes are written; the rest of the freshly allocated buffer stays
        // zero, which is the silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 + 88200 = 88236.
        wav.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        // PCM format 1, one channel, byte rate 44100 × 2, block align 2, 16 bits per sample.
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(dataSize);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        try (FileOutputStream fos = new FileOutputStream(new File(dir, "silent_audio.wav"))) {
            fos.write(wav.array());
        }
    }
}
