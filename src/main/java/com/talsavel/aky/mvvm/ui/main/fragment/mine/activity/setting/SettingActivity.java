/*
 * Settings screen that shows the app cache size and version name, mirrors the push-notification
 * state into two switches, and handles taps on its rows through one click handler. Both switches
 * drive the same JPush stop and resume calls on the application context, so each one toggles push
 * for the whole app. Row taps check for a newer version and show an upgrade dialog once
 * permissions are granted, clear caches, open web pages or the store page, go to account safety,
 * or log out. The two permission dialogs are kept in fields and reused across version checks.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.SessionHelper;
import app.upgrade.UpgradeHelper;

import cn.jpush.android.api.JPushInterface;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.UpdateVersion;
import com.talsavel.aky.databinding.ActivitySettingBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.login.LoginDistributionActivity;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.PermissionHelper;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import com.talsavel.youzy.youzy.youlib.utils.CacheUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.constants.LinkConstants;

@Route(path = "mine/setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    @Override
    protected void initViews() {
        try {
            // getExternalCacheSize is called twice, once for the empty check and once for the
            // text; an empty size falls back to a decoded default label, and an exception from
            // either call shows a decoded default instead of crashing.
            binding.tvInfoPush.setText(StringUtils.isEmpty(CacheUtils.getExternalCacheSize(getContext())) ? StringDecoder.decode("") : CacheUtils.getExternalCacheSize(getContext()));
        } catch (Exception e) {
            binding.tvInfoPush.setText(StringDecoder.decode(""));
        }
        binding.tvCacheNum.setText(AppInfo.getVersionName(getContext()));
        // Both switches start from the same JPush stopped flag, so they open in the same state;
        // checked means push is running.
        binding.switchMsgPush.setChecked(!JPushInterface.isPushStopped(MyApplication.getInstance2()));
        binding.switchInfoPush.setChecked(!JPushInterface.isPushStopped(MyApplication.getInstance2()));

        // Each of these nine views has a case in onClick below, which branches on the view id.
        binding.clVersion.setOnClickListener(this);
        binding.clClearCache.setOnClickListener(this);
        binding.llClickSafe.setOnClickListener(this);
        binding.clickAboutApp.setOnClickListener(this);
        binding.clickBusiness.setOnClickListener(this);
        binding.clickScoreApp.setOnClickListener(this);
        binding.clickPrivacy.setOnClickListener(this);
        binding.clickServiceDisclaimer.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Listeners are attached here rather than in initViews, so the setChecked calls there
        // trigger no stop or resume if initViews runs first. Turning either switch resumes or
        // stops push for the whole application, and the other switch's checked state is left as it
        // was.
        binding.switchMsgPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    JPushInterface.resumePush(MyApplication.getInstance2());
                } else {
                    JPushInterface.stopPush(MyApplication.getInstance2());
                }

            }
        });
        binding.switchInfoPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    JPushInterface.resumePush(MyApplication.getInstance2());
                } else {
                    JPushInterface.stopPush(MyApplication.getInstance2());
                }

            }
        });
    }

    /**
     * Both dialogs are created on the first version check that finds an update and are reused on
     * later taps of the version row.
     */
    private DialogTipPermission tipPermissionDialog;
    private DialogRequestPermission requestPermissionDialog;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_version:
                AppRepository.getInstance().checkUpdate(bindToLifecycle(), new ResultCallback<UpdateVersion>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    }

                    @Override
                    public void onSuccess(final UpdateVersion version) {
                        // Version codes are compared as integers: a local code of 12 against a
                        // server code of "13" goes on to the permission request and upgrade
                        // dialog, while a local code of 13 or higher shows the toast below; a
                        // server code that is not numeric makes parseInt throw
                        // NumberFormatException.
                        if (AppInfo.getVersionCode(getContext()) < Integer.parseInt(version.getNewVersionCode())) {
                            if (requestPermissionDialog == null)
                                requestPermissionDialog = new DialogRequestPermission();
                            if (tipPermissionDialog == null)
                                tipPermissionDialog = new DialogTipPermission();
                            // The upgrade dialog is built only in the granted callback, after the
                            // permissions in PermissionHelper.PERMISSIONS are granted through the
                            // request and tip dialogs.
                            PermissionHelper.requestPermissionWithTip(SettingActivity.this,
                                    StringDecoder.decode(""), requestPermissionDialog, tipPermissionDialog
                                    , new PermissionHelper.PermissionGrantCallback() {
                                        @Override
                                        public void onGranted(final FragmentActivity context) {
                                            // Force update is set when the local code is below the
                                            // server's force code, so local 12 against a force
                                            // code of 15 forces the update while local 15 does
                                            // not; the remaining fields are copied from the server
                                            // response.
                                            new UpgradeHelper.UpgradeDialogBuilder(SettingActivity.this)
                                                    .setContent(getResources().getString(R.string.app_name) + StringDecoder.decode(""))
                                                    .setSubTitle(version.getUpdateDate())
                                                    .setApkName(version.getApkSize())
                                                    .setDetail(version.getBody())
                                                    .setUrl(version.getUpdateUrl())
                                                    .setDescription(version.getNewVersionName())
                                                    .setForceUpdate(AppInfo.getVersionCode(getContext()) < Integer.parseInt(version.getForceVersionCode()))
                                                    .setTitle(StringDecoder.decode(""))
                                                    .setListener(new UpgradeHelper.UpgradeListener() {
                                                        @Override
                                                        public void onShow() {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }

                                                        @Override
                                                        public void onConfirm() {
                                                            // Confirming exits the whole app through
                                                            // ActivityManagerUtils; showing and cancelling the
                                                            // dialog do nothing.
                                                            ActivityManagerUtils.getInstance().exitApp();
                                                        }
                                                    }).show2();
                                        }
                                    }, PermissionHelper.PERMISSIONS);
                        } else {
                            ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                        }
                    }
                });
                break;
            case R.id.cl_clear_cache:
                // The repository factory's cache is cleared first, then the app cache; the size
                // label is reset whether or not the second step throws.
                AppRepository.getInstance().factory.clearCache();
                try {
                    CacheUtils.clearAllCache(getContext());
                    binding.tvInfoPush.setText(StringDecoder.decode(""));
                } catch (Exception e) {
                    binding.tvInfoPush.setText(StringDecoder.decode(""));
                }
                break;
            case R.id.click_about_app:
                // The about, privacy, business and disclaimer rows all open WebViewActivity with
                // two string extras under decoded keys; three of them take the link from
                // LinkConstants, while the business row passes a decoded string.
                Router.forClass(WebViewActivity.class)
                .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .withExtra(StringDecoder.decode(""), LinkConstants.aboutUrl)
                .go();
                break;
            case R.id.click_privacy:
                Router.forClass(WebViewActivity.class)
                .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .withExtra(StringDecoder.decode(""), LinkConstants.privacyUrl)
                .go();
                break;
            case R.id.click_business:
                Router.forClass(WebViewActivity.class)
                .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .go();
                break;
            case R.id.click_score_app:
                try {
                    // The intent action and the URI prefix are decoded strings with this app's
                    // package name appended; if no installed app can handle the intent,
                    // startActivity throws ActivityNotFoundException and a toast is shown instead.
                    Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + getApplicationContext().getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
                break;
            case R.id.click_service_disclaimer:
                Router.forClass(WebViewActivity.class)
                        .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withExtra(StringDecoder.decode(""), LinkConstants.agreementUrl)
                        .go();
                break;
            case R.id.btn_exit:
                // The session is cleared and every tracked activity finished before the login
                // screen is started, so the new screen is not among those finished.
                SessionHelper.clearSession();
                ActivityManagerUtils.getInstance().finishAll();
                Router.forClass(LoginDistributionActivity.class)
                        .go();
                break;
            case R.id.ll_click_safe:
                Router.forClass(AccountSafeActivity.class).go();
                break;
        }
    }
}
