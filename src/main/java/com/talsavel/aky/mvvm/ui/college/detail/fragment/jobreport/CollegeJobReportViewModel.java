/*
 * Requests one page of a college's employment reports and publishes the result for the fragment to
 * observe. loadReports sends the current collegeCode and pageIndex with a fixed page size of 20; a
 * successful result puts its items into the reports LiveData and a failure goes to handleError.
 * Both public fields are set by the fragment between calls.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.jobreport;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.ReportByCollegeCodeInput;
import com.talsavel.aky.bean.entity.college.CollegeEmploymentReportDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.List;

public class CollegeJobReportViewModel extends BaseViewModel {
    public String collegeCode;
    private MutableLiveData<List<CollegeEmploymentReportDto>> reports = new MutableLiveData<>();
    /**
     * Starts at 1; the fragment resets it on refresh and sets it from ListHelper's count after
     * each page.
     */
    public int pageIndex = 1;

    public MutableLiveData<List<CollegeEmploymentReportDto>> getReports() {
        return reports;
    }

    public void loadReports(){
        final ReportByCollegeCodeInput input = new ReportByCollegeCodeInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(pageIndex);
        input.setPageSize(20);

        // The loading state is posted only while the flag is false, so after the first call later
        // loads skip it unless something clears the flag.
        if (!isDismissOnError()){
            setDismissOnError(true);
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.queryEmploymentReports(input))
                .setTag(StringDecoder.decode(""))
                .withParams(input, AppConfig.DEFAULT_MODE)
                .showDialog(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .callback(new ResultCallback<PagedListResultDto<CollegeEmploymentReportDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeEmploymentReportDto> collegeEmploymentReportDtoPagedListResultDto) {
                        // Only the items list is published; the other paging fields of the result
                        // are not passed on.
                        getReports().setValue(collegeEmploymentReportDtoPagedListResultDto.getItems());
                    }
                });

    }
}
