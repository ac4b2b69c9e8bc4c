/*
 * Read-only detail of one job: name, summary and description text, its LevelsBean path in the job
 * tree, PostJobInfo entries and a list of brief jobs. Every list stays null when the source omits
 * it, so callers must check before use.
 */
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
}
