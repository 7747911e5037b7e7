/*
 * Hosts the photo grid fragment and runs camera capture, while the subclass owns the selection
 * list and every reaction to the UI. Calls flow one way: the subclass triggers openAlbum,
 * takePhoto or sendPhotos, and results come back through the abstract methods.
 */
package com.tornevan.android.lib;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import com.tornevan.android.lib.Utils.Utils;
import com.tornevan.android.lib.entity.PhotoEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker screen: the subclass sets the layout and calls attachFragment with the grid's
 * container; the grid and the camera report back through the abstract callbacks.
 */
public abstract class BaseGalleryActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_CAMERA = 0x1021;

    private GalleryFragment mFragment;
    /**
     * Set by takePhoto and read when the camera returns, so it names the file the capture was
     * written to.
     */
    private File mCameraFile;

    /**
     * Must run before openAlbum, which calls into mFragment.
     */
    protected void attachFragment(int containerId) {
        mFragment = new GalleryFragment();
        getSupportFragmentManager().beginTransaction().replace(containerId, mFragment).commit();
        // Reports the current size at once, so the subclass's counter starts right even when the
        // selection is already filled.
        onSelectedCountChanged(getSelectPhotos().size());
    }

    protected void openAlbum() {
        mFragment.openAlbum();
    }

    protected void sendPhotos() {
        // Passes a copy, so later edits to the selection list don't change what the subclass got.
        onChoosePhotos(new ArrayList<PhotoEntry>(getSelectPhotos()));
    }

    /**
     * The camera writes into a new temp file, shared through the FileProvider of authority
     * "<package>.fileProvider".
     */
    protected void takePhoto() {
        mCameraFile = Utils.createTmpFile(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", mCameraFile));
        // Lets the camera app write to the content URI it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The captured file goes only to onTakePhoto; nothing here adds it to the grid or to
            // the selection.
            onTakePhoto(new PhotoEntry(mCameraFile.getAbsolutePath()));
        }
    }

    public abstract Configuration getConfiguration();

    public abstract List<PhotoEntry> getSelectPhotos();

    public abstract void onSelectedCountChanged(int count);

    public abstract void onTakePhoto(PhotoEntry entry);

    public abstract void onChoosePhotos(ArrayList<PhotoEntry> photos);

    public abstract void onPhotoClick(PhotoEntry entry);

    public abstract void onAlbumChanged(String albumName);
}
