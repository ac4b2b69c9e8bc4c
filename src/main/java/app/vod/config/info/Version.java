/*
 * Holds the library version string as a public constant.
 */
package app.vod.config.info;

public class Version {
    public static final String VERSION = "1.5.3";
}
