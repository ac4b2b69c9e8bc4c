/*
 * Holds one mutable UserBriefDto reference, null until set.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.bean.entity.login.UserBriefDto;

public class UserBriefHolder {

    private UserBriefDto userBrief;

    public UserBriefDto getUserBrief() {
        return userBrief;
    }

    /**
     * Returns this so the call can chain onto construction, for example new
     * UserBriefHolder().setUserBrief(dto).
     */
    public UserBriefHolder setUserBrief(UserBriefDto userBrief) {
        this.userBrief = userBrief;
        return this;
    }
}
