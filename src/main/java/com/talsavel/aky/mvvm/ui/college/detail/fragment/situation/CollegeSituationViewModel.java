/*
 * Holds the data for a college's situation screen. Each load method sends one request for the
 * college named by collegeCode through RequestHelper and puts the reply into its own LiveData,
 * which the screen watches through the matching getter. Every request shows a loading message and
 * uses CacheMode.FIRSTCACHE. All but the subject evaluation request use collegeCode for the cache
 * key. collegeCode must be set before any load call, since each request reads it when it is built.
 * Only the detail load also drives the base class's progress LiveData.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.situation;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.college.QuerySubjectEvaluateByExtTypeIdInput;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateOutputBean;
import com.talsavel.aky.bean.entity.college.SubjectGroupOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class CollegeSituationViewModel extends BaseViewModel {

    /**
     * Filled only by loadDetails, and only with a non-null reply.
     */
    private MutableLiveData<CollegeDetails> details = new MutableLiveData<>();

    private MutableLiveData<List<CollegeRankingItemDto>> rankings = new MutableLiveData<>();

    private MutableLiveData<SubjectGroupOutput> subjectGroups = new MutableLiveData<>();

    /**
     * Each value wraps one subject evaluation reply together with the flag saying whether the user
     * started that query.
     */
    private MutableLiveData<CollegeSubjectEvaluateOutputBean> subjectEvaluates = new MutableLiveData<>();

    private MutableLiveData<List<CollegeDepartmentBriefDto>> departments = new MutableLiveData<>();

    /**
     * Read by every load method when it builds its request, so it must hold the target college
     * before any of them runs.
     */
    public String collegeCode;

    public String subjectFilter;

    /**
     * Reports progress through the base class's progress LiveData, then fetches the detail. A
     * failure goes to handleError, a null body becomes an error state, and any other body becomes
     * a success state plus new detail data.
     */
    public void loadDetails() {

        // Only the first call finds the flag off. It switches dismiss-on-error on and posts the
        // starting progress state; later calls skip this while the flag stays on.
        if (!isDismissOnError()) {
            setDismissOnError(true);
            // postValue, unlike the setValue calls in the callbacks, may be called from any
            // thread.
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        // The cache key joins collegeCode with the app-wide key, so a cached detail is looked up
        // per college.
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.getCollegeByCode(collegeCode))
                .setLoadingMessage(StringDecoder.decode(""))
                .setCacheKey(collegeCode, AppConfig.CACHE_KEY)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are handed to the base class, and details keeps its previous
                        // value.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(CollegeDetails collegeDetails) {
                        // A successful call with no body becomes an error state carrying a
                        // SERVER_NULL ApiException, and details is left as it was.
                        if (collegeDetails == null) {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new ApiException(ErrorMode.SERVER_NULL)));
                            return;
                        }

                        // The progress state is set before details, so observers of both see the
                        // success state first.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        getDetails().setValue(collegeDetails);
                    }
                });
    }


    public MutableLiveData<CollegeDetails> getDetails() {
        return details;
    }

    public MutableLiveData<List<CollegeRankingItemDto>> getRankings() {
        return rankings;
    }

    /**
     * Sends the department list request. Only success is handled here, so a failure leaves
     * departments unchanged, and the reply is set without a null check.
     */
    public void loadDepartments() {

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.listCollegeDepartments(collegeCode))
                .setLoadingMessage(StringDecoder.decode(""))
                .setCacheKey(collegeCode, AppConfig.CACHE_KEY)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<CollegeDepartmentBriefDto>>() {
                    @Override
                    public void onSuccess(List<CollegeDepartmentBriefDto> collegeDepartmentBriefDtos) {
                        getDepartments().setValue(collegeDepartmentBriefDtos);
                    }
                });
    }

    public MutableLiveData<SubjectGroupOutput> getSubjectGroups() {
        return subjectGroups;
    }

    /**
     * Same pattern as loadDepartments: only a successful reply updates rankings, with no null
     * check.
     */
    public void loadRankings() {

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.listCollegeRankings(collegeCode))
                .setLoadingMessage(StringDecoder.decode(""))
                .setCacheKey(collegeCode, AppConfig.CACHE_KEY)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<CollegeRankingItemDto>>() {
                    @Override
                    public void onSuccess(List<CollegeRankingItemDto> collegeRankingItemDtos) {
                        getRankings().setValue(collegeRankingItemDtos);
                    }
                });
    }

    /**
     * Queries the college's subject evaluation under one extTypeId. isFromUser is copied onto the
     * result bean so observers can tell a user-started query from any other.
     */
    public void loadSubjectEvaluate(String extTypeId, boolean isFromUser) {

        QuerySubjectEvaluateByExtTypeIdInput subjectEvaluateByExtTypeIdInput
                = new QuerySubjectEvaluateByExtTypeIdInput();

        subjectEvaluateByExtTypeIdInput.setCollegeCode(collegeCode);
        subjectEvaluateByExtTypeIdInput.setExtTypeId(extTypeId);

        // Uses the input object's string form as the cache key instead of collegeCode alone.
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.querySubjectEvaluate(subjectEvaluateByExtTypeIdInput))
                .setLoadingMessage(StringDecoder.decode(""))
                .setCacheKey(subjectEvaluateByExtTypeIdInput.toString(), AppConfig.CACHE_KEY)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeSubjectEvaluateByExTypeIdOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        CollegeSubjectEvaluateOutputBean bean = new CollegeSubjectEvaluateOutputBean();
                        bean.setThrowable(e);
                        bean.setFromUser(isFromUser);
                    }

                    @Override
                    public void onSuccess(CollegeSubjectEvaluateByExTypeIdOutput subjectEvaluateByExTypeIdOutput) {
                        // Each reply is wrapped in a new bean holding the payload and the
                        // isFromUser flag, then set on subjectEvaluates.
                        CollegeSubjectEvaluateOutputBean bean = new CollegeSubjectEvaluateOutputBean();
                        bean.setFromUser(isFromUser);
                        bean.setCollegeSubjectEvaluateOutputs(subjectEvaluateByExTypeIdOutput);
                        getSubjectEvaluates().setValue(bean);
                    }
                });
    }

    public MutableLiveData<CollegeSubjectEvaluateOutputBean> getSubjectEvaluates() {
        return subjectEvaluates;
    }

    public MutableLiveData<List<CollegeDepartmentBriefDto>> getDepartments() {
        return departments;
    }

    /**
     * Fetches the subject group syllabus for the college; as with the other list loads, only
     * success updates its LiveData.
     */
    public void loadSubjectGroups() {

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.getSubjectGroupSyllabus(collegeCode))
                .setLoadingMessage(StringDecoder.decode(""))
                .setCacheKey(collegeCode, AppConfig.CACHE_KEY)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<SubjectGroupOutput>() {
                    @Override
                    public void onSuccess(SubjectGroupOutput subjectGroupOutputs) {
                        getSubjectGroups().setValue(subjectGroupOutputs);
                    }
                });
    }
}
