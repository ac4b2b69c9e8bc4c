package app.upgrade.callback;

import java.io.File;

/**
 * Reports download progress as sizes, the finished file, or a failure reason.
 */
public interface DownloadListener {
    void onProgress(long fileSize, long downloadedSize);
    void onSuccess(File file);
    void onFailure(String reason);
}
