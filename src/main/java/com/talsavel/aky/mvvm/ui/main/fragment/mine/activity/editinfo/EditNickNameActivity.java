/*
 * Edits the user's nickname. The title bar menu reads and checks the text field, and only valid
 * text makes EditNickNameViewModel send a profile update. A true update result refreshes the
 * session's user info, posts an EventBus message and closes the screen. A false result or a failed
 * refresh keeps the screen open. The soft keyboard is shown on the nickname field on resume and
 * hidden on pause.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.SessionHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityEditNicknameBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditNickNameActivity extends BaseActivity<ActivityEditNicknameBinding> {

    private EditNickNameViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected BaseViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(EditNickNameViewModel.class);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(v -> finish());
        binding.titleBar.setMenuListener(v -> {
            // Copies the text into the view model before checking it, because submitNickName reads
            // the nickName field and takes no argument.
            viewModel.nickName = binding.nickNameEdit.getText().toString();
            // Empty text and text rejected by RegexUtils.isValidFormatC each show a toast and send
            // nothing.
            if (StringUtils.isEmpty(viewModel.nickName)) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            } else if (!RegexUtils.isValidFormatC(viewModel.nickName)) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            } else {
                // The loading dialog is shown here because submitNickName pushes no progress value
                // of its own.
                showLoading();
                viewModel.submitNickName();
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getUpdateResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto typeBooleanDto) {
                // A false value only dismisses the loading dialog; the user stays on the screen
                // and can edit again.
                if (typeBooleanDto.isValue()) {
                    SessionHelper.fetchUserInfo(new ResultCallback<UserBriefHolder>() {
                        @Override
                        public void onSuccess(UserBriefHolder userBriefHolder) {
                            dismissLoading();
                            // Notify other screens that the user info has changed
                            EventBus.getDefault().post(new EventBusMessage(-314));
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            dismissLoading();
                            ToastUtils.showShort(getContext(), throwable.getMessage());
                        }
                    });
                } else {
                    dismissLoading();
                }
            }
        });

        // only a failed update request reaches the progress state here
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            // errorInfo.cause is dereferenced, so any progress value delivered here must carry a
            // non-null cause.
            dismissLoading();
            ToastUtils.showShort(getContext(), errorInfo.cause.getMessage());
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding and blurring on pause keeps the keyboard from staying up while another screen
        // covers this one; onResume shows it again.
        KeyboardUtils.hideSoftInputAndBlur(binding.nickNameEdit, getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInputOnFocus(binding.nickNameEdit, getContext());
    }
}
