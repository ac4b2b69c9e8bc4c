package com.talsavel.aky.mvvm.ui.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 首页通知条：滑入后，设为自动隐藏的在数秒后自行滑出。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainNotificationViewTest {

    @Test
    public void anAutoHidingNotificationHidesItselfAfterItIsShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainNotificationView view = new MainNotificationView(activity);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        view.showNotification(true, true, "新版本", "更新");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.parentView.getVisibility());

        // RxJava times its periodic ticks by the real clock while the looper's clock jumps, so here the
        // ticks fall further apart than a second each; the sixth comes within half a minute
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, view.parentView.getVisibility());
    }
}
