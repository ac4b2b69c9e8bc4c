/*
 * Sends a profile update that replaces the nickname with the value the activity stored in
 * nickName. Every other field is filled from UserInfoHelper. The server's boolean answer is
 * published through updateResult, and failures go to the base class's handleError.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.UpdateUserInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import util.helper.UserInfoHelper;

public class EditNickNameViewModel extends BaseViewModel {

    /**
     * The activity must set this before calling submitNickName, which puts it in the request
     * unchanged.
     */
    public String nickName;

    private MutableLiveData<TypeBooleanDto> updateResult = new MutableLiveData<>();

    public MutableLiveData<TypeBooleanDto> getUpdateResult() {
        return updateResult;
    }

    public void submitNickName() {

        UpdateUserInfoInput input = new UpdateUserInfoInput();
        input.setAvatarUrl(UserInfoHelper.getBatch());
        // Only the name comes from nickName. The major fields reuse the stored values, so this
        // update does not change them.
        input.setRealName(nickName);
        input.setSex(UserInfoHelper.getStatus());
        input.setBirthday(UserInfoHelper.getAvatarUrl());
        input.setCollegeName(UserInfoHelper.getLocation());
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setMajorName(UserInfoHelper.getAddress());
        input.setMajorCode(UserInfoHelper.getSubject());
        input.setExaminationStatus(UserInfoHelper.getGradeYear());
        input.setKyYear(UserInfoHelper.getType());

        // NO_CACHE so every change reaches the server. Unlike submitMajor, no progress value is
        // pushed before the request.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.updateUserInfo(input))
                .loadingMessage(StringDecoder.decode(""))
                .showLoading(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(TypeBooleanDto typeBooleanDto) {
                        getUpdateResult().setValue(typeBooleanDto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to handleError instead of updateResult, so the success path
                        // in the activity never runs for them.
                        handleError(e);
                    }
                });
    }
}
