/*
 * Builds and sends the save request for the current selection. submitZyTable reports progress and
 * copies each selected college's majors onto its college object. It then posts the list of
 * colleges to insertZYTable and publishes the server's TypeBooleanDto on result, which
 * AiTargetCollegeActivity observes. Failures go to handleError instead.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.ai.InsertUserZYTableInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 志愿表 - 目标院校确认 ViewModel
 * <p>
 * 负责将已选好的学校和专业提交为志愿表。
 */
public class AiTargetCollegeViewModel extends BaseViewModel {

    /**
     * Set only from onSuccess; the activity treats isValue() as the success flag.
     */
    private MutableLiveData<TypeBooleanDto> result = new MutableLiveData<>();

    public MutableLiveData<TypeBooleanDto> getResult() {
        return result;
    }

    /**
     * 提交志愿表
     * 直接将 RecommendSelectionManager 中的数据提交。
     */
    public void submitZyTable() {
        // Sets the progress state before the request is built, so the screen can show loading
        // while the call runs.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        InsertUserZYTableInput input = new InsertUserZYTableInput();

        List<RecommendDataCollegeWithIdDto> colleges = new ArrayList<>();
        // Mutates the college objects held by the manager: each one gets its entry's majors
        // attached, so every submitted college carries its majors. An empty selection sends an
        // empty list.
        for (int i = 0; i < RecommendSelectionManager.selectedColleges.size(); i++) {
            RecommendSelectionManager.selectedColleges.get(i).getCollege()
                    .setUserZYTableMajors(RecommendSelectionManager.selectedColleges.get(i).getMajors());
            colleges.add(RecommendSelectionManager.selectedColleges.get(i).getCollege());
        }
        input.setUserZYTableCollegeMajors(colleges);

        // The call is tied to lifecycleProvider; its outcome arrives through one of the two
        // callbacks below.
        RequestHelper.newBuilder(lifecycleProvider,
                        AppRepository.getInstance().messageService.insertZYTable(input))
                .setTag(StringDecoder.decode(""))
                .setCache(input.toString(), AppConfig.CACHE_TIME)
                .setCacheable(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<TypeBooleanDto>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(TypeBooleanDto o) {
                        getResult().setValue(o);
                    }
                });
    }
}
