/*
 * Builds cache file locations under the app's external cache directory and inspects images for
 * compression. ensureExternalDir creates a named subdirectory, and getDefaultOutputFile applies it
 * to a fixed directory name. resolveCache and createUniqueCache first fill an empty holder
 * directory with that default and then join it with a file name, so the holder keeps the chosen
 * path for later calls. isNeedCompress filters files by size, and getMimeType reads an image's
 * type from its header only.
 */
package app.imagecompress.util;

import core.media.app.imagecompress.CacheDirHolder;
import app.imagecompress.api.InputSource;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talsavel.aky.StringDecoder;

import java.io.File;
import java.io.InputStream;

public class CacheUtils {
    private static final String cacheDirName = StringDecoder.decode("");
    private static final String defaultFileName = StringDecoder.decode("");

    /**
     * 确保外部存储缓存目录下的子目录存在
     */
    public static File ensureExternalDir(Context context,String dirName) {
        // getExternalCacheDir returns null when external storage is unavailable, and the caller
        // then gets null too.
        File baseDir = context.getExternalCacheDir();
        if (baseDir == null) return null;

        // 拼子目录
        File cacheDir = new File(baseDir, dirName);
        // mkdirs returns false both on failure and when the directory already exists, so an
        // existing directory is still accepted; only a failed creation or a non-directory at that
        // path yields null.
        if (!cacheDir.mkdirs() && !(cacheDir.exists() && cacheDir.isDirectory())) {
            return null;
        }
       return cacheDir;
    }



    /**
     * 生成固定文件名的缓存文件对象
     *
     * @param context     Android Context，用于获取默认缓存目录
     * @param fileName    文件名
     * @param holder      承载 cacheDir 的持有者，若 cacheDir 为空，方法会自动写入默认路径
     *
     * @return 指向目标缓存文件的 File 对象
     */
    public static File resolveCache(Context context, String fileName, CacheDirHolder holder) {
        // 若调用方没指定 cacheDir，就用默认缓存目录
        if (TextUtils.isEmpty(holder.getCacheDir())) {
            // The default is written back into the holder, so later calls with the same holder
            // reuse it without resolving it again.
            holder.setCacheDir(getDefaultOutputFile(context).getAbsolutePath());
        }

        // The same directory and name always give the same path, unlike createUniqueCache.
        return new File(holder.getCacheDir() + StringDecoder.decode("") + fileName);
    }

    /**
     * 生成唯一文件名的缓存文件对象
     *
     * @param context     Android Context，用于获取默认缓存目录
     * @param fileName    文件名，为空时使用默认名
     * @param holder      承载 cacheDir 的持有者，若 cacheDir 为空，方法会自动写入默认路径
     *
     * @return 指向目标缓存文件的 File 对象
     */
    public static File createUniqueCache(Context context, String fileName, CacheDirHolder holder) {
        // 若调用方没指定 cacheDir，就用默认缓存目录
        if (TextUtils.isEmpty(holder.getCacheDir())) {
            // This fills the holder the same way as resolveCache; the returned name then adds the
            // current millis and a random 0 to 999 with no padding, so millis ending in 123 with
            // random 7 give "1237" before the name.
            holder.setCacheDir(getDefaultOutputFile(context).getAbsolutePath());
        }

        // 时间戳 + 随机数 + 给定文件名，避免覆盖
        return new File(holder.getCacheDir() + StringDecoder.decode("") + System.currentTimeMillis() + ((int) ((Math.random() * 1000))) + (TextUtils.isEmpty(fileName)?defaultFileName:fileName));
    }

    // 是否大于设置的压缩标准（单位 KB），用于过滤是否需要压缩
    public static boolean isNeedCompress(int fileMinSize, String fileName) {
        // A limit of zero or less turns filtering off, so every file counts as needing
        // compression.
        if (fileMinSize > 0) {
            File sizeFile = new File(fileName);
            // The shift converts KB to bytes: 100 gives 102400, so a 102400-byte file is skipped
            // and a 102401-byte file is compressed; a missing file returns false.
            return sizeFile.exists() && sizeFile.length() > (fileMinSize << 10);
        }
        return true;
    }

    /**
     * 获取指定图片的 MIME 类型
     * @param source InputSource
     * @return 处理后的类型；无法识别时返回默认值
     */
    public static String getMimeType(InputSource source) {
        // Any failure, including a null outMimeType for unrecognized data, lands in the catch and
        // returns defaultFileName.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只解码边界，不分配像素内存
            options.inJustDecodeBounds = true;

            InputStream in = source.open();
            BitmapFactory.decodeStream(in, null, options);

            return options.outMimeType.replace(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception ignore) {
            // 任意异常都兜底
            return defaultFileName;
        }
    }

    // 默认的缓存目录，位于外部缓存目录下；不可用时返回 null
    public static File getDefaultOutputFile(Context context) {
        // Returns null when the external cache is unavailable or the subdirectory cannot be
        // created.
        return ensureExternalDir(context,cacheDirName);
    }


}
