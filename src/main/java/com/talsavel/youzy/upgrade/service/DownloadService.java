/*
 * Foreground service that reads download settings from its start intent, downloads with
 * auto-install on, and shows progress, success and failure in one notification. onStartCommand
 * stores the intent, title and icon in fields before it calls download. The notification callbacks
 * read those fields, so a later start replaces them for every notification that follows.
 */
package com.talsavel.youzy.upgrade.service;

import app.upgrade.resources.ResourceIds;
import app.netutil.NotificationHelper;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;

import java.io.File;

public class DownloadService extends BaseService {

    private Intent downloadIntent;
    private String title;
    private int iconResId;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onSuccess(File file) {
        // Every callback passes id 1, so each call replaces the same foreground notification
        // instead of adding another.
        startForeground(1, NotificationHelper.buildInstallNotification(this, file, iconResId, title, StringDecoder.decode(""), false));
    }

    @Override
    public void onError(String errorMsg) {
        startForeground(1, NotificationHelper.buildServiceNotification(this, downloadIntent, iconResId, title, StringDecoder.decode(""), true));
    }

    @Override
    public void onProgress(int progress, int max) {
        startForeground(1, NotificationHelper.buildProgressNotification(this, progress, max, iconResId, title, false));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }

        this.downloadIntent = intent;

        title = intent.getStringExtra(StringDecoder.decode(""));
        iconResId = intent.getIntExtra(StringDecoder.decode(""), -1);
        // A missing icon extra yields the default -1, which falls back to the downloading icon.
        if (iconResId == -1) {
            iconResId = ResourceIds.icon_downloading;
        }

        download(intent.getStringExtra(StringDecoder.decode("")), intent.getStringExtra(StringDecoder.decode("")), intent.getStringExtra(StringDecoder.decode("")), true);
        return super.onStartCommand(intent, flags, startId);
    }
}
