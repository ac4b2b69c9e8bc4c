/*
 * Checks the codes GeetestThirdLoginView hands its callback for the exam-card and WeChat taps. The
 * view is built on the application context, and clicks are made straight on its child views.
 */
package com.talsavel.aky.mvvm.login.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录入口的其他登录方式：准考证报告 1（入口据此打开准考证登录），微信报告 2。
 * The login hub's other ways in: the exam card reports 1, which the hub opens card login for; WeChat 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeetestThirdLoginViewTest {

    @Test
    public void cardAndWeixinReportTheModesTheHubTellsApart() {
        GeetestThirdLoginView view = new GeetestThirdLoginView(ApplicationProvider.getApplicationContext());
        // This click comes before any callback is set, so it must neither throw nor be recorded.
        // That is why modes holds only the two later clicks.
        view.findViewById(R.id.click_login_register_card).performClick();
        List<Integer> modes = new ArrayList<>();
        view.setOnGeetestThirdLoginViewCallBack(modes::add);

        view.findViewById(R.id.click_login_register_card).performClick();
        view.findViewById(R.id.click_login_register_wechat).performClick();

        // The card tap gives 1 and the WeChat tap gives 2, in click order.
        assertEquals(List.of(1, 2), modes);
        // This ties the reported 1 to TYPE_CARD, so changing that constant breaks this assertion.
        assertEquals(GeetestThirdLoginView.TYPE_CARD, (int) modes.get(0));
    }
}
