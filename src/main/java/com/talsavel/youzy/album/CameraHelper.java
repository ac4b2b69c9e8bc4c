/*
 * Handles one camera capture into a file. getTakePictureIntent creates the directory if needed,
 * picks a timestamp-named JPEG path, stores it in photoPath and returns an ACTION_IMAGE_CAPTURE
 * intent that writes to it. When the camera returns, onPhotoConfirmed asks the media scanner to
 * index the file and onPhotoCanceled deletes it. saveState and restoreState carry the path across
 * activity recreation.
 */
package com.talsavel.youzy.album;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.talsavel.youzy.youzy.youlib.base.BaseApplication;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * 拍照：在指定目录生成照片文件，确认后通知图库，取消后删除
 */
public class CameraHelper {

    private static final String STATE_PHOTO_PATH = "camera_photo_path";

    private final File directory;
    private String photoPath;

    public CameraHelper(File directory) {
        this.directory = directory;
    }

    public Intent getTakePictureIntent() throws IOException {
        // Throws only if the directory is still missing after mkdirs fails; the exception message
        // is the directory path.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException(directory.getAbsolutePath());
        }
        File photo = new File(directory, System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        // The output URI comes from ImageUtils.getFileUri, and the write-grant flag lets the
        // camera app write to it.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, ImageUtils.getFileUri(BaseApplication.getInstance(), photo))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void onPhotoConfirmed() {
        // Requires photoPath to have been set by getTakePictureIntent or restoreState.
        ImageUtils.scanFile(BaseApplication.getInstance(), photoPath);
    }

    public void onPhotoCanceled() {
        if (photoPath != null) {
            new File(photoPath).delete();
            // Clearing the path makes a second cancel a no-op.
            photoPath = null;
        }
    }

    public static void saveState(CameraHelper helper, Bundle outState) {
        if (helper != null) {
            outState.putString(STATE_PHOTO_PATH, helper.photoPath);
        }
    }

    public static void restoreState(CameraHelper helper, Bundle savedInstanceState) {
        if (helper != null && savedInstanceState != null) {
            // A missing key yields null, which leaves no photo to confirm or delete.
            helper.photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
        }
    }
}
