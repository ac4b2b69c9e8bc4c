/*
 * Holds the filter state and loads the data for the retest score-line screen. The fragment writes
 * the public filter fields directly, then calls loadLines, which builds the request from them and
 * publishes the rows to lines. loadStatus separately fetches the filter options into statusData.
 * Both requests use the cache-first mode with the configured expiry.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import app.constants.AppConfig;
import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public class RecruitRetestLineViewModel extends BaseViewModel {
    /**
     * These fields are read only when loadLines builds the request, so changes take effect on the
     * next load.
     */
    public String collegeCode;
    public String keywords;
    public int pageIndex = 1;
    public int year;
    public List<String> learnModes = new ArrayList<>();
    public List<String> degrees = new ArrayList<>();
    public List<String> majorCodes = new ArrayList<>();

    /**
     * Receives each page's items, or null, unchanged from the response; the fragment decides
     * between the empty state and the table.
     */
    private MutableLiveData<List<CollegeFSLine>> lines = new MutableLiveData<>();
    private MutableLiveData<CollegeEnrollDataStatusBean> statusData = new MutableLiveData<>();

    public void loadStatus(){
        // Only onSuccess is overridden here, so a failure leaves statusData as it was.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getFsLineStatus())
                .cacheKey(StringDecoder.decode(""))
                .cache(AppConfig.Cache.EXPIRE_TIME)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeEnrollDataStatusBean>() {
                    @Override
                    public void onSuccess(CollegeEnrollDataStatusBean data) {
                        getStatus().setValue(data);
                    }
                });
    }

    public MutableLiveData<CollegeEnrollDataStatusBean> getStatus() {
        return statusData;
    }

    public MutableLiveData<List<CollegeFSLine>> getLines() {
        return lines;
    }

    public void loadLines(){
        // The loading message is posted only while the dismiss-on-error flag is clear. Setting the
        // flag makes later calls skip it for as long as the flag stays set.
        if(!isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);
        // Page size is fixed at 20; the page number comes from pageIndex.
        input.setPageSize(20);
        input.setYear(year);
        input.setDegree(degrees);
        input.setMajorCode(majorCodes);
        input.setLearnMode(learnModes);
        input.setKeywords(keywords);
        // The cache entry uses the fixed key plus input.toString(), so requests with different
        // filter values are cached under different keys.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.searchFsLineByCollege(input))
                .cacheKey(StringDecoder.decode(""))
                .cache(input.toString(), AppConfig.Cache.EXPIRE_TIME)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeFSLine>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the base handler instead of lines, so the fragment shows
                        // them through the progress LiveData path.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeFSLine> data) {
                        // Only the items are published, without the paging totals.
                        getLines().setValue(data.getItems());
                    }
                });
    }
}
