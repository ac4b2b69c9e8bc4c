/*
 * Drives ThirdPartySdk's login and init paths under Robolectric. The listener appends each
 * callback to events as a short string, so each test compares the whole ordered sequence of
 * callbacks in one assertion. Every test builds its own ThirdPartySdk and registers platforms
 * through its Builder only where the case needs them.
 */
package com.talsavel.aky.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.youzy.youshare.constant.ThirdRegisterConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdPartySdkTest {

    /**
     * Callbacks in arrival order. onError entries carry the code so that different refusals can be
     * told apart.
     */
    private final List<String> events = new ArrayList<>();

    private final LoginListener listener = new LoginListener() {
        @Override
        public void onSuccess(String openid, String figureUrl, String nickname) {
            events.add("success");
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onStart() {
            events.add("start");
        }
    };

    @Test
    public void loginBeforeRegisterReportsNotInitialised() {
        ThirdPartySdk sdk = new ThirdPartySdk();

        sdk.loginWeixin(null, false, null, listener);
        sdk.loginQq(null, null, listener);

        // Both login methods call onStart before reporting error -10010, and neither goes further
        // when register was never called.
        assertEquals(List.of("start", "error -10010", "start", "error -10010"), events);
    }

    @Test
    public void weixinLoginWithoutWeixinInstalledIsRefused() {
        ThirdPartySdk sdk = new ThirdPartySdk();
        sdk.register(new ThirdPartySdk.Builder()
                .setContext(ApplicationProvider.getApplicationContext())
                .setPlatforms(ThirdRegisterConstant.WEIXIN));

        // Only WEIXIN is registered, and the Robolectric package manager lists no installed apps,
        // so the result is start followed by error -10086.
        sdk.loginWeixin(null, true, null, listener);

        assertEquals(List.of("start", "error -10086"), events);
    }

    @Test
    public void initWithOnlyWeixinRegisteredKeepsTheListener() {
        ThirdPartySdk sdk = new ThirdPartySdk();
        sdk.register(new ThirdPartySdk.Builder()
                .setContext(ApplicationProvider.getApplicationContext())
                .setPlatforms(ThirdRegisterConstant.WEIXIN));

        sdk.init(ApplicationProvider.getApplicationContext(), listener);

        // With only WEIXIN registered, init still stores the listener in the package-visible
        // loginListener field, which is read directly here.
        assertSame(listener, sdk.loginListener);
    }
}
