/*
 * Holds fixed build values for the auth code; ENABLED is parsed at class initialization, so it is
 * not inlined into callers.
 */
package app.auth;

/**
 * Build information constants.
 */
public final class AuthConfig {
    public static final String MODE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String EMPTY = "";
    public static final String VERSION_NAME = "1.5.5";
    public static final String PACKAGE_NAME = "com.aliyun.auth";
    public static final boolean ENABLED = Boolean.parseBoolean("true");
}
