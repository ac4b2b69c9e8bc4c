/*
 * Named stream source for an image, with a close hook to release resources.
 */
package app.imagecompress.api;

import java.io.IOException;
import java.io.InputStream;

public interface InputSource {
    String getSourceName();
    // 提供输入流
    InputStream open() throws IOException;
    // 清理资源
    void close();
}
