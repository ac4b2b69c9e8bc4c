/*
 * Defines the tag that OkHttpSetup passes to its Android Log calls.
 */
package app.vod.config.info;

public class LogTag {
    public static final String TAG = "AliYunLog";
}
