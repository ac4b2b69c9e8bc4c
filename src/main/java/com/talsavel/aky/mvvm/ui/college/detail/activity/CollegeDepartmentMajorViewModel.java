/*
 * Loads one college's departments page by page for the department list screen. The activity sets
 * collegeCode and pageIndex, calls loadDepartments, and observes departmentsLiveData for each
 * page's items. Progress goes out through the inherited progress LiveData, and failures go to
 * handleError.
 */
package com.talsavel.aky.mvvm.ui.college.detail.activity;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.college.QueryCollegeDepartmentInput;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

import app.constants.AppConfig;

public class CollegeDepartmentMajorViewModel extends BaseViewModel {


    public String collegeCode;

    private MutableLiveData<List<CollegeDepartmentBriefDto>> departmentsLiveData = new MutableLiveData<>();
    /**
     * Starts at 1. Nothing in this class moves it forward; the page index is changed only from
     * outside.
     */
    public int pageIndex = 1;
    /**
     * Stays at the int default of 0 until it is set from outside; the activity uses -1 to mean no
     * group to expand.
     */
    public int expandPosition;

    public MutableLiveData<List<CollegeDepartmentBriefDto>> getDepartmentsLiveData() {
        return departmentsLiveData;
    }


    public void loadDepartments() {
        // The loading state is posted only for the first page and only while the dismiss-on-error
        // flag is false, so loading later pages never posts it again.
        if (!isDismissOnError() && pageIndex == 1) {
            setDismissOnError(true);
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }


        QueryCollegeDepartmentInput input = new QueryCollegeDepartmentInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.queryCollegeDepartments(
                        input
                )
        )
                .tag(StringDecoder.decode(""))
                .cacheKey(input.toString(), AppConfig.DEFAULT_CACHE_TIME)
                .autoRetry(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeDepartmentBriefDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeDepartmentBriefDto> resp) {
                        //请求成功
                        if (resp != null) {
                            getDepartmentsLiveData().setValue(resp.getItems());
                        }
                    }
                });
    }
}
