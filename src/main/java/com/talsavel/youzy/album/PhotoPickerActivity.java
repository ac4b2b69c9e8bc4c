/*
 * Lets the user pick photos from scanned device folders in a four-column grid, take a new photo,
 * or send a chosen item to a crop screen, and returns the chosen paths to the caller. onCreate
 * binds views, initView reads the launch extras and starts an asynchronous folder scan whose
 * result fills the adapter, and bindListeners wires taps to selection, preview, camera and folder
 * switching. The selection lives in the adapter's selected list; it is kept in step with the
 * preview screen through onActivityResult and survives recreation through the saved instance
 * state. Every exit path sets RESULT_OK with the paths under EXTRA_SELECTED_PATHS and an int
 * result type.
 */
package com.talsavel.youzy.album;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.adapter.PhotoPickerAdapter;
import com.talsavel.youzy.album.model.FileDetail;
import com.talsavel.youzy.album.model.PhotoFolder;
import com.talsavel.youzy.album.popup.PhotoFolderPopup;
import com.talsavel.youzy.album.scan.FileScanner;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;
import com.talsavel.youzy.youzy.youlib.utils.PermissionHelper;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.imageloader.ImageLoader;
import app.throttle.ClickGuard;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoPickerActivity extends AppCompatActivity {

    /**
     * Request codes that onActivityResult uses to tell the camera, preview and crop results apart.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    private static final int REQUEST_CODE_PREVIEW = 2;
    private static final int REQUEST_CODE_CROP = 3;
    private static final int REQUEST_CODE_SCAN = 4;

    public final static String EXTRA_FILE = StringDecoder.decode("");
    public final static String EXTRA_SELECTED_PATHS = StringDecoder.decode("");
    public final static String EXTRA_MODE = StringDecoder.decode("");
    public final static String EXTRA_SCROLL_PAUSE = StringDecoder.decode("");
    public final static String SAVED_SELECTED_PATHS = StringDecoder.decode("");
    public final static String EXTRA_MAX_COUNT = StringDecoder.decode("");
    public final static String EXTRA_SHOW_CAMERA = StringDecoder.decode("");

    public final static String EXTRA_RESULT_TYPE = StringDecoder.decode("");

    // 单选模式
    public final static int MODE_CAMERA = 1;
    public final static int MODE_MULTI = 2;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private PhotoPickerAdapter photoAdapter;
    private PhotoFolderPopup folderPopup;
    private PhotoFolder selectedFolder;
    private ArrayList<PhotoFolder> folderList;
    /**
     * Besides choosing single or multi mode, this value is also the selection limit checked in
     * toggleSelect, openCamera and initView, and the total shown on the confirm button.
     */
    private int selectMode = MODE_CAMERA; // 选择图片的数量
    private int maxCount;
    private boolean showCamera;
    private ImageView backButton;
    private ConstraintLayout phoneLayout;
    private TextView titleText;
    private TextView confirmButton;
    private String buttonTextPrefix; // 确认按钮的文字
    private ImmersionBar immersionBar;
    /**
     * Sentinel that tells setStatusBar to derive the status bar font from the toolbar background
     * instead of setting a colour.
     */
    private int noColorValue = -110;
    private ImageView changeFolderIcon;
    private boolean hasCropFile;
    /**
     * Created in initView only when the launch intent carries EXTRA_FILE; the camera, preview and
     * state-saving paths all use it.
     */
    private CameraHelper cameraFileHelper;

    private DialogRequestPermission requestPermissionDialog;
    private DialogTipPermission tipPermissionDialog;

    /**
     * In multi mode the camera is blocked once the selected count reaches selectMode, so a
     * captured photo cannot push the selection past the limit.
     */
    private void openCamera() {
        if (selectMode == MODE_CAMERA) {
            requestCameraPermission();
        } else {
            if (photoAdapter.getSelectedCount() == selectMode) {
                showLimitToast();
            } else {
                requestCameraPermission();
            }
        }
    }

    /**
     * Only a ColorDrawable is inspected; any other background leaves the font setting unchanged.
     * Colours whose int value is above the threshold get a dark font, all others a light one.
     */
    private void adjustStatusBarFont(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (drawable instanceof ColorDrawable) {
            int color = ((ColorDrawable) drawable).getColor();
            if (color > -2236963) {
                immersionBar.statusBarDarkFont(true, 0.5f);
            } else {
                immersionBar.statusBarDarkFont(false, 0.5f);
            }
        }
    }

    private void openPreview(int position) {
        FileDetail item = photoAdapter.getItem(position);
        // A chosen item goes to the crop screen instead of the preview, but only while nothing is
        // selected in the grid; otherwise a toast is shown and nothing opens.
        if (item.isChosen()) {
            if (photoAdapter.getSelectedList().size() > 0) {
                ToastUtils.showLong(PhotoPickerActivity.this, StringDecoder.decode(""));
                return;
            }
            Intent intent = new Intent(PhotoPickerActivity.this, VideoCropActivity.class);
            intent.putExtra(StringDecoder.decode(""), item.getName());
            startActivityForResult(intent, REQUEST_CODE_CROP);
        } else {
            // 列表首项为相机时，预览下标需减一
            if (selectedFolder.isSelected()) {
                position -= 1;
            }
            // The preview receives every path in the folder, the current selection, the mode and
            // the adjusted index. Its final boolean extra is false here, while the camera path in
            // onActivityResult sets its boolean to true.
            Intent intent = new Intent(PhotoPickerActivity.this, PhotoPickerPreviewActivity.class);
            intent.putStringArrayListExtra(StringDecoder.decode(""), photoAdapter.getSelectedPaths());
            intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, photoAdapter.getSelectedList());
            intent.putExtra(EXTRA_MODE, selectMode);
            intent.putExtra(StringDecoder.decode(""), position);
            intent.putExtra(StringDecoder.decode(""), false);
            try {
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the crop screen's result into this screen's result: its single path is wrapped in a
     * one-item list and the result type is 2, unlike the 1 set by finishWithResult. An int extra
     * (default 0) and a string extra are copied across as well.
     */
    private void returnSingleResult(Intent intent) {
        Intent returnIntent = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(intent.getStringExtra(StringDecoder.decode("")));
        returnIntent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, paths);
        returnIntent.putExtra(EXTRA_RESULT_TYPE, 2);

        returnIntent.putExtra(StringDecoder.decode(""), intent.getIntExtra(StringDecoder.decode(""), 0));
        returnIntent.putExtra(StringDecoder.decode(""), intent.getStringExtra(StringDecoder.decode("")));
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * Static helper so callers can read the path list out of this activity's result intent without
     * knowing the key.
     */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        return data.getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS);
    }

    private void bindListeners() {
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id: the camera tile, the photo itself
                // (preview) and the corner flag (select or deselect).
                if (view.getId() == R.id.iv_item_photo_camera_camera) {
                    openCamera();
                } else if (view.getId() == R.id.iv_item_photo_picker_photo) {
                    openPreview(position);
                } else if (view.getId() == R.id.iv_item_photo_picker_flag) {
                    toggleSelect(position);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick(v)) return;
                finish();
            }
        });
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick(v)) return;
                // The folder list is filled only by the asynchronous scan, so taps made before it
                // delivers a non-empty list do nothing.
                if (folderList != null && folderList.size() > 0) {
                    showFolderPopup();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick(v)) return;
                finishWithResult(photoAdapter.getSelectedList());
            }
        });
    }

    private void finishWithResult(ArrayList<String> paths) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, paths);
        intent.putExtra(EXTRA_RESULT_TYPE, 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * With nothing selected the button is disabled and grey and shows only the prefix; otherwise
     * it is enabled, accented, and shows the selected count next to selectMode.
     */
    private void updateConfirmButton() {
        int selectedCount = photoAdapter.getSelectedCount();
        if (selectedCount == 0) {
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            confirmButton.setText(buttonTextPrefix);
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.text_FF6C4B));
            confirmButton.setText(buttonTextPrefix + StringDecoder.decode("") + photoAdapter.getSelectedCount() + StringDecoder.decode("") + selectMode + StringDecoder.decode(""));
        }
    }

    private void requestCameraPermission() {
        // Both dialogs are created once and reused on later requests; onDestroy dismisses them.
        if (requestPermissionDialog == null) {
            requestPermissionDialog = new DialogRequestPermission();
        }
        if (tipPermissionDialog == null) {
            tipPermissionDialog = new DialogTipPermission();
        }
        PermissionHelper.requestPermissionWithTip(this, StringDecoder.decode(""),
                requestPermissionDialog, tipPermissionDialog, new PermissionHelper.PermissionGrantCallback() {
            @Override
            public void onGranted(FragmentActivity activity) {
                // Any exception while building or launching the capture intent becomes a short
                // toast instead of a crash. A capture that succeeds comes back to onActivityResult
                // under REQUEST_PERMISSION_CAMERA.
                try {
                    startActivityForResult(cameraFileHelper.getTakePictureIntent(), REQUEST_PERMISSION_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
            }
        }, PermissionHelper.PERMISSIONS_CAMERA);
    }

    private void initView() {
        setStatusBar(toolbar, R.color.white, true);
        titleText.setText(StringDecoder.decode(""));
        // selectedFolder is assigned only in selectFolder, so the default title stays until a
        // folder is chosen.
        if (selectedFolder != null) {
            titleText.setText(selectedFolder.name);
        }
        // The adapter starts with no data; selectFolder loads it once the scan delivers folders.
        photoAdapter = new PhotoPickerAdapter(null);

        // 是否在拖动的时候暂停加载图片
        boolean pauseOnScroll = getIntent().getBooleanExtra(EXTRA_SCROLL_PAUSE, false);
        if (pauseOnScroll) { // 滑动暂停加载图片
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.resumeRequests(PhotoPickerActivity.this);
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        ImageLoader.pauseRequests(PhotoPickerActivity.this);
                    }
                }
            });
        }
        // A crop file turns on hasCropFile for the scanner and is the only place the camera helper
        // is created.
        File cropFile = (File) getIntent().getSerializableExtra(EXTRA_FILE);
        if (cropFile != null) {
            hasCropFile = true;
            cameraFileHelper = new CameraHelper(cropFile);
        }
        selectMode = getIntent().getIntExtra(EXTRA_MODE, MODE_CAMERA);
        // Values below MODE_CAMERA are clamped to 1, so a missing or zero mode acts as single
        // selection.
        if (selectMode < MODE_CAMERA) selectMode = 1;
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        buttonTextPrefix = StringDecoder.decode("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Every cell gets 1dp on each side, so neighbouring cells are 2dp apart and the grid edge
        // has 1dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = ScreenUtils2.dp2px(1.0f);
                outRect.right = ScreenUtils2.dp2px(1.0f);
                outRect.top = ScreenUtils2.dp2px(1.0f);
                outRect.bottom = ScreenUtils2.dp2px(1.0f);
            }
        });

        ArrayList<String> currentSelectedPaths = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PATHS);
        // The incoming selection is cut to its first path when it holds more than selectMode
        // entries; for example, mode 1 with three paths keeps only the first.
        if (currentSelectedPaths != null && currentSelectedPaths.size() > selectMode) {
            String selectUrl = currentSelectedPaths.get(0);
            currentSelectedPaths.clear();
            currentSelectedPaths.add(selectUrl);
        }
        // The selection is applied after the adapter is attached, so it is in place before any
        // folder data arrives.
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setSelectedPaths(currentSelectedPaths);

        FileScanner.loadFiles(this, hasCropFile, maxCount, showCamera, new DisposableObserver<ArrayList<PhotoFolder>>() {
            @Override
            public void onNext(ArrayList<PhotoFolder> photoFolders) {
                folderList = photoFolders;
                // On the first delivery there is no popup yet, so folder 0 is shown; later
                // deliveries keep whichever folder the popup last had selected.
                int selectedIndex = folderPopup == null ? 0 : folderPopup.getSelectedPosition();
                selectFolder(selectedIndex);
            }

            // Scan errors and completion are ignored; the grid simply stays as it is.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        updateConfirmButton();
    }

    private void toggleSelect(int position) {
        FileDetail item = photoAdapter.getItem(position);
        String path = item.getName();
        // Single mode: a tap either clears the current choice or replaces it. For example, with A
        // selected, tapping A leaves the list empty, while tapping B removes A, adds B and redraws
        // the whole grid.
        if (selectMode == MODE_CAMERA) { // 单选模式
            if (photoAdapter.getSelectedCount() > 0) {
                String lastSelected = photoAdapter.getSelectedList().remove(0);
                if (TextUtils.equals(lastSelected, path)) {
                    photoAdapter.notifyItemChanged(position);
                } else {
                    int lastIndex = photoAdapter.getData().indexOf(lastSelected);
                    photoAdapter.notifyItemChanged(lastIndex);
                    photoAdapter.getSelectedList().clear();
                    photoAdapter.getSelectedList().add(path);
                    photoAdapter.notifyDataSetChanged();
                }
            } else {
                photoAdapter.getSelectedList().add(path);
                photoAdapter.notifyItemChanged(position);
            }
            updateConfirmButton();
        } else { // 多选模式
            // 如果已达到上限，则不让再选,除非是反选
            if (!photoAdapter.getSelectedList().contains(path) && photoAdapter.getSelectedCount() == selectMode) {
                showLimitToast();
            } else {
                if (photoAdapter.getSelectedList().contains(path)) {
                    photoAdapter.getSelectedList().remove(path);
                } else {
                    photoAdapter.getSelectedList().add(path);
                }
                photoAdapter.notifyItemChanged(position);
                updateConfirmButton();
            }
        }
    }


    private void showLimitToast() {
        Toast.makeText(this, StringDecoder.decode("") + selectMode + StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

    private void showFolderPopup() {
        // The popup is built once, anchored to the title area; each opening hands it the current
        // folder list and turns the arrow to -180 degrees, and dismissing turns it back to 0.
        if (folderPopup == null) {
            folderPopup = new PhotoFolderPopup(this, phoneLayout, new PhotoFolderPopup.OnFolderSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    selectFolder(position);
                }

                @Override
                public void onDismiss() {
                    ViewCompat.animate(changeFolderIcon).setDuration(300).rotation(0F).start();
                }
            });
        }
        folderPopup.setFolders(folderList);
        folderPopup.refresh();
        ViewCompat.animate(changeFolderIcon).setDuration(300).rotation(-180F).start();
    }

    private void selectFolder(int position) {
        // The bound check ignores an index past the end of the list, for example a saved popup
        // position after a rescan returns fewer folders.
        if (position < folderList.size()) {
            selectedFolder = folderList.get(position);
            titleText.setText(selectedFolder.name);
            photoAdapter.loadFolder(selectedFolder);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) { // 如果有图片返回
            if (requestCode == REQUEST_PERMISSION_CAMERA) { // 拍照返回
                // A fresh capture is sent to the preview on its own, as a one-item list in camera
                // mode at index 0.
                ArrayList<String> newPhotos = new ArrayList<>(Arrays.asList(cameraFileHelper.getPhotoPath()));
                Intent intent = new Intent(PhotoPickerActivity.this, PhotoPickerPreviewActivity.class);
                intent.putStringArrayListExtra(StringDecoder.decode(""), newPhotos);
                intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, newPhotos);
                intent.putExtra(EXTRA_MODE, MODE_CAMERA);
                intent.putExtra(StringDecoder.decode(""), 0);
                intent.putExtra(StringDecoder.decode(""), true);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            } else if (requestCode == REQUEST_CODE_PREVIEW) { // 预览返回
                // A confirmed camera preview lets the helper keep the captured photo, and the
                // screen then finishes with whatever the preview returns as selected.
                if (PhotoPickerPreviewActivity.isFromCamera(data)) {
                    cameraFileHelper.onPhotoConfirmed();
                }
                ArrayList<String> selectedPaths = PhotoPickerPreviewActivity.getSelectedPhotos(data);
                finishWithResult(selectedPaths);
            } else if (requestCode == REQUEST_CODE_CROP) {
                returnSingleResult(data);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE_PREVIEW) {
            if (PhotoPickerPreviewActivity.isFromCamera(data)) {
                cameraFileHelper.onPhotoCanceled();
            } else {
                ArrayList<String> selectedPaths = PhotoPickerPreviewActivity.getSelectedPhotos(data);
                photoAdapter.setSelectedPaths(selectedPaths);
                updateConfirmButton();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        // Views must be bound before initView, which uses them, and listeners are bound after it
        // because the adapter is created there.
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.tv_at_photo_picker_toolbar_text_phone_name);
        recyclerView = findViewById(R.id.rv_photo_picker_content);
        backButton = findViewById(R.id.iv_at_photo_picker_toolbar_back);
        phoneLayout = findViewById(R.id.cl_at_photo_picker_toolbar_phone);
        confirmButton = findViewById(R.id.tv_at_photo_picker_toolbar_button);
        changeFolderIcon = findViewById(R.id.iv_at_photo_picker_toolbar_image_change);
        initView();

        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestPermissionDialog != null) {
            // dismissAllowingStateLoss lets the dialogs close even after the activity state has
            // been saved, where a plain dismiss could throw.
            requestPermissionDialog.dismissAllowingStateLoss();
        }
        if (tipPermissionDialog != null) {
            tipPermissionDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the saved selection replaces the one initView took from the
        // intent.
        super.onRestoreInstanceState(savedInstanceState);
        CameraHelper.restoreState(cameraFileHelper, savedInstanceState);
        photoAdapter.setSelectedPaths(savedInstanceState.getStringArrayList(SAVED_SELECTED_PATHS));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected list is stored under SAVED_SELECTED_PATHS so onRestoreInstanceState can
        // bring it back after recreation.
        CameraHelper.saveState(cameraFileHelper, outState);
        outState.putStringArrayList(SAVED_SELECTED_PATHS, photoAdapter.getSelectedList());
    }

    /**
     * The toolbar is made a title bar so it sits below the status bar. Passing noColorValue makes
     * the font follow the toolbar background; any other value is set as the bar colour with the
     * requested font. init applies the settings.
     */
    public void setStatusBar(View toolBarView, int statusBarColor, boolean statusBarDarkFont) {
        immersionBar = ImmersionBar.with(this);
        if (toolBarView != null) {
            immersionBar.titleBar(toolBarView, true);
        }
        if (statusBarColor == noColorValue) {
            if (toolBarView != null) {
                adjustStatusBarFont(toolBarView.getBackground());
            }
        } else {
            immersionBar.statusBarColor(statusBarColor);
            immersionBar.statusBarDarkFont(statusBarDarkFont, 0.5f);
        }
        immersionBar.init();
    }

}
