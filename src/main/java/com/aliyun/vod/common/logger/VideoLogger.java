/*
 * Hands out one shared logger, built lazily on the first getLogger call.
 */
package com.aliyun.vod.common.logger;

/**
 * logger
 */
public final class VideoLogger {
    public static final String TAG = "QuLogger";
    private static LoggerImpl instance;
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        // Only takes effect before the first getLogger call, because the cached logger keeps the
        // level chosen then.
        VideoLogger.debug = debug;
    }


    public static LoggerImpl getLogger() {
        if (instance == null) {
            instance = LoggerFactory.createLogger(TAG, debug);
        }
        return instance;
    }
}
