package com.aliyun.vod.common.logger;

import android.util.Log;

/**
 * Stand-in for the Aliyun VOD SDK's logger (the tree holds its interface and settings): formats each
 * message with its arguments and hands it, under the logger's tag, to the settings' printer, unless
 * the level is NONE.
 */
public class LoggerImpl implements Logger {
    private final LoggerSettings settings = new LoggerSettings();
    private String tag = LogConfig.LOG_TAG;

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public Logger setTagAndLevel(String tag, int methodOffset) {
        if (tag != null) this.tag = tag;
        settings.setMethodOffset(methodOffset);
        return this;
    }

    @Override
    public void clear() {
    }

    @Override
    public LoggerSettings getSettings() {
        return settings;
    }

    private boolean on() {
        return settings.getLogLevel() != LogLevel.NONE;
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        if (on()) settings.getPrinter().w(tag, format(message, args));
    }

    @Override
    public void verbose(String message, Object... args) {
        if (on()) settings.getPrinter().v(tag, format(message, args));
    }

    @Override
    public void wtf(String message, Object... args) {
        if (on()) settings.getPrinter().wtf(tag, format(message, args));
    }

    @Override
    public void info(String message, Object... args) {
        if (on()) settings.getPrinter().i(tag, format(message, args));
    }

    @Override
    public void errorWithThrowable(Throwable throwable, String message, Object... args) {
        if (!on()) return;
        String text = format(message, args);
        settings.getPrinter().e(tag, throwable == null ? text : text + " : " + Log.getStackTraceString(throwable));
    }

    @Override
    public void error(String message, Object... args) {
        errorWithThrowable(null, message, args);
    }

    @Override
    public void json(String json) {
        if (on()) settings.getPrinter().d(tag, json);
    }

    @Override
    public void xml(String xml) {
        if (on()) settings.getPrinter().d(tag, xml);
    }

    @Override
    public void exception(Throwable throwable) {
        if (on()) settings.getPrinter().e(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void debug(String message, Object... args) {
        if (on()) settings.getPrinter().d(tag, format(message, args));
    }
}
