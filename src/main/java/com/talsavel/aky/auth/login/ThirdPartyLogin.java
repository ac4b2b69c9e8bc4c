/*
 * Holds the WeChat and QQ SDK handles, which a subclass fills in, and drives a login through
 * either platform while reporting progress to a LoginListener. The WeChat login only sends an auth
 * request, and its outcome is not reported from this class. The QQ login chains two SDK callbacks:
 * the login response sets the token and openid on the SDK, then a profile request supplies the
 * avatar URL and nickname passed to onSuccess. Each login method stores the listener and calls
 * onStart before any check, so every early onError comes after an onStart.
 */
package com.talsavel.aky.auth.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.third.QQUserBean;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import com.tencent.connect.UserInfo;

/**
 * 第三方SDK工具, 目前支持QQ和微信的登录.
 */
public class ThirdPartyLogin {
    /**
     * WeChat SDK handle. It stays null until a subclass creates it, and while null, loginWeixin
     * reports error -10010.
     */
    protected IWXAPI wxApi;
    /**
     * QQ SDK handle. It stays null until a subclass creates it, and while null, loginQq reports
     * error -10010; init uses it to log out.
     */
    protected Tencent qqApi;
    /**
     * Holds the listener from the most recent init or login call, since each of those calls
     * overwrites it.
     */
    protected LoginListener loginListener;

    /**
     * Stores the listener and, when a QQ handle exists, logs out of QQ so the QQ SDK holds no
     * earlier session.
     */
    public void init(final Context context, LoginListener listener) {
        loginListener = listener;

        if (qqApi != null) {
            qqApi.logout(context);
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 登录微信
     *
     * @param checkInstalled 检查微信客户端是否安装
     */
    public void loginWeixin(LifecycleTransformer lifecycle, boolean checkInstalled, final Activity activity, final LoginListener listener) {
        loginListener = listener;
        if (loginListener != null) {
            loginListener.onStart();
        }

        // Error -10010 is reported when no WeChat handle has been registered. The method stops
        // there without sending a request.
        if (wxApi == null) {
            if (loginListener != null) {
                loginListener.onError(-10010, StringDecoder.decode(""));
            }
            return;
        }
        //检查微信是否安装
        if (checkInstalled) {
            // This check runs only when checkInstalled is true. Without it, sendReq is attempted
            // even when the WeChat app is absent, and -10086 is never reported.
            if (!wxApi.isWXAppInstalled()) {
                if (loginListener != null) {
                    loginListener.onError(-10086, StringDecoder.decode(""));
                }
                return;
            }
        }

        // The request carries a decoded scope and state. sendReq hands the request to the WeChat
        // app, and no listener method is called here for its outcome.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("");
        req.state = StringDecoder.decode("");
        wxApi.sendReq(req);
    }

    public void loginQq(LifecycleTransformer lifecycle, final Activity activity, final LoginListener listener) {
        loginListener = listener;
        if (loginListener != null) {
            loginListener.onStart();
        }

        // Fails fast with -10010 when no QQ handle has been registered, just as the WeChat path
        // does.
        if (qqApi == null) {
            if (loginListener != null) {
                loginListener.onError(-10010, StringDecoder.decode(""));
            }
            return;
        }

        // The two nested listeners report through the listener parameter, not the field. A later
        // login call that replaces the field therefore does not redirect these results.
        qqApi.login(activity, StringDecoder.decode(""), new IUiListener() {

            @Override
            public void onError(UiError uiError) {
                if (listener != null) {
                    listener.onError(uiError.errorCode, uiError.errorMessage);
                }
            }

            @Override
            public void onComplete(Object response) {
                // Code -10014 covers a login response that is null or cannot be read.
                if (null == response) {
                    if (listener != null) {
                        listener.onError(-10014, StringDecoder.decode(""));
                    }
                    return;
                }
                try {
                    // A response that is not a JSONObject throws ClassCastException, and a missing
                    // key makes getString throw. Both are caught below and reported as -10014.
                    JSONObject jsonResponse = (JSONObject) response;
                    String access_token = jsonResponse.getString(StringDecoder.decode(""));
                    String expires_in = jsonResponse.getString(StringDecoder.decode(""));
                    String openId = jsonResponse.getString(StringDecoder.decode(""));
                    // The token and openid are set on the SDK only when all three values are
                    // non-empty. Otherwise the profile request still runs with whatever token the
                    // SDK already holds.
                    if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openId)) {
                        qqApi.setAccessToken(access_token, expires_in);
                        qqApi.setOpenId(openId);
                    }

                    // UserInfo reads the SDK's current token, so it must be built after the
                    // setters above have run.
                    UserInfo qqUserInfo = new UserInfo(activity, qqApi.getQQToken());
                    qqUserInfo.getUserInfo(new IUiListener() {

                        @Override
                        public void onError(UiError uiError) {
                            if (listener != null) {
                                listener.onError(uiError.errorCode, uiError.errorMessage);
                            }
                        }

                        @Override
                        public void onComplete(Object response) {
                            // Code -10015 covers a profile response that is null or cannot be
                            // parsed.
                            if (null == response) {
                                if (listener != null) {
                                    listener.onError(-10015, StringDecoder.decode(""));
                                }
                                return;
                            }
                            try {
                                JSONObject jsonObject = (JSONObject) response;
                                QQUserBean qqUserBean = new Gson().fromJson(jsonObject.toString(), QQUserBean.class);
                                if (listener != null) {
                                    // openId comes from the outer login response, while the
                                    // picture URL and nickname come from the profile.
                                    listener.onSuccess(openId, qqUserBean.getFigureurl(), qqUserBean.getNickname());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (listener != null) {
                                    listener.onError(-10015, StringDecoder.decode(""));
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    });
                } catch (Exception e) {
                    // This catch covers only the synchronous part of the login handling. Failures
                    // inside the profile listener are reported by that listener, using -10015.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(-10014, StringDecoder.decode(""));
                    }
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
