package com.talsavel.aky.mvvm.login.jiyan;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.geetest.sdk.GT3ErrorBean;
import com.google.gson.Gson;
import com.talsavel.aky.bean.entity.GeeTestOutput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.mvvm.limited.AccessLimitedUnlockActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 极验验证：失败、空挑战与本机号码校验不通过都报告失败，解锁页与手机号页据此继续。
 * The Geetest captcha steps: each failed step reports the failure the unlock and mobile screens answer.
 * (The app's Application, since the steps toast through it; one test, as it can start once per JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaFlowTest {

    @Test
    public void failedStepsReportTheFailureAndAPassedCheckGoesOnToTheNumberCheck() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccessLimitedUnlockActivityViewModel viewModel = new AccessLimitedUnlockActivityViewModel();
        viewModel.initGeetest(activity);
        List<Boolean> failures = new ArrayList<>();
        viewModel.getFailed().observeForever(failures::add);
        CaptchaListener listener = new CaptchaListener(viewModel, null);
        Gson gson = new Gson();

        listener.onFailed(new GT3ErrorBean("201", "closed", 0, "", "", ""));
        assertEquals(1, failures.size());

        // the server's challenge: an error or an empty one fails with a toast
        ChallengeCallback challenge = new ChallengeCallback(listener);
        challenge.onError(new RuntimeException("offline"));
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        challenge.onSuccess(gson.fromJson("{\"response\":\"\"}", GeeTestOutput.class));
        assertEquals(3, failures.size());
        assertEquals(2, ShadowToast.shownToastCount());

        // a refused check toasts without a failure; a passed one asks for the number check, which
        // fails at once without a carrier token
        VerifyCallback verify = new VerifyCallback(listener);
        verify.onSuccess(gson.fromJson("{\"value\":false}", TypeBooleanDto.class));
        assertEquals(3, failures.size());
        assertEquals(3, ShadowToast.shownToastCount());
        verify.onSuccess(gson.fromJson("{\"value\":true}", TypeBooleanDto.class));
        assertEquals(4, failures.size());

        // a captcha answer that is not JSON is shown as a toast
        listener.onDialogResult("not json");
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
