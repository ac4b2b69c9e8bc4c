/*
 * Models a second-level entry of an expandable job list. It carries its own code and name, the
 * code and name of its parent category, a list of jobs and an attention flag. It reports
 * LookJobAdapter.TYPE_CONTENT as both its level and its item type, while QueryAllJobDto parents
 * report TYPE_TITLE.
 */
package com.talsavel.aky.bean.entity.job;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;

import java.util.List;

/**
 * The expandable base's sub items are typed JobBriefDto, but jobs is a separate list, and this
 * class never passes it to those sub items.
 */
public class ChildrenBean extends AbstractExpandableItem<JobBriefDto> implements MultiItemEntity {
    private boolean isAttention;
    private String bigCode;
    private String bigName;
    private String code;

    private List<JobBriefDto> jobs;
    private String name;

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public String getBigCode() {
        return bigCode;
    }

    public String getBigName() {
        return bigName;
    }

    public String getCode() {
        return code;
    }

    public List<JobBriefDto> getJobs() {
        return jobs;
    }

    public String getName() {
        return name;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJobs(List<JobBriefDto> jobs) {
        this.jobs = jobs;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLevel() {
        // Level and item type use the same constant, so the adapter places this entry one tier
        // under the TYPE_TITLE parent.
        return LookJobAdapter.TYPE_CONTENT;
    }

    @Override
    public int getItemType() {
        return LookJobAdapter.TYPE_CONTENT;
    }
}
