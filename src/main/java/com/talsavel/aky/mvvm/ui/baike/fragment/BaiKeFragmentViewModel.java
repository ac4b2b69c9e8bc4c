/*
 * Holds the category, the page to request next and the latest page of questions for the list
 * fragment, and fetches pages through RequestHelper. loadQuestions builds a search input from
 * categoryId and pageIndex and sends it with caching enabled. Successful pages have their items
 * published to questions, and failures go to notifyError with the page index. pageIndex is
 * advanced and reset by the fragment, not here.
 */
package com.talsavel.aky.mvvm.ui.baike.fragment;

import androidx.lifecycle.MutableLiveData;

import constants.RequestConstants;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SearchQuestionInput;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class BaiKeFragmentViewModel extends BaseViewModel {

    /**
     * Set from fragment arguments before loading and may remain null.
     */
    public String categoryId;
    private MutableLiveData<List<QuestionDto>> questions = new MutableLiveData<>();
    /**
     * One-based: 1 is the first page, the only case that can post the page-wide loading state.
     */
    public int pageIndex = 1;

    public MutableLiveData<List<QuestionDto>> getQuestions() {
        return questions;
    }

    public void loadQuestions(){
        // The loading state is posted only for page 1 and only while the dismiss flag is set. The
        // flag is cleared right after, so later first-page loads such as refreshes do not show it
        // again unless the flag is set back.
        if (pageIndex == 1){
            if (isDismissOnError()){
                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                setDismissOnError(false);
            }
        }

        SearchQuestionInput input = new SearchQuestionInput();
        input.setCategoryId(categoryId);
        input.setPageIndex(pageIndex);

        RequestHelper.newBuilder(lifecycleProvider,AppRepository.getInstance().userService.searchQuestions(input))
                .tag(StringDecoder.decode(""))
                .cacheKey(input.toString(), RequestConstants.BAIKE_QUESTIONS)
                .cacheable(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<QuestionDto>>(){
                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is read when the error arrives, not when the request was made,
                        // so a change in between reports the newer index.
                        notifyError(pageIndex,e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<QuestionDto> result) {
                        // Only the items of the paged result are published. setValue must run on
                        // the main thread, so this callback has to be delivered there.
                        getQuestions().setValue(result.getItems());
                    }
                });

    }
}
