/*
 * Holds the filter and paging state for the recommended college-major list and loads one page at a
 * time. The selected province, category, feature and line-type code lists are set on a single
 * shared input before each request. Lists of screen items for the filter UIs sit alongside them.
 * loadMajors sends the input for pageIndex, stores the total count, and publishes the page's items
 * to majorsLiveData. Errors go to notifyError, and pageIndex is left for callers to change.
 */
package com.talsavel.aky.mvvm.ui.ai;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.bean.body.DoRecommendCollegeMajorInput;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.TypeStringValueModel;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.ScreenModel;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

public class AiRecommendViewModel extends BaseViewModel {

    /**
     * The page number is 1-based. This class only reads it, so callers advance or reset it.
     */
    public int pageIndex = 1;
    public int totalCount;

    /**
     * One input object is reused for every call, so any field set earlier stays unless
     * overwritten.
     */
    public DoRecommendCollegeMajorInput input = new DoRecommendCollegeMajorInput();

    public DoRecommendCollegeGroupOutput groupOutput;

    public List<String> provinceCodes = new ArrayList<>();
    public List<SimpleSelectRecyclerViewBean<ScreenModel>> screenItems = new ArrayList<>();

    public List<String> categories = new ArrayList<>();
    public List<SimpleSelectRecyclerViewBean<ScreenModel>> categoryScreenItems = new ArrayList<>();

    public List<String> features = new ArrayList<>();
    public List<SimpleSelectRecyclerViewBean<ScreenModel>> featureScreenItems = new ArrayList<>();

    public List<String> lineTypes = new ArrayList<>();
    public List<SimpleSelectRecyclerViewBean<TypeStringValueModel>> typeScreenItems = new ArrayList<>();

    private MutableLiveData<List<DoRecommendCollegeMajorOutput>> majorsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<DoRecommendCollegeMajorOutput>> getMajors() {
        return majorsLiveData;
    }

    public void loadMajors() {
        // The progress value is shown only for the first page while the dismiss flag is set. The
        // flag is then cleared, so a later first-page load shows nothing until it is set again,
        // and pages 2 and up never show it.
        if (pageIndex == 1 && isDismissOnError()) {
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(false);
        }
        input.setPageIndex(pageIndex);
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setMajorCode(UserInfoHelper.getMajorCodes());

        // The current filter lists are set on every call, so changes made to them before a call
        // take effect in that request.
        input.setLineType(lineTypes);
        input.setProvinceCode(provinceCodes);
        input.setCategories(categories);
        input.setFeatures(features);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.recommendCollegeMajors(input))
                .tag(StringDecoder.decode(""))
                .callback(input.toString(), AppConfig.cacheKey)
                .useCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .enqueue(new ResultCallback<PagedListResultDto<DoRecommendCollegeMajorOutput>>() {
                    @Override
                    public void onError(Throwable error) {
                        // pageIndex is read when the error arrives, not when the request was sent,
                        // so a caller that changed it in between will pass the new value.
                        notifyError(pageIndex, error);
                    }

                    @Override
                    public void onSuccess(PagedListResultDto<DoRecommendCollegeMajorOutput> output) {
                        // totalCount counts items across all pages. The LiveData holds only this
                        // page's items and replaces the previous value.
                        totalCount = output.getTotalCount();
                        getMajors().setValue(output.getItems());
                    }
                });
    }
}
