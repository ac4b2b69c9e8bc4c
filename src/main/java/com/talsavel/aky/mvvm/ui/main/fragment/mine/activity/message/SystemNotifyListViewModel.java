/*
 * Holds the paging state for the notify list and runs its two requests. loadMessages sends the
 * current pageIndex and pageSize and puts the returned items into listLiveData. On page 1 it may
 * also post a loading state first. markRead sends only the type. When markRead finishes, with
 * success or failure, it posts an EventBus message and clears pendingRefresh.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.QueryPushMessagesInput;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.my.UserFeedBackAnswersOutput;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SystemNotifyListViewModel extends BaseViewModel {

    /**
     * Holds only the most recent page's items, not a running list; the observer merges pages.
     */
    private MutableLiveData<List<UserFeedBackAnswersOutput>> listLiveData = new MutableLiveData<>();

    public int type;

    public int pendingRefresh;

    public int pageSize = 20;

    /**
     * One-based page number; the activity rewrites it after each page and resets it to 1 on
     * refresh.
     */
    public int pageIndex = 1;


    public MutableLiveData<List<UserFeedBackAnswersOutput>> getListLiveData() {
        return listLiveData;
    }

    public void loadMessages() {

        QueryPushMessagesInput input = new QueryPushMessagesInput();

        input.setPageIndex(pageIndex);
        input.setPageSize(pageSize);

        // A loading state is posted only for page 1 and only while dismissOnError is false.
        // Setting the flag means later page-1 loads skip this while it stays true.
        if (!isDismissOnError() && input.getPageIndex() == 1) {
            getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }

        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().messageService.getFeedbackReplyPage(input))
                .cacheKey(StringDecoder.decode(""))
                .needToken(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<PagedListResultDto<UserFeedBackAnswersOutput>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The requested page number goes along with the error to
                        // BaseViewModel.notifyError.
                        notifyError(input.getPageIndex(), throwable);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<UserFeedBackAnswersOutput> item) {
                        // The value is replaced with this page's items alone; the request's page
                        // number is not part of it.
                        getListLiveData().setValue(item.getItems());
                    }
                });
    }

    public void markRead(){
        QueryPushMessagesInput input = new QueryPushMessagesInput();
        // Only the type is set here; no page fields are filled in.
        input.setType(type);

        AppRepository.getInstance().queryPushMessages(lifecycleProvider, input, new ResultCallback<TypeBooleanDto>() {
            @Override
            public void onError(Throwable throwable) {
                // The same message is posted on failure and on success, and pendingRefresh is
                // cleared in both cases.
                EventBus.getDefault().post(new EventBusMessage(-618));
                pendingRefresh = 0;
            }

            @Override
            public void onSuccess(TypeBooleanDto typeBooleanDto) {
                EventBus.getDefault().post(new EventBusMessage(-618));
                pendingRefresh = 0;
            }
        });
    }
}
