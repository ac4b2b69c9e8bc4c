/*
 * Fetches the major tree for a keyword and the briefs under a selected id through AppRepository's
 * searchService, publishing each result on its own LiveData for MajorAllFragment to observe.
 * keyword and selectedMajorId are public, and the fragment sets them before calling loadTree or
 * loadBriefs. Each request is cached under its own parameter together with
 * AppConfig.majorCacheKey. Both failures go to BaseViewModel's handleError.
 */
package com.talsavel.aky.mvvm.ui.major.fragment;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import app.constants.AppConfig;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.bean.entity.major.MajorTreeDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

public class MajorAllFragmentViewModel extends BaseViewModel {


    public String keyword = StringDecoder.decode("");

    /**
     * Null until the fragment selects an item; loadBriefs reads it without checking.
     */
    public String selectedMajorId;

    private MutableLiveData<List<MajorTreeDto>> treeLiveData = new MutableLiveData<>();

    private MutableLiveData<List<MajorBriefDto>> briefLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MajorBriefDto>> getBriefLiveData() {
        return briefLiveData;
    }

    public MutableLiveData<List<MajorTreeDto>> getTreeLiveData() {
        return treeLiveData;
    }

    public void loadTree() {

        // Only the tree load posts a loading status; loadBriefs posts none, so switching
        // categories doesn't cover the screen with the loading view.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        // The keyword is both the query parameter and part of the cache key, so each keyword gets
        // its own cached tree.
        RequestHelper.newBuilder(lifecycleProvider, com.talsavel.aky.network.api.AppRepository
                .getInstance()
                .searchService
                .getMajorTree(this.keyword))

                .tag(StringDecoder.decode(""))

                .cacheKey(this.keyword, AppConfig.majorCacheKey)

                .cacheEnabled(true)

                .cacheMode(CacheMode.FIRSTCACHE)

                .subscribe(new ResultCallback<List<MajorTreeDto>>() {
                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onSuccess(List<MajorTreeDto> data) {
                        // Hands the tree to the fragment's observer, which does the selection
                        // preprocessing and triggers loadBriefs.
                        getTreeLiveData().setValue(data);
                    }
                });
    }

    public void loadBriefs() {

        // The cache key uses the selected id, so briefs for each category or child are cached
        // separately.
        RequestHelper.newBuilder(lifecycleProvider, com.talsavel.aky.network.api.AppRepository
                .getInstance()
                .searchService
                .getMajorsByParentId(this.selectedMajorId))

                .tag(StringDecoder.decode(""))

                .cacheKey(this.selectedMajorId, AppConfig.majorCacheKey)

                .cacheEnabled(true)

                .cacheMode(CacheMode.FIRSTCACHE)

                .subscribe(new ResultCallback<List<MajorBriefDto>>() {
                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onSuccess(List<MajorBriefDto> data) {
                        getBriefLiveData().setValue(data);
                    }
                });

    }
}
