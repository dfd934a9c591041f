/*
 * Static helpers for collision-free file names, directory creation, asset drawables, date and
 * byte-size text, fixed preview and frame-size lists, FileProvider URIs and a single loading
 * dialog. initProgress and dismissProgress share the static loadDialog. initProgress creates and
 * shows a dialog only while none is held. dismissProgress closes and forgets it only while it is
 * showing, so a held dialog that is no longer showing keeps initProgress from making a new one.
 */
package flip.draw.animation.video.maker.clip.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.Model.FrameFPSModel;
import flip.draw.animation.video.maker.clip.R;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Util {
    /**
     * The one loading dialog shared by initProgress and dismissProgress; null means none is held.
     */
    static Dialog loadDialog;
    /**
     * Built once when the class loads, from the public Downloads directory and
     * AdsConstant.folderName; the folder itself is not created here.
     */
    public static String SAVE_FOLDER_PATH =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + AdsConstant.folderName;

    /**
     * Returns a name that is free when checked, without creating the file. fileExtension is
     * appended as given, so it needs its own dot. The counter always suffixes the base name: with
     * clip.mp4 and clip(1).mp4 present, "clip" and ".mp4" yield clip(2).mp4.
     */
    public static File getUniqueFile(File dir, String fileName, String fileExtension) {
        File file = new File(dir, fileName + fileExtension);
        int count = 1;

        while (file.exists()) {
            String newFileName = fileName + "(" + count + ")" + fileExtension;
            file = new File(dir, newFileName);
            count++;
        }

        return file;
    }

    /**
     * Returns true when the path already exists, even as a plain file, or when mkdirs creates it
     * along with any missing parents; returns false only after a failed mkdirs, which is logged.
     */
    public static boolean checkAndCreateDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean result = dir.mkdirs();
            if (!result) {
                Log.e("FileUtil", "Failed to create directory: " + dirPath);
                return false;
            }
        }
        return true;
    }


    /**
     * Opens the asset at assetPath. Any failure, such as a missing asset or an undecodable image,
     * returns null, so callers must handle null.
     */
    public static Drawable createDrawableFromStream(Context context, String assetPath) {

        try (InputStream inputStream = context.getAssets().open(assetPath)) {
            return Drawable.createFromStream(inputStream, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * millis is epoch milliseconds. It is formatted with the default locale and time zone as
     * day-month-year and 24-hour time.
     */
    public static String dateToFormat(long millis) {
        // DateFormat.format(Object) accepts a Number as epoch milliseconds. A new formatter is
        // made on each call, so no SimpleDateFormat instance is shared between calls.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm").format(Long.valueOf(millis));
    }

    /**
     * Does nothing when no dialog is held or it is not showing; the field is cleared only after a
     * dismiss.
     */
    public static void dismissProgress() {
        Dialog dialog = loadDialog;
        if (dialog != null && dialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    /**
     * The unit index is floor(log base 1024 of bytes), e.g. 1536 gives index 1, and 1536 / 1024 = 1.5,
     * so "1.5 KB". Zero and negative sizes return "0" with no unit, which also keeps log10 away
     * from zero.
     */
    public static String getFileSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (bytes <= 0) {
            return "0";
        }
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        // The pattern groups thousands and keeps at most one decimal. For example, 1100 bytes
        // gives 1100 / 1024 ≈ 1.07, printed as "1.1 KB", and 1024 gives "1 KB".
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * Returns the 24 drawable ids preview_fps0 to preview_fps23 in order, so list index i maps to
     * preview_fps i; a new list is built on each call.
     */
    public static List<Integer> getFpsPreviewList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(R.drawable.preview_fps0));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps1));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps2));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps3));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps4));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps5));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps6));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps7));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps8));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps9));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps10));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps11));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps12));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps13));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps14));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps15));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps16));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps17));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps18));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps19));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps20));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps21));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps22));
        arrayList.add(Integer.valueOf(R.drawable.preview_fps23));
        return arrayList;
    }

    public static FrameFPSModel getFrameModel(String sizeName, int size) {
        FrameFPSModel frameFPSModel = new FrameFPSModel();
        frameFPSModel.setSizeName(sizeName);
        frameFPSModel.setSize(size);
        return frameFPSModel;
    }

    /**
     * Returns 20 entries in ascending size from 12 to 100, each labelled with its own size plus "
     * px"; a new list is built on each call.
     */
    public static List<FrameFPSModel> getFrameSpeedList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getFrameModel("12 px", 12));
        arrayList.add(getFrameModel("14 px", 14));
        arrayList.add(getFrameModel("18 px", 18));
        arrayList.add(getFrameModel("22 px", 22));
        arrayList.add(getFrameModel("24 px", 24));
        arrayList.add(getFrameModel("28 px", 28));
        arrayList.add(getFrameModel("32 px", 32));
        arrayList.add(getFrameModel("34 px", 34));
        arrayList.add(getFrameModel("38 px", 38));
        arrayList.add(getFrameModel("40 px", 40));
        arrayList.add(getFrameModel("42 px", 42));
        arrayList.add(getFrameModel("48 px", 48));
        arrayList.add(getFrameModel("54 px", 54));
        arrayList.add(getFrameModel("60 px", 60));
        arrayList.add(getFrameModel("64 px", 64));
        arrayList.add(getFrameModel("70 px", 70));
        arrayList.add(getFrameModel("78 px", 78));
        arrayList.add(getFrameModel("86 px", 86));
        arrayList.add(getFrameModel("94 px", 94));
        arrayList.add(getFrameModel("100 px", 100));
        return arrayList;
    }


    public static Uri getUriFromFile(Context context, File file) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "flip.draw.animation.video.maker.clip.provider", file);
    }



    public static void initProgress(Context context, String message) {
        // Creates a dialog only when none is held, so repeated calls while one exists show nothing
        // new.
        if (loadDialog == null) {
            loadDialog = new Dialog(context);
            loadDialog.setContentView(R.layout.dialog_loading);
            // Full width, content height, and a transparent window background so only the layout's
            // own drawing shows.
            loadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the back key cannot close it; dismissProgress is how this class
            // closes it.
            loadDialog.setCancelable(false);
            loadDialog.show();
        }
    }




}
