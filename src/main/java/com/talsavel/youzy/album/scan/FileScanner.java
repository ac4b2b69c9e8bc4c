/*
 * Queries the MediaStore Files table on an RxJava io thread and delivers a list of PhotoFolder
 * groups to the given observer on the Android main thread. loadFiles picks the filter from type:
 * buildSelection and buildSelectionArgs supply the where clause and its arguments. Every cursor
 * row whose file exists and is non-empty becomes a FileDetail, which goes into an aggregate folder
 * and into a folder keyed by its parent directory. Any fixed folders come first in the result,
 * followed by the directory folders; formatDuration and isMissingFile are per-row helpers.
 */
package com.talsavel.youzy.album.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.model.FileDetail;
import com.talsavel.youzy.album.model.PhotoFolder;
import com.talsavel.youzy.youzy.youlib.utils.FileUtils3;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FileScanner {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Content URI of the Files table for the volume named by a StringDecoder string; every query
     * in loadFiles targets it.
     */
    private static final Uri FILES_URI = MediaStore.Files.getContentUri(StringDecoder.decode(""));

    /**
     * Column list whose order loadFiles depends on: it reads index 0 as a long id, 1 as the path,
     * 2 as the MIME type, 3 and 4 as ints, 5 and 6 as longs, 8 as the bucket display name and 9 as
     * a long, and reads 7 only when a new parent directory is met. Reordering entries changes
     * which value reaches each FileDetail setter.
     */
    private static final String[] PROJECTION = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * The source runs on Schedulers.io, and because the last observeOn is the main thread, the
     * observer's callbacks run there rather than on the newThread scheduler. buildSelection
     * receives isReverse as its flag, while isAddVideo is only passed to the aggregate folder's
     * constructor.
     */
    public static void loadFiles(final Context context, final boolean isAddVideo, final int type, final boolean isReverse, DisposableObserver<ArrayList<PhotoFolder>> observer) {
        Observable.create(new ObservableOnSubscribe<ArrayList<PhotoFolder>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PhotoFolder>> e) throws Exception {
                // TYPE_ALL and TYPE_VIDEO add only the aggregate folder, and TYPE_IMAGE adds it
                // plus otherFolder. For any other type, all is still filled below but never added,
                // so only directory folders are returned.
                ArrayList<PhotoFolder> photoFolders = new ArrayList<>();
                PhotoFolder all = new PhotoFolder(isAddVideo);
                PhotoFolder otherFolder = null;
                switch (type) {
                    case TYPE_ALL:
                        all.name = StringDecoder.decode("");
                        photoFolders.add(all);
                        break;
                    case TYPE_IMAGE:
                        all.name = StringDecoder.decode("");
                        photoFolders.add(all);

                        otherFolder = new PhotoFolder();
                        otherFolder.name = StringDecoder.decode("");
                        photoFolders.add(otherFolder);
                        break;
                    case TYPE_VIDEO:
                        all.name = StringDecoder.decode("");
                        photoFolders.add(all);
                        break;
                }
                HashMap<String, PhotoFolder> folderMap = new HashMap<>();
                Cursor mCursor = null;
                try {
                    // Selection and arguments are both chosen by type and must agree in
                    // placeholder count; any failure of the query lands in the catch below.
                    mCursor = context.getContentResolver().query(FILES_URI, PROJECTION, buildSelection(type, isReverse),
                            buildSelectionArgs(type), StringDecoder.decode(""));

                    // A null or empty cursor skips the loop, so the emitted list holds only the
                    // fixed folders and all.path is not set here.
                    if (mCursor != null && mCursor.getCount() > 0) {
                        boolean isFirst = true;
                        while (mCursor.moveToNext()) {
                            long _id = mCursor.getLong(mCursor.getColumnIndexOrThrow(PROJECTION[0]));
                            String path = mCursor.getString(mCursor.getColumnIndex(PROJECTION[1]));
                            String mimeType = mCursor.getString(mCursor.getColumnIndexOrThrow(PROJECTION[2]));
                            int mediaType = mCursor.getInt(mCursor.getColumnIndexOrThrow(PROJECTION[3]));
                            int duration = mCursor.getInt(mCursor.getColumnIndexOrThrow(PROJECTION[4]));
                            long dateModified = mCursor.getLong(mCursor.getColumnIndexOrThrow(PROJECTION[5]));
                            long size = mCursor.getLong(mCursor.getColumnIndexOrThrow(PROJECTION[6]));
                            String bucketDisplayName = mCursor.getString(mCursor.getColumnIndexOrThrow(PROJECTION[8]));
                            int orientation = mCursor.getColumnIndexOrThrow(PROJECTION[9]);

                            long orientationV = mCursor.getLong(orientation);

                            // Rows whose path is empty or whose file is absent or zero bytes are
                            // skipped entirely; the first kept row's path becomes the aggregate
                            // folder's path, so it follows the query's sort order.
                            if (!isMissingFile(path)) {
                                if (isFirst) {
                                    all.path = path;
                                    isFirst = false;
                                }
                                FileDetail fileDetail = new FileDetail();
                                fileDetail.setDirectory(bucketDisplayName);
                                fileDetail.setChosen(dateModified > 0);
                                fileDetail.setName(path);
                                fileDetail.setId(_id);
                                fileDetail.setMediaType(mediaType);
                                fileDetail.setPosition(duration);
                                fileDetail.setSize(orientationV);
                                fileDetail.setMimeType(mimeType);
                                fileDetail.setPath(FileUtils3.formatFileSize(size));
                                all.addImagePath(path);
                                // Only rows with a positive dateModified get it stored and
                                // formatted by formatDuration; with TYPE_IMAGE they also join
                                // otherFolder, whose path comes from the first such row.
                                if (dateModified > 0) {
                                    fileDetail.setDateModified(dateModified);
                                    fileDetail.setThumbPath(formatDuration(dateModified));
                                    if (otherFolder != null) {
                                        if (otherFolder.path == null) {
                                            otherFolder.path = path;
                                        }
                                        otherFolder.addFile(fileDetail);
                                    }
                                }
                                all.addFile(fileDetail);
                                if (!TextUtils.isEmpty(null)) {
                                } else {
                                    // The parent directory is the path up to the last separator,
                                    // e.g. /sdcard/DCIM/a.jpg gives /sdcard/DCIM. A path with no
                                    // separator leaves fileDir null, and /a.jpg yields an empty
                                    // prefix; either way the entry stays only in the fixed
                                    // folders.
                                    String fileDir = null;
                                    int fileDirIndexOf = path.lastIndexOf(File.separator);
                                    if (fileDirIndexOf != -1) {
                                        fileDir = path.substring(0, fileDirIndexOf);
                                    }
                                    // group files by their parent directory
                                    PhotoFolder photoFolder;
                                    if (!TextUtils.isEmpty(fileDir)) {
                                        // The first row seen for a directory creates its folder,
                                        // naming it from column 7 or a decoded fallback and using
                                        // that row's path; later rows in the same directory only
                                        // append to it.
                                        if (!folderMap.containsKey(fileDir)) {
                                            String folderName = mCursor.getString(mCursor.getColumnIndexOrThrow(PROJECTION[7]));
                                            if (TextUtils.isEmpty(folderName)) {
                                                folderName = StringDecoder.decode("");
                                            }
                                            photoFolder = new PhotoFolder(folderName, path);
                                            folderMap.put(fileDir, photoFolder);
                                        } else {
                                            photoFolder = folderMap.get(fileDir);
                                        }
                                        photoFolder.addFile(fileDetail);
                                        photoFolder.addImagePath(path);
                                    }

                                }
                            }

                        }
                        // Directory folders follow the fixed ones in HashMap iteration order,
                        // which need not match the cursor order.
                        photoFolders.addAll(folderMap.values());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    if (mCursor != null)
                        mCursor.close();
                }
                e.onNext(photoFolders);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * True for a null or empty path, a path that does not exist, or a zero-length file; an
     * existing 0-byte file therefore counts as missing.
     */
    private static boolean isMissingFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        return !file.exists() || file.length() == 0;
    }

    /**
     * TYPE_ALL uses sortOrder, TYPE_IMAGE uses buildMediaSelection and TYPE_VIDEO a fixed string.
     * Any other type gets null, which leaves the query without a where clause.
     */
    private static String buildSelection(int type, boolean isAddVideo) {
        switch (type) {
            case TYPE_ALL:
                return sortOrder(isAddVideo);
            case TYPE_IMAGE:
                return buildMediaSelection(isAddVideo);
            case TYPE_VIDEO:
                return noFilterSelection();
            default:
                return null;
        }
    }

    private static String noFilterSelection() {
        return StringDecoder.decode("");
    }

    /**
     * The flag only decides whether one fragment is left out; all other fragments are concatenated
     * in a fixed order.
     */
    private static String buildMediaSelection(boolean isAddVideo) {
        return StringDecoder.decode("") +
                (isAddVideo ? "" : StringDecoder.decode("")) + StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("");
    }

    /**
     * Splits a millisecond count into hours, minutes and whole seconds, e.g. 3,725,000 gives 1 h,
     * 2 min, 5 s. The hour part appears only when above zero, and each part under 10 gets a
     * decoded prefix; leftover milliseconds are dropped.
     */
    private static String formatDuration(long time) {
        long hour = time / (60 * 60 * 1000);
        time = time - 60 * 60 * 1000 * hour;
        long minute = time / (60 * 1000);
        time = time - 60 * 1000 * minute;
        long second = time / 1000;
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append((hour >= 10 ? "" : StringDecoder.decode("")) + hour + StringDecoder.decode(""));
        }
        sb.append((minute >= 10 ? "" : StringDecoder.decode("")) + minute + StringDecoder.decode(""));
        sb.append(second >= 10 ? second : StringDecoder.decode("") + second);
        return sb.toString();
    }

    /**
     * 配置过滤类型
     */
    private static String[] buildSelectionArgs(int type) {
        // TYPE_IMAGE binds both the image and video media-type constants, TYPE_VIDEO only video
        // and TYPE_ALL only image. Any other type returns null, which pairs with the null
        // selection from buildSelection.
        String[] selectionArgs = null;
        switch (type) {
            case TYPE_IMAGE:
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                break;
            case TYPE_VIDEO:
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                break;
            case TYPE_ALL:
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
                break;
        }
        return selectionArgs;
    }

    /**
     * Returns one of two decoded strings chosen by the flag; loadFiles uses the result as the
     * TYPE_ALL selection.
     */
    private static String sortOrder(boolean isAddVideo) {
        return !isAddVideo ? StringDecoder.decode("") : StringDecoder.decode("");
    }

}
