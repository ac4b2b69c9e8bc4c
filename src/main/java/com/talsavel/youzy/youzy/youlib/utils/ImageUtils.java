/*
 * Saves bitmaps to files, loads them back and publishes saved images to the device gallery.
 * saveBitmapToDir names a file by the current time, writes it as PNG through saveBitmapToPath and
 * saveBitmap, then calls scanFile, which broadcasts the file Uri built by getFileUri. saveBitmap
 * prepares its target with createFile and ensureDirectory, so an old file at that path is
 * replaced. saveBitmapToGallery downloads an image through ImageLoader, writes a JPEG and inserts
 * it into MediaStore off the main thread, then scans it and shows a toast on the main thread.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.imageloader.AbstractImageLoader;
import app.imageloader.ImageLoader;
import app.core.common.lib.base.AppDirs;

import com.talsavel.aky.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * detail: 图片工具类
 */
public final class ImageUtils {

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private ImageUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    /**
     * Returns the result of Bitmap.compress, or false when the bitmap is null or has a zero side,
     * when the target file cannot be recreated, or when opening the stream throws.
     */
    public static boolean saveBitmap(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isBitmapEmpty(src) || !createFile(file)) {
            return false;
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = src.compress(format, 100, os);
            // Recycling comes after compress because compress still reads the pixels; an already
            // recycled bitmap is left alone.
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Leaves an empty file in place: an existing file is deleted first, then the parent directory
     * is made if needed and a new file is created. Returns false on a null file, a failed delete,
     * a missing or non-directory parent, or a failed create.
     */
    private static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists() && !file.delete()) {
            return false;
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null directory fails, as for a bare relative name with no parent; an existing path counts
     * only if it is a directory, otherwise mkdirs creates it with any missing ancestors.
     */
    private static boolean ensureDirectory(File directory) {
        if (directory == null)
            return false;
        if (directory.exists())
            return directory.isDirectory();
        return directory.mkdirs();
    }

    private static File toFile(String path) {
        if (isBlank(path))
            return null;
        return new File(path);
    }

    /**
     * True for null, empty or whitespace-only text; for example "  " is blank but " a" is not,
     * since the loop stops at the first non-whitespace character.
     */
    private static boolean isBlank(String s) {
        if (s == null)
            return true;
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    public static Bitmap loadBitmap(String filePath) {
        if (isBlank(filePath))
            return null;
        return BitmapFactory.decodeFile(filePath);
    }

    public static boolean saveBitmapToPath(Bitmap bmp, String filePath, Bitmap.CompressFormat format) {
        // Never recycles the bitmap, so the caller can keep using it; a blank path becomes a null
        // File, which saveBitmap rejects with false.
        return saveBitmap(bmp, toFile(filePath), format, false);
    }

    public static String saveBitmapToDir(Context context, Bitmap bmp, String dir, String filePath) {
        //保存图片的唯一路径
        String savePath;
        // Two saves in the same millisecond get the same name, and the second replaces the first.
        String fileName = System.currentTimeMillis() + StringDecoder.decode("");
        File path = new File(dir, filePath);
        if (!path.exists()) {
            path.mkdirs();
        }
        // The path is fixed here and returned below whatever the save result was.
        savePath = path.getAbsolutePath() + StringDecoder.decode("") + fileName;
        saveBitmapToPath(bmp, savePath, Bitmap.CompressFormat.PNG);
        //使图片增加到系统媒体库
        scanFile(context, savePath);
        return savePath;
    }

    public static void scanFile(Context context, String savePath) {
        // 通知图库更新
        if (!TextUtils.isEmpty(savePath)) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = getFileUri(context, new File(savePath));
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }

    /**
     * SDK_INT above M means API 24 and later, which get a FileProvider content Uri whose authority
     * is the package name plus a suffix; that needs a FileProvider with this authority whose paths
     * cover the file. Older releases get a plain file Uri.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) //判读版本是否在7.0以上
        {
            return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + StringDecoder.decode(""), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * A null activity returns at once; the activity supplies the content resolver, the scan
     * context and every toast.
     */
    public static void saveBitmapToGallery(final Activity activity, String bitmapUrl){
        if (activity == null) return;
        ImageLoader.downloadImage(activity, bitmapUrl, new AbstractImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(String url, final Bitmap bitmap) {
                Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<File> emitter) throws Exception {
                        String rootPath = AppDirs.getRootDir();
                        // Any exception in the steps below is printed and swallowed, so nothing is
                        // emitted and no toast appears for that failure.
                        try {
                            //生成路径
                            File dirFile1 = new File(rootPath);
                            //创建文件夹
                            if (!dirFile1.exists()) {
                                // mkdir makes only this one level; the log subdirectory in the
                                // path below must already exist, or createNewFile throws and the
                                // catch ends the save.
                                dirFile1.mkdir();
                            }
                            String fileName = rootPath + File.separator + AppDirs.getLogDir() + File.separator + System.currentTimeMillis() + StringDecoder.decode("");
                            File file = new File(fileName);
                            if(file.exists()){
                                file.delete();
                            }
                            if(!file.exists()){
                                file.createNewFile();
                            }
                            LogUtils.log(dirFile1.getAbsolutePath(),dirFile1.exists(), file.getAbsolutePath(), file.exists());
                            FileOutputStream fos = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            // Inserts a second copy of the bitmap into MediaStore, titled and
                            // described with the current time; the file written above is the one
                            // emitted.
                            MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()));
                            emitter.onNext(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DisposableObserver<File>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull File file) {
                                if (!file.exists()) {
                                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    // 最后通知图库更新
                                    scanFile(activity, file.getAbsolutePath());
                                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }

                            // Runs only for a throwable that escapes the catch in subscribe, since
                            // that catch handles every Exception.
                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }

            @Override
            public void onBitmapFailed(String url) {

                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }
}
