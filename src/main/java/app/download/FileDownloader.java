/*
 * Downloads a URL into a file on a background thread and reports progress, success or failure to
 * one listener through a Handler. download stores the listener and starts a thread that streams
 * the response into the target file and posts message codes. handleMessage turns each message back
 * into the matching listener call. The listener, the Handler and the progress timestamp are
 * static, so every call shares them.
 */
package app.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talsavel.aky.StringDecoder;

import app.upgrade.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    /**
     * Message codes passed from the download thread to handleMessage; each what value selects one
     * listener callback.
     */
    private static final int MSG_COMPLETE = 2;
    private static final int MSG_PROGRESS = 3;
    private static final int MSG_ERROR = 4;

    /**
     * Holds the listener from the latest download call; handleMessage reads it when each message
     * arrives.
     */
    private static DownloadListener listener;
    /**
     * Time in ms of the last progress message; it starts at 0, so when the length is known the
     * first chunk of the first download reports at once.
     */
    private static long lastUpdateTime;

    /**
     * Built with no Looper argument, so it delivers on the Looper of the thread that first loads
     * this class; listener callbacks run there, not on the download thread.
     */
    private static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            switch (msg.what) {
                case MSG_COMPLETE:
                    // Reads the file with the same decoded key the download thread passed to
                    // putSerializable.
                    listener.onSuccess((File) data.getSerializable(StringDecoder.decode("")));
                    break;
                case MSG_PROGRESS:
                    listener.onProgress(data.getLong(StringDecoder.decode("")), data.getLong(StringDecoder.decode("")));
                    break;
                case MSG_ERROR:
                    // Error text travels in msg.obj, not in the Bundle.
                    listener.onFailure((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * 下载文件
     *
     * @param url      下载url
     * @param filepath 保存文件夹路径
     * @param filename 文件名
     * @param listener {@link DownloadListener}
     */
    public static void download(@NonNull final String url, @NonNull final String filepath,
                                @NonNull final String filename, @NonNull final DownloadListener listener) {
        FileDownloader.listener = listener;
        new Thread() {

            @Override
            public void run() {
                super.run();

                URL downloadUrl = null;
                HttpURLConnection conn = null;
                InputStream is = null;
                OutputStream fos = null;
                try {
                    downloadUrl = new URL(url);
                    conn = (HttpURLConnection) downloadUrl.openConnection();
                    conn.connect();
                    // The length is -1 when the server sends none; the loop then writes the file
                    // but sends no progress, only completion.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();

                    File file = new File(filepath);
                    // If the directories can't be made, the FileOutputStream below throws and the
                    // catch reports an error.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File ApkFile = new File(filepath, filename);
                    if (ApkFile.exists()) {
                        ApkFile.delete();
                    }
                    fos = new FileOutputStream(ApkFile);

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    int bytesLeftToTransfer = 0;
                    Message msg;
                    Bundle b = new Bundle();
                    while ((bytesRead = is.read(buffer)) != -1) {
                        // Running total of bytes written so far, sent as the first progress value.
                        bytesLeftToTransfer += bytesRead;
                        fos.write(buffer, 0, bytesRead);
                        if (length > 0) {
                            // Reports when the total reaches the length or a second has passed,
                            // e.g. length 10000 with reads of 4096, 4096 and 1808 gives totals
                            // 4096, 8192 and 10000, and the last always reports.
                            if (bytesLeftToTransfer >= length ||
                                    System.currentTimeMillis() - lastUpdateTime >= 1000L) {
                                lastUpdateTime = System.currentTimeMillis();

                                msg = new Message();
                                msg.what = MSG_PROGRESS;
                                // One Bundle is reused for every message, so the completion
                                // message also carries the last progress values.
                                b.putLong(StringDecoder.decode(""), bytesLeftToTransfer);
                                b.putLong(StringDecoder.decode(""), length);
                                msg.setData(b);
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    msg = new Message();
                    msg.what = MSG_COMPLETE;
                    b.putSerializable(StringDecoder.decode(""), ApkFile);
                    msg.setData(b);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = MSG_ERROR;
                    msg.obj = e.toString();
                    handler.sendMessage(msg);
                } finally {
                    // Closes the file first, then the response stream, then the connection.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        // a failed close is ignored and skips the remaining cleanup
                    }
                }
            }

        }.start();
    }
}
