/*
 * Holds exam scheme codes as plain strings; the fields are static but not final, so any code may
 * reassign them.
 */
package app.constants;

public class ExamCodes {
    // 7+3
    public static String examCode73 = "7_3";
    // 文理
    public static String wenLi = "wen_li";
    // 3+1+2
    public static String examCode312 = "3_1_2";
    // 6+3
    public static String examCode63 = "6_3";
}
