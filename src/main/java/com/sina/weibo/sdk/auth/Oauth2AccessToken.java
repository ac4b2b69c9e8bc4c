/*
 * Holds an OAuth 2.0 access token with its refresh token, user id, user name and expiry, and
 * builds one from either a Bundle or a JSON string. Both parsers read the same key names, which
 * AccessTokenStore also uses as preference keys. Both convert expires_in from seconds to
 * milliseconds. They differ on a missing expires_in: fromBundle still returns a token with expiry
 * 0, while fromJson returns null.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import vendor.sdk.core.common.log.LogUtil;

/**
 * Oauth2AccessToken 类.
 *
 * 描述 Oauth 2.0 的 accessToken.
 */
public class Oauth2AccessToken {

    /**
     * Key names shared by the Bundle parser, the JSON parser and the preference storage in
     * AccessTokenStore.
     */
    protected static final String ACCESS_TOKEN_KEY  = "access_token";

    protected static final String EXPIRES_IN_KEY = "expires_in";
    protected static final String REFRESH_TOKEN_KEY = "refresh_token";
    protected static final String UID_KEY = "uid";

    protected static final String USER_NAME_KEY = "userName";

    /**
     * 授权码
     */
    private String accessToken;
    private String refreshToken;
    /**
     * access_token 的生命周期时间(单位是毫秒)
     */
    private long expiresTime;
    private String uid;

    private String userName;

    protected void setUid(String uid) {
        this.uid = uid;
    }

    protected void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    protected void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    protected void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    /**
     * get the Access Token.
     *
     * @return 返回access_token
     */
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * get the refresh_token.
     *
     * @return 返回 refresh_token
     */
    public String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * get the uid.
     *
     * @return 返回uid
     */
    public String getUid() {
        return this.uid;
    }

    /**
     * get the Access Token's life time(ms).
     *
     * @return 返回access_token的生命周期（单位毫秒）
     */
    public long getExpiresTime() {
        return this.expiresTime;
    }

    /**
     * Checks only that an access token is present and the expiry is positive; expiresTime is not
     * compared with the current time.
     */
    public boolean isSessionValid() {
        return (!TextUtils.isEmpty(accessToken)) && (expiresTime > 0);
    }

    /**
     * 从 bundle 对象中读取 token 信息.
     *
     * @param values
     *            包含 token 信息的 bundle 对象
     * @return Oauth2AccessToken 实例对象。values 为 null 或读取出错时返回 null.
     */
    public static Oauth2AccessToken fromBundle(Bundle values) {
        if (values != null) {
            try {
                Oauth2AccessToken accessToken = new Oauth2AccessToken();
                accessToken.setUid(values.getString(UID_KEY));
                accessToken.setUserName(values.getString(USER_NAME_KEY));
                accessToken.setAccessToken(values.getString(ACCESS_TOKEN_KEY));
                accessToken.setRefreshToken(values.getString(REFRESH_TOKEN_KEY));
                // Bundle.getString gives null for a missing key. Long.parseLong then throws, the
                // inner catch logs it, and the token is still returned with expiry 0, which makes
                // isSessionValid false.
                String expires_in = values.getString(EXPIRES_IN_KEY);
                try {
                    long expires_time = Long.parseLong(expires_in);
                    // Converts seconds to milliseconds: "7200" becomes 7200000.
                    accessToken.setExpiresTime(expires_time * 1000L);
                } catch (Exception e) {
                    LogUtil.error("Oauth2AccessToken expires parse error: ", e.getMessage());
                }

                return accessToken;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 从 JSON 字符串解析 token；缺少 expires_in 或解析出错时返回 null.
     */
    public static Oauth2AccessToken fromJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject values = new JSONObject(jsonStr);
                Oauth2AccessToken accessToken = new Oauth2AccessToken();
                // optString yields an empty string for a missing key, so these fields are never
                // null.
                accessToken.setUid(values.optString(UID_KEY));
                accessToken.setUserName(values.optString(USER_NAME_KEY));
                accessToken.setAccessToken(values.optString(ACCESS_TOKEN_KEY));
                // Unlike optString, getString throws JSONException when expires_in is absent,
                // which reaches the outer catch and returns null. A numeric value such as 7200 is
                // read as the string "7200". Non-numeric text fails only the inner parse and
                // leaves expiry at 0.
                String expires_in = values.getString(EXPIRES_IN_KEY);
                try {
                    long expires_time = Long.parseLong(expires_in);
                    accessToken.setExpiresTime(expires_time * 1000L);
                } catch (Exception e) {
                    LogUtil.error("Oauth2AccessToken expires parse error: ", e.getMessage());
                }
                // Reached whenever expires_in is present, whether or not its value parsed.
                accessToken.setRefreshToken(values.optString(REFRESH_TOKEN_KEY));
                return accessToken;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
