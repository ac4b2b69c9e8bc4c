package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore's data-collection consent switch (push service): nothing is collected here, so
 * the setting changes nothing.
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean enable) {
    }
}
