/*
 * Holds negative int offsets, each named after its absolute value, so offset410 is -410 and adding
 * it to 600 gives 190.
 */
package app.constants;

public class ScoreOffsets {
    /**
     * The fields follow no order of size, so look them up by name; 600 + offset27 gives 573.
     */
    public static final int offset27 = -27;
    public static final int offset28 = -28;
    public static final int offset410 = -410;
    public static final int offset554 = -554;
    public static final int offset618 = -618;
    public static final int offset794 = -794;
    public static final int offset858 = -858;
    public static final int offset346 = -346;
    public static final int offset378 = -378;
    public static final int offset42 = -42;
    public static final int offset586 = -586;
    public static final int offset810 = -810;
    public static final int offset602 = -602;
    public static final int offset60 = -60;
    public static final int offset90 = -90;
    public static final int offset314 = -314;
    public static final int offset44 = -44;
    public static final int offset26 = -26;
    public static final int offset74 = -74;
    public static final int offset58 = -58;
    public static final int offset61 = -61;
}
