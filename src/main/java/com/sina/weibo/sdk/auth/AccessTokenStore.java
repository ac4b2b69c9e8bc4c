/*
 * Persists an Oauth2AccessToken's fields in a private SharedPreferences file and restores them,
 * using the token class's key constants, so readToken mirrors what saveToken wrote. fetchToken
 * chains the two around a network call: it reads the stored token, sends it with the caller's
 * token in a UserInfoRequest, and on success parses the JSON reply and stores it over the old
 * values. clearToken removes every key in that file.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sina.weibo.sdk.net.RequestCallback;
import com.sina.weibo.sdk.request.RequestManager;
import com.sina.weibo.sdk.request.UserInfoRequest;

public class AccessTokenStore {

    private static final String PREFERENCE_NAME = "com_weibo_sdk_android";

    /**
     * 用已保存的 token 发起请求，并保存返回的 token
     *
     * @param token 请求参数
     */
    public static void fetchToken(final Context context, String token) {
        final Oauth2AccessToken oauth2AccessToken = readToken(context);
        // readToken returns null only for a null context, so this check skips the request just in
        // that case; a token read from empty preferences is still sent.
        if (oauth2AccessToken != null) {
            UserInfoRequest request = new UserInfoRequest(token, oauth2AccessToken, new RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    // fromJson returns null for a reply without expires_in or with invalid JSON,
                    // and saveToken then returns without writing anything.
                    Oauth2AccessToken accessToken = Oauth2AccessToken.fromJson((String) response);
                    saveToken(context, accessToken);
                }

                @Override
                public void onError(Throwable throwable) {
                    // 忽略请求错误
                }
            });

            RequestManager.Holder.getInstance().execute(request);
        }
    }

    public static void saveToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }

        // A token without an access token is never written, so an incomplete reply cannot
        // overwrite stored values.
        if (TextUtils.isEmpty(token.getAccessToken())) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(Oauth2AccessToken.UID_KEY, token.getUid());
        editor.putString(Oauth2AccessToken.USER_NAME_KEY, token.getUserName());
        editor.putString(Oauth2AccessToken.ACCESS_TOKEN_KEY, token.getAccessToken());
        editor.putString(Oauth2AccessToken.REFRESH_TOKEN_KEY, token.getRefreshToken());
        // Written in milliseconds as held by the token; for example, expires_in 3600 parsed by
        // fromJson is stored as 3600000.
        editor.putLong(Oauth2AccessToken.EXPIRES_IN_KEY, token.getExpiresTime());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // following readToken already sees the new values.
        editor.apply();
    }

    public static void clearToken(Context context) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    public static Oauth2AccessToken readToken(Context context) {
        if (context == null) {
            return null;
        }
        // Missing keys fall back to empty strings and 0, so with nothing saved this returns a
        // non-null token whose isSessionValid is false.
        Oauth2AccessToken token = new Oauth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        token.setUid(pref.getString(Oauth2AccessToken.UID_KEY, ""));
        token.setUserName(pref.getString(Oauth2AccessToken.USER_NAME_KEY, ""));
        token.setAccessToken(pref.getString(Oauth2AccessToken.ACCESS_TOKEN_KEY, ""));
        token.setRefreshToken(pref.getString(Oauth2AccessToken.REFRESH_TOKEN_KEY, ""));
        token.setExpiresTime(pref.getLong(Oauth2AccessToken.EXPIRES_IN_KEY, 0));
        return token;
    }
}
