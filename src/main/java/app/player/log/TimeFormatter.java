package app.player.log;

import android.app.Activity;
import android.content.Context;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 播放器用的时间格式、尺寸换算和Activity查找
 */
public class TimeFormatter {

    /**
     * 毫秒格式化为 mm:ss 或 hh:mm:ss
     */
    public static String formatTime(int timeMs) {
        return PlayerUtils.stringForTime(timeMs);
    }

    public static int dp2px(Context context, float dpValue) {
        return PlayerUtils.dp2px(context, dpValue);
    }

    public static Activity scanForActivity(Context context) {
        return PlayerUtils.scanForActivity(context);
    }
}
