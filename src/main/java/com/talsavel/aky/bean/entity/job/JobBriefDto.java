/*
 * Brief job row of code and name that reports LookJobAdapter.TYPE_LIST_OF as its item type.
 */
package com.talsavel.aky.bean.entity.job;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;

public class JobBriefDto implements MultiItemEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        // Every instance returns this one constant, so changing it moves all job rows to another
        // view type.
        return LookJobAdapter.TYPE_LIST_OF;
    }
}
