/*
 * Returns a new random UUID as a 36-character upper-case string.
 */
package app.vod.log.util;

import java.util.UUID;

public class UuidGenerator {
    public static final String newUuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }
}
