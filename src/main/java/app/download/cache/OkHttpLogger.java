package app.download.cache;

import com.aliyun.vod.common.logger.Oo0OoO000;
import com.aliyun.vod.common.logger.Ooo0OooO;
import com.aliyun.vod.common.logger.OooOOoo0_2;
import com.aliyun.vod.common.logger.o00O_2;

/**
 * Static facade over one shared logger. Every public method calls ensureInitialized first, so the
 * logger is built on first use.
 */
public class OkHttpLogger {

    public static final String TAG = "OkHttpFinal";

    private static Oo0OoO000 logger;

    /**
     * Read only when the logger is built. Changing it after the first log call does not affect the
     * existing logger.
     */
    protected static boolean debugMode = false;

    /**
     * Private and called only from ensureInitialized. It exists for its side effect of assigning
     * the static logger, and the instance is discarded.
     */
    private OkHttpLogger() {
        logger = Ooo0OooO.o0ooO(TAG, debugMode);
    }

    public static void logDebug(String message, Object... args) {
        ensureInitialized();
        logger.oO0oOOOOo(message, args);
    }

    public static void logMessage(String message) {
        ensureInitialized();
        logger.Ooo0OooO(message);
    }

    public static OooOOoo0_2 getLogger(int methodCount) {
        ensureInitialized();
        return logger.o00O(null, methodCount);
    }

    public static void logInfo(String message, Object... args) {
        ensureInitialized();
        logger.o0ooO(message, args);
    }

    public static void logThrowable(Throwable throwable) {
        ensureInitialized();
        logger.OoO00O(throwable);
    }

    public static void logWarning(String message) {
        ensureInitialized();
        logger.ooO0(message);
    }

    public static void logError(String message, Object... args) {
        ensureInitialized();
        // Passes null as the throwable, so this takes the same path as logException with no
        // exception attached.
        logger.oo0oo0o(null, message, args);
    }

    public static void logException(Throwable throwable, String message, Object... args) {
        ensureInitialized();
        logger.oo0oo0o(throwable, message, args);
    }

    public static o00O_2 getSettings() {
        ensureInitialized();
        return logger.getSettings();
    }

    public static void clearLogs() {
        ensureInitialized();
        logger.clear();
    }

    public static void logJson(String message, Object... args) {
        ensureInitialized();
        logger.Oo0OoO000(message, args);
    }

    /**
     * Builds the logger only while the field is null. Later calls reuse the same one.
     */
    private static void ensureInitialized() {
        if (logger == null) {
            new OkHttpLogger();
        }
    }

    public static OooOOoo0_2 getTaggedLogger(String tag) {
        ensureInitialized();
        Oo0OoO000 loggerImpl = logger;
        // Takes the method count from the logger's current settings instead of from the caller.
        return loggerImpl.o00O(tag, loggerImpl.getSettings().Oo000ooO());
    }

    public static void logTrace(String message, Object... args) {
        ensureInitialized();
        logger.OooOOoo0(message, args);
    }

    public static void logWtf(String message, Object... args) {
        ensureInitialized();
        logger.OO00o(message, args);
    }

    public static OooOOoo0_2 getNamedLogger(String tag, int methodCount) {
        ensureInitialized();
        return logger.o00O(tag, methodCount);
    }
}
