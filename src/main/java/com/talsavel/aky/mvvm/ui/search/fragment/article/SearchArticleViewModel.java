/*
 * Fetches one page of article search results, twenty per page, through
 * AppRepository.searchArticles, and hands the items to the fragment through the results LiveData.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.article;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.article.SearchArticleInput;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class SearchArticleViewModel extends BaseViewModel {

    public String keyword;
    public int pageIndex = 1;
    public String source = StringDecoder.decode("");

    private MutableLiveData<List<ArticleModel>> results = new MutableLiveData<>();

    public MutableLiveData<List<ArticleModel>> getResults() {
        return results;
    }

    public void loadData() {

        // The same first-page rule as the college search: the opening progress message is posted
        // only while pageIndex is 1 and the dismiss flag is still off.
        if (!isDismissOnError() && pageIndex == 1) {
            setDismissOnError(true);
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        SearchArticleInput input = new SearchArticleInput();
        // The page type is a fixed decoded value, and page size 20 together with pageIndex picks
        // which slice comes back.
        input.setPageType(StringDecoder.decode(""));
        input.setPageIndex(pageIndex);
        input.setPageSize(20);
        input.setKeywords(keyword);

        AppRepository.getInstance().searchArticles(lifecycleProvider, input, new ResultCallback<PagedListResultDto<ArticleModel>>() {
            @Override
            public void onError(Throwable throwable) {
                // Passes the current page with the failure so the base view model gets both.
                notifyError(pageIndex, throwable);
            }

            @Override
            public void onSuccess(PagedListResultDto<ArticleModel> data) {
                // setValue delivers immediately and LiveData requires it on the main thread,
                // unlike the postValue used for the first-page message.
                getResults().setValue(data.getItems());
            }
        });
    }
}
