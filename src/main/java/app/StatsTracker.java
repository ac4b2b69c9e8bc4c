/*
 * Forwards activity resume and pause calls, plus one fixed event, to StatService.
 */
package app;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobstat.StatService;

public class StatsTracker {

    public static void trackEvent(Context context) {
        // Sends event id 00003 with an empty label.
        StatService.onEvent(context, "00003", "");
    }

    /**
     * Pairs with trackPause from the same activity's lifecycle.
     */
    public static void trackResume(Activity activity) {
        StatService.onResume(activity);
    }

    public static void trackPause(Activity activity) {
        StatService.onPause(activity);
    }

    public static void recordEvent(Context context, String eventId) {
    }

    public static void reportEvent(Context context, String eventId) {
    }
}
