/*
 * Holds the job-search state that the fragment sets and runs the search request. loadJobs builds
 * an input from keywords and levels and posts a progress message only when the base class's
 * dismiss-on-error flag is off, then turns that flag on. It sends the request with caching keyed
 * by the input's string form. Results are posted to jobs, which the fragment observes; errors go
 * to the base class's handleError.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.job;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.job.SearchJobInput;
import com.talsavel.aky.bean.entity.search.SearchJobDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchJobFragmentViewModel extends BaseViewModel {

    public String keywords;
    /**
     * Default value used until the fragment's arguments replace it.
     */
    public String source = StringDecoder.decode("");
    /**
     * Filters sent with each request; the fragment adds its level here.
     */
    public List<Integer> levels = new ArrayList<>();
    public int page = 1;

    private MutableLiveData<List<SearchJobDto>> jobs = new MutableLiveData<>();

    public void loadJobs() {
        SearchJobInput input = new SearchJobInput();
        input.setKeywords(keywords);
        input.setLevels(levels);

        // The flag makes the progress message post only once; later loads skip it until the flag
        // is turned off again.
        if (!isDismissOnError()) {
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.searchJobs(input))
                .tag(StringDecoder.decode(""))
                .cacheEnabled(true)
                .cacheKey(input.toString())
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<SearchJobDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<SearchJobDto> data) {
                        // postValue delivers the list to the fragment's observer on the main
                        // thread.
                        getJobs().postValue(data);
                    }
                });
    }

    /**
     * Always returns the same instance, so observers attached once keep receiving later results.
     */
    public MutableLiveData<List<SearchJobDto>> getJobs() {
        return jobs;
    }
}
