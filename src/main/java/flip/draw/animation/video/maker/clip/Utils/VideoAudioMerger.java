package flip.draw.animation.video.maker.clip.Utils;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes the first video track of a file into a new MP4 and adds an AAC audio track encoded from
 * the silent WAV's PCM.
 */
public class VideoAudioMerger {


    /**
     * Returns false when an IOException stops the merge, which is logged. Other runtime exceptions
     * propagate. The extractor and the muxer are released either way.
     */
    public static boolean mergeSilentAudioWithVideo(String videoPath, File outputFilePath) {
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            File videoFile = new File(videoPath);
            File audioFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "silent_audio.wav");

            // The silent WAV in Downloads is created only on first use and reused afterwards.
            if (!audioFile.exists()) {
                SilentAudioFile.createSilentAudioFile();
            }

            videoExtractor.setDataSource(videoFile.getAbsolutePath());
            muxer = new MediaMuxer(outputFilePath.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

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

            int audioFileSize = (int) audioFile.length();
            byte[] audioBytes = new byte[audioFileSize];
            try (FileInputStream audioInputStream = new FileInputStream(audioFile)) {
                audioInputStream.read(audioBytes);
            }

            MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            // The PCM after the WAV's 44-byte header is encoded first, since the track takes the
            // encoder's output format.
            List<byte[]> aacFrames = new ArrayList<>();
            List<MediaCodec.BufferInfo> aacInfos = new ArrayList<>();
            MediaFormat aacFormat = encodeAac(audioFormat, Arrays.copyOfRange(audioBytes, 44, audioFileSize), aacFrames, aacInfos);
            // Every track must be added before muxer.start(), because MediaMuxer rejects addTrack
            // after starting.
            int audioTrackIndex = muxer.addTrack(aacFormat);

            muxer.start();

            // One 1 MB buffer is reused for every video sample and then for each AAC frame.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            // readSampleData returns a negative size at end of stream, which ends the copy.
            while ((bufferInfo.size = videoExtractor.readSampleData(buffer, 0)) >= 0) {
                bufferInfo.presentationTimeUs = videoExtractor.getSampleTime();
                bufferInfo.flags = videoExtractor.getSampleFlags();
                muxer.writeSampleData(videoTrackIndex, buffer, bufferInfo);
                videoExtractor.advance();
            }
            for (int i = 0; i < aacFrames.size(); i++) {
                buffer.clear();
                buffer.put(aacFrames.get(i));
                muxer.writeSampleData(audioTrackIndex, buffer, aacInfos.get(i));
            }

            // stop() finalizes the MP4 and must run before release().
            muxer.stop();
            Log.d("VideoAudioMerger", "Successfully merged silent audio with video");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("VideoAudioMerger", "Failed to merge silent audio with video");
            return false;
        } finally {
            videoExtractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /**
     * Encodes 16-bit mono PCM with an encoder for format. Each encoded frame goes to frames, and its
     * BufferInfo, at offset 0, to infos. Returns the encoder's output format, which carries the
     * codec data the muxer needs.
     */
    private static MediaFormat encodeAac(MediaFormat format, byte[] pcm, List<byte[]> frames, List<MediaCodec.BufferInfo> infos) throws IOException {
        MediaCodec encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int offset = 0;
            boolean inputDone = false;
            while (true) {
                int in = inputDone ? -1 : encoder.dequeueInputBuffer(10000);
                if (in >= 0) {
                    ByteBuffer input = encoder.getInputBuffer(in);
                    int size = Math.min(input.remaining(), pcm.length - offset);
                    input.put(pcm, offset, size);
                    // Two bytes a sample, so the byte offset gives the sample's time.
                    long timeUs = offset / 2 * 1000000L / sampleRate;
                    offset += size;
                    inputDone = offset == pcm.length;
                    encoder.queueInputBuffer(in, 0, size, timeUs, inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                }
                int out = encoder.dequeueOutputBuffer(info, 10000);
                if (out >= 0) {
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        byte[] frame = new byte[info.size];
                        ByteBuffer output = encoder.getOutputBuffer(out);
                        output.position(info.offset);
                        output.get(frame);
                        frames.add(frame);
                        MediaCodec.BufferInfo frameInfo = new MediaCodec.BufferInfo();
                        frameInfo.set(0, info.size, info.presentationTimeUs, info.flags);
                        infos.add(frameInfo);
                    }
                    encoder.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return encoder.getOutputFormat();
                    }
                }
            }
        } finally {
            encoder.release();
        }
    }

}
