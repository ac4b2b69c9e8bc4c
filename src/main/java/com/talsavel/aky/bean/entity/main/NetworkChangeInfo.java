/*
 * Records a network state as a NetUtils.NetType value plus an availability flag. Both are set only
 * through the setters.
 */
package com.talsavel.aky.bean.entity.main;

import com.talsavel.aky.broadcast.NetUtils;

public class NetworkChangeInfo {
    private NetUtils.NetType netType;

    public NetUtils.NetType getNetType() {
        return netType;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setNetType(NetUtils.NetType netType) {

        this.netType = netType;
    }

    /**
     * Declared after the methods that use it; it stays false until setAvailable is called.
     */
    private boolean isAvailable;
}
