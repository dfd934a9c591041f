package flip.draw.animation.video.maker.clip.Utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes the first video track of a file into a new MP4 and adds an AAC audio track built from the
 * silent WAV bytes.
 */
public class VideoAudioMerger {


    /**
     * An IOException is logged and swallowed, so callers get no signal of failure. Other runtime
     * exceptions propagate.
     */
    public static void mergeSilentAudioWithVideo(String videoPath, File outputFilePath) {
        try {
            File videoFile = new File(videoPath);
            File audioFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "silent_audio.wav");

            // The silent WAV in Downloads is created only on first use and reused afterwards.
            if (!audioFile.exists()) {
                SilentAudioFile.createSilentAudioFile();
            }

            MediaExtractor videoExtractor = new MediaExtractor();
            videoExtractor.setDataSource(videoFile.getAbsolutePath());
            MediaMuxer muxer = new MediaMuxer(outputFilePath.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            int videoTrackIndex = -1;
            // Only the first track whose MIME starts with "video/" is selected and copied. Other
            // tracks are dropped.
            for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
                MediaFormat format = videoExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    videoExtractor.selectTrack(i);
                    videoTrackIndex = muxer.addTrack(format);
                    break;
                }
            }

            FileInputStream audioInputStream = new FileInputStream(audioFile);
            int audioFileSize = (int) audioFile.length();
            byte[] audioBytes = new byte[audioFileSize];
            audioInputStream.read(audioBytes);
            audioInputStream.close();

            MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, 2);
            // Every track must be added before muxer.start(), because MediaMuxer rejects addTrack
            // after starting.
            int audioTrackIndex = muxer.addTrack(audioFormat);

            muxer.start();

            // One 1 MB buffer is reused for every video sample and then for the whole audio
            // payload.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            // readSampleData returns a negative size at end of stream, which ends the copy.
            while ((bufferInfo.size = videoExtractor.readSampleData(buffer, 0)) >= 0) {
                bufferInfo.presentationTimeUs = videoExtractor.getSampleTime();
                bufferInfo.flags = videoExtractor.getSampleFlags();
                muxer.writeSampleData(videoTrackIndex, buffer, bufferInfo);
                videoExtractor.advance();
            }
            buffer.clear();
            buffer.put(audioBytes);
            bufferInfo.offset = 0;
            bufferInfo.size = audioFileSize;
            bufferInfo.presentationTimeUs = 0;
            // The audio is written as a single sample at time zero, flagged as end of stream.
            bufferInfo.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            muxer.writeSampleData(audioTrackIndex, buffer, bufferInfo);

            videoExtractor.release();
            // stop() finalizes the MP4 and must run before release().
            muxer.stop();
            muxer.release();
            Log.d("VideoAudioMerger", "Successfully merged silent audio with video");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("VideoAudioMerger", "Failed to merge silent audio with video");
        }
    }

}
