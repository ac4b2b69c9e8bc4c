/*
 * Fetches an access token and then a user profile over HTTP GET. Each request URL is built from
 * decoded fragments plus values from the caller, and the call is enqueued on the shared OkHttp
 * client. The JSON body is parsed with Gson into a bean. Results come back through the given
 * callback on an OkHttp worker thread, and that callback may be null. Transport errors and body or
 * parse errors both go to onFailure, so a caller sees exactly one outcome for each request.
 */
package com.talsavel.aky.auth;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.third.WeiXinAccessToken;
import com.talsavel.aky.bean.entity.third.WeiXinUserBean;
import com.talsavel.aky.data.retrofit.HttpClientProvider;
import com.google.gson.Gson;

import java.io.IOException;

import app.constants.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信开放平台api接口
 */
public class WeixinApi {

    /**
     * The URL joins decoded fragments, the configured salt and the authorization code in a fixed
     * order. The method returns before any result, because the callback runs later.
     */
    public static void fetchAccessToken(String code, final AccessTokenCallback callback) {
        String weixinUrl = StringDecoder.decode("") +
                AppConfig.signSalt +
                StringDecoder.decode("") +
                code +
                StringDecoder.decode("");
        Request request = new Request
                .Builder()
                .get()
                .url(weixinUrl)
                .build();
        // enqueue runs the request off the calling thread, so both callback methods run on an
        // OkHttp worker thread, not the UI thread.
        HttpClientProvider.getClient(MyApplication.getInstance2().getApplicationContext()).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body. A null body throws inside this try block, so
                    // it is reported through onFailure rather than escaping.
                    String json = response.body().string();
                    // Gson ignores unknown fields by default, so an error reply that is still
                    // valid JSON parses into a bean and reaches onSuccess. Callers must check the
                    // bean's fields themselves.
                    WeiXinAccessToken weiXinAccessToken = new Gson().fromJson(json, WeiXinAccessToken.class);
                    if (callback != null)
                        callback.onSuccess(weiXinAccessToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }
        });
    }


    /**
     * Follows the same flow as fetchAccessToken. The token and openid are placed verbatim between
     * decoded fragments, so they are normally the values taken from a parsed token response.
     */
    public static void fetchUserInfo(String accessToken, String openid, final UserInfoCallback callback) {
        String url = StringDecoder.decode("") +
                accessToken +
                StringDecoder.decode("") +
                openid;

        Request request = new Request
                .Builder()
                .get()
                .url(url)
                .build();
        HttpClientProvider.getClient(MyApplication.getInstance2().getApplicationContext()).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    // Like the token parse, any well-formed JSON object becomes a bean. Only
                    // malformed text or a null body ends in onFailure.
                    WeiXinUserBean weiXinUserBean = new Gson().fromJson(json, WeiXinUserBean.class);
                    if (callback != null)
                        callback.onSuccess(weiXinUserBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onFailure(e);
                }
            }
        });
    }
}
