/*
 * Fixed build settings for a release build with debugging off, exposing version name, version code
 * and application id.
 */
package app.config;

/**
 * Build configuration values of the application.
 */
public final class AppConstants {

    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talsavel.youzy.youcommunity";
}
