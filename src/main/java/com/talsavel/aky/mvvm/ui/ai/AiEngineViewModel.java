/*
 * Fetches the recommended college-group summary for the user's majors and turns it into ring-chart
 * slices. loadRecommendGroups posts a progress value, builds the request from UserInfoHelper and
 * enqueues it with caching enabled. A success is published to resultLiveData, and an error goes to
 * handleError. The activity calls buildRingModels when that result arrives, and the call also
 * updates totalCount, which the activity reads straight afterwards.
 */
package com.talsavel.aky.mvvm.ui.ai;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.body.DoRecommendCollegeGroupInput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.ai.RingModel;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.List;

import util.helper.UserInfoHelper;

public class AiEngineViewModel extends BaseViewModel {

    private MutableLiveData<DoRecommendCollegeGroupOutput> resultLiveData = new MutableLiveData<>();
    /**
     * Written only by buildRingModels, and 0 when the output is null or its total is zero.
     */
    public int totalCount;

    public MutableLiveData<DoRecommendCollegeGroupOutput> getResult() {
        return resultLiveData;
    }

    /**
     * Builds at most three slices in a fixed order: level 2, level 1, then level 0, and any level
     * with a zero count is skipped. For example, counts 0, 4 and 6 with a total of 10 give two
     * models, type 2 with 4 and type 3 with 6, and set totalCount to 10.
     */
    public List<RingModel> buildRingModels(DoRecommendCollegeGroupOutput output) {
        List<RingModel> models = new ArrayList<>();
        // A null output or a zero total gives an empty list, even if the level counts are
        // non-zero.
        if (output == null || output.getTotal() == 0) {
            totalCount = 0;
        } else {
            totalCount = output.getTotal();
            if (output.getLevel2Count() > 0) {
                RingModel model1 = new RingModel();
                model1.setColor(R.color.color_E9302D);
                model1.setCount(output.getLevel2Count());
                model1.setTitle(StringDecoder.decode(""));
                // Each level's type number stays fixed whatever its position in the list.
                model1.setType(1);
                models.add(model1);
            }
            if (output.getLevel1Count() > 0) {
                RingModel model2 = new RingModel();
                model2.setColor(R.color.color_FEAD28);
                model2.setCount(output.getLevel1Count());
                model2.setTitle(StringDecoder.decode(""));
                model2.setType(2);
                models.add(model2);
            }
            if (output.getLevel0Count() > 0) {
                RingModel model3 = new RingModel();
                model3.setColor(R.color.color_7ADC38);
                model3.setCount(output.getLevel0Count());
                model3.setTitle(StringDecoder.decode(""));
                model3.setType(3);
                models.add(model3);
            }
        }
        return models;
    }

    public void loadRecommendGroups() {
        // The progress value is posted before the request is sent, so observers see it before any
        // result.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        DoRecommendCollegeGroupInput input = new DoRecommendCollegeGroupInput();
        input.setCollegeCode(UserInfoHelper.getEmail());
        input.setMajorCode(UserInfoHelper.getMajorCodes());

        // The request is bound to lifecycleProvider. input.toString() and AppConfig.cacheKey go to
        // callback, with cache use on in FIRSTCACHE mode.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().searchService.recommendCollegeGroup(input))
                .tag(StringDecoder.decode(""))
                .callback(input.toString(), AppConfig.cacheKey)
                .useCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .enqueue(new ResultCallback<DoRecommendCollegeGroupOutput>() {
                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onSuccess(DoRecommendCollegeGroupOutput output) {
                        // Setting the value fires the activity's result observer, which draws the
                        // ring.
                        getResult().setValue(output);
                    }
                });
    }
}
