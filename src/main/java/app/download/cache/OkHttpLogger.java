/*
 * Static logging facade tagged "OkHttpFinal" that forwards every call to a single Logger created
 * from LoggerFactory. Each public method first calls ensureInitialized, which on the first call
 * runs the private constructor purely so it assigns the shared static logger; later calls reuse
 * that logger. The debugMode flag is read only at that moment of creation. The getLogger,
 * getTaggedLogger and getNamedLogger methods return the result of setTagAndLevel with different
 * tag and method-count choices. The remaining methods map one-to-one onto Logger calls such as
 * debug, info, warn, verbose, wtf, exception, clear and errorWithThrowable.
 */
package app.download.cache;

import com.aliyun.vod.common.logger.Logger;
import com.aliyun.vod.common.logger.LoggerFactory;
import com.aliyun.vod.common.logger.LoggerSettings;

public class OkHttpLogger {

    public static final String TAG = "OkHttpFinal";

    /**
     * Stays null until the first public call; after that, every static method shares this one
     * instance.
     */
    private static Logger logger;

    /**
     * Read only when the logger is created, so changing it after the first logging call leaves the
     * existing logger as it was.
     */
    protected static boolean debugMode = false;

    /**
     * Constructed only for its side effect of assigning the static logger; the instance itself is
     * discarded.
     */
    private OkHttpLogger() {
        logger = LoggerFactory.createLogger(TAG, debugMode);
    }

    public static void logDebug(String message, Object... args) {
        ensureInitialized();
        logger.debug(message, args);
    }

    public static void logMessage(String message) {
        ensureInitialized();
        logger.json(message);
    }

    /**
     * Passes a null tag together with the caller's method count to setTagAndLevel and returns its
     * result.
     */
    public static Logger getLogger(int methodCount) {
        ensureInitialized();
        return logger.setTagAndLevel(null, methodCount);
    }

    public static void logInfo(String message, Object... args) {
        ensureInitialized();
        logger.info(message, args);
    }

    public static void logThrowable(Throwable throwable) {
        ensureInitialized();
        logger.exception(throwable);
    }

    public static void logWarning(String message) {
        ensureInitialized();
        logger.warn(message);
    }

    /**
     * Uses the same errorWithThrowable path as logException, with no throwable attached.
     */
    public static void logError(String message, Object... args) {
        ensureInitialized();
        logger.errorWithThrowable(null, message, args);
    }

    public static void logException(Throwable throwable, String message, Object... args) {
        ensureInitialized();
        logger.errorWithThrowable(throwable, message, args);
    }

    public static LoggerSettings getSettings() {
        ensureInitialized();
        return logger.getSettings();
    }

    public static void clearLogs() {
        ensureInitialized();
        logger.clear();
    }

    public static void logJson(String message, Object... args) {
        ensureInitialized();
        logger.error(message, args);
    }

    /**
     * Guards every public method against dereferencing a null logger; whichever call comes first
     * triggers creation.
     */
    private static void ensureInitialized() {
        if (logger == null) {
            new OkHttpLogger();
        }
    }

    /**
     * Keeps the method count from the current settings and replaces only the tag.
     */
    public static Logger getTaggedLogger(String tag) {
        ensureInitialized();
        return logger.setTagAndLevel(tag, logger.getSettings().getMethodCount());
    }

    public static void logTrace(String message, Object... args) {
        ensureInitialized();
        logger.verbose(message, args);
    }

    public static void logWtf(String message, Object... args) {
        ensureInitialized();
        logger.wtf(message, args);
    }

    public static Logger getNamedLogger(String tag, int methodCount) {
        ensureInitialized();
        return logger.setTagAndLevel(tag, methodCount);
    }
}
