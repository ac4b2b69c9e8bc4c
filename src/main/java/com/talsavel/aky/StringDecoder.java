package com.talsavel.aky;

/**
 * The code's hidden strings pass through here. Nothing is decoded: each method returns its argument
 * unchanged, so every hidden value stays as the code holds it (README: "Stopped by hidden values").
 */
public final class StringDecoder {

  private StringDecoder() {
  }

  public static String decode(String value) {
    return value;
  }

  public static String get(String value) {
    return value;
  }

  public static String o0ooO(String value) {
    return value;
  }

  public static String decrypt(String value) {
    return value;
  }
}
