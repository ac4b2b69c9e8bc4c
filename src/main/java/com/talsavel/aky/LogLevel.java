/*
 * Integer constants naming log levels, numbered 0 for off through 4 for debug.
 */
package com.talsavel.aky;

public class LogLevel {
    public static final int off = 0;
    public static final int error = 1;
    public static final int warn = 2;
    public static final int info = 3;
    public static final int debug = 4;
}
