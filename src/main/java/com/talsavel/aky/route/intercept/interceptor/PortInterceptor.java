/*
 * Treats a URL's port as an authority marker. Any port other than NONE's value requires a stored
 * value from LookupKeys. When that value is empty, the chain fails and the user is sent to login.
 */
package com.talsavel.aky.route.intercept.interceptor;

import android.net.Uri;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.aky.route.intercept.callback.ResultCallback;
import com.talsavel.aky.route.intercept.chain.Interceptor;
import com.talsavel.youzy.annotation.route.authorityEnum;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.core.common.lib.base.LookupKeys;

public class PortInterceptor implements Interceptor {
    @Override
    public void intercept(String url, ResultCallback callback) {
        Uri uri = Uri.parse(url);
        // A URL with no port yields -1 from getPort, and that number is compared with NONE's
        // authority like any other port.
        if(uri.getPort() != authorityEnum.NONE.getAuthority()){
            //需要权限时, 取不到对应的值则拦截并跳转
            if(StringUtils.isEmpty(LookupKeys.getHelper().getString(StringDecoder.decode("")))){
                // The failure callback runs before the login navigation starts. The exception
                // message contains the rejected URL.
                callback.onFailure(new RuntimeException(StringDecoder.decode("") + url));
                ActivityLauncher.navigateAfterLogin(false, false, true);
            }else{
                callback.onSuccess(url);
            }
        }else{
            callback.onSuccess(url);
        }
    }
}
