/*
 * Robolectric tests drive the write-off result screen with a boolean success extra and check what
 * it shows. On failure, the error icon, the result text and the call button are visible. On
 * failure, the back key is also consumed without finishing the screen. On success, the success
 * icon shows, both views are gone, and a value put in the local store beforehand is removed. The
 * helper start builds each screen, and image reads which drawable resource the result icon came
 * from.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import app.core.common.lib.base.LookupKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 注销结果：失败时显示错误与联系客服；成功时清空本地存储；返回键都不能离开。
 * The write-off result: a failure shows the error and the call button; success empties the local store;
 * the back key never leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriteOffResultActivityTest {

    /**
     * Puts the outcome into the intent as the extra. setup() then takes the activity through
     * create, start and resume, so its views are bound before any assertion.
     */
    private static WriteOffResultActivity start(boolean success) {
        // the extra's name is a hidden (empty) value on both sides
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WriteOffResultActivity.class)
                .putExtra("", success);
        return Robolectric.buildActivity(WriteOffResultActivity.class, intent).setup().get();
    }

    private static int image(WriteOffResultActivity activity) {
        // Robolectric's drawable shadow records the resource id the drawable was created from, so
        // the tests compare resource ids rather than bitmaps.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_result)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFailureOffersTheCallAndKeepsTheUserThere() {
        WriteOffResultActivity activity = start(false);

        assertEquals(R.mipmap.icon_error, image(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sb_complete_phone).getVisibility());
        // onKeyDown returning true means the back key was consumed, and isFinishing staying false
        // confirms the screen did not close.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void successEmptiesTheLocalStore() {
        Application app = ApplicationProvider.getApplicationContext();
        // MMKV is initialised before the helper opens its store. The value is stored before the
        // screen starts, so its removal can only come from the success path.
        MMKV.initialize(app);
        MmkvHelper store = LookupKeys.getHelper();
        store.init(app);
        store.put("", "token");

        WriteOffResultActivity activity = start(true);

        assertEquals(R.mipmap.icon_success, image(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sb_complete_phone).getVisibility());
        assertFalse(store.contains(""));
    }
}
