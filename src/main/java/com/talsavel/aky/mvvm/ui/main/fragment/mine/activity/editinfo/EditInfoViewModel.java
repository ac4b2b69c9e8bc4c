/*
 * Holds the profile form state as public fields, which the editing screen reads and writes
 * directly, plus a dataChanged flag and the last picked photo paths. submitUpdate posts a progress
 * message, copies every field into one update request and sends it without caching. A response
 * that reaches onSuccess is published through resultLiveData for the activity to observe.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.bean.body.UpdateUserInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;

public class EditInfoViewModel extends BaseViewModel {

    public String avatarUrl;
    public String realName;
    public int sex;
    public String birthday;
    public String collegeCode;
    public String collegeName;
    public String majorCode;
    public String majorName;
    public int examinationStatus;
    public int kyYear;

    public ArrayList<String> photoPaths = new ArrayList<>();
    public String selectedImagePath = "";

    /**
     * Set by the activity on any edit and read only when leaving the screen.
     */
    public boolean dataChanged = false;

    private MutableLiveData<TypeBooleanDto> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<TypeBooleanDto> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 更新用户数据
     */
    public void submitUpdate() {
        // The progress message goes out before the request is built, so the observer can show
        // loading immediately.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        // All ten fields are copied every time, so a call after a single-field change also resends
        // the other nine values.
        UpdateUserInfoInput input = new UpdateUserInfoInput();
        input.setAvatarUrl(avatarUrl);
        input.setRealName(realName);
        input.setSex(sex);
        input.setBirthday(birthday);

        input.setCollegeName(collegeName);
        input.setCollegeCode(collegeCode);
        input.setMajorName(majorName);
        input.setMajorCode(majorCode);
        input.setExaminationStatus(examinationStatus);
        input.setKyYear(kyYear);
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService
                .updateUserInfo(input))
                .tag(StringDecoder.decode(""))
                .showLoading(true)
                .cacheMode(CacheMode.NO_CACHE)
                .request(new ResultCallback<TypeBooleanDto>() {
                    // Only onSuccess is overridden, so resultLiveData changes only when a response
                    // reaches this method.
                    @Override
                    public void onSuccess(TypeBooleanDto booldto) {
                        getResultLiveData().setValue(booldto);
                    }
                });
    }
}
