/*
 * Loads the job tree through RequestHelper with caching on and publishes it as a flat list of
 * MultiItemEntity rows. The progress LiveData and the dismiss flag come from BaseViewModel and are
 * shared with the fragment that observes them. loadJobs pushes a progress state only while the
 * flag is false, and a successful response is flattened by buildJobItems and posted. Errors go to
 * handleError.
 */
package com.talsavel.aky.mvvm.ui.job.look;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import app.constants.AppConfig;

public class LookJobViewModel extends BaseViewModel {

    /**
     * Created on first use in getJobList, so other code should read it through the getter and not
     * the field.
     */
    private MutableLiveData<List<MultiItemEntity>> jobListLiveData;

    public MutableLiveData<List<MultiItemEntity>> getJobList() {
        if (jobListLiveData == null) {
            jobListLiveData = new MutableLiveData<>();
        }

        return jobListLiveData;
    }

    public void loadJobs() {
        // Pushes the progress state only while the dismiss flag is false, then sets the flag, so
        // later calls such as an error retry skip this step.
        if (!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        // Caching is enabled under a decoded key and AppConfig.CACHE_TAG; the FIRSTCACHE mode and
        // the fixed cache time are passed to RequestHelper as given.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.getJobTree())
                .cacheKey(StringDecoder.decode("")).cacheTag(AppConfig.CACHE_TAG)
                .cacheEnabled(true)
                .cacheTime(31104000L)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<QueryAllJobDto>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onSuccess(List<QueryAllJobDto> entity) {
                        buildJobItems(entity);
                    }
                });
    }

    // Flattens each group into a title row followed by its expandable children,
    // each child holding its jobs as sub items.
    private void buildJobItems(List<QueryAllJobDto> jobDtos) {
        List<MultiItemEntity> items = new ArrayList<>();

        // Example: one group whose two children hold 3 jobs and 0 jobs gives three rows, the
        // group, the first child carrying 3 sub items, and the second child with none.
        for (int i = 0; i < jobDtos.size(); i++) {
            items.add(jobDtos.get(i));

            // getChildren and getJobs must not return null, or these loops throw a
            // NullPointerException.
            for (int k = 0; k < jobDtos.get(i).getChildren().size(); k++) {
                ChildrenBean children = jobDtos.get(i).getChildren().get(k);
                for (int m = 0; m < jobDtos.get(i).getChildren().get(k).getJobs().size(); m++) {
                    // Jobs are added to the same ChildrenBean object that goes into the list, so
                    // the adapter can expand it in place.
                    children.addSubItem(jobDtos.get(i).getChildren().get(k).getJobs().get(m));
                }

                items.add(children);
            }
        }

        // postValue works from any thread, and observers get the list on the main thread; if posts
        // come quickly, only the last one may be delivered.
        getJobList().postValue(items);
    }
}
