/*
 * Scans the public picture folders into albums, shows the current album as a grid sized from the
 * configuration, and routes taps to selection, preview or the camera through the host activity.
 * The selection list belongs to the activity: toggle edits it in place and bind reads it, so both
 * work on the same list object. mPhotos always points at one of the lists stored in mAlbums, so
 * switching albums just repoints it and redraws. Configuration, activity and cell sizes are all
 * fixed in onCreateView, before any cell is built.
 */
package com.tornevan.android.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tornevan.android.lib.entity.PhotoEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Grid of the image files under Pictures and DCIM, newest first; the camera cell comes first.
 */
public class GalleryFragment extends Fragment {

    /**
     * Key of the album holding every photo, and also its label in the album dialog.
     */
    private static final String ALL = "全部图片";

    // album key (ALL or the folder's path) -> its photos
    private final LinkedHashMap<String, List<PhotoEntry>> mAlbums = new LinkedHashMap<>();
    /**
     * Photos of the album on screen; the adapter reads it for every count, bind and click.
     */
    private List<PhotoEntry> mPhotos;
    private BaseGalleryActivity mActivity;
    private Configuration mConfiguration;
    private PhotoAdapter mAdapter;
    /**
     * Row height in px: the full screen width split evenly among the columns.
     */
    private int mCellSize;
    /**
     * Half the configured gap in px; it pads the grid and also each cell, so two neighbouring
     * cells sit a full gap apart and the outer cells sit a full gap from the edge.
     */
    private int mSpace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast fails unless the host activity extends BaseGalleryActivity.
        mActivity = (BaseGalleryActivity) getActivity();
        mConfiguration = mActivity.getConfiguration();
        // Runs on the calling thread, before the grid is built.
        loadAlbums();
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Columns: the fewest that keep each cell no wider than the max width. Example: 1080 px at
        // density 3 with a 100 dp max gives ceil(1080 / 300) = 4 columns.
        int span = (int) Math.ceil(width / (mConfiguration.getPhotoMaxWidth() * density));
        // Integer division, so 1080 / 4 gives 270 px rows; any remainder pixels go unused.
        mCellSize = width / span;
        // Example: a 10 dp gap at density 3 gives 15 px here.
        mSpace = (int) (mConfiguration.getSpaceSize() * density / 2);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // A fixed id gives the framework a key for saving and restoring the grid's view state.
        recyclerView.setId(R.id.photo_grid);
        recyclerView.setPadding(mSpace, mSpace, mSpace, mSpace);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), span));
        mAdapter = new PhotoAdapter();
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    /**
     * Gathers both folders' images and sorts them newest first, then adds each one to the
     * all-photos list and to the album of its parent folder. Both lists get the same entry object
     * and stay newest first; ALL is the first key, and folder albums follow in the order of their
     * newest photo.
     */
    private void loadAlbums() {
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        // Descending by last-modified time; Long.compare avoids the overflow that subtracting the
        // two times could cause.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mPhotos = new ArrayList<>();
        mAlbums.put(ALL, mPhotos);
        for (File file : files) {
            PhotoEntry entry = new PhotoEntry(file.getAbsolutePath());
            mPhotos.add(entry);
            // The full parent path is the key, so folders with the same name under Pictures and
            // DCIM stay separate albums.
            String key = file.getParent();
            if (!mAlbums.containsKey(key)) {
                mAlbums.put(key, new ArrayList<PhotoEntry>());
            }
            mAlbums.get(key).add(entry);
        }
    }

    /**
     * Walks dir depth-first, skipping any entry whose name starts with a dot, and collects files
     * whose lowercased name ends in .jpg, .jpeg or .png, so ".JPG" matches too.
     */
    private void scan(File dir, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is missing, unreadable or not a directory; that folder
        // is then skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                out.add(file);
            }
        }
    }

    private String albumName(String key) {
        // ALL is not a path, so it is shown as it is; any other key shows its last path segment.
        return ALL.equals(key) ? ALL : new File(key).getName();
    }

    /**
     * Lists every album in map order with its count, for example "Camera (12)"; picking one
     * repoints mPhotos at that album's list, redraws the grid and gives the activity its display
     * name.
     */
    void openAlbum() {
        // An array copy of the keys, so the click index maps back to the same key the label was
        // built from.
        final String[] keys = mAlbums.keySet().toArray(new String[0]);
        String[] items = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            items[i] = albumName(keys[i]) + " (" + mAlbums.get(keys[i]).size() + ")";
        }
        String title = mConfiguration.getAblumsTitle() == null ? "选择相册" : mConfiguration.getAblumsTitle();
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        mPhotos = mAlbums.get(keys[which]);
                        mAdapter.notifyDataSetChanged();
                        mActivity.onAlbumChanged(albumName(keys[which]));
                    }
                })
                .show();
        // getDialogMode is passed as the width argument and getDialogHeight as the height.
        dialog.getWindow().setLayout(mConfiguration.getDialogMode(), mConfiguration.getDialogHeight());
    }

    /**
     * Edits the activity's list in place: an entry already there is removed, a new one is added
     * while under the maximum, and otherwise the tip is shown. contains and remove rely on
     * PhotoEntry matching by path. Example with maximum 3 and three selected: tapping a fourth
     * shows the tip, and tapping a selected one drops the count to 2 and reports 2.
     */
    private void toggle(PhotoEntry entry) {
        List<PhotoEntry> selected = mActivity.getSelectPhotos();
        if (selected.contains(entry)) {
            selected.remove(entry);
        } else if (selected.size() < mConfiguration.getMaximum()) {
            selected.add(entry);
        } else {
            String tip = mConfiguration.getTip() == null
                    ? "最多选择" + mConfiguration.getMaximum() + "张图片" : mConfiguration.getTip();
            Toast.makeText(mActivity, tip, Toast.LENGTH_SHORT).show();
            // Skips the count callback, since the selection did not change.
            return;
        }
        mActivity.onSelectedCountChanged(selected.size());
    }

    /**
     * When enabled, the camera cell takes position 0, so a photo's index is its position minus
     * this value.
     */
    private int cameraCount() {
        return mConfiguration.hasCamera() ? 1 : 0;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

        @Override
        public int getItemCount() {
            return mPhotos.size() + cameraCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 marks the camera cell and type 1 a photo; onCreateViewHolder builds the
            // holder from it.
            return position < cameraCount() ? 0 : 1;
        }

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false);
            // A fixed row height; the width comes from the grid column.
            view.getLayoutParams().height = mCellSize;
            // The cell's half of the gap (see mSpace).
            view.setPadding(mSpace, mSpace, mSpace, mSpace);
            return new PhotoHolder(view, viewType == 0);
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            // The camera cell is never bound; its icon is set once, when its holder is made.
            if (position >= cameraCount()) {
                holder.bind(mPhotos.get(position - cameraCount()));
            }
        }
    }

    /**
     * One grid cell; its listeners are set once and read the adapter position at click time, so a
     * reused holder acts on its current row.
     */
    private class PhotoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mImage;
        private CheckBox mCheck;

        PhotoHolder(View view, boolean camera) {
            super(view);
            mImage = view.findViewById(R.id.photo);
            mCheck = view.findViewById(R.id.check);
            // A camera holder hides its checkbox and is never rebound, because only position 0
            // gets type 0.
            if (camera) {
                mImage.setScaleType(ImageView.ScaleType.CENTER);
                mImage.setImageResource(android.R.drawable.ic_menu_camera);
                mCheck.setVisibility(View.GONE);
            } else {
                CompoundButtonCompat.setButtonTintList(mCheck,
                        ColorStateList.valueOf(mConfiguration.getCheckBoxColor()));
                // A checkbox tap always toggles; only a tap on the cell body can open a preview.
                mCheck.setOnClickListener(this);
            }
            view.setOnClickListener(this);
        }

        void bind(PhotoEntry entry) {
            // Glide is bound to the fragment, so its loads follow the fragment's lifecycle.
            Glide.with(GalleryFragment.this).load(new File(entry.getPath())).into(mImage);
            // Read fresh from the activity's list on every bind, so the state follows toggle after
            // notifyItemChanged.
            boolean selected = mActivity.getSelectPhotos().contains(entry);
            mCheck.setChecked(selected);
            if (selected && mConfiguration.hasShade()) {
                mImage.setColorFilter(ContextCompat.getColor(mActivity, R.color.shade));
            } else {
                // Cleared here because holders are reused and may still carry the last row's
                // filter.
                mImage.clearColorFilter();
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position < cameraCount()) {
                mActivity.takePhoto();
                return;
            }
            PhotoEntry entry = mPhotos.get(position - cameraCount());
            // v is either the cell or its checkbox: a cell tap opens the preview when that is
            // enabled, and every other tap toggles.
            if (v == itemView && mConfiguration.hasPreview()) {
                mActivity.onPhotoClick(entry);
            } else {
                toggle(entry);
                // Rebinds only this cell; bind resets the checkbox from the list, which undoes the
                // checkbox's own toggle when the maximum stopped the add.
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
