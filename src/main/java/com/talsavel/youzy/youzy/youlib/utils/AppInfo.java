/*
 * Static helpers that read the running app's label, version, channel meta-data and signing
 * certificate digest from the package manager. Version and signature lookups go through
 * getPackageInfo, which turns a missing package into null. The version, channel and signature
 * methods turn such failures into an empty string or 0.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import java.security.MessageDigest;

/**
 * detail: 应用信息（名称、版本、渠道、签名）
 */
public final class AppInfo {

    /**
     * Manifest meta-data that names the install channel.
     */
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private AppInfo() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        // versionCode is the int field, deprecated on newer Android releases in favour of the long
        // version code.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 渠道名，取自 manifest 的 meta-data；没有时返回空串
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any value type is accepted and converted with toString, so a numeric channel in the
            // manifest still comes back as text.
            Object channel = metaData == null ? null : metaData.get(CHANNEL_KEY);
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 签名证书的 MD5（大写16进制）；没有签名时返回空串
     */
    public static String getAppSign(Context context) {
        PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        try {
            // Only the first signature is hashed when several are present.
            Signature signature = info.signatures[0];
            // A missing MD5 algorithm or any other failure in hashing falls through to the empty
            // string below.
            return DigestUtils.toHex(MessageDigest.getInstance("MD5").digest(signature.toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
