/*
 * ViewModel for Main that fetches update-version info through AppRepository and publishes each
 * successful result in a LiveData that Main observes.
 */
package com.talsavel.aky.mvvm.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.entity.UpdateVersion;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    /**
     * Stays empty until a successful check, so observers are not called before then.
     */
    private MutableLiveData<UpdateVersion> updateVersionLiveData = new MutableLiveData<>();

    //获取版本更新信息
    public void fetchUpdateVersion(){
        AppRepository.getInstance().checkUpdate(lifecycleProvider, new ResultCallback<UpdateVersion>() {
            @Override
            public void onSuccess(UpdateVersion o) {
                // Uses setValue, which LiveData allows only on the main thread; errors below post
                // nothing.
                getUpdateVersionLiveData().setValue(o);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    public MutableLiveData<UpdateVersion> getUpdateVersionLiveData() {
        return updateVersionLiveData;
    }
}
