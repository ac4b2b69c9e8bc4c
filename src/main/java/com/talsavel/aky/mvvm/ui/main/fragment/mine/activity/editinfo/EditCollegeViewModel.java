/*
 * Backs the college editing screen with two requests: a keyword search over colleges and a profile
 * update. searchCollege and saveUserInfo each set a progress state first, then run the request and
 * publish the result through searchResult or saveResult. collegeName and collegeCode start from
 * UserInfoHelper values, and the activity overwrites them before saveUserInfo sends them with the
 * other profile fields.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.bean.body.UpdateUserInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.List;

import util.helper.UserInfoHelper;

public class EditCollegeViewModel extends BaseViewModel {
    /**
     * Initial values come from UserInfoHelper getters; within this class only saveUserInfo reads
     * these two fields.
     */
    public String collegeName = UserInfoHelper.getLocation();
    public String collegeCode = UserInfoHelper.getEmail();

    private MutableLiveData<List<SearchCollegeOutput>> searchResult = new MutableLiveData<>();
    private MutableLiveData<TypeBooleanDto> saveResult = new MutableLiveData<>();

    public void saveUserInfo () {
        // setValue means saveUserInfo must be called on the main thread, as the adapter click
        // listener does.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        // Every field of the update is filled. Only the college name and code come from this
        // object; the rest are read from UserInfoHelper getters at call time.
        UpdateUserInfoInput updateUserInfoInput = new UpdateUserInfoInput();
        updateUserInfoInput.setAvatarUrl(UserInfoHelper.getBatch());
        updateUserInfoInput.setRealName(UserInfoHelper.getAppId());
        updateUserInfoInput.setSex(UserInfoHelper.getStatus());
        updateUserInfoInput.setBirthday(UserInfoHelper.getAvatarUrl());
        updateUserInfoInput.setCollegeName(collegeName);
        updateUserInfoInput.setCollegeCode(collegeCode);
        updateUserInfoInput.setMajorName(UserInfoHelper.getAddress());
        updateUserInfoInput.setMajorCode(UserInfoHelper.getSubject());
        updateUserInfoInput.setExaminationStatus(UserInfoHelper.getGradeYear());
        updateUserInfoInput.setKyYear(UserInfoHelper.getType());

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.updateUserInfo(updateUserInfoInput))
                .setTag(StringDecoder.decode(""))
                .setShowLoading(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(TypeBooleanDto typeBooleanDto) {
                        getSaveResult().setValue(typeBooleanDto);
                    }
                });
    }

    public MutableLiveData<List<SearchCollegeOutput>> getSearchResult() {
        return searchResult;
    }

    public MutableLiveData<TypeBooleanDto> getSaveResult() {
        return saveResult;
    }

    public void searchCollege (String key) {
        // setValue here requires the main thread, which the text-change callback provides.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        // Unlike the save, this request allows caching (FIRSTCACHE) and passes the keyword and
        // AppConfig.searchPageSize as search parameters.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.searchCollegesByKeyword(key))
                .setTag(StringDecoder.decode(""))
                .setSearchParams(key, AppConfig.searchPageSize)
                .setShowLoading(true)
                .setCacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<SearchCollegeOutput>>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<SearchCollegeOutput> searchCollegeOutputList) {
                        // postValue hands the list over asynchronously; the activity's observer
                        // receives it on the main thread and then refreshes the adapter.
                        getSearchResult().postValue(searchCollegeOutputList);
                    }
                });
    }
}
