/*
 * Builds intents for two system settings screens, wireless networks and date and time; the methods
 * only create the Intent, and callers start it.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Intent;
import android.provider.Settings;

/**
 * detail: 打开系统设置页的 Intent
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * 网络设置（无网络时）
     */
    public static Intent getActionIntent() {
        return new Intent(Settings.ACTION_WIRELESS_SETTINGS);
    }

    /**
     * 日期与时间设置（签名时间校验失败时）
     */
    public static Intent getIntent() {
        return new Intent(Settings.ACTION_DATE_SETTINGS);
    }
}
