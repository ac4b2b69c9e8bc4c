/*
 * Maps a stored key to the id of the SessionWorker registered under it, returning null when none
 * is found or registry lookups are disabled.
 */
package app.vod.log.core;

import app.vod.log.report.SessionRegistry;
import app.vod.log.report.SessionWorker;

public class ParamHandle {

    private String key;

    public ParamHandle(String key) {
        this.key = key;
    }

    public String resolve() {
        SessionWorker info = SessionRegistry.find(key);
        if (info != null) {
            return info.getId();
        }
        return null;
    }
}
