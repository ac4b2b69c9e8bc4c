/*
 * Loads the user's AI intention tables one page at a time and deletes single tables, exposing
 * results through LiveData for MineAiIntentionFragment. pageIndex is public and shared: loadData
 * sends whatever value it holds, while the fragment resets or advances it. Both requests go
 * through RequestHelper with caching off and a loading message, and deliver their results in a
 * ResultCallback.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.ai.DeleteUserZYTableInput;
import com.talsavel.aky.bean.body.ai.GetUserZYTablesInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesOutput;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

import app.constants.AppConfig;

public class MineAiIntentionViewModel extends BaseViewModel {
    public int pageIndex = 1;

    private MutableLiveData<List<GetUserZYTablesOutput>> listLiveData = new MutableLiveData<>();
    private MutableLiveData<TypeBooleanDto> deleteResultLiveData = new MutableLiveData<>();

    public void loadData() {
        // The progress state is posted only for a first-page load while dismissOnError is false;
        // setting the flag stops repeat posts on later first-page loads until something clears it.
        if (!this.isDismissOnError() && pageIndex == 1) {
            this.setDismissOnError(true);
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        }
        GetUserZYTablesInput input = new GetUserZYTablesInput();
        input.setPageIndex(pageIndex);
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService
                        .getZYTablesList(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setErrorTip(AppConfig.errorTip)
                .setShowLoading(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<PagedListResultDto<GetUserZYTablesOutput>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Passes the page that failed along with the error, so the failure is tied
                        // to the page that was requested.
                        notifyError(pageIndex, e);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<GetUserZYTablesOutput> data) {
                        // Only the item list is published, and pageIndex is not changed here; the
                        // fragment sets the next page from the count ListHelper reports.
                        getListLiveData().setValue(data.getItems());
                    }
                });
    }

    public MutableLiveData<TypeBooleanDto> getDeleteResult() {
        return deleteResultLiveData;
    }

    public MutableLiveData<List<GetUserZYTablesOutput>> getListLiveData() {
        return listLiveData;
    }

    public void deleteTable(String tableId) {
        DeleteUserZYTableInput input = new DeleteUserZYTableInput();
        input.setZyTableId(tableId);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService
                        .deleteZYTable(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setErrorTip(AppConfig.errorTip)
                .setShowLoading(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<TypeBooleanDto>() {
                    // A failed delete publishes nothing, so the fragment's delete observer does
                    // not run and no delete toast is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(TypeBooleanDto data) {
                        // The server's boolean result is published as it arrives, and the fragment
                        // decides whether to reload or only show the failure toast.
                        getDeleteResult().setValue(data);
                    }
                });
    }
}
