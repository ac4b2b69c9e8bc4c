/*
 * Yields a result file on demand; fetching it may throw IOException.
 */
package app.imagecompress.api;

import java.io.File;
import java.io.IOException;

public interface FileSupplier {
    File getFile() throws IOException;
}
