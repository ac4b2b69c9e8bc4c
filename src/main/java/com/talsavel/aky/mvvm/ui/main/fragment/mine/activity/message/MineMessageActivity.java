/*
 * Shows two message entries, system notices and news pushes, each with an unread badge. initViews
 * asks the model for unread counts and an event tagged -618 asks again; each result sets both
 * counts. Tapping an entry opens its list screen with its type, its current unread count and its
 * label text.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.databinding.ActivityMineMessageBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.MineViewModel;
import com.talsavel.aky.route.Router;

/**
 * 我的消息：系统通知与资讯推送两个入口，各带未读数
 */
public class MineMessageActivity extends BaseActivity<ActivityMineMessageBinding> {

    private MineViewModel viewModel;

    private int notificationCount;
    private int infoCount;

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getUnreadCountLiveData().observe(this, bean -> {
            // A null bean, which the model posts on error, shows zero on both badges and hides
            // them.
            notificationCount = bean == null ? 0 : bean.getFeedBackCount();
            infoCount = bean == null ? 0 : bean.getAppPushCount();
            showCount(binding.notificationNum, notificationCount);
            showCount(binding.infoNum, infoCount);
        });
        binding.titleBar.setBackListener(view -> finish());
        // System notices open with type 1 and pushes with type 2, each with the count from the
        // last result, e.g. 0 until the first count arrives.
        binding.systemNotificationLayout.setOnClickListener(view -> open(SystemNotifyListActivity.class, 1, notificationCount, binding.notificationLabel));
        binding.infoPushLayout.setOnClickListener(view -> open(InformationPushListActivity.class, 2, infoCount, binding.infoLabel));
    }

    private void showCount(TextView numView, int count) {
        if (count > 0) {
            numView.setVisibility(View.VISIBLE);
            // Counts 1 to 99 show as digits, e.g. 7 shows 7; 100 and above show a fixed decoded
            // text instead. Zero or less hides the badge.
            numView.setText(count < 100 ? String.valueOf(count) : StringDecoder.decode(""));
        } else {
            numView.setVisibility(View.GONE);
        }
    }

    /**
     * The label text is read at tap time, so the opened list gets the label as currently
     * displayed.
     */
    private void open(Class<?> list, int type, int unread, TextView label) {
        Router.forClass(list)
                .putExtra(StringDecoder.decode(""), type)
                .putExtra(StringDecoder.decode(""), unread)
                .putExtra(StringDecoder.decode(""), label.getText().toString())
                .start();
    }

    @Override
    protected void initViews() {
        viewModel.loadUnreadCount();
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        if (message.getTag() == -618) {
            viewModel.loadUnreadCount();
        }
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_message;
    }
}
