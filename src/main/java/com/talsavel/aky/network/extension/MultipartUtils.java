/*
 * Builds a random UUID boundary and the header lines of one file part, always under field name
 * file.
 */
package com.talsavel.aky.network.extension;

import java.util.UUID;

/**
 * 文件上传的分段边界与分段头
 */
public class MultipartUtils {

    public static String createBoundary() {
        return UUID.randomUUID().toString();
    }

    public static String buildPartHeader(String fileName, String boundary, String mimeType) {
        // The header ends with one CRLF and adds no blank line before the body.
        return "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: " + mimeType + "\r\n";
    }
}
