/*
 * Lists the files in Util.SAVE_FOLDER_PATH whose names end with the type suffix in a two-column
 * grid, and lets the user open, share or delete each one. getAlbumList builds the list. The
 * constructor calls it directly, and LoadAlbumListTask calls it off the main thread, both at
 * construction and on every onResume. The task then refills the shared dataInfoModelList in place,
 * so the adapter keeps pointing at the same list. Adapter callbacks pass an action string that
 * routes to viewAlbum, shareAlbum or the delete dialog. updateEmptyView switches between the grid
 * and the placeholder after each change.
 */
package flip.draw.animation.video.maker.clip.Fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import flip.draw.animation.video.maker.clip.Activity.PreviewScreen;
import flip.draw.animation.video.maker.clip.Adapter.AlbumAdapter;
import flip.draw.animation.video.maker.clip.Model.DataInfoModel;
import flip.draw.animation.video.maker.clip.R;
import flip.draw.animation.video.maker.clip.Utils.Util;
import flip.draw.animation.video.maker.clip.databinding.FragmentAlbumBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends Fragment {

    /**
     * Set by the two-argument constructor and again in onCreate, so it is also available after the
     * system recreates the fragment.
     */
    Context context;

    FragmentAlbumBinding binding;
    /**
     * The save folder, assigned in onCreateView only when external storage is mounted; while it is
     * null, setDataToFile is skipped.
     */
    File file;
    /**
     * Filled by setDataToFile as parallel arrays: index i of each describes listFile[i], for every
     * folder entry and not only those ending with type.
     */
    String[] FilePathStrings;
    String[] FileNameStrings;
    File[] listFile;
    /**
     * Filename suffix used as a filter, for example ".gif"; shareAlbum treats ".gif" as GIF and
     * any other value as video.
     */
    String type;

    /**
     * AlbumAdapter is built over this object in onCreateView, so later reloads clear and refill it
     * rather than replacing the reference.
     */
    List<DataInfoModel> dataInfoModelList = new ArrayList<>();

    AlbumAdapter albumAdapter;

    /**
     * Used when the system recreates the fragment; it loads nothing, so the list is first filled
     * by the task that onResume starts.
     */
    public AlbumFragment() {
    }

    /**
     * Sets context and type, and keeps type in the arguments, from which onCreate takes it back
     * when the system recreates the fragment through the empty constructor.
     */
    public AlbumFragment(Context context, String type) {
        dataInfoModelList = new ArrayList<>();
        this.context = context;
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);

        // The list is loaded only when Util.checkAndCreateDir returns true: once here
        // synchronously, then again in the background; otherwise a toast is shown and the list
        // stays empty.
        if (Util.checkAndCreateDir(Util.SAVE_FOLDER_PATH)) {

            dataInfoModelList = getAlbumList();

            new LoadAlbumListTask().execute();

        } else {
            Toast.makeText(context, context.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        // Restores the filter after recreation, when the empty constructor has left type unset.
        type = requireArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAlbumBinding.inflate(inflater, container, false);


        // When storage is not mounted, file is not assigned here, so the folder scan below runs
        // only if an earlier call had set it.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast toast = Toast.makeText(requireContext(), getString(R.string.no_sdcard_found),
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        } else {

            file = new File(Util.SAVE_FOLDER_PATH);

        }

        // mkdirs creates the folder and any missing parents; setDataToFile runs only if the folder
        // exists after this check.
        if (file != null && (file.exists() || file.mkdirs())) {

            setDataToFile();

        }


        // Reflects the list as loaded so far, which can still be empty until LoadAlbumListTask
        // posts its result.
        updateEmptyView();


        binding.rvAlbum.setLayoutManager(new GridLayoutManager(context, 2));
        // The callback's third argument is an action string that selects the handler; pos indexes
        // dataInfoModelList.
        albumAdapter = new AlbumAdapter(context, dataInfoModelList, (view, pos, data) -> {

            // Any action string other than the three below does nothing.
            switch ((String) data) {

                case "click":
                    viewAlbum(pos);
                    break;

                case "share":
                    shareAlbum(pos);
                    break;

                case "delete":
                    showDeleteConfirmationDialog(pos);
                    break;

            }

        });
        binding.rvAlbum.setAdapter(albumAdapter);

        return binding.getRoot();
    }

    /**
     * doInBackground scans the folder on a worker thread; onPostExecute applies the result on the
     * main thread, where touching the list and adapter is allowed.
     */
    public class LoadAlbumListTask extends AsyncTask<Void, Void, List<DataInfoModel>> {
        private LoadAlbumListTask() {
        }

        @Override
        public List<DataInfoModel> doInBackground(Void... voids) {
            return getAlbumList();
        }

        @Override
        public void onPostExecute(List<DataInfoModel> albumList) {
            dataInfoModelList.clear();
            dataInfoModelList.addAll(albumList);
            if (albumAdapter == null) return; // no view yet: onCreateView builds the adapter over this list
            albumAdapter.notifyDataSetChanged();
            // Reached only once the adapter exists, and since onCreateView creates the adapter
            // after inflating binding, binding is set here.
            updateEmptyView();
        }
    }

    /**
     * Shows the placeholder instead of the grid when the list is empty, and the grid otherwise.
     */
    private void updateEmptyView() {
        if (dataInfoModelList.isEmpty()) {

            binding.rvAlbum.setVisibility(View.GONE);
            binding.llNotFound.setVisibility(View.VISIBLE);

        } else {

            binding.rvAlbum.setVisibility(View.VISIBLE);
            binding.llNotFound.setVisibility(View.GONE);
        }
    }

    // To Store File Data
    private void setDataToFile() {

        try {
            if (file.isDirectory()) {
                // If listing fails, including when listFiles returns null, the exception is
                // printed and the arrays keep their earlier contents.
                listFile = file.listFiles();
                FilePathStrings = new String[listFile.length];
                FileNameStrings = new String[listFile.length];
                for (int i = 0; i < listFile.length; i++) {
                    FilePathStrings[i] = listFile[i].getAbsolutePath();
                    FileNameStrings[i] = listFile[i].getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the file behind pos, then drops it from the list. If the file is already gone, or
     * can't be deleted, only a log entry is written and the list is left unchanged. Exceptions are
     * printed and swallowed.
     */
    private void deleteAlbumItem(int pos) {
        try {
            // An out-of-range pos throws here and is caught below, leaving the list unchanged.
            File file = new File(dataInfoModelList.get(pos).getFilepath());

            if (file.exists()) {
                // SDK_INT above Q means API 30 or later.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Delete from MediaStore (for Android 11+)
                    deleteFileFromMediaStore(context.getContentResolver(), file);
                    // A file that MediaStore doesn't index is still there: delete it directly
                    if (file.exists()) {
                        deleteFileLegacy(file);
                    }
                } else {
                    // Delete file directly (for Android 10 and below)
                    deleteFileLegacy(file);
                }
                // Checking again after both delete attempts decides whether the list is changed.
                if (file.exists()) {
                    return; // still on disk: the item stays listed
                }

                // Remove from list and update UI
                dataInfoModelList.remove(pos);
                // Removing from the list before notifying keeps the adapter's count consistent
                // with the data.
                albumAdapter.notifyItemRemoved(pos);

                // Refresh file data
                setDataToFile();
                // Shows the placeholder when the deleted item was the last one.
                updateEmptyView();
                albumAdapter.notifyDataSetChanged();
            } else {
                Log.e("FileDelete", "File does not exist: " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Delete file for Android 10 and below
    private void deleteFileLegacy(File file) {
        if (file.exists()) {
            // delete returns false rather than throwing when the file cannot be removed.
            boolean deleted = file.delete();
            if (deleted) {
                Log.d("FileDelete", "File deleted successfully: " + file.getName());
            } else {
                Log.e("FileDelete", "Failed to delete file: " + file.getName());
            }
        } else {
            Log.e("FileDelete", "File not found: " + file.getName());
        }
    }

    // Delete file for Android 11+
    public void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        // Any exception is printed and shown as a toast; the caller then checks whether the file
        // still exists.
        try {
            String filePath;
            try {
                // Get the canonical path (with symlink resolution)
                filePath = file.getCanonicalPath();
            } catch (IOException e) {
                // Fallback to absolute path if canonical path fails
                filePath = file.getAbsolutePath();
            }

            // The external Files table covers all media types, so one delete works for both GIFs
            // and videos.
            Uri uri = MediaStore.Files.getContentUri("external");
            // Deletes rows whose DATA column equals the path and returns how many rows were
            // removed.
            int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{filePath});

            // Zero rows means the canonical path matched nothing; the absolute path is tried only
            // if it differs, for example when a symlink was resolved.
            if (result == 0) {
                // If the canonical path didn't work, try with the absolute path
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(filePath)) {
                    contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // requireContext throws if the fragment is no longer attached.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new list each call; when the folder is missing or unreadable, listFiles returns
     * null and the result is empty. With type ".mp4", "clip.mp4" is kept, while "clip.gif" and
     * subfolders are skipped.
     */
    public List<DataInfoModel> getAlbumList() {
        List<DataInfoModel> albumList = new ArrayList<>();
        File[] files = new File(Util.SAVE_FOLDER_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName() != null && file.getName().endsWith(type)) {
                    DataInfoModel album = new DataInfoModel();
                    album.setProjectName(file.getName());
                    album.setFilepath(file.getPath());
                    // Milliseconds since the epoch, or 0 if the file has vanished.
                    album.setCreatedDate(file.lastModified());
                    album.setSize(file.length());
                    albumList.add(album);
                }
            }
        }
        return albumList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so files saved or removed elsewhere since the last visit are
        // reflected.
        new LoadAlbumListTask().execute();
    }

    public void shareAlbum(int position) {

        // Get the URI using FileProvider
        File imageFile = new File(dataInfoModelList.get(position).getFilepath());

        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        Uri contentUri = FileProvider.getUriForFile(context, "flip.draw.animation.video.maker.clip.provider", imageFile);

        if (type.equals(".gif")) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/gif");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            context.startActivity(Intent.createChooser(shareIntent, "Share GIF"));

        } else {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("video/*");

            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            // Lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(shareIntent, "Share Video"));

        }


    }

    public void viewAlbum(int position) {
        Intent intent = new Intent(context, PreviewScreen.class);
        // Passes the file path to PreviewScreen under the key "filePath".
        intent.putExtra("filePath", dataInfoModelList.get(position).getFilepath());
        startActivity(intent);
    }

    private void showDeleteConfirmationDialog(int position) {
        // Not cancelable, so only the Yes or No buttons close it; Yes deletes the item at the
        // position captured when the dialog was opened.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.delete_file))
                .setMessage(getString(R.string.are_you_sure_to_delete))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteAlbumItem(position))
                .setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }
}
