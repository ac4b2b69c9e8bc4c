/*
 * Holds the state for choosing a major: it loads recommended majors for the user's subject, runs
 * keyword searches over majors, and submits the user's basic-info update, publishing each outcome
 * through its own LiveData for the observing view. The view must fill the public updateInput
 * before calling updateUserBasicInfo, because that request is built from the object's fields at
 * call time. Search and update first set the inherited progress LiveData and send failures to
 * handleError. A failed recommendation load is ignored and leaves targetMajors unchanged.
 */
package com.talsavel.aky.mvvm.login.perfect;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.UpdateUserBasicInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

/**
 * 专业操作的ViewModel
 */
public class UpdateMajorViewModel extends BaseViewModel {
    /**
     * 更新输入参数
     */
    public UpdateUserBasicInfoInput updateInput = new UpdateUserBasicInfoInput();

    /**
     * 信息更新结果
     */
    private MutableLiveData<TypeBooleanDto> typeBooleanResult = new MutableLiveData<>();

    /**
     * 搜索结果
     */
    private MutableLiveData<List<SearchTargetMajor>> searchResults = new MutableLiveData<>();

    /**
     * 目标专业
     */
    private MutableLiveData<List<SearchTargetMajor>> targetMajors = new MutableLiveData<>();

    /**
     * 加载目标专业
     */
    public void loadTargetMajors() {
        // The recommendation request takes a list of subjects; here it always holds exactly one
        // entry, the current user's subject.
        List<String> types = new ArrayList<>();
        types.add(UserInfoHelper.getSubject());

        // Cache-first request keyed by the subject with AppConfig.CACHE_EXPIRY, so each subject
        // gets its own cache entry; retryOnFailure asks the helper to retry a failed call before
        // reporting an error.
        RequestHelper.<List<SearchTargetMajor>>newBuilder(lifecycleProvider,
                AppRepository.getInstance().searchService.recommendMajors(types))
                .tag(StringDecoder.decode(""))
                .cacheKey(UserInfoHelper.getSubject(), AppConfig.CACHE_EXPIRY)
                .retryOnFailure(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<SearchTargetMajor>>() {
                    @Override
                    public void onSuccess(final List<SearchTargetMajor> result) {
                        // Replaces the whole list; setValue, unlike the postValue used in
                        // searchMajors, must run on the main thread, so this relies on the
                        // callback being delivered there.
                        getTargetMajors().setValue(result);
                    }

                    // Failures are dropped without handleError, so no error reaches the view and
                    // observers keep any earlier list.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public MutableLiveData<List<SearchTargetMajor>> getTargetMajors() {
        return targetMajors;
    }

    /**
     * 搜索专业
     */
    public void searchMajors(String keywords) {
        // Signals progress to the view before the request is issued.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        SearchMajorInput input = new SearchMajorInput();
        // The search is limited to the two level codes 2 and 3; keywords are passed through as
        // given, without trimming or checks.
        List<Integer> levels = new ArrayList<>();
        levels.add(2);
        levels.add(3);
        input.setLevels(levels);
        input.setKeywords(keywords);

        AppRepository.getInstance().searchMajors(lifecycleProvider, input, new ResultCallback<List<SearchTargetMajor>>() {
            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onSuccess(final List<SearchTargetMajor> result) {
                // postValue may be called from any thread and delivers on the main thread; if
                // several results are posted before delivery, observers see only the last.
                getSearchResults().postValue(result);
            }
        });
    }

    public MutableLiveData<List<SearchTargetMajor>> getSearchResults() {
        return searchResults;
    }

    /**
     * 更新用户基本信息
     */
    public void updateUserBasicInfo() {
        // Progress is signalled before submitting, as in searchMajors.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        // NO_CACHE makes each submission reach the server; the cache key is still built from
        // updateInput.toString() at the moment of the call.
        RequestHelper.<TypeBooleanDto>newBuilder(lifecycleProvider,
                AppRepository.getInstance().messageService.updateUserBasicInfo(updateInput))
                .tag(StringDecoder.decode(""))
                .cacheKey(updateInput.toString(), AppConfig.CACHE_EXPIRY)
                .retryOnFailure(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(final TypeBooleanDto result) {
                        // The server's boolean-typed result goes to observers of
                        // getTypeBooleanResult; errors go to handleError instead.
                        getTypeBooleanResult().setValue(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        handleError(t);
                    }
                });
    }

    public MutableLiveData<TypeBooleanDto> getTypeBooleanResult() {
        return typeBooleanResult;
    }
}
