/*
 * Compile-time build constants: a release build with debugging off and version code 1.
 */
package app.upgrade;

public final class BuildInfo {

    public static final String APPLICATION_ID = "com.talsavel.youzy.upgrade";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
