/*
 * Reads files from the app's assets, either as text with line breaks dropped or as a decoded
 * Bitmap. Both methods print and swallow IOException, so callers get an empty or partial string,
 * or a null bitmap, instead of an exception.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 文件读取（Asset)
 */
public class AssetUtils {

    public static String readAssetText(Context context, @NonNull String file) {
        BufferedReader reader = null;
        InputStreamReader is = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager asset = context.getResources().getAssets();
            is = new InputStreamReader(asset.open(file));
            reader = new BufferedReader(is);
            String lineTxt = null;
            // readLine strips the line terminator and nothing is appended in its place, so a file
            // with lines "a" and "b" returns "ab".
            while ((lineTxt = reader.readLine()) != null) {
                sb.append(lineTxt);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Each close is null-checked because asset.open may fail before either reader is
                // created, leaving one or both unset.
                if (reader != null) {
                    reader.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * 加载assets文件夹中图片
     *
     * @param context 上下文
     * @param file 图片名称
     * @return 图片Bitmap对象
     */
    public static Bitmap loadAssetBitmap(Context context, @NonNull String file) {

        AssetManager asset = context.getResources().getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = asset.open(file);
            // decodeStream returns null when the data can't be decoded, so null comes back both
            // for an undecodable asset and for a missing one.
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

}
