/*
 * Build constants for the span module: application id, release build type, version 1 / "1.0", and
 * debug off.
 */
package app.span;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class SpanConfig {
    public static final String APPLICATION_ID = "com.example.studyapp.studyapp.span";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
