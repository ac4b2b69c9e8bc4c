/*
 * Builds a logger with the given tag that shows three methods, at FULL level when debug is true
 * and NONE otherwise.
 */
package com.aliyun.vod.common.logger;

public class LoggerFactory {

    public static LoggerImpl createLogger(String tag, boolean debug) {
        LoggerImpl logger = new LoggerImpl();
        logger.setTag(tag);
        LogLevel logLevel = debug ? LogLevel.FULL : LogLevel.NONE;

        logger.getSettings()
                .setMethodCount(3)
                .setLogLevel(logLevel);
        return logger;
    }
}
