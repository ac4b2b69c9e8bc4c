/*
 * Loads pushed news pages for the push list screen, reusing the page index, page size and read
 * marking of the system notification model. The first page raises a loading item on the shared
 * progress data; results go to pushLiveData and failures go back to the progress data with their
 * cause. onStart loads whatever page pageIndex holds, onFinish resets to page one, and errors from
 * the error-mode callback are ignored.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.QueryPushMessagesInput;
import com.talsavel.aky.bean.entity.my.AppPushNewsDto;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.List;

import app.request.callback.ErrorModeCallback;

/**
 * 资讯推送列表：分页参数与标记已读同系统通知；下拉刷新与出错重试回到第一页，上拉加载下一页
 */
public class InformationPushListViewModel extends SystemNotifyListViewModel implements ErrorModeCallback {

    private MutableLiveData<List<AppPushNewsDto>> pushLiveData = new MutableLiveData<>();

    public MutableLiveData<List<AppPushNewsDto>> getPushLiveData() {
        return pushLiveData;
    }

    @Override
    public void loadMessages() {
        QueryPushMessagesInput input = new QueryPushMessagesInput();
        input.setPageIndex(pageIndex);
        input.setPageSize(pageSize);
        // Only page one posts the loading item, so loading further pages leaves the list showing
        // while the request runs.
        if (pageIndex == 1) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        }
        // Each request carries the token and uses the NO_CACHE mode.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.getAppPushPage(input))
                .needToken(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<PagedListResultDto<AppPushNewsDto>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<AppPushNewsDto> page) {
                        // Only the page's items are posted; any other fields of the page are not
                        // passed on.
                        pushLiveData.setValue(page.getItems());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), throwable));
                    }
                });
    }

    @Override
    public void onStart() {
        loadMessages();
    }

    @Override
    public void onFinish() {
        pageIndex = 1;
        loadMessages();
    }

    @Override
    public void onError(ErrorMode error) {
    }
}
