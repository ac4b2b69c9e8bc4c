package com.talsavel.aky;

/** Hidden strings of the youlib utilities: returned unchanged, nothing is decoded (see {@link StringDecoder}). */
public final class Oo0OoO000 {

  private Oo0OoO000() {
  }

  public static String o0ooO(String value) {
    return value;
  }
}
