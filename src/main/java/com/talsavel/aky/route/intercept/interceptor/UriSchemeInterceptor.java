package com.talsavel.aky.route.intercept.interceptor;

import android.net.Uri;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.aky.route.intercept.callback.ResultCallback;
import com.talsavel.aky.route.intercept.chain.Interceptor;

import app.constants.AppConfig;

/**
 * Logs the URL when debugFlag is set, and passes it only when its scheme equals a decoded expected
 * scheme. Any other URL fails with a message that contains the URL.
 */
public class UriSchemeInterceptor implements Interceptor {
    @Override
    public void intercept(String url, ResultCallback callback) {
        if(AppConfig.debugFlag)
        {
            LogUtils.log(url);
        }
        Uri uri = Uri.parse(url);
        // equals is called on the expected value, so a URL with no scheme, where getScheme returns
        // null, fails instead of throwing.
        if(StringDecoder.decode("").equals(uri.getScheme())){
            callback.onSuccess(url);
        }else{
            callback.onFailure(new RuntimeException(StringDecoder.decode("") + url));
        }
    }
}
