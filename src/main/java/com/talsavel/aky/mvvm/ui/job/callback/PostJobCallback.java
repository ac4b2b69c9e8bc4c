/*
 * Single callback that hands over the job info once a posted job is saved.
 */
package com.talsavel.aky.mvvm.ui.job.callback;

import com.talsavel.aky.bean.entity.job.PostJobInfo;

public interface PostJobCallback {
    void onPostJobSaved(PostJobInfo jobInfo);
}
