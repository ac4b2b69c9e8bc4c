/*
 * Wraps android.util.Log under the DKPlayer tag and drops every message while the debugEnabled
 * flag is false.
 */
package app.player.log;

import android.util.Log;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 播放器日志工具（可统一开关）
 */
public final class PlayerLog {
    private static final String TAG = "DKPlayer";
    /**
     * Read once from VideoViewManager's config when the class loads, so later config changes reach
     * it only through setDebugEnabled.
     */
    private static boolean debugEnabled = VideoViewManager.getConfig().mIsEnableLog;

    private PlayerLog() {
    }

    public static void debug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg) {
        if (debugEnabled) {
            Log.i(TAG, msg);
        }
    }

    public static void warn(String msg) {
        if (debugEnabled) {
            Log.w(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (debugEnabled) {
            Log.e(TAG, msg);
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
