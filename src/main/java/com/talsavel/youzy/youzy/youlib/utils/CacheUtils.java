/*
 * Deletes app storage areas: the internal cache and files directories, the external cache, and
 * directories whose paths wrap the package name in two strings from o0ooO. Most of the work is
 * handed to RecoveryFileUtils.deleteDir. clearAllCache runs four of these deletions in sequence,
 * while clearPackageFiles deletes only top-level files whose names start with a given prefix.
 * getExternalCacheSize reports the external cache size in megabytes, formatted and suffixed, and
 * returns a non-empty result only above 5000 bytes.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.talsavel.youzy.recovery.RecoveryFileUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 提供清除缓存方法
 */
@SuppressLint("SdCardPath")
public class CacheUtils {

  /**
   * 清除应用关联数据
   *
   * @param context 执行清除操作的上下文
   */
  public static void clearAppData(Context context) {
    // The path is the package name between a prefix and a suffix, both returned by o0ooO.
    File dir = new File(com.talsavel.aky.Oo0OoO000.o0ooO("") + context.getPackageName()
        + com.talsavel.aky.Oo0OoO000.o0ooO(""));
    RecoveryFileUtils.deleteDir(dir);
  }

  /**
   * 清除外部缓存
   *
   * @param context 执行清除操作的上下文
   */
  public static void clearExternalCache(Context context) {
    // The external cache is touched only when the storage state equals the string from o0ooO.
    // Otherwise the call does nothing.
    if (Environment.getExternalStorageState().equals(com.talsavel.aky.Oo0OoO000.o0ooO(""))) {
      File file = context.getExternalCacheDir();
      RecoveryFileUtils.deleteDir(file);

    }
  }

  public static String getExternalCacheSize(Context context) {
    DecimalFormat df = new DecimalFormat(com.talsavel.aky.Oo0OoO000.o0ooO(""));
    long len = 0;
    if (Environment.getExternalStorageState().equals(com.talsavel.aky.Oo0OoO000.o0ooO(""))) {
      File file = context.getExternalCacheDir();

      // len stays 0 when the state check fails, which then leads to the empty-string return.
      len += FileUtils3.getDirSize(file);
    }
    // Sizes of 5000 bytes or less give an empty string. A larger size is divided by 1024 twice, so
    // 3145728 bytes becomes 3.0, which is formatted with the pattern from o0ooO before the suffix
    // is appended.
    if (len > 5000) {
      return df.format((double) len / 1024 / 1024) + com.talsavel.aky.Oo0OoO000.o0ooO("");
    }
    return "";
  }

  /**
   * 删除包目录下名称以指定前缀开头的文件
   *
   * @param context 执行清除操作的上下文
   */
  public static void clearPackageFiles(Context context) {
    File packageDir = new File(com.talsavel.aky.Oo0OoO000.o0ooO("") + context.getPackageName()
        + com.talsavel.aky.Oo0OoO000.o0ooO(""));
    // listFiles returns null if the directory is missing or can't be listed, and then nothing is
    // deleted. Subdirectories are skipped by the isFile check.
    File[] files = packageDir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isFile() && FileUtils3.getFileName(file.getAbsolutePath())
            .startsWith(com.talsavel.aky.Oo0OoO000.o0ooO(""))) {
          file.delete();
        }
      }
    }
  }

  /**
   * 清除私有文件files目录下的所有文件
   * 
   * @param context 执行清除操作的上下文
   */
  public static void clearFilesDir(Context context) {
    File dir = context.getFilesDir();
    RecoveryFileUtils.deleteDir(dir);
  }

  /**
   * 清除私有文件cache目录下的所有文件
   * 
   * @param context 执行清除操作的上下文
   */
  public static void clearCacheDir(Context context) {
    File dir = context.getCacheDir();
    RecoveryFileUtils.deleteDir(dir);
  }

    /**
     * 清除所有缓存
     * @param context
     */
  public static void clearAllCache(Context context) {
    // No step's result is checked, so a step that deletes nothing goes unreported.
    clearCacheDir(context);
    clearExternalCache(context);
    clearAppDataRoot(context);
    clearFilesDir(context);

  }

  /**
   * 删除数据库
   * 
   * @param context 上下文
   * @param dbName 数据库名称
   */
  public static void deleteDatabase(Context context, String dbName) {
    context.deleteDatabase(dbName);
  }

  /**
   * 删除应用数据根目录
   * @param context
   */
  public static void clearAppDataRoot(Context context) {
    File dataDir = new File(com.talsavel.aky.Oo0OoO000.o0ooO("") + context.getPackageName()
        + com.talsavel.aky.Oo0OoO000.o0ooO(""));
    RecoveryFileUtils.deleteDir(dataDir);
  }

}
