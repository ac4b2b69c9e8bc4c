/*
 * Feeds intents straight into NetworkChangeBroadcast.onReceive and catches what it posts on the
 * default EventBus. The test instance registers itself before each test and unregisters after it,
 * and onEvent keeps only the last EventBusMessage. The tests sleep in real time past the
 * two-second window, because the first test shows that the window counts from the receiver's
 * creation.
 */
package com.talsavel.aky.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.main.NetworkChangeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The network-change receiver posts the network state on the event bus, at most once per 2 seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkChangeBroadcastTest {

    /**
     * Null until a message arrives. JUnit makes a fresh instance for each test, so it starts null
     * every time.
     */
    private EventBusMessage received;

    @Subscribe
    public void onEvent(EventBusMessage message) {
        received = message;
    }

    @Before
    public void register() {
        // Because this subscribes on the default bus, any EventBusMessage posted anywhere in the
        // process during the test lands here.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void receive(NetworkChangeBroadcast receiver) {
        receiver.onReceive(ApplicationProvider.getApplicationContext(), new Intent(NetworkChangeBroadcast.NETWORK_CHANGE_ACTION));
    }

    @Test
    public void postsTheNetworkStateOnceTheThrottleHasPassed() throws InterruptedException {
        NetworkChangeBroadcast receiver = new NetworkChangeBroadcast();
        // a change right after the receiver was made is ignored
        receive(receiver);
        assertNull(received);

        // A real sleep of 2100 ms, just past the 2-second window, so the second call is let
        // through.
        Thread.sleep(2100);
        receive(receiver);
        // The receiver tags its message -810, and the payload is a NetworkChangeInfo.
        assertEquals(-810, received.getTag());
        NetworkChangeInfo info = (NetworkChangeInfo) received.getMessage();
        assertTrue(info.isAvailable());
        // In the default Robolectric environment, the reported network state comes out as
        // available and MOBILE.
        assertEquals(NetUtils.NetType.MOBILE, info.getNetType());
    }

    @Test
    public void ignoresAnIntentWithoutAction() throws InterruptedException {
        NetworkChangeBroadcast receiver = new NetworkChangeBroadcast();
        Thread.sleep(2100);
        // Even after the window has passed, an intent with no action posts nothing.
        receiver.onReceive(ApplicationProvider.getApplicationContext(), new Intent());
        assertNull(received);
    }
}
