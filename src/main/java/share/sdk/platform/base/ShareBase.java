/*
 * Forwards WeChat share results arriving over the default EventBus to a ShareListener. Subclasses
 * call register to subscribe, and the registered flag turns repeat calls into no-ops.
 * onMessageEvent runs on the main thread and ignores messages whose tag differs from the fixed
 * result tag.
 */
package share.sdk.platform.base;

import share.sdk.text.ShareListener;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.youzy.youshare.bean.WeixinResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享基类
 */

public abstract class ShareBase {

    private boolean registered = false;

    protected ShareListener listener;

    protected void register() {
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        // The payload is cast to WeixinResult. ERR_OK maps to onComplete, a user cancel maps to
        // onCancel, and any other code goes to onError with the code and message. With no
        // listener, the result is dropped.
        if (-65562 == message.getTag()) {
            WeixinResult weixinResult = (WeixinResult) message.getMessage();
            if (listener != null) {
                switch (weixinResult.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        listener.onComplete();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        listener.onCancel();
                        break;
                    default:
                        listener.onError(weixinResult.errCode, weixinResult.errMsg);
                        break;
                }
            }
        }
    }
}
