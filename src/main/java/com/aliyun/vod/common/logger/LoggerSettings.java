/*
 * Per-logger options with fluent setters that return this same instance, so calls can chain as
 * LoggerFactory does. The defaults are two methods, thread info shown, offset zero and FULL level.
 */
package com.aliyun.vod.common.logger;

public final class LoggerSettings {
    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogPrinter printer;
    private LogLevel logLevel = LogLevel.FULL;

    /**
     * Each deprecated setter only delegates to its current counterpart.
     */
    @Deprecated
    public LoggerSettings setMethodOffsetDeprecated(int methodOffset) {
        return setMethodOffset(methodOffset);
    }

    public LoggerSettings setMethodOffset(int methodOffset) {
        this.methodOffset = methodOffset;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public LoggerSettings hideThreadInfo() {
        this.showThreadInfo = false;
        return this;
    }

    public LoggerSettings setMethodCount(int methodCount) {
        // Negative counts are clamped to 0, so -3 is stored as 0.
        this.methodCount = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    public int getMethodOffsetValue() {
        return methodOffset;
    }

    public boolean isShowThreadInfo() {
        return this.showThreadInfo;
    }

    public LoggerSettings setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public LogLevel getLogLevel() {
        return this.logLevel;
    }

    public LogPrinter getPrinter() {
        // The default printer is created lazily on first use. Calling setPrinter(null) means a new
        // DefaultPrinter is built on the next get.
        if (printer == null) {
            printer = new DefaultPrinter();
        }
        return printer;
    }


    @Deprecated
    public LoggerSettings setLogLevelDeprecated(LogLevel LogLevel) {
        return setLogLevel(LogLevel);
    }

    public LoggerSettings setPrinter(LogPrinter printer) {
        this.printer = printer;
        return this;
    }

    @Deprecated
    public LoggerSettings setMethodCountDeprecated(int methodCount) {
        return setMethodCount(methodCount);
    }
}
