/*
 * Keeps one SessionWorker per key in a process-wide static map, each worker with its own
 * background thread named after the key. getOrCreate builds and initializes workers, remove
 * releases them, and the enabled flag affects only find.
 */
package app.vod.log.report;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SessionRegistry {

    private static boolean enabled = true;
    private static Map<String, SessionWorker> sessions = new HashMap<String, SessionWorker>();

    public static SessionWorker find(String key) {
        if (!enabled) {
            return null;
        }
        return sessions.get(key);
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static SessionWorker getOrCreate(Context ctx, String key) {
        SessionWorker t = sessions.get(key);
        // A later call with a key that is already present returns the stored worker, and ctx is
        // then not used.
        if (t != null) {
            return t;
        }
        t = new SessionWorker(new BackgroundThread(key));
        t.init(ctx);
        sessions.put(key, t);
        return t;
    }

    public static void remove(String key) {
        SessionWorker t = sessions.remove(key);
        if (t != null) {
            t.release();
        }
    }
}
