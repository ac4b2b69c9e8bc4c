/*
 * Lets the user view and edit their profile: avatar, sex, birthday, exam status and target year,
 * with links out to separate nickname, college and major screens. On start it copies stored values
 * from UserInfoHelper into public fields of EditInfoViewModel and shows them. Each dialog pick, or
 * each finished avatar transfer, writes one field back to the view model and calls submitUpdate. A
 * successful save makes the activity refresh the session's user info through SessionHelper before
 * hiding the loading indicator. The shared dataChanged flag decides whether leaving the screen
 * posts an EventBus message with tag -314, and receiving that tag redraws the fields.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import com.talsavel.aky.network.callback.ResultCallback;

import app.ListHelper;
import app.SessionHelper;
import app.imageloader.ImageLoader;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.PictureDto;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityEditInfoBinding;
import com.talsavel.aky.dialog.mine.DialogDatePicker;
import com.talsavel.aky.dialog.mine.DialogExamStatus;
import com.talsavel.aky.dialog.mine.DialogSelectGender;
import com.talsavel.aky.dialog.multiple.DialogSingleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.helper.FileTransferHelper;
import util.helper.UserInfoHelper;

/**
 * 修改个人资料
 */
@Route(path = "edit/info")
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements View.OnClickListener {

    /**
     * Typed handle set inside createViewModel; every other method dereferences it, so it is null
     * until that method has run.
     */
    private EditInfoViewModel viewModel;
    private DialogSelectGender genderDialog;
    private DialogDatePicker datePickerDialog;
    private DialogExamStatus examStatusDialog;
    private DialogRequestPermission requestPermissionDialog;
    private DialogTipPermission tipPermissionDialog;
    /**
     * Built on first use from yearList and then reused, so later opens show the same list object.
     */
    private DialogSingleSelect<Integer> yearDialog;
    /**
     * Filled once by populateYears and handed out as is by the year dialog's getItems.
     */
    private List<SimpleSelectRecyclerViewBean<Integer>> yearList = new ArrayList<>();


    /**
     * 填充年份
     */
    private void populateYears() {
        // Appends five entries, none preselected: if the current year is Y, the list holds Y, Y+1,
        // Y+2, Y+3 and Y+4. Calling this again would append a second set of five, which is why
        // initViews is its only caller.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 5; i++) {
            yearList.add(new SimpleSelectRecyclerViewBean<>(false, (year + i)));
        }
    }

    /**
     * 绑定用户资料
     */
    private void bindUserInfo() {
        // 数据绑定
        viewModel.avatarUrl = UserInfoHelper.getBatch();
        // Every form field is overwritten from a UserInfoHelper getter, so a rebind discards any
        // value that was picked in the view model but not yet stored there.
        viewModel.realName = UserInfoHelper.getAppId();
        viewModel.sex = UserInfoHelper.getStatus();
        viewModel.birthday = UserInfoHelper.getAvatarUrl();

        viewModel.collegeName = UserInfoHelper.getLocation();
        viewModel.collegeCode = UserInfoHelper.getEmail();
        viewModel.majorName = UserInfoHelper.getAddress();
        viewModel.majorCode = UserInfoHelper.getSubject();
        viewModel.examinationStatus = UserInfoHelper.getGradeYear();
        viewModel.kyYear = UserInfoHelper.getType();

        // With no stored avatar URL, a placeholder drawable is chosen by sex: 0 gives icon_girl
        // and any other value gives icon_boy.
        if (!StringUtils.isEmpty(viewModel.avatarUrl)) {
            ImageLoader.loadImage(binding.roundImageAvatar, viewModel.avatarUrl);
        } else {
            binding.roundImageAvatar.setImageResource(viewModel.sex == 0 ? R.mipmap.icon_girl : R.mipmap.icon_boy);
        }

        binding.tvSchool.setText(viewModel.realName);
        binding.tvBirthday.setText(StringDecoder.decode(viewModel.sex == 0 ? "" : ""));

        // When the birthday contains either decoded marker, it is cut to the text before the first
        // marker's position in the lower-cased string. The shortened value is stored back into the
        // model, so the next submitUpdate sends the shortened form.
        if (viewModel.birthday.contains(StringDecoder.decode("")) ||
                viewModel.birthday.contains(StringDecoder.decode(""))) {
            int position = viewModel.birthday.toLowerCase().indexOf(StringDecoder.decode(""));
            viewModel.birthday = viewModel.birthday.substring(0, position);
        }

        binding.tvNickName.setText(viewModel.birthday);

        binding.tvGender.setText(viewModel.collegeName);

        binding.tvArea.setText(viewModel.majorName);

        // Only statuses 1, 2 and 3 have a label; any other value leaves the view's previous text
        // in place.
        if (viewModel.examinationStatus == 1) {
            binding.tvPhone.setText(StringDecoder.decode(""));
        } else if (viewModel.examinationStatus == 2) {
            binding.tvPhone.setText(StringDecoder.decode(""));
        } else if (viewModel.examinationStatus == 3) {
            binding.tvPhone.setText(StringDecoder.decode(""));
        }

        // A year of 0 means none was stored and shows as an empty string rather than "0".
        binding.tvEmail.setText(viewModel.kyYear != 0 ? (viewModel.kyYear + "") : "");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Only a progress message whose text equals the decoded marker shows the loading
        // indicator; submitUpdate and the upload-start callback both post messages of this kind.
        viewModel.getProgressLiveData().observe(this, o -> {
            if (StringDecoder.decode("").equals(o.message))
                showLoading();
        });
        // A true result means the update was accepted. The session user info is then fetched again
        // before the loader is hidden, so the indicator stays up during the refetch.
        viewModel.getResultLiveData().observe(this, o -> {
            if (o.isValue()) {
                SessionHelper.fetchUserInfo(new ResultCallback<UserBriefHolder>() {
                    @Override
                    public void onSuccess(UserBriefHolder userBriefHolder) {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort(getContext(), e.getMessage());
                    }
                });
            } else {
                // A false result only hides the loader; nothing is re-read or shown to the user.
                dismissLoading();
            }
        });
    }

    @Override
    public boolean isBackInterceptEnabled() {
        // Returning true routes the system back action to onBackIntercepted instead of the default
        // handling.
        return true;
    }

    @Override
    public void onBackIntercepted() {
        super.onBackIntercepted();
        // The -314 message is posted only when some field was edited during this visit; finish
        // runs in both cases.
        if (viewModel.dataChanged) {
            EventBus.getDefault().post(new EventBusMessage(-314));
        }
        finish();
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // The title bar's back button repeats the onBackIntercepted logic, so both exits behave
        // the same way.
        binding.titleBar.setBackListener(v -> {
            if (viewModel.dataChanged) {
                EventBus.getDefault().post(new EventBusMessage(-314));
            }
            finish();
        });
    }

    @Override
    protected void initViews() {
        // Fields are bound before the click listeners are attached, so every dialog starts from
        // the stored values.
        bindUserInfo();
        populateYears();
        binding.roundImageAvatar.setOnClickListener(this);
        binding.tvHeader.setOnClickListener(this);
        binding.llSchool.setOnClickListener(this);
        binding.llBirthday.setOnClickListener(this);
        binding.llNickName.setOnClickListener(this);
        binding.llGender.setOnClickListener(this);
        binding.llArea.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llEmail.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The assignment is a side effect that stores the typed view model while the base class
        // receives it as a BaseViewModel.
        return viewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is cleared before the merge, so an earlier pick never survives into this
        // result.
        viewModel.photoPaths.clear();
        ListHelper.mergePhotoResults(requestCode, resultCode, data, viewModel.photoPaths);
        // Only the first path is used, which matches the single-photo limit passed to
        // pickPhotosBasic.
        if (viewModel.photoPaths != null && viewModel.photoPaths.size() > 0) {
            viewModel.selectedImagePath = viewModel.photoPaths.get(0);

            showLoading();
            // The current time in milliseconds serves as the transfer's name. Results arrive only
            // through the callbacks below, and onStart2 and onSuccess do nothing here.
            FileTransferHelper.downloadFileWithOptions(getContext(), System.currentTimeMillis() + "",
                    viewModel.selectedImagePath, true, new FileTransferHelper.TransferCallback() {

                        @Override
                        public void onStart2(String url, String filePath) {
                        }

                        @Override
                        public void onSuccess(File file) {
                        }

                        @Override
                        public void onError2(Throwable e, String url, String filePath) {
                            // A failure in the first step falls through to uploadPicture with this
                            // same callback object, so the upload callbacks below handle the rest
                            // of the flow.
                            FileTransferHelper.uploadPicture(url, filePath, this);
                        }

                        @Override
                        public void onUploadStart(String url, String filePath) {
                            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        }

                        @Override
                        public void onUploadError(Throwable e, String url, String filePath) {
                            // An upload error still saves the profile, sending the avatar URL the
                            // model already held.
                            viewModel.submitUpdate();
                        }

                        @Override
                        public void onUploadSuccess(PictureDto picture) {
                            viewModel.avatarUrl = picture.getFileUrl();
                            ImageLoader.loadImage(binding.roundImageAvatar, viewModel.avatarUrl);
                            // The new URL is stored in the model before submitUpdate, so the
                            // request carries it and the avatar shows at once.
                            viewModel.submitUpdate();
                        }
                    });

            // The flag is set as soon as the transfer starts, before any outcome, so leaving the
            // screen posts -314 even if the upload fails.
            viewModel.dataChanged = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                binding.clContent.setVisibility(View.GONE);
                break;
            case R.id.btn_update_img:
            case R.id.round_image_user:
                // Both permission dialogs are created once and reused on later taps.
                if (requestPermissionDialog == null) {
                    requestPermissionDialog = new DialogRequestPermission();
                }
                if (tipPermissionDialog == null) {
                    tipPermissionDialog = new DialogTipPermission();
                }
                // A limit of 1 with an empty preselection list; the chosen photo comes back
                // through onActivityResult.
                ActivityLauncher.pickPhotosBasic(EditInfoActivity.this, 1,
                        new ArrayList<>(), false,
                        false, requestPermissionDialog,
                        tipPermissionDialog);
                break;
            case R.id.ll_btn_nick_name:
                Router.forClass(EditNickNameActivity.class)
                        .start();
                break;
            case R.id.ll_btn_gender:
                if (genderDialog == null) {
                    // The dialog and its listener are created on the first tap only. The listener
                    // writes straight into the shared view model, so it always updates the current
                    // instance.
                    genderDialog = new DialogSelectGender(gender -> {
                        viewModel.dataChanged = true;
                        viewModel.sex = gender;

                        binding.tvBirthday.setText(StringDecoder.decode(gender == 0 ?
                                "" : ""));

                        // The placeholder is swapped only when no avatar URL is set, so a real
                        // uploaded avatar is never replaced by the sex-based icon.
                        if (StringUtils.isEmpty(viewModel.avatarUrl)) {
                            binding.roundImageAvatar.setImageResource(viewModel.sex == 0 ?
                                    R.mipmap.icon_girl : R.mipmap.icon_boy);
                        }

                        // Each pick saves at once, and submitUpdate sends the whole profile, not
                        // just the changed field.
                        viewModel.submitUpdate();
                    });
                }
                genderDialog.showFragment(getSupportFragmentManager(), EditInfoActivity.class);
                break;
            case R.id.ll_btn_college:
                Router.forClass(EditCollegeActivity.class)
                        .start();
                break;
            case R.id.ll_btn_major:
                Router.forClass(EditMajorActivity.class)
                        .start();
                break;
            case R.id.ll_btn_year:
                // The callback supplies a decoded title, no header view and the shared yearList.
                // Picking a year stores it, shows it and saves.
                if (yearDialog == null) {
                    yearDialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<Integer>() {
                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), true);
                        }

                        @Override
                        public void onItemSelected(Integer year) {
                            viewModel.dataChanged = true;
                            viewModel.kyYear = year;
                            binding.tvEmail.setText(String.valueOf(year));

                            viewModel.submitUpdate();
                        }

                        @Override
                        public String getItemText(Integer year) {
                            return String.valueOf(year);
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<Integer>> getItems() {
                            return yearList;
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                yearDialog.showFragment(getSupportFragmentManager(), EditInfoActivity.class);
                break;
            case R.id.ll_btn_birth:
                if (datePickerDialog == null) {
                    datePickerDialog = new DialogDatePicker();
                    // The listener is attached only when the dialog is first created. The date
                    // string is stored as it arrives, without the marker trimming done in
                    // bindUserInfo.
                    datePickerDialog.setDateSelectListener(date -> {
                        viewModel.dataChanged = true;
                        viewModel.birthday = date;
                        binding.tvNickName.setText(date);

                        viewModel.submitUpdate();
                    });
                }
                datePickerDialog.showFragment(getSupportFragmentManager(), EditInfoActivity.class);
                break;
            case R.id.ll_btn_status:
                if (examStatusDialog == null) {
                    // Same pattern as the binding code: statuses 1 to 3 get a label, and other
                    // values leave the text unchanged but are still saved.
                    examStatusDialog = new DialogExamStatus(status -> {
                        viewModel.dataChanged = true;
                        viewModel.examinationStatus = status;

                        if (status == 1) {
                            binding.tvPhone.setText(StringDecoder.decode(""));
                        } else if (status == 2) {
                            binding.tvPhone.setText(StringDecoder.decode(""));
                        } else if (viewModel.examinationStatus == 3) {
                            binding.tvPhone.setText(StringDecoder.decode(""));
                        }

                        viewModel.submitUpdate();
                    });
                }
                examStatusDialog.showFragment(getSupportFragmentManager(), EditInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // Tag -314, the same tag this screen posts when it closes after edits, makes it re-read
        // and redraw every field from UserInfoHelper.
        if (event.getTag() == -314) {
            bindUserInfo();
        }
    }
}
