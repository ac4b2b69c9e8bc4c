/*
 * Turns numeric values into display strings and back: it parses counts that may carry a trailing
 * marker, turns number strings into a whole long with at most two fractional digits kept, strips
 * trailing characters from formatted decimals, and abbreviates counts of 10000 or more. Every
 * separator, marker and replacement text is the result of a StringDecoder.decode call, so the
 * characters matched are whatever those calls return. Within this class, only formatTenThousand
 * reads the shared decimalFormat.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import com.talsavel.aky.StringDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtils {

    /**
     * Shared mutable formatter whose pattern comes from StringDecoder.decode; in this class,
     * formatTenThousand is its only reader.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));

    /**
     * Empty input yields 0; if the decoded marker is present, only the text before its first
     * occurrence is parsed, and Integer.parseInt throws NumberFormatException for anything that is
     * not an integer.
     */
    public static int parseCount(String strCount) {
        if (StringUtils.isEmpty(strCount)) {
            return 0;
        } else {
            if (strCount.contains(StringDecoder.decode(""))) {
                return Integer.parseInt(strCount.substring(0, strCount.indexOf(StringDecoder.decode(""))));
            } else {
                return Integer.parseInt(strCount);
            }
        }
    }

    public static String toCountString(int count) {
        // Zero and negative counts get a decoded placeholder instead of digits, for example 0 and
        // -3 give the same text while 5 gives "5".
        if (count < 1)
            return StringDecoder.decode("");
        return count + "";
    }

    public static String normalizeNumber(String rawNumber) {
        if (rawNumber == null) {
            return "";
        } else {
            Number number = null;
            // replaceAll treats the decoded first argument as a regular expression, so every match
            // is removed before the separator is searched.
            String num = rawNumber.replaceAll(StringDecoder.decode(""), "");
            int splitIndex = num.indexOf(StringDecoder.decode(""));
            int totalLength = num.length();
            // Each branch pads or cuts the fraction so two digits follow the separator where one
            // exists: with separator index 3 in a 7-character string, substring(0, 6) keeps three
            // leading characters and two fraction digits; with exactly one digit after it, "0" is
            // appended.
            if (splitIndex == -1) {
                number = Long.parseLong(num + StringDecoder.decode(""));
            } else if (totalLength - splitIndex >= 3) {
                // 分隔符后至少有2位，保留两位
                String doubleString = num.substring(0, splitIndex + 3).replace(StringDecoder.decode(""), "");
                number = Long.parseLong(doubleString);
            } else if (totalLength - splitIndex == 2) {
                String doubleString = num.substring(0, splitIndex + 2).replace(StringDecoder.decode(""), "");
                number = Long.parseLong(doubleString + "0");
            } else {
                String doubleString = num.substring(0, splitIndex + 1).replace(StringDecoder.decode(""), "");
                number = Long.parseLong(doubleString + StringDecoder.decode(""));
            }

            return number.toString();
        }
    }

    /**
     * 格式化空字符
     *
     * @param value
     * @return
     */
    public static String valueOrEmpty(String value) {
        // Null, empty, or a value equal to either decoded string all map to the same decoded
        // placeholder; anything else is returned unchanged.
        if (StringDecoder.decode("").equals(value) || "".equals(value) || value == null || StringDecoder.decode("").equals(value))
            return StringDecoder.decode("");
        return value;
    }

    /**
     * 类似于C语言中的%.2f输出数据
     *
     * @param f     : 需要保留位数的数
     * @param digit : 保留几位
     * @return : 保留digit位后的数据
     */
    public static String formatDecimal(double f, int digit) {
        String s;
        NumberFormat nb = NumberFormat.getNumberInstance();// 创建一个数值格式化对象
        nb.setMaximumFractionDigits(digit);// 设置精确到小数点后digit位

        nb.setGroupingUsed(false);// 设置false，则格式化后没有“,”，

        s = nb.format(f);// 格式化

        // String.split takes a regular expression, so the decoded separator is read as a pattern
        // here.
        if (s.contains(StringDecoder.decode(""))) {
            String tempNumber = s.split(StringDecoder.decode(""))[0];
            String tempDigit = s.split(StringDecoder.decode(""))[1];
            int len = tempDigit.length();
            int k = len;
            // 从末尾向前查找第一个需要保留的字符
            for (int j = len; j > 0; j--) {
                String curString = tempDigit.substring(j - 1, j);
                if (!StringDecoder.decode("").equals(curString)) {
                    return tempNumber + StringDecoder.decode("") + tempDigit.substring(0, k);
                } else {
                    k = k - 1;
                }

            }
            return tempNumber;
        }

        return s;
    }

    public static String formatTenThousand(int number) {
        String thousand;
        if (number < 10000) {
            thousand = String.valueOf(number);
        } else {
            // For 12345 the quotient is 1.2345 before formatting; split[1] is read next, so the
            // formatted text must contain the decoded separator.
            String string = decimalFormat.format((double) number / 10000);
            String[] split = string.split(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(split[1])) {
                thousand = split[0] + StringDecoder.decode("");
            } else {
                // A fraction starting with '0' drops the decimal part entirely; otherwise only its
                // first digit is kept before the decoded suffix.
                thousand = '0' == split[1].charAt(0) ?
                        split[0] + StringDecoder.decode("") : split[0] + StringDecoder.decode("") + split[1].charAt(0) + StringDecoder.decode("");
            }
        }
        return thousand;
    }
}
