/*
 * Static file helpers the recovery screen uses to locate and empty the app's data folders before a
 * restart.
 */
package com.talsavel.youzy.recovery;

import android.content.Context;
import android.os.Environment;

import com.talsavel.aky.StringDecoder;

import java.io.File;

public class RecoveryFileUtils {

    /**
     * 获取 /sdcard/Android/data/<application package>
     * @param context 上下文
     * @return File
     */
    public static File getExternalDataDir(Context context) {
        File data = null;


        // The external cache dir is used only when the storage state equals the decoded value. Its
        // parent is the app's external data directory; otherwise null is returned.
        File cache = StringDecoder.decode("").equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        if (cache != null) {
            data = cache.getParentFile();
        }

        return data;
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dir 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDir(File dir) {
        // Null or non-directory input returns false without touching anything.
        if (dir == null || !dir.isDirectory() || !dir.exists())
            return false;

        // 删除所有文件
        for (File file : dir.listFiles()) {
            if (file != null) {
                if (file.isFile() && file.exists()) {
                    // 删除子文件
                    file.delete();
                } else if (file.isDirectory() && file.exists()) {
                    // 递规的方式删除文件夹
                    deleteDir(file);
                }
            }
        }

        // Only the contents are removed and dir itself stays; true is returned whatever each
        // delete call returned.
        return true;
    }

    /**
     * 获取应用的根目录
     *
     * @param context 上下文
     */
    public static File getAppRootDir(Context context) {
        return new File(File.separator + StringDecoder.decode("") + File.separator + StringDecoder.decode("") + File.separator + context.getPackageName());
    }

}
