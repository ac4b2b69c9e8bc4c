/*
 * A stream with no content: read always returns -1, meaning end of stream.
 */
package com.aliyun.vod.common.stream;

import java.io.InputStream;

public class EmptyInputStream extends InputStream {

    public static final EmptyInputStream INSTANCE = new EmptyInputStream();

    @Override
    public int read() {
        return -1;
    }
}
