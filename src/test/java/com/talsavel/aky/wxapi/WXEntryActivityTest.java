/*
 * Starts the WeChat callback activity under Robolectric, which must finish on its own. The test
 * then subscribes to the default EventBus and feeds the activity sign-in and share responses with
 * different error codes. Each posted message is recorded as its tag, code and text, so the
 * expected list shows which responses are posted and with what content.
 */
package com.talsavel.aky.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.youzy.youshare.bean.WeixinResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信回调入口：授权取消不通知，授权错误与分享结果以事件发出。
 * The WeChat callback: a cancelled sign-in is silent; sign-in errors and share results are posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    /**
     * One entry per posted EventBusMessage: the tag, errCode and errMsg joined by spaces.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // The payload is cast to WeixinResult, so a post carrying any other payload type fails the
        // test with a ClassCastException.
        WeixinResult result = (WeixinResult) message.getMessage();
        posted.add(message.getTag() + " " + result.errCode + " " + result.errMsg);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so unregistering keeps it from delivering to this test
        // instance after the test ends.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills in the fields every response type shares, so each call differs only in class and code.
     * Every response carries the same errStr.
     */
    private static BaseResp resp(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        resp.errStr = "why";
        return resp;
    }

    @Test
    public void theEntryFinishesAndPostsWhatTheAppListensFor() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        // Registers only after setup, so only the onResp calls below can be recorded.
        EventBus.getDefault().register(this);

        entry.onResp(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL));
        entry.onResp(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED));
        entry.onResp(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_SENT_FAILED));
        entry.onResp(resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED));
        entry.onResp(resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_OK));
        entry.onResp(resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_UNSUPPORT));

        // Six responses yield four posts. Only one of the three sign-in responses is posted, while
        // all three share responses are posted, in order, under a different tag. The successful
        // share carries an empty message instead of the errStr set by resp.
        assertEquals(List.of("-65578 -3 why", "-65562 -2 why", "-65562 0 ", "-65562 -5 why"), posted);
    }
}
