/*
 * Compresses an image from a URL or path into the app's temp directory and can then upload the
 * result, reporting each stage through one TransferCallback. downloadFileWithOptions runs the
 * compressor. Its onFileReady either hands the file straight to onSuccess or chains into
 * uploadPicture. uploadPicture posts the path through AppRepository and reports onUploadStart,
 * then either onUploadError or onUploadSuccess. Every callback call is null-guarded, so a null
 * callback just runs the work silently.
 */
package util.helper;

import com.talsavel.aky.network.callback.ResultCallback;

import android.content.Context;

import com.talsavel.aky.bean.entity.PictureDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.network.api.AppRepository;
import common.base.image.compress.ImageCompressor;
import app.imagecompress.api.CompressListener;
import app.core.common.lib.base.AppDirs;

import java.io.File;
import java.util.List;

//图片上传工具类
public class FileTransferHelper {
    /**
     * The compression stage reports through onStart2, onError2 and onSuccess, identified by the
     * source URL. The upload stage reports through the onUpload methods, identified by the local
     * path. The key is passed back unchanged so callers can match results to requests.
     */
    public interface TransferCallback {
        void onSuccess(File file);
        void onError2(Throwable e, String key, String url );
        void onStart2(String key, String url);

        void onUploadStart(String key, String path);
        void onUploadError(Throwable e, String key, String path);
        void onUploadSuccess(PictureDto pictureDto);
    }

    /**
     * onUploadStart fires synchronously, before the request is issued.
     */
    public static void uploadPicture(final String key, final String path, final TransferCallback callback) {
        if (callback != null){
            callback.onUploadStart(key, path);
        }

        AppRepository
                .getInstance()
                .uploadPicture(path, new ResultCallback<HttpResult<PictureDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (callback != null){
                            callback.onUploadError(e, key, path);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<PictureDto> pictureDtoHttpResult) {
                        // A null response becomes an error carrying a RuntimeException, so the
                        // caller sees onUploadError rather than a success with no data.
                        if (pictureDtoHttpResult == null){
                            if (callback != null){
                                callback.onUploadError(new RuntimeException("上传失败"), key, path);
                            }
                        } else {
                            if (callback != null){
                                // Only the wrapper is null-checked; getResult() is passed on as
                                // is.
                                callback.onUploadSuccess(pictureDtoHttpResult.getResult());
                            }
                        }
                    }
                });
    }

    public static void downloadFile(Context context, final String key, final String url, final TransferCallback callback) {
        // Shortcut that always uploads after compressing.
        downloadFileWithOptions(context, key, url, true, callback);
    }

    public static void downloadFileWithOptions(Context context, final String key, final String url,
                                        final boolean upload, final TransferCallback callback) {
        // Output goes into the temp subfolder under the app root dir, created first so the
        // compressor has a target directory.
        File tempDir = new File(AppDirs.getRootDir(), AppDirs.getTempDir());
        if (!tempDir.exists()){
            tempDir.mkdirs();
        }

        ImageCompressor.with(context)
                .load(url)
                .setKeepAlpha(false)
                .ignoreBy(10)
                .setTargetDir(tempDir.getPath())
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        if (callback != null)
                            callback.onStart2(key, url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onError2(e, key, url);
                    }

                    @Override
                    public void onComplete(List<File> compressed, List<File> failed) {

                    }

                    // Chains into the upload when requested, so a single download call yields
                    // onStart2 followed by the onUpload callbacks instead of onSuccess.
                    @Override
                    public void onFileReady(File file) {
                        if (upload){
                            uploadPicture(key, file.getPath(), callback);
                        } else {
                            if (callback != null){
                                callback.onSuccess(file);
                            }
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                })
                .launch();
    }
}
