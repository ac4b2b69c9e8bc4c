package share.weibo.sdk.platform.api;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Stand-in for the Weibo SDK's share API (share service): keeps the registration; sharing needs the
 * Weibo app, which isn't on this host, so a message goes nowhere.
 */
public class WeiboShareApi {
    private AuthInfo authInfo;

    public void registerApp(Context context, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void sendRequest(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
    }
}
