/*
 * Defines filter ids as consecutive ints from 0 to 18, each named after its own value, plus four
 * string keys for year, subject, learn and degree.
 */
package app.constants;

public class FilterIds {
    /**
     * As static final ints with constant values, these are inlined into callers at compile time,
     * so changing one needs its callers recompiled; they also serve as switch case labels.
     */
    public static final int filter0 = 0;
    public static final int filter1 = 1;
    public static final int filter2 = 2;
    public static final int filter3 = 3;
    public static final int filter4 = 4;
    public static final int filter5 = 5;
    public static final int filter6 = 6;
    public static final int filter7 = 7;
    public static final int filter8 = 8;
    public static final int filter9 = 9;
    public static final int filter10 = 10;
    public static final int filter11 = 11;
    public static final int filter12 = 12;
    public static final int filter13 = 13;
    public static final int filter14 = 14;
    public static final int filter15 = 15;
    public static final int filter16 = 16;
    public static final int filter17 = 17;
    public static final int filter18 = 18;

    public static final String yearKey = "year";
    public static final String subjectKey = "subject";
    public static final String learnKey = "learn";
    public static final String degreeKey = "degree";

}
