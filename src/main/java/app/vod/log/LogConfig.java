/*
 * Holds fixed build values for the logging code; ENABLED is parsed at class initialization, so it
 * is not inlined into callers.
 */
package app.vod.log;

/**
 * Build information constants.
 */
public final class LogConfig {
    public static final String MODE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String EMPTY = "";
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.aliyun.vod.log";
    public static final boolean ENABLED = Boolean.parseBoolean("true");
}
