package share.weibo.sdk.openapi.factory;

import android.content.Context;

import share.weibo.sdk.platform.api.WeiboShareApi;

/**
 * Stand-in for the Weibo SDK's API factory (share service): makes the share API.
 */
public class WeiboApiFactory {
    public static WeiboShareApi createApi(Context context) {
        return new WeiboShareApi();
    }
}
