package com.talsavel.aky.bean.entity.job;

import com.talsavel.aky.bean.entity.search.LevelsBean;

import java.util.List;

public class GetJobByCodeOutput {
    private String name;
    private String summary;
    private String description;
    private List<LevelsBean> levels;
    private List<PostJobInfo> postJobs;
    private List<JobBriefDto> jobs;

    public String getDescription() {
        return description;
    }

    public List<JobBriefDto> getJobs() {
        return jobs;
    }

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public String getName() {
        return name;
    }

    public List<PostJobInfo> getPostJobs() {
        return postJobs;
    }

    public String getSummary() {
        return summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setJobs(List<JobBriefDto> jobs) {
        this.jobs = jobs;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostJobs(List<PostJobInfo> postJobs) {
        this.postJobs = postJobs;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
