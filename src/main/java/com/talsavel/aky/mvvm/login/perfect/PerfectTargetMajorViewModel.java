/*
 * Sends a user's profile and chosen graduate majors to the server and loads majors for a picker
 * screen, publishing each outcome through LiveData. The screen fills the public
 * updateUserBasicInfoInput first; submitUserInfo sends it and publishes to saveResult, while
 * submitGraduateMajors copies its graduate majors into bulkInsertInput and sends that, publishing
 * to submitResult. searchMajors fills searchResults and loadTargetMajors fills targetMajors. Every
 * request except loadTargetMajors first sets a progress status and passes failures to handleError.
 */
package com.talsavel.aky.mvvm.login.perfect;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.BulkInsertAttentionMajorInput;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.UpdateUserBasicInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

public class PerfectTargetMajorViewModel extends BaseViewModel {
    /**
     * Kept for the life of the view model, so a majorInputs list set by one submitGraduateMajors
     * call is sent again if a later call finds no graduate majors.
     */
    public BulkInsertAttentionMajorInput bulkInsertInput = new BulkInsertAttentionMajorInput();
    public UpdateUserBasicInfoInput updateUserBasicInfoInput = new UpdateUserBasicInfoInput();
    /**
     * saveResult is fed only by submitUserInfo and submitResult only by submitGraduateMajors, so
     * observers can tell the two requests apart.
     */
    private MutableLiveData<TypeBooleanDto> saveResult = new MutableLiveData<>();
    private MutableLiveData<TypeBooleanDto> submitResult = new MutableLiveData<>();
    private MutableLiveData<List<SearchTargetMajor>> searchResults = new MutableLiveData<>();
    private MutableLiveData<List<SearchTargetMajor>> targetMajors = new MutableLiveData<>();

    /**
     * 提交用户信息
     */
    public void submitUserInfo() {
        // setValue requires the main thread, so this method must be called from it.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        // The cache key comes from the input's toString, although the request runs in NO_CACHE
        // mode.
        RequestHelper.create(lifecycleProvider,
                AppRepository.getInstance().messageService.updateUserBasicInfo(updateUserBasicInfoInput))
                .tag(StringDecoder.decode("")).cacheKey(updateUserBasicInfoInput.toString(), AppConfig.CACHE_TIME)
                .checkResult(true).cacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(TypeBooleanDto result) {
                        // The DTO is published as received; observers read its value to decide
                        // between success and failure.
                        getSaveResult().setValue(result);
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        handleError(errorMsg);
                    }
                });
    }

    /**
     * 获取搜索结果
     *
     * @return LiveData/List/SearchTargetMajor
     */
    public MutableLiveData<List<SearchTargetMajor>> getSearchResults() {
        return searchResults;
    }

    /**
     * 查询专业
     *
     * @param search 查询的内容
     */
    public void searchMajors(String search) {
        // The progress status is set before the query is built, so it shows even if the request
        // fails at once.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        SearchMajorInput majorInput = new SearchMajorInput();
        // The levels filter is the same two values for every search; only the keywords change.
        List<Integer> levels = new ArrayList<>();
        levels.add(2);
        levels.add(3);
        majorInput.setLevels(levels);
        majorInput.setKeywords(search);
        AppRepository.getInstance()
                .searchMajors(lifecycleProvider, majorInput,
                        new ResultCallback<List<SearchTargetMajor>>() {
                            @Override
                            public void onSuccess(List<SearchTargetMajor> result) {
                                // postValue is used here, unlike the other callbacks, so it works
                                // from any thread; if several results post before the main thread
                                // runs, observers see only the last.
                                getSearchResults().postValue(result);
                            }

                            @Override
                            public void onError(Throwable errorMsg) {
                                handleError(errorMsg);
                            }
                        });
    }


    /**
     * 提交
     */
    public void submitGraduateMajors() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        // When there are no graduate majors, bulkInsertInput keeps its earlier majorInputs and the
        // request is still sent.
        if (updateUserBasicInfoInput.getGraduateMajors() != null && updateUserBasicInfoInput.getGraduateMajors().size() > 0) {
            List<MajorFocusModel> majorInputs = new ArrayList<>();
            // Each graduate major becomes one MajorFocusModel, with largeName going to bigName;
            // for example, three majors yield a three-element list that replaces the previous one.
            for (int i = 0; i < updateUserBasicInfoInput.getGraduateMajors().size(); i++) {
                MajorFocusModel input = new MajorFocusModel();
                input.setMajorCode(updateUserBasicInfoInput.getGraduateMajors().get(i).getCode());
                input.setMajorName(updateUserBasicInfoInput.getGraduateMajors().get(i).getName());
                input.setBigName(updateUserBasicInfoInput.getGraduateMajors().get(i).getLargeName());
                input.setMiddleName(updateUserBasicInfoInput.getGraduateMajors().get(i).getMiddleName());
                input.setEduLevel(updateUserBasicInfoInput.getGraduateMajors().get(i).getEduLevel());
                majorInputs.add(input);
            }
            bulkInsertInput.setMajorInputs(majorInputs);
        }

        // The cache key is derived from updateUserBasicInfoInput, not from the bulkInsertInput
        // actually sent.
        RequestHelper.create(lifecycleProvider,
                AppRepository.getInstance().messageService.bulkInsertMajorAttention(bulkInsertInput))
                .tag(StringDecoder.decode("")).cacheKey(updateUserBasicInfoInput.toString(), AppConfig.CACHE_TIME)
                .checkResult(true).cacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(TypeBooleanDto result) {
                        getSubmitResult().setValue(result);
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        handleError(errorMsg);
                    }
                });
    }

    /**
     * 获取数据保存结果
     *
     * @return LiveData/TypeBooleanDto
     */
    public MutableLiveData<TypeBooleanDto> getSaveResult() {
        return saveResult;
    }

    /**
     * 获取提交结果
     *
     * @return LiveData/TypeBooleanDto
     */
    public MutableLiveData<TypeBooleanDto> getSubmitResult() {
        return submitResult;
    }

    /***
     * 加载推荐专业
     */
    public void loadTargetMajors() {
        // A single-element list holding the user's current major code, which may be null if it was
        // never set.
        List<String> query = new ArrayList<>();
        query.add(updateUserBasicInfoInput.getMajorCode());

        // FIRSTCACHE mode with a key of UserInfoHelper.getSubject(), so cached recommendations are
        // keyed by that value rather than by the code in the query.
        RequestHelper.create(lifecycleProvider,
                AppRepository.getInstance().searchService.recommendMajors(query))
                .tag(StringDecoder.decode("")).cacheKey(UserInfoHelper.getSubject(), AppConfig.CACHE_TIME)
                .checkResult(true).cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<SearchTargetMajor>>() {
                    @Override
                    public void onSuccess(List<SearchTargetMajor> result) {

                        // No progress status is set here, and onError does nothing, so on failure
                        // targetMajors keeps its previous value.
                        getTargetMajors().setValue(result);
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                    }
                });

    }

    public MutableLiveData<List<SearchTargetMajor>> getTargetMajors() {

        return targetMajors;
    }
}
