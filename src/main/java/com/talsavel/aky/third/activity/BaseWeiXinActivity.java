/*
 * Receives WeChat SDK callbacks for login and other requests, and reports the results on EventBus.
 * onCreate hands the launching intent to the share manager's WeChat API with this activity as the
 * handler, then finishes at once. A successful login response starts a chain: the auth code is
 * exchanged for an access token, the token and openid are used to fetch user info, and the user
 * bean is posted with code -65578. Other responses are posted as a WeixinResult under code -65562.
 * Failures in the network chain show a toast on the UI thread.
 */
package com.talsavel.aky.third.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.auth.AccessTokenCallback;
import com.talsavel.aky.auth.UserInfoCallback;
import com.talsavel.aky.auth.WeixinApi;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.third.WeiXinAccessToken;
import com.talsavel.aky.bean.entity.third.WeiXinUserBean;
import com.talsavel.youzy.youshare.bean.WeixinResult;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import share.sdk.platform.ShareManager;

public class BaseWeiXinActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // handleIntent dispatches the SDK response to onReq or onResp, and finish runs on both
            // the normal and the exception path, so the activity closes whether or not dispatch
            // throws.
            ShareManager.getInstance().getWxApi().handleIntent(getIntent(), this);
            finish();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login responses start the token and user-info chain; every other response type goes
        // to the else branch.
        if(resp instanceof SendAuth.Resp) {
            switch (resp.errCode) {
                // A denied or cancelled login posts no event at all, unlike the non-login branch
                // below.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) resp).code;
                    //获取用户信息
                    fetchWeiXinToken(code);
                    break;
                default:
                    // Login errors other than deny or cancel use the same code -65578 as a
                    // successful user fetch, so subscribers must tell them apart by payload type,
                    // WeixinResult versus WeiXinUserBean.
                    EventBus.getDefault().post(new EventBusMessage(-65578,  new WeixinResult(resp.errCode, resp.errStr)));
                    break;
            }
        } else {
            LogUtils.d(StringDecoder.decode(""), resp.errCode);
            switch (resp.errCode) {
                // Denial is reported as ERR_USER_CANCEL, so subscribers see one code for both deny
                // and cancel.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new EventBusMessage(-65562, new WeixinResult(BaseResp.ErrCode.ERR_USER_CANCEL, resp.errStr)));
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new EventBusMessage(-65562, new WeixinResult(BaseResp.ErrCode.ERR_OK, StringDecoder.decode(""))));
                    break;
                default:
                    EventBus.getDefault().post(new EventBusMessage(-65562, new WeixinResult(resp.errCode, resp.errStr)));
                    break;
            }
        }
    }

    /**
     * 获取accessToken
     */
    private void fetchWeiXinToken(String code) {
        // This is the first step of the login chain. On success it passes the token and openid on
        // to fetchUserInfo. On failure the chain stops and the only outcome is a toast, with no
        // EventBus event.
        WeixinApi.fetchAccessToken(code, new AccessTokenCallback() {
            @Override
            public void onSuccess(WeiXinAccessToken weiXinAccessToken) {
                //获取用户信息
                fetchUserInfo(weiXinAccessToken.getAccess_token(), weiXinAccessToken.getOpenid());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The toast goes through runOnUiThread because this callback is not assumed to run
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(BaseWeiXinActivity.this, throwable.getLocalizedMessage());
                    }
                });
            }
        });
    }

    /**
     * 获取用户信息
     * @param access_token
     * @param openid
     */
    private void fetchUserInfo(String access_token, String openid) {
        WeixinApi.fetchUserInfo(access_token, openid, new UserInfoCallback() {
            @Override
            public void onSuccess(WeiXinUserBean weiXinUserBean) {
                // This event ends a successful login. It is posted only after both network calls
                // succeed.
                EventBus.getDefault().post(new EventBusMessage(-65578, weiXinUserBean));
            }

            @Override
            public void onFailure(Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(BaseWeiXinActivity.this, throwable.getLocalizedMessage());
                    }
                });
            }
        });
    }
}
