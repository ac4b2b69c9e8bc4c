/*
 * Turns failures from Retrofit, Gson and the network stack into ApiException values that carry an
 * ErrorMode naming the kind of error. Callers pass any Throwable to handleException, which tests
 * its type in a fixed order and wraps it, so the first matching branch wins. HTTP errors may also
 * open an access-limited screen through Router before the exception is returned. Both constructors
 * log the message as they build the exception.
 */
package com.talsavel.aky.data.retrofit;

import android.net.ParseException;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.mvvm.limited.AccessLimitedActivity;
import com.talsavel.aky.mvvm.limited.AccessLimitedUnlockActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException  extends RuntimeException {
    /**
     * Category of the failure, public so error handlers can read it directly.
     */
    public ErrorMode errorMode;
    public ApiException(ErrorMode errorMode) {
        // The mode's title becomes the exception message, so getMessage matches what is logged
        // below.
        super(errorMode.getErrorTitle());
        this.errorMode = errorMode;
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + errorMode.getErrorTitle());
    }

    public ApiException(String message,ErrorMode errorMode) {
        super(message);
        this.errorMode = errorMode;
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + message);
    }

    /**
     * Returns the wrapped exception rather than throwing it, leaving the caller to decide whether
     * to rethrow.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        //如果是RxJava+Retrofit HTTP请求失败，会自动执行到这里来
        if (e instanceof HttpException) {
            // HTTP 错误
            ex = new ApiException(e.getMessage(),ErrorMode.HTTP_OTHER_ERROR.setErrorContent(e.getMessage()));

            //根据错误信息跳转到访问受限页面
            if (e.getMessage().contains(StringDecoder.decode(""))||e.getMessage().contains(StringDecoder.decode(""))){
                // Navigation is a side effect: either of two message fragments leads to the
                // limited page, a third leads to the unlock page, and a message with none of them
                // only returns the exception.
                Router.forClass(AccessLimitedActivity.class).navigate();
            }else if (e.getMessage().contains(StringDecoder.decode(""))){
                Router.forClass(AccessLimitedUnlockActivity.class).navigate();
            }
            return ex;
        //如果是RxJava+Gson对获取数据进行解析码的过程中报错这会执行，提示json数据格式化错误
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            ex = new ApiException(e.getMessage(),ErrorMode.DATA_FORMATE_ERROR);
            return ex;
        //类型转换错误
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e.getMessage(),ErrorMode.TYPE_CAST_ERROR);
            return ex;
        //连接异常
        } else if (e instanceof ConnectException) {
            // A refused connection is reported with the same mode as a socket timeout below.
            ex = new ApiException(ErrorMode.CONNECT_TIME_OUT);
            return ex;
        //SSL验证错误
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(ErrorMode.SINGNATURE_FAILURE_SSL);
            return ex;
        //连接超时
        }
        else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(ErrorMode.CONNECT_TIME_OUT);
            return ex;
        //网络连接异常，域名无法解析，断开连接
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(ErrorMode.UNKNOWN_HOST);
            return ex;
        } else {
            // Anything not matched above falls back to the generic HTTP mode and keeps the
            // original message as its content.
            ex = new ApiException(e.getMessage(),ErrorMode.HTTP_OTHER_ERROR.setErrorContent(e.getMessage()));
            return ex;
        }
    }
}
