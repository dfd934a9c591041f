/*
 * Lets the user pick a background in one of three ways and returns the choice to the screen that
 * started it as a result Intent carrying two extras, "bgType" and "background". Image names listed
 * from the assets folder "background" fill a three-column grid, and tapping one returns that name
 * with type "asset". The color button opens a ColorPickerDialog whose hex string comes back with
 * type "color". The gallery button passes a storage-permission check, or the permission callback
 * for request code 1, before a picker opens under request code 1010; its result comes back as a
 * file Uri string with type "photo".
 */
package flip.draw.animation.video.maker.clip.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import flip.draw.animation.video.maker.clip.Adapter.BackgroundAdapter;
import flip.draw.animation.video.maker.clip.AdsUtil.AdsConstant;
import flip.draw.animation.video.maker.clip.AdsUtil.MyApplication;
import flip.draw.animation.video.maker.clip.Dialog.ColorPickerDialog;
import flip.draw.animation.video.maker.clip.Utils.FileManager;
import flip.draw.animation.video.maker.clip.Utils.PermissionUtils;
import flip.draw.animation.video.maker.clip.databinding.ScreenBackgroundChangeBinding;
import flip.draw.animation.video.maker.clip.listener.ColorPickInterface;

import base.BaseScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackgroundChangeScreen extends BaseScreen {
    ScreenBackgroundChangeBinding binding;

    /**
     * Returns bare file names, not full paths, in the order the asset manager lists them. On
     * IOException the trace is printed and the list stays empty, so the grid simply shows no
     * cells.
     */
    private List<String> getImagesFromAssets() {
        ArrayList arrayList = new ArrayList();
        try {
            String[] list = getAssets().list("background");
            if (list != null) {
                arrayList.addAll(Arrays.asList(list));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * bgPos indexes the same list that was handed to the adapter, so the returned name matches the
     * tapped cell; item is not used. Example: with assets "a.png" and "b.png", tapping position 1
     * returns "b.png".
     */
    private void onAssetClick(List assetFiles, View view, int bgPos, Object item) {
        Intent intent = new Intent();
        intent.putExtra("bgType", "asset");
        // The list is raw, so String.valueOf turns the element into the string extra.
        intent.putExtra("background", String.valueOf(assetFiles.get(bgPos)));
        // The caller checks RESULT_OK before reading the extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onColorClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_1", getClass().getSimpleName(), getClass().getSimpleName() + "_colorBtnClick");
        new ColorPickerDialog(this, new ColorPickInterface() {
            @Override
            public void setOnPickColor(int color, String hex) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("bgType", "color");
                resultIntent.putExtra("background", hex);
                BackgroundChangeScreen.this.setResult(RESULT_OK, resultIntent);
                BackgroundChangeScreen.this.finish();
            }
        }).show();
    }

    private void onGalleryClick(View view) {
        MyApplication.getInstance().clickLogFirebaseEvent("click_2", getClass().getSimpleName(), getClass().getSimpleName() + "_galleryBtnClick");
        if (PermissionUtils.checkStoragePermission(this)) {
            openGallery();
        } else {
            // Request code 1 is the value onRequestPermissionsResult checks before opening the
            // gallery.
            PermissionUtils.requestStoragePermission(this, 1);
        }
    }

    /**
     * Static forwarders to the private handlers; the listeners set in onCreate call the private
     * methods directly.
     */
    public static void onBackClick(BackgroundChangeScreen screen, View view) {
        screen.onBackClick(view);
    }

    public static void onColorClick(BackgroundChangeScreen screen, View view) {
        screen.onColorClick(view);
    }

    public static void onGalleryClick(BackgroundChangeScreen screen, View view) {
        screen.onGalleryClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            try {
                // The picked content Uri is resolved to a file through FileManager and returned as
                // a file Uri string. An IOException here is shown as a toast, and the screen stays.
                Uri uri = Uri.fromFile(FileManager.getFilefrom(this, data.getData()));
                Intent intent = new Intent();
                intent.putExtra("bgType", "photo");
                intent.putExtra("background", uri.toString());
                setResult(RESULT_OK, intent);
                finish();
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsConstant.setLanguage(this);
        super.onCreate(savedInstanceState);
        this.binding = ScreenBackgroundChangeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        MyApplication.getInstance().LogFirebaseEvent("8", getClass().getSimpleName());
        // A failure to load the banner is swallowed so that the screen still opens.
        try {
            SplashScreen.adsLoad.loadBanner(this, this.binding.adViewContainer);
        } catch (Exception e) {
        }
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackgroundChangeScreen.this.onBackClick(v);
            }
        });
        // This list is captured by the click lambda and also given to the adapter, which keeps
        // positions and names in step.
        List<String> assetFiles = getImagesFromAssets();
        this.binding.rvBackground.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.rvBackground.setAdapter(new BackgroundAdapter(this, assetFiles,
                (view, position, item) -> BackgroundChangeScreen.this.onAssetClick(assetFiles, view, position, item)));
        this.binding.llColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackgroundChangeScreen.this.onColorClick(v);
            }
        });
        this.binding.llGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackgroundChangeScreen.this.onGalleryClick(v);
            }
        });
    }

    /**
     * Asks for an image through ACTION_PICK, wrapped in a chooser; 1010 is the request code that
     * onActivityResult accepts.
     */
    public void openGallery() {
        Intent mediaChooser = new Intent();
        mediaChooser.setType("image/*");
        mediaChooser.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(mediaChooser, "Select Picture"), 1010);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
    }
}
