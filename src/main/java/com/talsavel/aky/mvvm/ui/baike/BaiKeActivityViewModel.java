/*
 * Loads the question categories and publishes them through LiveData for the category screen to
 * observe. The request goes through the shared request builder with caching enabled, and only a
 * successful result updates the LiveData.
 */
package com.talsavel.aky.mvvm.ui.baike;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.entity.baike.QuestionCategoryDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.List;

public class BaiKeActivityViewModel extends BaseViewModel {

    /**
     * Stays empty until a request succeeds. Observers see no value before then.
     */
    private MutableLiveData<List<QuestionCategoryDto>> categoriesLiveData = new MutableLiveData<>();


    public MutableLiveData<List<QuestionCategoryDto>> getCategories() {
        return categoriesLiveData;
    }


    public void loadCategories() {
        // The request is tied to lifecycleProvider and uses the cache timeout from AppConfig
        // together with the FIRSTCACHE mode.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().userService.getQuestionCategories())
                .setTag(StringDecoder.decode(""))
                .setCacheTimeout(AppConfig.cacheTimeout)
                .setCacheEnabled(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<QuestionCategoryDto>>() {
                    @Override
                    public void onSuccess(List<QuestionCategoryDto> questionCategoryDtos) {
                        // Publishing the list triggers the activity's observer, which builds one
                        // page per category.
                        getCategories().setValue(questionCategoryDtos);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }
}
