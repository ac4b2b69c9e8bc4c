/*
 * Checks that BaseEventBusFragment ties its EventBus registration to its view. A minimal subclass
 * whose view is an empty View is added to a real activity, sent to the back stack by a replace,
 * then popped back, with its registration on the default bus checked at each step. The final
 * unregister keeps this subscription from reaching later tests on the shared default bus.
 */
package com.talsavel.aky.mvvm.base.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 页面的事件订阅跟随视图：进返回栈时退订，返回时重新订阅。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseEventBusFragmentTest {

    /**
     * Public and static so the fragment manager can instantiate it. It supplies only the view and
     * leaves the subscription logic to the base class.
     */
    public static class ListeningFragment extends BaseEventBusFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void aFragmentBackFromTheBackStackSubscribesAgain() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the fragment's onResume reads a preference
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        ListeningFragment fragment = new ListeningFragment();
        // commitNow runs the add synchronously, so the fragment is resumed and registered by the
        // time of the assertion.
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(fragment));

        // A replace with addToBackStack keeps the fragment but destroys its view, and that is
        // where it unsubscribes.
        manager.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        manager.executePendingTransactions();
        assertFalse(EventBus.getDefault().isRegistered(fragment));

        // Popping the back stack rebuilds the fragment's view and resumes it, which subscribes it
        // again.
        manager.popBackStackImmediate();
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().unregister(fragment);
    }
}
