/*
 * Holds the feedback form state that a screen fills in and sends it to the feedback endpoint.
 * submitFeedback builds an InsertFeedbackInput from the current content, type and image URLs plus
 * the mobile number from UserInfoHelper, posts a progress state, then subscribes with no caching.
 * Success is delivered through resultLiveData, and errors go to the base class handleError. The
 * fields are read at call time, so they must be set before submitFeedback is called.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.InsertFeedbackInput;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

public class FeedBackViewModel extends BaseViewModel {
    /**
     * Only imageUrls is sent with the request; imagePaths and selectItems are never read by this
     * class.
     */
    public List<String> imageUrls = new ArrayList<>();
    public ArrayList<String> imagePaths = new ArrayList<>();
    public List<SimpleSelectRecyclerViewBean<String>> selectItems = new ArrayList<>();

    public String feedBackType = StringDecoder.decode("");
    public String content = "";

    private MutableLiveData<TypeBooleanDto> resultLiveData = new MutableLiveData<>();

    public void submitFeedback () {
        InsertFeedbackInput insertFeedbackInput = new InsertFeedbackInput();
        insertFeedbackInput.setContent(content);
        insertFeedbackInput.setFeedBackType(feedBackType);
        insertFeedbackInput.setImageUrls(imageUrls);
        insertFeedbackInput.setMobilePhone(UserInfoHelper.getMobile());

        // postValue lets this run off the main thread, but the value is delivered to observers
        // later on the main thread, not immediately.
        getProgressLiveData().postValue(new ErrorInfo(StringDecoder.decode("")));
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().messageService.insertFeedback(insertFeedbackInput))
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(TypeBooleanDto typeBooleanDto) {
                        // setValue must run on the main thread; unlike the progress update above,
                        // this value is not posted.
                        getResultLiveData().setValue(typeBooleanDto);
                    }
                });
    }

    public MutableLiveData<TypeBooleanDto> getResultLiveData() {
        return resultLiveData;
    }
}
