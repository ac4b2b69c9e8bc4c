/*
 * Runs posted tasks one after another, in posting order, on a single named background thread that
 * the constructor starts.
 */
package app.vod.log.report;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundThread {

    private HandlerThread thread;
    private Handler handler;

    public BackgroundThread(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable r) {
        handler.post(r);
    }

    public void quit() {
        if (thread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // quitSafely, available from API 18, still runs messages that are already due.
                // Older releases fall back to quit, which drops pending ones.
                thread.quitSafely();
            } else {
                thread.quit();
            }
        }
    }
}
