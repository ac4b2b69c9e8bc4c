/*
 * Drives a share manager under Robolectric with a listener that records each callback as a string
 * in one list, so each test checks the whole sequence with a single toString comparison. The first
 * test shares to WeChat without registering any platform. It then passes WeChat result messages
 * straight to onMessageEvent and checks which tag reaches the listener and how each response code
 * maps to a callback. The second test registers QQ only and shares with a null activity.
 */
package share.sdk.platform;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.youzy.youshare.bean.ShareContentWebpage;
import com.talsavel.youzy.youshare.bean.WeixinResult;
import com.talsavel.youzy.youshare.constant.ThirdRegisterConstant;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import share.sdk.text.ShareListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareManagerTest {

    /**
     * A new test instance per test method means this list starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    private final ShareListener listener = new ShareListener() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onError(int errorCode, String errorDesc) {
            // The code is part of the entry so assertions can tell error codes apart.
            events.add("error " + errorCode);
        }
    };

    @Test
    public void sharingBeforeWeChatIsRegisteredReportsTheErrorAndWeChatAnswersReachTheListener() {
        // setup() takes the activity through its start-up callbacks, so the share gets a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager manager = new ShareManager();
        manager.shareToWeChat(activity, new ShareContentWebpage("t", "d", "http://127.0.0.1/", "", 0), 0, listener);
        // onStart is reported before the error, and nothing else follows it.
        assertEquals("[start, error -10010]", events.toString());

        // No event bus is involved, so each message reaches the listener before the call returns.
        manager.onMessageEvent(new EventBusMessage(-65562, new WeixinResult(BaseResp.ErrCode.ERR_OK, "")));
        manager.onMessageEvent(new EventBusMessage(-65562, new WeixinResult(BaseResp.ErrCode.ERR_USER_CANCEL, "")));
        manager.onMessageEvent(new EventBusMessage(-65562, new WeixinResult(BaseResp.ErrCode.ERR_SENT_FAILED, "x")));
        // other tags (the sign-in answer) are not share results
        manager.onMessageEvent(new EventBusMessage(-65578, new WeixinResult(BaseResp.ErrCode.ERR_OK, "")));
        // The listener still gets results after the earlier error, and the message with the other
        // tag added nothing. ERR_SENT_FAILED arrives as its SDK code, -3.
        assertEquals("[start, error -10010, complete, cancel, error -3]", events.toString());
    }

    @Test
    public void qqShareWithoutAnActivityReportsAnError() {
        ShareManager manager = new ShareManager();
        // Only QQ is registered, with the application context.
        manager.registerPlatforms(new ShareManager.ShareConfigBuilder()
                .withContext(RuntimeEnvironment.getApplication())
                .withPlatforms(ThirdRegisterConstant.QQ));
        manager.shareToQQ(null, new ShareContentWebpage("t", "d", "u", "", 0), 6, listener);
        assertEquals("[start, error -10086]", events.toString());
    }
}
