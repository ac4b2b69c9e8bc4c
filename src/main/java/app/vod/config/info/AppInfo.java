/*
 * Holder-class singleton that resolves an app channel string from a Context on first request and
 * caches it for later calls.
 */
package app.vod.config.info;

import android.content.Context;

import com.aliyun.vod.common.utils.o0O00oO;

public class AppInfo {
    private static final String CLASS_NAME = "OoO00O.oO0oOOOOo.oO0oOOOOo.o0ooO.oO0oOOOOo.oO0oOOOOo";
    private String channel;

    public static AppInfo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getChannel(Context context) {
        // The lookup repeats while the cached value is null or empty, so an empty result is never
        // treated as cached.
        if (channel == null || "".equals(channel)) {
            channel = o0O00oO.o0ooO(context);
        }
        return channel;
    }

    private AppInfo() {
    }

    private static class SingletonHolder {
        private static AppInfo INSTANCE = new AppInfo();
    }
}
