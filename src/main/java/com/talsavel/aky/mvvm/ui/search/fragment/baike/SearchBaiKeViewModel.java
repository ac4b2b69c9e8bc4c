/*
 * Holds the keyword, source and page index for a question search and loads one page per call
 * through RequestHelper, publishing the page's items on a LiveData that the fragment observes.
 * Requests use the FIRSTCACHE mode, keyed by the input's string form and the app's question cache
 * key. Failures go to notifyError together with the page index.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.baike;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.SearchQuestionInput;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.List;

public class SearchBaiKeViewModel extends BaseViewModel {

    public String keyword;
    public int pageIndex = 1;
    public String source = StringDecoder.decode("");

    private MutableLiveData<List<QuestionDto>> questions = new MutableLiveData<>();

    public MutableLiveData<List<QuestionDto>> getQuestions() {
        return questions;
    }

    public void loadQuestions() {

        // The loading state is pushed only for page 1 while the dismiss flag is set. Clearing the
        // flag means a later first-page load shows no loading state until something sets the flag
        // again.
        if (pageIndex == 1 && isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(false);
        }

        SearchQuestionInput input = new SearchQuestionInput();
        input.setPageIndex(pageIndex);
        input.setKeyword(keyword);

        RequestHelper.<PagedListResultDto<QuestionDto>>newBuilder(lifecycleProvider, AppRepository.getInstance().userService.searchQuestions(input))
                .setTag(StringDecoder.decode(""))
                .setParams(input.toString(), AppConfig.baiKeCacheKey)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<QuestionDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is read when the error arrives, not when the request was sent,
                        // so a change in between reports the new value.
                        notifyError(pageIndex, e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<QuestionDto> questionDtoPagedListResultDto) {
                        // setValue must run on the main thread, unlike the postValue used by the
                        // college view model.
                        getQuestions().setValue(questionDtoPagedListResultDto.getItems());
                    }
                });
    }
}
