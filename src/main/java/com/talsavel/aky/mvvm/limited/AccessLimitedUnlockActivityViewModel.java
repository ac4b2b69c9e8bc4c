/*
 * View model that sends the unlock request after the inherited captcha flow and publishes the
 * outcome through a result LiveData.
 */
package com.talsavel.aky.mvvm.limited;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.bean.body.VcodeRemoveInput;
import com.talsavel.aky.mvvm.login.jiyan.OnePassViewModel;
import com.talsavel.youzy.youzy.youlib.utils.DigestUtils;

import util.helper.UserInfoHelper;

public  class AccessLimitedUnlockActivityViewModel extends OnePassViewModel{
    private MutableLiveData<String> resultLiveData = new MutableLiveData<>();
    
    public void requestUnlock(){
        // The uid field is filled with the real name. The sign is the lowercase hex digest of a
        // decoded prefix joined with that same name, so both fields derive from one UserInfoHelper
        // value.
        VcodeRemoveInput input =new VcodeRemoveInput();
        input.setUid(UserInfoHelper.getRealName());
        input.setSign(DigestUtils.digestHex(StringDecoder.decode("")+ UserInfoHelper.getRealName()).toLowerCase());

        AppRepository.getInstance().removeVcode(lifecycleProvider, input, new ResultCallback<String>() {
            @Override
            public void onError(Throwable throwable) {
                // 匹配到指定错误信息时按成功处理
                if(throwable.getMessage() != null && throwable.getMessage().contains(StringDecoder.decode(""))){
                    resultLiveData.setValue("");
                }else{
                    AccessLimitedUnlockActivityViewModel.this.handleError(throwable);
                }
            }

            @Override
            public void onSuccess(String result) {
                resultLiveData.setValue(result);

            }
        });
    }

    public MutableLiveData<String> getResult(){
        return resultLiveData;
    }
}
