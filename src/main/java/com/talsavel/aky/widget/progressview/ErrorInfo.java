/*
 * Holds an error message with an optional cause and an optional payload. Each constructor sets
 * only the fields it takes and leaves the others null.
 */
package com.talsavel.aky.widget.progressview;

import com.talsavel.aky.StringDecoder;

public class ErrorInfo {
    /**
     * Seven public string constants, each decoded once when the class is initialised.
     */
    public static final String TEXT_0 = StringDecoder.decode("");
    public static final String TEXT_1 = StringDecoder.decode("");
    public static final String TEXT_2 = StringDecoder.decode("");
    public static final String TEXT_3 = StringDecoder.decode("");
    public static final String TEXT_4 = StringDecoder.decode("");
    public static final String TEXT_5 = StringDecoder.decode("");
    public static final String TEXT_6 = StringDecoder.decode("");

    /**
     * The fields are public and mutable, so any holder of an ErrorInfo can change them after
     * construction.
     */
    public String message;
    public Throwable cause;
    public Object data;

    /**
     * This is the only constructor that sets all three fields; the three shorter ones each leave
     * cause, data or both null.
     */
    public ErrorInfo(String message, Throwable cause, Object data) {
        this.message = message;
        this.cause = cause;
        this.data = data;
    }

    public ErrorInfo(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public ErrorInfo(String message) {
        this.message = message;
    }

    public ErrorInfo(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
