/*
 * Turns system broadcasts into throttled network-state events. onReceive accepts a broadcast only
 * when more than throttleIntervalMs has passed since the last accepted one. If the action then
 * matches NETWORK_CHANGE_ACTION, it fills a NetworkChangeInfo from NetUtils and posts it on the
 * default EventBus inside an EventBusMessage with code -810.
 */
package com.talsavel.aky.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.main.NetworkChangeInfo;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeBroadcast extends BroadcastReceiver {
  public static final String NETWORK_CHANGE_ACTION = StringDecoder.decode("");
  private long lastEventTime;
  private long throttleIntervalMs;

  public NetworkChangeBroadcast() {
    // The clock starts at construction, so broadcasts in the first 2000 ms after the receiver is
    // created are dropped as well.
    this.lastEventTime = System.currentTimeMillis();
    this.throttleIntervalMs = 2000L;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null && intent.getAction() != null) {
      long now = System.currentTimeMillis();
      long diff = now - this.lastEventTime;
      // Ignore broadcasts arriving within the throttle interval
      if (diff > this.throttleIntervalMs) {
        // The timestamp moves for any accepted action, not just a matching one. For example, an
        // unrelated broadcast accepted at t=0 makes a network broadcast at t=1500 be ignored.
        this.lastEventTime = now;
        if (intent.getAction().equalsIgnoreCase(NETWORK_CHANGE_ACTION)) {
          NetworkChangeInfo info = new NetworkChangeInfo();
          info.setAvailable(NetUtils.isConnected(context));
          info.setNetType(NetUtils.getNetworkType(context));
          EventBus.getDefault().post(new EventBusMessage(-810, info));
        }

      }
    }
  }
}
