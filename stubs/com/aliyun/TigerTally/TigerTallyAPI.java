package com.aliyun.TigerTally;

import android.content.Context;

/**
 * Stand-in for Aliyun TigerTally (anti-bot service): collects and signs nothing, so the request
 * signature it hands back is empty.
 */
public class TigerTallyAPI {

    public enum CollectType {
        DEFAULT, NOT_GRANTED
    }

    public static void setAccount(String account) {
    }

    public static void init(Context context, String appKey, CollectType collectType) {
    }

    public static String vmpSign(int type, byte[] input) {
        return "";
    }
}
