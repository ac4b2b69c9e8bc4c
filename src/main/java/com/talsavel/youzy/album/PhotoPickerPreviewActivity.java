/*
 * Preview screen for the photo picker. It pages through the photo paths from the intent, lets the
 * user tick or untick the current photo, and returns the ticked list. The selection starts as a
 * copy of the caller's selected paths and lives in selectedPaths. Every page change or toggle goes
 * through updatePage, which redraws the counter, the check mark and the confirm label. Confirm
 * returns RESULT_OK and back returns RESULT_CANCELED; both carry the current selection and the
 * from-camera flag, which callers read with the static helpers.
 */
package com.talsavel.youzy.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.adapter.PhotoPageAdapter;

import java.util.ArrayList;

/**
 * 相册预览：左右翻看图片，勾选或取消，确认后把已选图片带回
 */
public class PhotoPickerPreviewActivity extends AppCompatActivity {

    public final static String EXTRA_PHOTOS = StringDecoder.decode("");
    public final static String EXTRA_POSITION = StringDecoder.decode("");
    public final static String EXTRA_FROM_CAMERA = StringDecoder.decode("");
    public final static String EXTRA_SINGLE = StringDecoder.decode("");
    public final static String EXTRA_MAX_COUNT = StringDecoder.decode("");

    private ViewPager viewPager;
    private TextView titleText;
    private TextView confirmButton;
    private ImageView checkFlag;

    private ArrayList<String> photos;
    private ArrayList<String> selectedPaths;
    private int maxCount;
    private boolean fromCamera;

    /**
     * Reads the selection from a result intent; returns null when the intent is null.
     */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS);
    }

    /**
     * Returns the same list as getSelectedPhotos.
     */
    public static ArrayList<String> getPreviewPhotos(Intent data) {
        return getSelectedPhotos(data);
    }

    public static boolean isFromCamera(Intent data) {
        return data != null && data.getBooleanExtra(EXTRA_FROM_CAMERA, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker_preview);
        viewPager = findViewById(R.id.vp_photo_picker_preview);
        titleText = findViewById(R.id.tv_photo_picker_preview_title);
        confirmButton = findViewById(R.id.tv_photo_picker_preview_button);
        checkFlag = findViewById(R.id.iv_photo_picker_preview_flag);

        Intent intent = getIntent();
        photos = intent.getStringArrayListExtra(EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        ArrayList<String> checked = intent.getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS);
        // Copied so that toggling does not change the list held in the launching intent's extras.
        selectedPaths = checked == null ? new ArrayList<String>() : new ArrayList<>(checked);
        fromCamera = intent.getBooleanExtra(EXTRA_FROM_CAMERA, false);
        // Single mode forces maxCount to MODE_CAMERA. Otherwise EXTRA_MAX_COUNT is used, falling
        // back to EXTRA_MODE and then to MODE_CAMERA. toggleSelect treats any value at or below
        // MODE_CAMERA as single selection.
        maxCount = intent.getBooleanExtra(EXTRA_SINGLE, false) ? PhotoPickerActivity.MODE_CAMERA
                : intent.getIntExtra(EXTRA_MAX_COUNT, intent.getIntExtra(PhotoPickerActivity.EXTRA_MODE, PhotoPickerActivity.MODE_CAMERA));

        viewPager.setAdapter(new PhotoPageAdapter(null, photos));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePage();
            }
        });
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range start index leaves the pager on page 0.
        if (position >= 0 && position < photos.size()) {
            viewPager.setCurrentItem(position, false);
        }

        findViewById(R.id.iv_photo_picker_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the back button also returns RESULT_CANCELED with
                // the selection.
                onBackPressed();
            }
        });
        checkFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is returned even when nothing is selected.
                setResult(RESULT_OK, resultIntent());
                finish();
            }
        });
        // Initial draw, needed because onPageSelected does not fire when the pager stays on page
        // 0.
        updatePage();
    }

    private void toggleSelect() {
        // Guards photos.get against an empty list.
        if (photos.isEmpty()) {
            return;
        }
        String path = photos.get(viewPager.getCurrentItem());
        // An already-ticked photo is unticked whatever the mode.
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else if (maxCount <= PhotoPickerActivity.MODE_CAMERA) { // 单选：替换已选
            selectedPaths.clear();
            selectedPaths.add(path);
        } else if (selectedPaths.size() >= maxCount) {
            Toast.makeText(this, getString(R.string.photo_preview_limit, maxCount), Toast.LENGTH_SHORT).show();
        } else {
            selectedPaths.add(path);
        }
        // Redraws in every branch, including the refused one.
        updatePage();
    }

    private void updatePage() {
        int position = viewPager.getCurrentItem();
        titleText.setText((photos.isEmpty() ? 0 : position + 1) + "/" + photos.size());
        // The check mark shows whether the current page's path is in the selection; it is
        // unchecked for an empty list.
        boolean checked = !photos.isEmpty() && selectedPaths.contains(photos.get(position));
        checkFlag.setImageResource(checked ? R.drawable.ic_cb_checked : R.drawable.ic_cb_normal);
        // The label is formatted with the selected count and maxCount, e.g. 3 and 9. Its colour is
        // grey when nothing is selected and highlighted otherwise.
        confirmButton.setText(getString(R.string.photo_preview_confirm, selectedPaths.size(), maxCount));
        confirmButton.setTextColor(ContextCompat.getColor(this, selectedPaths.isEmpty() ? R.color.text_999999 : R.color.text_FF6C4B));
    }

    private Intent resultIntent() {
        return new Intent()
                .putExtra(EXTRA_FROM_CAMERA, fromCamera)
                .putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS, selectedPaths);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so it is the one delivered when the activity finishes.
        setResult(RESULT_CANCELED, resultIntent());
        super.onBackPressed();
    }
}
