/*
 * Builds a paged article search request from the current pageIndex and publishes the returned
 * items through the articles LiveData. The page number is never changed here; HomeFocusFragment
 * advances it after each result and resets it on refresh, so calls must alternate with those
 * updates to avoid fetching the same page twice. Failures go to the inherited handleError.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.focus;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.article.SearchArticleInput;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.List;

public class HomeFocusViewModel extends BaseViewModel {

    private MutableLiveData<List<ArticleModel>> articles = new MutableLiveData<>();
    /**
     * Public and 1-based; read on every request and written only by the fragment.
     */
    public int pageIndex = 1;

    public MutableLiveData<List<ArticleModel>> getArticles() {
        return articles;
    }

    public void loadArticles() {
        SearchArticleInput input = new SearchArticleInput();
        input.setPageType(StringDecoder.decode("HwAZFhZC"));
        input.setPageIndex(pageIndex);
        // Fixed page size of 20 items per request.
        input.setPageSize(20);

        AppRepository.getInstance().searchArticles(lifecycleProvider, input, new ResultCallback<PagedListResultDto<ArticleModel>>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(PagedListResultDto<ArticleModel> result) {
                getArticles().setValue(result.getItems());
            }
        });
    }

}
