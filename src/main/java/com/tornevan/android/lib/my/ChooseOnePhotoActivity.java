/*
 * Shows the shared gallery screen but hands back only one photo: a camera shot, a tapped photo or
 * the first of a confirmed choice. Each path puts that entry under the "photo" extra with
 * RESULT_OK, posts it in a PhotoEntryEvent and finishes. Entries passed in under "photos" are kept
 * as the selection that getSelectPhotos exposes, and they are never part of the result.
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
import com.tornevan.android.lib.event.PhotoEntryEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseOnePhotoActivity extends BaseGalleryActivity implements View.OnClickListener {

    private TextView mTextViewOpenAlbum;
    private TextView mTextViewSelectedCount;
    private TextView mTextViewSend;

    private ArrayList<PhotoEntry> mSelectedPhotos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.AppBaseTheme_Light);
        setContentView(R.layout.activity_photos);
        setTitle("Photos");

        // A missing extra gives null, and the empty list below keeps getSelectPhotos from
        // returning null.
        mSelectedPhotos = getIntent().getParcelableArrayListExtra("photos");
        if (mSelectedPhotos == null) {
            mSelectedPhotos = new ArrayList<PhotoEntry>();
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
        // Up to 9 picks with preview on, though only one photo is ever returned.
        return new Configuration.Builder()
                .hasCamera(true)
                .hasShade(true)
                .hasPreview(true)
                .setSpaceSize(4)
                .setPhotoMaxWidth(120)
                .setCheckBoxColor(0xff3f51b5)
                .setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDialogMode(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMaximum(9)
                .setTip(null)
                .setAblumsTitle(null)
                .build();
    }

    @Override
    public List<PhotoEntry> getSelectPhotos() {
        return mSelectedPhotos;
    }

    @Override
    public void onSelectedCountChanged(int count) {
        // INVISIBLE keeps the badge's space in the layout. A count of 0 hides it with text "0",
        // and a count of 1 shows "1".
        mTextViewSelectedCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        mTextViewSelectedCount.setText(String.valueOf(count));
    }

    @Override
    public void onTakePhoto(PhotoEntry entry) {
        Intent data = new Intent();
        // Unlike the many-photo picker, the result is a single entry under "photo", not a list
        // under "photos".
        data.putExtra("photo", entry);
        setResult(RESULT_OK, data);
        // The result is set before the event is posted, and finish comes last, so the order of
        // these two calls does not change what the caller receives.
        EventBus.getDefault().post(new PhotoEntryEvent(entry));
        finish();
    }

    @Override
    public void onChoosePhotos(ArrayList<PhotoEntry> photos) {

        // An empty choice keeps the screen open and shows a short toast asking for at least one
        // picture.
        if (photos.size() == 0) {
            Toast.makeText(this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
        } else {
            Intent data = new Intent();
            // Only the first entry is returned. For a choice of [A, B, C], both the caller and the
            // event get A.
            data.putExtra("photo", photos.get(0));
            setResult(RESULT_OK, data);
            EventBus.getDefault().post(new PhotoEntryEvent(photos.get(0)));
            finish();
        }
    }

    @Override
    public void onPhotoClick(PhotoEntry entry) {
        // A tap returns that photo at once, without going through the selection count or the send
        // button.
        Intent data = new Intent();
        data.putExtra("photo", entry);
        setResult(RESULT_OK, data);
        EventBus.getDefault().post(new PhotoEntryEvent(entry));
        finish();
    }


    /**
     * Switching albums needs no handling here.
     */
    @Override
    public void onAlbumChanged(String albumName) {
    }
}
