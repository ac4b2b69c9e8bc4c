/*
 * Loads one table's detail by id and saves edits to it through the repository's message service.
 * Each successful response is published to its own LiveData for the screen to observe. Callers
 * must set tableId, and tableName before saving, ahead of either call. loadDetail sends only
 * tableId, while saveTable copies both into the shared updateInput, whose other fields the caller
 * may fill first. Both requests run through RequestHelper bound to lifecycleProvider, show
 * loading, and use a cache key made of the input's string plus the shared table cache key.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.ai.GetUserZYTablesDetailInput;
import com.talsavel.aky.bean.body.ai.UpdateUserZYTableInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesDetailOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

/**
 * Describe: AI志愿表ViewModel
 */
public class ZyTableDetailViewModel extends BaseViewModel {

    /**
     * Set only from loadDetail's success callback, so observers never receive an error here.
     */
    private MutableLiveData<GetUserZYTablesDetailOutput> detailResult = new MutableLiveData<>();
    /**
     * Set only from saveTable's success callback.
     */
    private MutableLiveData<TypeBooleanDto> saveResult = new MutableLiveData<>();

    /**
     * Used both as the detail query id and as the id written into updateInput, so it must be
     * assigned before loadDetail or saveTable runs.
     */
    public String tableId;
    public String tableName;

    /**
     * Kept as a public field so the caller can fill the rest of the update body beforehand;
     * saveTable then overwrites only its id and name.
     */
    public UpdateUserZYTableInput updateInput = new UpdateUserZYTableInput();

    public void loadDetail(){
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        GetUserZYTablesDetailInput input = new GetUserZYTablesDetailInput();
        input.setZyTableId(tableId);
        // NO_CACHE is passed here so each call asks the service for the current detail.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.getZYTableDetail(input))
                .loadingMessage(StringDecoder.decode(""))
                .cacheKey(input.toString(), AppConfig.zyTableCacheKey)
                .showLoading(true)
                .cacheMode(CacheMode.NO_CACHE)
                .callback(new ResultCallback<GetUserZYTablesDetailOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the base class handler instead of detailResult.
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(GetUserZYTablesDetailOutput result) {
                        // setValue replaces any earlier detail, so observers redraw with the
                        // latest response only.
                        getDetailResult().setValue(result);
                    }
                });
    }

    public MutableLiveData<GetUserZYTablesDetailOutput> getDetailResult() {
        return detailResult;
    }

    public MutableLiveData<TypeBooleanDto> getSaveResult() {
        return saveResult;
    }

    public void saveTable(){
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), StringDecoder.decode("")));
        // Copied at call time, so changes to tableId or tableName made after a previous save are
        // included in this one.
        updateInput.setId(tableId);
        updateInput.setZyTableName(tableName);
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.fullUpdateZYTable(updateInput))
                .loadingMessage(StringDecoder.decode(""))
                .cacheKey(updateInput.toString(), AppConfig.zyTableCacheKey)
                .showLoading(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .callback(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(TypeBooleanDto result) {
                        // Observers of getSaveResult receive the service's boolean result wrapper.
                        getSaveResult().setValue(result);
                    }
                });
    }

}
