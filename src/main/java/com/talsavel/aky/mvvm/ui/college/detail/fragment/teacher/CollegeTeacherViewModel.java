/*
 * Loads a college's department names and a paged list of its instructors through the search
 * service, and publishes each result in its own LiveData for the UI to observe. Callers set the
 * public collegeCode, departmentName and pageIndex fields first, because both load methods read
 * them when they build their requests. Both requests go through RequestHelper with caching
 * enabled, and they report loading through the progress LiveData that BaseViewModel supplies.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.teacher;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.college.QueryInstructorInput;
import com.talsavel.aky.bean.entity.college.CollegeTeacherItemModel;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class CollegeTeacherViewModel extends BaseViewModel {
    private MutableLiveData<List<String>> teacherNames = new MutableLiveData<>();
    private MutableLiveData<List<CollegeTeacherItemModel>> teachers = new MutableLiveData<>();

    /**
     * This is the page that loadTeachers requests. It starts at 1, and this class only reads it,
     * so callers advance it themselves.
     */
    public int pageIndex = 1;
    public String collegeCode;
    public String departmentName;

    public void loadTeacherNames(){

        // setValue must run on the main thread. The progress state is set before the request
        // starts.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService
                        .getInstructorDepartments(collegeCode))
                .setTag(StringDecoder.decode(""))
                .setCache(collegeCode, AppConfig.DEFAULT_CACHE_TIME)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<String>>() {

                    @Override
                    public void onError(Throwable e) {

                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<String> dtos) {

                        getTeacherNames().setValue(dtos);
                    }
                });
    }

    public MutableLiveData<List<String>> getTeacherNames() {
        return teacherNames;
    }

    public MutableLiveData<List<CollegeTeacherItemModel>> getTeachers() {
        return teachers;
    }

    public void loadTeachers(){
        // The dismiss flag acts as a once-only latch: the first call shows progress and sets the
        // flag, so later page loads do not show the loading state again unless something else
        // clears it.
        if(!isDismissOnError()){

            setDismissOnError(true);
            // Unlike setValue, postValue may be called off the main thread, and it delivers the
            // value asynchronously.
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        QueryInstructorInput input = new QueryInstructorInput();
        input.setCollegeCode(collegeCode);
        input.setDepartmentName(departmentName);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService
                        .queryInstructors(input))
                .setTag(StringDecoder.decode(""))
                .setCache(input.toString(), AppConfig.DEFAULT_CACHE_TIME)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeTeacherItemModel>>() {

                    @Override
                    public void onSuccess(PagedListResultDto<CollegeTeacherItemModel> dtos) {

                        // Each page replaces the previous value, and only the items are published,
                        // not the paging data.
                        getTeachers().setValue(dtos.getItems());
                    }
                });
    }
}
