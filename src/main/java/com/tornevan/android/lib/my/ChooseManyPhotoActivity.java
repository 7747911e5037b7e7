/*
 * Shows the shared gallery screen for picking several photos and hands the result back to its
 * caller. onCreate reads any entries the caller already chose from the "photos" extra, wires the
 * toolbar views and attaches the gallery fragment. The overridden callbacks then update the count
 * badge and handle a camera shot or a confirmed choice. Both finishing paths fill one list and put
 * it under "photos" in the result Intent. They post the same list in a PhotoEntryListEvent, set
 * RESULT_OK and finish.
 */
package com.tornevan.android.lib.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevan.android.lib.BaseGalleryActivity;
import com.tornevan.android.lib.Configuration;
import com.tornevan.android.lib.R;
import com.tornevan.android.lib.entity.PhotoEntry;
import com.tornevan.android.lib.event.PhotoEntryListEvent;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ChooseManyPhotoActivity extends BaseGalleryActivity implements View.OnClickListener {

    private TextView mTextViewOpenAlbum;
    private TextView mTextViewSelectedCount;
    private TextView mTextViewSend;

    /**
     * Holds the entries passed in by the caller and is never null after onCreate. getSelectPhotos
     * exposes it, and onTakePhoto puts its entries before a camera shot.
     */
    private ArrayList<PhotoEntry> mSelectedPhotos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.AppBaseTheme_Light);
        setContentView(R.layout.activity_photos);
        setTitle("Photos");

        // A missing extra gives null, which is replaced below so that the getter and addAll never
        // see null.
        mSelectedPhotos = getIntent().getParcelableArrayListExtra("photos");
        if (mSelectedPhotos == null) {
            mSelectedPhotos = new ArrayList<>();
        }

        initView();

        // This runs after setContentView so that the gallery_root container exists when the
        // fragment is attached.
        attachFragment(R.id.gallery_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initView() {

        mTextViewOpenAlbum = findViewById(R.id.album);
        mTextViewSelectedCount = findViewById(R.id.selected_count);
        mTextViewSend = findViewById(R.id.send_photos);
        back = findViewById(R.id.back);
        mTextViewOpenAlbum.setOnClickListener(this);
        mTextViewSelectedCount.setOnClickListener(this);
        mTextViewSend.setOnClickListener(this);
        // Back closes the screen without setting a result, so the caller gets the default
        // cancelled result.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Library R ids are not constant, so no switch here
        int id = v.getId();
        // Clicks on the selected-count view match neither branch and do nothing.
        if (id == R.id.album) {
            openAlbum();
        } else if (id == R.id.send_photos) {
            sendPhotos();
        }
    }

    private LinearLayout back;

    @Override
    public Configuration getConfiguration() {
        // Allows at most 3 picks, with the camera shown and no preview.
        return new Configuration.Builder()
                .hasCamera(true)
                .hasShade(true)
                .hasPreview(false)
                .setSpaceSize(4)
                .setPhotoMaxWidth(120)
                .setCheckBoxColor(0xff3f51b5)
                .setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDialogMode(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMaximum(3)
                .setTip(null)
                .setAblumsTitle(null)
                .build();
    }

    @Override
    public ArrayList<PhotoEntry> getSelectPhotos() {
        return mSelectedPhotos;
    }

    @Override
    public void onSelectedCountChanged(int count) {
        // INVISIBLE keeps the badge's space in the layout. For example, a count of 0 hides it,
        // though its text still becomes "0", and a count of 2 shows "2".
        mTextViewSelectedCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        mTextViewSelectedCount.setText(String.valueOf(count));
    }

    @Override
    public void onTakePhoto(PhotoEntry entry) {
        // The taken photo is returned after the photos already selected in the gallery.
        list.addAll(mSelectedPhotos);
        // With entries A and B chosen beforehand, a camera shot C gives [A, B, C].
        list.add(entry);
        Intent data = new Intent();
        data.putParcelableArrayListExtra("photos", list);
        // The Intent and the event carry the same list object.
        EventBus.getDefault().post(new PhotoEntryListEvent(list));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Result buffer filled by both onTakePhoto and onChoosePhotos; it is only appended to, and the
     * activity finishes right after each fill.
     */
    ArrayList<PhotoEntry> list = new ArrayList<PhotoEntry>();

    @Override
    public void onChoosePhotos(ArrayList<PhotoEntry> photos) {

        // An empty choice keeps the screen open and shows a short toast asking for at least one
        // picture; nothing is returned.
        if (photos.size() == 0) {
            Toast.makeText(this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the camera path, only the chosen photos are added here, not mSelectedPhotos.
            for (PhotoEntry entry : photos) {
                list.add(entry);
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra("photos", list);
            EventBus.getDefault().post(new PhotoEntryListEvent(list));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * A tap on a single photo returns nothing in this picker.
     */
    @Override
    public void onPhotoClick(PhotoEntry entry) {

    }

    @Override
    public void onAlbumChanged(String albumName) {
    }
}
