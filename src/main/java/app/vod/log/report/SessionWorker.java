package app.vod.log.report;

import android.content.Context;

import app.vod.log.util.UuidGenerator;

/**
 * 一次上传会话：会话标识和它的后台线程
 */
public class SessionWorker {

    private final BackgroundThread thread;
    private String id;

    public SessionWorker(BackgroundThread thread) {
        this.thread = thread;
    }

    public void init(Context context) {
        id = UuidGenerator.newUuid();
    }

    public String getId() {
        return id;
    }

    public void release() {
        thread.quit();
    }
}
