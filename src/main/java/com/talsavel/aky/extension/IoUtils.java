/*
 * Two static helpers. checkNotNull returns its argument or throws NullPointerException with the
 * given message. closeQuietly closes a stream that may be null and swallows any IOException.
 */
package com.talsavel.aky.extension;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流与参数的检查、关闭
 */
public class IoUtils {

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
