/*
 * Holds build settings: build type, debug flag, version name and code, and package name.
 */
package app.vod.config;

public final class Constants {
    public static final String EMPTY = "";
    public static final String BUILD_TYPE = "debug";
    /**
     * Because this calls parseBoolean, it is not a compile-time constant and is not inlined.
     */
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String PACKAGE_NAME = "com.aliyun.vod.common";
}
