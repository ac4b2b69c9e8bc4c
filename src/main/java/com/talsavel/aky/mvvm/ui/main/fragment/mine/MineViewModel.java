/*
 * Extends the home screen's model for the personal page. Its type data is the home count data
 * under other names, and it adds an unread-message count fetched through the repository.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.bean.entity.home.Int32TypeDto;
import com.talsavel.aky.bean.entity.my.UnreadMsgCountBean;
import com.talsavel.aky.mvvm.ui.main.fragment.home.HomeViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：与首页同一份考研人数配置，另加未读消息数
 */
public class MineViewModel extends HomeViewModel {

    public List<String> labels = new ArrayList<>();

    private MutableLiveData<UnreadMsgCountBean> unreadCountLiveData = new MutableLiveData<>();

    public void loadTypes() {
        loadCount();
    }

    public MutableLiveData<Int32TypeDto> getTypeLiveData() {
        return getCountLiveData();
    }

    /**
     * On success the bean is posted as is; on any error null is posted, so observers must read
     * null as no unread messages, as MineMessageActivity does by showing zero on both badges.
     */
    public void loadUnreadCount() {
        AppRepository.getInstance().getUnreadMsgCount(lifecycleProvider, new ResultCallback<UnreadMsgCountBean>() {
            @Override
            public void onSuccess(UnreadMsgCountBean bean) {
                getUnreadCountLiveData().setValue(bean);
            }

            @Override
            public void onError(Throwable t) {
                getUnreadCountLiveData().setValue(null);
            }
        });
    }

    public MutableLiveData<UnreadMsgCountBean> getUnreadCountLiveData() {
        return unreadCountLiveData;
    }
}
