package com.talsavel.aky.mvvm.ui.baike;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

public class BaiKeDetailViewModel extends BaseViewModel {
    private MutableLiveData<QuestionDto> detailLiveData = new MutableLiveData<>();
    /**
     * Public so the activity can set it from the intent before loadDetail. It serves as both the
     * request parameter and the cache key.
     */
    public String articleId;


    public MutableLiveData<QuestionDto> getDetail() {
        return detailLiveData;
    }


    public void loadDetail() {
        // Posts a decoded progress message before the request starts. The activity maps this
        // message to a progress view state.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().userService.getQuestion(articleId))
                .setTag(StringDecoder.decode(""))
                .setCacheTimeout(articleId, AppConfig.cacheTimeout)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<QuestionDto>() {
                    @Override
                    public void onSuccess(QuestionDto questionDto) {
                        getDetail().setValue(questionDto);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures go to the base class's handleError, and the detail LiveData
                        // keeps its previous value.
                        handleError(t);
                    }
                });
    }
}
