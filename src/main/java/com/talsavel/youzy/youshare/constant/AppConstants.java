/*
 * Integer constants whose names only restate their values; ONE_2 and TWO_2 hold the same values as
 * ONE and TWO. They are compile-time constants, so Java inlines them into callers, and a changed
 * value takes effect only where the using classes are recompiled.
 */
package com.talsavel.youzy.youshare.constant;

public class AppConstants {
    public static final int FIVE = 5;
    public static final int ONE = 1;
    public static final int SEVEN = 7;
    public static final int FOUR = 4;
    public static final int NEG_10016 = -10016;
    public static final int NEG_65562 = -65562;
    public static final int NEG_10010 = -10010;
    public static final int TEN = 10;
    public static final int NEG_10015 = -10015;
    public static final int ZERO = 0;
    public static final int NEG_65578 = -65578;
    public static final int NEG_10086 = -10086;
    public static final int NEG_10011 = -10011;
    public static final int TWO = 2;
    public static final int ONE_2 = 1;
    public static final int FLAG_32768 = 32768;
    public static final int TWO_2 = 2;
    public static final int NINE = 9;
    public static final int FLAG_131072 = 131072;
    public static final int EIGHT = 8;
    public static final int SIX = 6;
    public static final int HUNDRED = 100;
    public static final int THREE = 3;
    public static final int NEG_10014 = -10014;
    public static final int EIGHT_HUNDRED = 800;
}
