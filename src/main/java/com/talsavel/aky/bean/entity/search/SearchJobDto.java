/*
 * Plain data holder for one job in a search result. It holds a code, id, name, summary, level and
 * levelName, a list of LevelsBean entries, major and post counts, a status and an update time. It
 * implements MultiItemEntity and always reports item type 3, which lets a multi-item adapter from
 * the com.chad.library package choose a view type for it.
 */
package com.talsavel.aky.bean.entity.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchJobDto implements MultiItemEntity {
    private String code;
    private String id;
    /**
     * jobMajorCount, jobPostCount, level and status are primitive ints, so any of them that is
     * never set reads as 0.
     */
    private int jobMajorCount;
    private int jobPostCount;
    private int level;
    private String levelName;
    /**
     * level is a single int, while levels is a list of LevelsBean. The two are set separately, and
     * nothing here keeps them consistent.
     */
    private List<LevelsBean> levels;
    private String name;
    private int status;
    private String summary;
    private String updatedAt;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public int getJobMajorCount() {
        return jobMajorCount;
    }

    public int getJobPostCount() {
        return jobPostCount;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobMajorCount(int jobMajorCount) {
        this.jobMajorCount = jobMajorCount;
    }

    public void setJobPostCount(int jobPostCount) {
        this.jobPostCount = jobPostCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int getItemType() {
        // Fixed at 3, which differs from the 2 that SearchTargetMajor returns. That value is the
        // only thing here that separates jobs from majors when both sit in one mixed list.
        return 3;
    }
}
