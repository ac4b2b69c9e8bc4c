/*
 * Loads a single college news article and reports a view of it, both keyed by newsId. loadNews
 * pushes a progress state while dismissOnError is off and requests the article with cache-first
 * handling under the news cache group. It then posts the result to news or routes errors to
 * handleError. recordView sends a hit-count request without caching and discards the response.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.rule;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.entity.college.CollegeNewsDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

public class CollegeRuleDetailsActivityViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null; the activity overwrites it from the intent.
     */
    public String newsId = "";
    private MutableLiveData<CollegeNewsDto> news = new MutableLiveData<>();

    public MutableLiveData<CollegeNewsDto> getNews() {
        return news;
    }

    public void loadNews(){

        // There is no page check here, unlike the report list: the progress state is pushed
        // whenever dismissOnError is still off, then the flag blocks repeats.
        if (!isDismissOnError()){
            setDismissOnError(true);
            // postValue delivers on the main thread later, so this may be called from any thread.
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.getCollegeNews(newsId))
                .setLabel(StringDecoder.decode(""))
                .setCacheKey(newsId,AppConfig.newsCacheGroup)
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeNewsDto>() {
                    @Override
                    public void onSuccess(CollegeNewsDto collegeNewsDto) {
                        getNews().postValue(collegeNewsDto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
    }

    public void recordView(){
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.increaseCollegeNewsHits(newsId))
                .setLabel(StringDecoder.decode(""))
                .setLoadingEnabled(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult>() {
                    // The response carries nothing the screen uses, so success is ignored.
                    @Override
                    public void onSuccess(HttpResult httpResult) { }
                });
    }
}
