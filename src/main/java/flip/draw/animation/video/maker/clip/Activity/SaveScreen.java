/*
 * Previews a frame animation and exports it as a GIF or MP4. The frames come from a bitmap list
 * held by DrawScreen or TemplateScreen, picked by the isFromDraw extra, and the project model
 * supplies the aspect ratio, frame count and output name. A Timer cycles the frames into the
 * preview image on the UI thread; onPause stops it and onResume restarts it. Each save button runs
 * a SaveFile task. The task shows progress and picks the output file on the UI thread, encodes in
 * the background, and reports success or failure in a toast.
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.jcodec.api.android.AndroidSequenceEncoder;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Rational;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.DrawBoard.AnimatedGifEncoder;
import flip.draw.animation.video.maker.clip.Model.FramesModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.Util;
import flip.draw.animation.video.maker.clip.databinding.ScreenSaveBinding;

import base.BaseScreen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SaveScreen extends BaseScreen {
    FramesModel framesModel;
    ScreenSaveBinding binding;
    boolean isFromDraw;
    /**
     * Starts empty, so the preview and the encoders see zero frames when the source list is null.
     * Otherwise it refers to the same list object as the source screen's static field.
     */
    List<Bitmap> pageBitmapList = new ArrayList<>();
    /**
     * Null whenever no preview is running. onResume relies on this to decide whether to restart
     * the preview.
     */
    Timer timer;
    File saveFile,hiddenFile;

    @Override
    public void onCreate(Bundle b) {
        AdsConstant.setLanguage(this);
        super.onCreate(b);
        binding = ScreenSaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.getInstance().LogFirebaseEvent("11", getClass().getSimpleName());
        binding.ivBack.setOnClickListener(this::onBackClick);

        // The model drives the canvas ratio, the timer period, the GIF frame rate and the output
        // file name, so the intent must carry it.
        framesModel = (FramesModel) getIntent().getSerializableExtra("projectModel");
        isFromDraw = getIntent().getBooleanExtra("isFromDraw", false);

        if (isFromDraw) {
            if (DrawScreen.pageBitmapList != null) {
                pageBitmapList = DrawScreen.pageBitmapList;
            }
        } else {
            if (TemplateScreen.savedBitmapList != null) {
                pageBitmapList = TemplateScreen.savedBitmapList;
            }
        }

        // w is the screen width minus 30 px. Heights are w for 1X1, 0.75w for 4X3 and 0.5w for
        // 6X9, so a 1080 px screen gives 1050, 787 and 525. The width is MATCH_PARENT, and any
        // other ratio keeps the existing layout params.
        int padding = 30;

        int w = getScreenWidth() - padding;
        switch (framesModel.getRatio()) {
            case Ratio1X1:
                binding.rlCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, w));
                break;

            case Ratio4X3:
                binding.rlCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (w * 0.75)));
                break;

            case Ratio6X9:
                binding.rlCanvas.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (w * 0.50)));
                break;
        }

        // Starts the preview at once. The first onResume then finds a timer and does not start a
        // second one.
        playAnimation();


        binding.btnSave.setOnClickListener(this::onSaveGifClick);

        binding.btnSaveMp4.setOnClickListener(this::onSaveMp4Click);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void onBackClick(SaveScreen s, View v) {
        s.onBackClick(v);
    }
    private void onSaveGifClick(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), getClass().getSimpleName().concat("_savegifClick"));
        new SaveFile(".gif").execute();
    }

    private void onSaveMp4Click(View v) {
        MyApplication.getInstance().clickLogFirebaseEvent("Click_2", getClass().getSimpleName(), getClass().getSimpleName().concat("_saveMp4Click"));
        new SaveFile(".mp4").execute();
    }

    private void playAnimation() {
        // A one-element array lets the anonymous runnable advance the counter, because captured
        // locals must be effectively final. Each call starts again from frame 0.
        final int[] i = {0};
        if (timer == null) {
            timer = new Timer();
        }
        // The period is 1000 / framesCount ms with integer division. For example, 12 frames gives
        // 83 ms, about 12 frames per second. The first tick fires with no delay.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view update is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!pageBitmapList.isEmpty()) {
                            // Wraps back to the first frame after the last one; with 3 frames the
                            // order is 0, 1, 2, 0, and so on.
                            if (i[0] >= pageBitmapList.size()) {
                                i[0] = 0;
                            }

                            binding.ivImage.setImageBitmap(pageBitmapList.get(i[0]));
                            i[0]++;
                        }
                    }
                });
            }
        }, 0, 1000 / framesModel.getFramesCount());
    }

    /**
     * Builds the whole GIF in memory and returns its bytes. Frames are added in list order, and
     * the frame rate is framesCount, so GIF playback speed matches the preview.
     */
    public byte[] generateGIF() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.setFrameRate(framesModel.getFramesCount());
        encoder.start(bos);

        for (Bitmap frame : pageBitmapList) {
            encoder.addFrame(frame);
        }

        encoder.finish();
        return bos.toByteArray();
    }

    public class SaveFile extends AsyncTask<Void, Void, Void> {
        String type;
        boolean failed;

        public SaveFile(String type) {
            this.type = type;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress dialog and the target
            // file are ready before encoding starts.
            Util.initProgress(SaveScreen.this, getResources().getString(R.string.saving_file));
            if (Util.checkAndCreateDir(Util.SAVE_FOLDER_PATH)) {
                // Builds the output file in SAVE_FOLDER_PATH from the project name and the
                // extension.
                saveFile = Util.getUniqueFile(new File(Util.SAVE_FOLDER_PATH), framesModel.getProjectName(), type);
            } else {
                Toast.makeText(SaveScreen.this, getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            FileChannelWrapper muxer = null;
            try {
                // type is ".gif" or ".mp4", as passed by the two button handlers.
                if (type.equals(".gif")) {
                    try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                        fos.write(generateGIF());
                    } catch (Exception e) {
                        failed = true;
                        Log.e("SaveFile", "Error saving GIF", e);
                    }
                } else {
                    try {
                        String outputPath = saveFile.getAbsolutePath();

                        FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                        FileChannel fileChannel = fileOutputStream.getChannel();

                        muxer = new FileChannelWrapper(fileChannel);

                        // The MP4 uses a fixed rate of one frame per second, so each bitmap lasts
                        // one second whatever framesCount is.
                        Rational frameRate = new Rational(1, 1);
                        AndroidSequenceEncoder encoder = new AndroidSequenceEncoder(muxer, frameRate);

                        for (Bitmap bitmap : pageBitmapList) {
                            if (bitmap != null) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();

                                // Ensure dimensions are even
                                if (width % 2 != 0 || height % 2 != 0) {
                                    // Odd sides are trimmed by one pixel through scaling; for
                                    // example, 1051x788 becomes 1050x788. 4:2:0 video halves
                                    // chroma in each dimension, and that needs even sizes.
                                    int newWidth = (width % 2 != 0) ? width - 1 : width;
                                    int newHeight = (height % 2 != 0) ? height - 1 : height;

                                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                                    encoder.encodeImage(resizedBitmap);
                                } else {
                                    encoder.encodeImage(bitmap);
                                }
                            } else {
                                // Null frames are logged and skipped, so the video just has fewer
                                // frames.
                                Log.e("SaveFile", "Encountered null bitmap");
                            }
                        }

                        // finish completes the container once every frame has been encoded.
                        encoder.finish();
                        Log.i("SaveFile", "MP4 saved successfully");
                    } catch (Exception e) {
                        failed = true;
                        Log.e("SaveFile", "Error saving MP4", e);
                    } finally {
                        NIOUtils.closeQuietly(muxer);
                    }
                }
            } catch (Throwable e) {
                failed = true;
                Log.e("SaveFile", "Unexpected error", e);
            } finally {
                NIOUtils.closeQuietly(muxer);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            Util.dismissProgress();
            // failed is written on the background thread and read here after doInBackground has
            // returned.
            Toast.makeText(SaveScreen.this, failed ? "Failed to save file" : getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Width in pixels of the default display, used to size the preview canvas.
     */
    public int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public void stopAnimation() {
        try {
            if (timer != null) {
                // A cancelled java.util.Timer cannot schedule again. The field is therefore
                // cleared so that playAnimation builds a new one.
                timer.purge();
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
    }

    /**
     * Starts the preview again after onPause stopped it; on the first resume it already runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timer == null) {
            playAnimation();
        }
    }

    @Override
    public void onDestroy() {
        // If onPause has already run, timer is null and this call does nothing.
        super.onDestroy();
        stopAnimation();
    }
}
