/*
 * Build constants for this module: its application id, release build type, version code 1, version
 * name "1.0", and debug off.
 */
package app.core.common.lib.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AppConfig {
    public static final String APPLICATION_ID = "com.example.studyapp.studyapp.youlib";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
