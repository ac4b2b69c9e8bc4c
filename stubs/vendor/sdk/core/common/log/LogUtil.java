package vendor.sdk.core.common.log;

import android.util.Log;

/**
 * Stand-in for the Weibo SDK's log helper: writes errors to android.util.Log.
 */
public class LogUtil {
    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
