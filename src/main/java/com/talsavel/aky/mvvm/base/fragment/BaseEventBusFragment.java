/*
 * Ties EventBus registration to the fragment's view: it subscribes after the view is set up and
 * unsubscribes before teardown, so EventBusMessage posts arrive only while a view exists.
 */
package com.talsavel.aky.mvvm.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.bean.entity.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseEventBusFragment extends BaseAdditionalFragment {
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread; also gives every subclass a subscriber method, which EventBus
     * requires in order to register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage event) {
    }
}
