/*
 * Runs posted Runnables one at a time, in post order, on a single background HandlerThread that
 * the constructor creates and starts; quit ends its loop.
 */
package app.auth.thread;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThread {

    /**
     * 工作线程
     */
    private HandlerThread thread;

    /**
     * 工作handler
     */
    private Handler handler;

    public WorkerThread(String name) {
        thread = new HandlerThread(name);
        // The thread must start first, because getLooper returns null for a thread that is not
        // alive.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * handler中发送一个任务
     *
     * @param runnable 一个任务
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * 退出线程
     */
    public void quit() {
        if (thread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // quitSafely, available from API 18, lets messages already due finish; older
                // devices fall back to quit, which drops pending ones.
                thread.quitSafely();
            } else {
                thread.quit();
            }
        }
    }
}
