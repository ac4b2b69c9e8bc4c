/*
 * Loads one page of college search results for a keyword and publishes the items through the
 * results LiveData. The fragment sets keyword, pageIndex and source directly before calling
 * loadData. Failures go to the base class's notifyError together with the page that failed.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.ai;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class SearchAiCollegeFragmentViewModel extends BaseViewModel {

    public String keyword;
    public int pageIndex = 1;
    public String source = StringDecoder.decode("");

    private MutableLiveData<List<SearchCollegeForFrontDto>> results = new MutableLiveData<>();

    public MutableLiveData<List<SearchCollegeForFrontDto>> getResults() {
        return results;
    }

    public void loadData() {

        // Only a first-page load, and only while the dismiss flag is off, posts the opening
        // progress message. Once the flag is set here, this block is skipped until something
        // clears it.
        if (!isDismissOnError() && pageIndex == 1) {
            setDismissOnError(true);
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        SearchCollegeForFrontInput input = new SearchCollegeForFrontInput();
        input.setPageIndex(pageIndex);
        input.setKeyword(keyword);

        // The cache key combines the input's toString with AppConfig.cacheVersion, so separate
        // keywords or pages get separate entries only as far as toString includes them. FIRSTCACHE
        // selects how cached and network results combine.
        RequestHelper
                .newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchColleges(input))
                .tag(StringDecoder.decode(""))
                .cacheKey(input.toString(), AppConfig.cacheVersion)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<PagedListResultDto<SearchCollegeForFrontDto>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        notifyError(pageIndex, throwable);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<SearchCollegeForFrontDto> data) {
                        // postValue lets the callback publish from any thread; the fragment's
                        // observer then hands the items to ListHelper.
                        getResults().postValue(data.getItems());
                    }
                });
    }
}
