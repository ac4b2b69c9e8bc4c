/*
 * Loads one job by its code through RequestHelper with caching enabled and FIRSTCACHE mode,
 * publishing the result on a lazily created LiveData. Loading state goes to the progress stream
 * inherited from BaseViewModel, and failures go to handleError. The jobCode field must be set
 * before loadJob is called.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.entity.job.GetJobByCodeOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import app.constants.AppConfig;
import com.talsavel.aky.widget.progressview.ErrorInfo;

public class JobIntroduceViewModel extends BaseViewModel {
    private MutableLiveData<GetJobByCodeOutput> jobLiveData;
    public String jobCode;
    public String jobName;

    public void loadJob() {
        // The loading state is posted only while the dismiss-on-error flag is false. Setting the
        // flag here makes later calls skip this step while it stays true.
        if (!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.getJobByCode(jobCode))
                .withTag(StringDecoder.decode(""))
                .addParam(jobCode, AppConfig.jobCacheKey)
                .cache(true)
                .setCacheTime(31104000L)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<GetJobByCodeOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(GetJobByCodeOutput getJobByCodeOutput) {
                        // postValue is used because the callback thread isn't fixed; LiveData
                        // delivers the value to observers on the main thread.
                        getJobLiveData().postValue(getJobByCodeOutput);
                    }
                });
    }

    /**
     * Created on first access, so observers and the success callback always share the same
     * instance.
     */
    public MutableLiveData<GetJobByCodeOutput> getJobLiveData() {
        if (jobLiveData == null) jobLiveData = new MutableLiveData<>();
        return jobLiveData;
    }
}
