/*
 * Checks that JPushReceiver.onRegister stores the registration id through the shared MMKV-backed
 * helper, and that a later id overwrites the earlier one under the same key. MMKV is initialised
 * before the helper, and the helper before the receiver writes through it.
 */
package com.talsavel.aky.third.jpush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.lib.base.LookupKeys;

/**
 * 极光推送注册：新的注册号总被存下，后来的注册号替换先前的。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JPushReceiverTest {

    @Test
    public void registrationIdIsStoredAndReplaced() {
        Context context = ApplicationProvider.getApplicationContext();
        MMKV.initialize(context);
        LookupKeys.getHelper().init(context);
        JPushReceiver receiver = new JPushReceiver();

        receiver.onRegister(context, "reg-1");
        assertEquals("reg-1", LookupKeys.getHelper().getString(""));

        // The second registration must replace the first value rather than keep it.
        receiver.onRegister(context, "reg-2");
        assertEquals("reg-2", LookupKeys.getHelper().getString(""));
    }
}
