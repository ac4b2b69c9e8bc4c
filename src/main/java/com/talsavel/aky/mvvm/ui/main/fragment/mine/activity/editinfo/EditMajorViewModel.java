/*
 * Holds the chosen major and runs the two requests behind the major editing screen: a keyword
 * search and a profile update. searchMajor delivers its results through searchResult. submitMajor
 * sends the stored majorName and majorCode, fills every other profile field from UserInfoHelper,
 * and publishes the server's boolean answer through saveResult. Both methods first push an
 * ErrorInfo into the base class's progress LiveData, which the activity uses to drive its loading
 * dialog.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.UpdateUserInfoInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

public class EditMajorViewModel extends BaseViewModel {

    /**
     * Both fields start from values read from UserInfoHelper when the view model is created, so a
     * submit without a selection resends them. The activity replaces both when a row is tapped.
     */
    public String majorName = UserInfoHelper.getAddress();
    public String majorCode = UserInfoHelper.getSubject();

    private MutableLiveData<TypeBooleanDto> saveResult = new MutableLiveData<>();

    private MutableLiveData<List<SearchMajorOutput>> searchResult = new MutableLiveData<>();

    public MutableLiveData<List<SearchMajorOutput>> getSearchResult() {
        return searchResult;
    }

    public MutableLiveData<TypeBooleanDto> getSaveResult() {
        return saveResult;
    }

    public void submitMajor() {
        // Uses setValue, so this must run on the main thread; the activity calls it from a row
        // click.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        UpdateUserInfoInput input = new UpdateUserInfoInput();
        input.setAvatarUrl(UserInfoHelper.getBatch());
        input.setRealName(UserInfoHelper.getAppId());
        input.setSex(UserInfoHelper.getStatus());
        input.setBirthday(UserInfoHelper.getAvatarUrl());
        input.setCollegeName(UserInfoHelper.getLocation());
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setMajorName(majorName);
        input.setMajorCode(majorCode);
        input.setExaminationStatus(UserInfoHelper.getGradeYear());
        input.setKyYear(UserInfoHelper.getType());

        // NO_CACHE so every update goes to the server. There is no onError override here, so
        // saveResult is set only when a response arrives.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.updateUserInfo(input))
                .loadingMessage(StringDecoder.decode(""))
                .showLoading(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onSuccess(TypeBooleanDto typeBooleanDto) {
                        getSaveResult().setValue(typeBooleanDto);
                    }
                });
    }

    /**
     * 搜索专业
     */
    public void searchMajor(String majorName) {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        SearchMajorInput input = new SearchMajorInput();
        // The request always carries the fixed level list [2, 3] along with the keyword.
        List<Integer> array = new ArrayList<>();
        array.add(2);
        array.add(3);
        input.setLevels(array);
        input.setKeywords(majorName);

        // The keyword and AppConfig.searchCacheDuration are given as the cache key and duration,
        // with FIRSTCACHE mode, unlike the NO_CACHE update in submitMajor.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().commonService.searchMajors(input))
                .loadingMessage(StringDecoder.decode(""))
                .cacheKey(majorName, AppConfig.searchCacheDuration)
                .showLoading(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<SearchMajorOutput>>() {
                    @Override
                    public void onSuccess(List<SearchMajorOutput> searchMajorOutputs) {
                        // postValue delivers the list even if this callback runs off the main
                        // thread. The activity's observer then pushes a progress message and
                        // replaces the adapter data.
                        getSearchResult().postValue(searchMajorOutputs);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures go to the base class's handleError, not to searchResult, so the
                        // current list stays in place.
                        handleError(throwable);
                    }
                });
    }
}
