/*
 * Logging contract whose methods format a message with optional arguments. json and xml take raw
 * text instead.
 */
package com.aliyun.vod.common.logger;

/**
 * 打印日志的接口
 */
public interface Logger {
    /**
     * Returns a Logger so calls can chain. Despite the method name, the int parameter is a method
     * offset.
     */
    Logger setTagAndLevel(String tag, int methodOffset);

    void clear();

    LoggerSettings getSettings();

    void warn(String message, Object... args);

    void verbose(String message, Object... args);

    void wtf(String message, Object... args);

    void info(String message, Object... args);

    void errorWithThrowable(Throwable throwable, String message, Object... args);

    void error(String message, Object... args);

    void json(String json);

    void xml(String xml);

    void exception(Throwable throwable);

    void debug(String message, Object... args);
}
