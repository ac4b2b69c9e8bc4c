/*
 * Downloads a file from a service and passes each result to subclass hooks. The FileDownloader
 * listener forwards success, failure and progress to the abstract onSuccess, onError and
 * onProgress. On success the hook runs first, and the file goes to ApkInstaller only when
 * autoInstall is set.
 */
package com.talsavel.youzy.upgrade.service;

import app.upgrade.callback.DownloadListener;
import app.download.FileDownloader;
import app.netutil.ApkInstaller;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.File;

public abstract class BaseService extends Service {

    /**
     * Saves under the external storage root, named with the current millisecond time, so calls
     * made in different milliseconds get different names.
     */
    public void downloadFile(String url, boolean autoInstall) {
        download(url, Environment.getExternalStorageDirectory().getPath(), "" + System.currentTimeMillis(), autoInstall);
    }

    public void downloadFile(String url) {
        download(url, Environment.getExternalStorageDirectory().getPath(), "" + System.currentTimeMillis(), true);
    }

    public void download(String url, String dir, String fileName, final boolean autoInstall) {

        FileDownloader.download(url, dir, fileName, new DownloadListener() {
            @Override
            public void onSuccess(final File file) {
                BaseService.this.onSuccess(file);

                if (autoInstall) {
                    ApkInstaller.install(BaseService.this, file);
                }
            }

            @Override
            public void onFailure(final String errorMsg) {
                BaseService.this.onError(errorMsg);
            }

            @Override
            public void onProgress(final long progress, final long max) {
                // The long counts are narrowed to int before they reach the subclass hook.
                BaseService.this.onProgress((int) progress, (int) max);
            }
        });
    }

    public abstract void onSuccess(File file);

    public abstract void onError(String errorMsg);

    public abstract void onProgress(int progress, int max);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, so it has to be started instead.
        return null;
    }
}
