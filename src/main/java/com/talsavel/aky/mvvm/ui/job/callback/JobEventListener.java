/*
 * Callback contract for posting a job and for picking a job from a list.
 */
package com.talsavel.aky.mvvm.ui.job.callback;

import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.bean.entity.job.PostJobInfo;

public interface JobEventListener {
    void onPostJob(PostJobInfo jobInfo);

    void onJobSelected(JobBriefDto jobBriefDto);
}
