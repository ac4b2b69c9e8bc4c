/*
 * Tests strings against regular expressions from o0ooO and masks four characters of a string that
 * matches. The validators use String.matches, which compiles the pattern on each call and requires
 * the whole string to match. The isValidFormat methods throw on null, while maskMiddle,
 * isMatchPattern and isMatchSafe return a value instead.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 使用正则表达式匹配文本
 */
public class RegexUtils {
  /**
   * Pattern used by isMatchPattern, fetched once when the class loads.
   */
  private static String pattern = com.talsavel.aky.Oo0OoO000.o0ooO("");

  /**
   * 将文本第4到7位替换为 mask
   *
   * @param mask
   * @param text
   */
  public static String maskMiddle(String mask, String text) {
    if (text == null) {
      return "";
    }
    // The mask is applied only when isMatchSafe accepts the whole text. Characters at indexes 3 to
    // 6 are replaced by four copies of mask, so "12345678901" with "*" becomes "123****8901".
    if (isMatchSafe(text)) {
      return new StringBuilder().append(text.substring(0, 3)).append(mask).append(mask).append(mask)
          .append(mask).append(text.substring(7, text.length())).toString();
    } else {
      return text;
    }

  }

  public static boolean isValidFormatA(String val) {
    return val.matches(com.talsavel.aky.Oo0OoO000.o0ooO(""));
  }

  public static boolean isMatchPattern(String content) {
    if (TextUtils.isEmpty(content)) {
      return false;
    }
    return content.matches(pattern);
  }

  public static boolean isValidFormatB(String val) {
    return val.matches(com.talsavel.aky.Oo0OoO000.o0ooO(""));
  }

  public static boolean isValidFormatC(String val) {
    return val.matches(com.talsavel.aky.Oo0OoO000.o0ooO(""));
  }

  public static boolean isValidFormatD(String val) {
    return val.matches(com.talsavel.aky.Oo0OoO000.o0ooO(""));
  }

  public static boolean isValidFormatE(String val) {
    return val.matches(com.talsavel.aky.Oo0OoO000.o0ooO(""));
  }

  public static boolean isMatchSafe(String text) {
    try {
      Pattern pattern = Pattern.compile(com.talsavel.aky.Oo0OoO000.o0ooO(""));
      return pattern.matcher(text).matches();
    } catch (Exception e) {
      return false;
    }
  }

}
