/*
 * Defines status codes 1 to 8 plus statusNone, -1, which differs from every other code here; no
 * constant uses 0.
 */
package app.constants;

public class StatusCodes {
    public static final int statusNone = -1;
    public static final int status1 = 1;
    public static final int status2 = 2;
    public static final int status3 = 3;
    public static final int status4 = 4;
    public static final int status5 = 5;
    public static final int status6 = 6;
    public static final int status7 = 7;
    public static final int status8 = 8;
}
