/*
 * Main screen activity that hosts a ViewPager of tab fragments switched by a bottom navigation
 * bar, both built from a JSON bar model read through LookupKeys. onCreate sets up the Tencent X5
 * WebView SDK, album directories and the cached version before the views exist. initViews runs its
 * setup once, starts the update check through MainViewModel and fills the pager and bar.
 * initListeners observes the check's LiveData and may show an upgrade dialog after a permission
 * request. Back presses open an exit confirmation, and every dialog field is created lazily,
 * reused, and dismissed in onDestroy.
 */
package com.talsavel.aky.mvvm.ui.main;

import app.core.common.lib.base.AppDirs;
import app.core.common.lib.base.LookupKeys;
import app.upgrade.UpgradeHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.UpdateVersion;
import com.talsavel.aky.bean.entity.main.BottomBarModel;
import com.talsavel.aky.broadcast.NetworkChangeBroadcast;
import com.talsavel.aky.databinding.ActivityMainBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.dialog.common.DialogAsk;
import com.talsavel.aky.mvvm.dialog.common.DialogTip;
import com.talsavel.aky.mvvm.ui.main.fragment.home.HomeFragment;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.MineFragment;
import com.talsavel.aky.mvvm.ui.main.fragment.webview.HomeTabWebViewFragment;
import com.talsavel.aky.third.viewpager.adapter.FragmentAdapter;
import com.talsavel.aky.widget.BottomNavigationBar;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.PermissionHelper;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "main/index")
public class Main extends BaseActivity<ActivityMainBinding> {
    /**
     * Assigned in createViewModel; initListeners and initViews both dereference it, so they rely
     * on that having happened first.
     */
    private MainViewModel viewModel;
    private NetworkChangeBroadcast networkReceiver;
    /**
     * Set on the first pass through initViews so that later calls skip the pager and tab building.
     */
    private boolean initialized = false;

    private FragmentAdapter pagerAdapter;
    /**
     * Kept so a re-tap on the current tab can refresh it and so that at most one HomeFragment is
     * added to the pager.
     */
    private HomeFragment homeFragment;

    /**
     * Read from a string extra in initData.
     */
    private String startUrl;

    private DialogAsk askDialog;
    private DialogTip tipDialog;

    private DialogRequestPermission permissionDialog;
    private DialogTipPermission permissionTipDialog;

    private DisposableObserver disposable;

    /**
     * Returning true sends back presses to onBackIntercepted instead of closing the activity.
     */
    @Override
    public boolean isBackInterceptEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        startUrl = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getUpdateVersionLiveData().observe(this, new Observer<UpdateVersion>() {
            @Override
            public void onChanged(final UpdateVersion version) {
                int localVersionCode = AppInfo.getVersionCode(getContext());

                // Missing thresholds default to 0, so they never trigger a dialog; a non-numeric
                // value makes parseInt throw inside onChanged.
                int showVersionCode = 0;
                if (!StringUtils.isEmpty(version.getHomeShowVersionCode())) {
                    showVersionCode = Integer.parseInt(version.getHomeShowVersionCode());
                }

                int forceVersionCode = 0;
                if (!StringUtils.isEmpty(version.getForceVersionCode())) {
                    forceVersionCode = Integer.parseInt(version.getForceVersionCode());
                }

                boolean showUpGradeDialog = false;
                boolean force = false;
                // The force threshold is checked first and wins; example: local 5, force 6 gives a
                // forced upgrade, local 5, force 0, show 7 gives an optional one, and local 7,
                // show 7 gives none because both tests are strict.
                if (localVersionCode < forceVersionCode) {
                    showUpGradeDialog = true;
                    force = true;
                } else {
                    if (localVersionCode < showVersionCode) {
                        showUpGradeDialog = true;
                        force = false;
                    }
                }

                if (showUpGradeDialog) {
                    if (permissionDialog == null) {
                        permissionDialog = new DialogRequestPermission();
                    }

                    if (permissionTipDialog == null) {
                        permissionTipDialog = new DialogTipPermission();
                    }

                    // Copied into a final local so the anonymous permission callback can capture
                    // it.
                    final boolean f = force;
                    // The upgrade dialog is built only inside onGranted, so no dialog appears if
                    // the required permissions are not granted.
                    PermissionHelper.requestPermissionWithTip(Main.this, StringDecoder.decode(""),
                            permissionDialog, permissionTipDialog,
                            new PermissionHelper.PermissionGrantCallback() {
                                @Override
                                public void onGranted(FragmentActivity activity) {
                                    new UpgradeHelper.UpgradeDialogBuilder(Main.this.getContext())
                                            .setContent(Main.this.getResources().getString(R.string.app_name) + StringDecoder.decode(""))
                                            .setSubTitle(version.getUpdateDate())
                                            .setApkName(version.getApkSize())
                                            .setDetail(version.getBody())
                                            .setUrl(version.getUpdateUrl())
                                            .setDescription(version.getNewVersionName())
                                            .setForceUpdate(f)
                                            .setTitle(StringDecoder.decode(""))
                                            .show2();
                                }
                            }, PermissionHelper.REQUIRED_PERMISSIONS);

                }
            }
        });
    }

    @Override
    public void onBackIntercepted() {
        super.onBackIntercepted();
        // Created once and reused on later back presses; onDestroy clears it.
        if (askDialog == null) {
            askDialog = new DialogAsk();
        }
        askDialog.show5(getSupportFragmentManager(), new DialogAsk.ClickListener() {
            @Override
            public void onCancel(DialogAsk dialogAsk) {
                // The cancel button exits: after dismissing, it finishes every activity tracked by
                // ActivityManagerUtils, while onOkay only closes the dialog.
                dialogAsk.dismissAllowingStateLoss();
                ActivityManagerUtils.getInstance().finishAll();
            }

            @Override
            public void onOkay(DialogAsk dialogAsk) {
                dialogAsk.dismiss();
            }
        }, new DialogAsk.OnShowListener() {
            @Override
            public void onShow(DialogAsk dialogAsk, TextView dialog_cancel, TextView dialog_exit, TextView dialog_continue, TextView dialog_content) {
                // The dialog's button and message labels are filled in each time it is shown.
                dialog_cancel.setText(StringDecoder.decode(""));
                dialog_exit.setText(StringDecoder.decode(""));
                dialog_content.setText(StringDecoder.decode(""));
                dialog_continue.setText(StringDecoder.decode(""));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        if (binding.navigationBar != null) {
            binding.navigationBar.setOnBottomNavigationBarCallBack(new BottomNavigationBar.BottomNavigationBarCallBack() {
                // Per-callback state: t is the time of the last re-tap and lastSelect the last
                // tapped index, both starting at 0.
                long t = 0;
                int lastSelect = 0;

                @Override
                public void onItemClick(int index, boolean isClickable, BottomNavigationBar.TabInfo info) {
                    // info.getId is the pager page index set by builder.setId, so a tap switches
                    // pages when the tab or the visible page differs from the last selection.
                    if (lastSelect != index || binding.viewpager.getCurrentItem() != info.getId()) {
                        binding.viewpager.setCurrentItem(info.getId());
                    } else {
                        // Re-selecting the home tab refreshes it, at most once per second
                        if (homeFragment != null) {
                            if (System.currentTimeMillis() - t > 1000) {
                                homeFragment.refreshTab(-1, false);
                            }
                            // t is updated on every re-tap, even one that did not refresh, so taps
                            // 500 ms apart keep suppressing the refresh until a gap longer than
                            // 1000 ms.
                            t = System.currentTimeMillis();
                        }
                    }
                    lastSelect = index;
                }
            });
        }
    }

    /**
     * 初始化页面
     */
    @Override
    protected void initViews() {
        // Runs before the initialized guard, so swipe-back is disabled on every call.
        setSwipeBackEnable(false);

        if (initialized) {
            return;
        }
        initialized = true;
        viewModel.fetchUpdateVersion();

        binding.viewpager.setScrollLocked(false);

        handleMessage(false, null);

        getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        StringUtils.isEmpty(startUrl);

        String bottomBarString = LookupKeys
                .getHelper().getValue(StringDecoder.decode(""));
        BottomBarModel bottomBarModel = null;
        // A parse failure is only printed and leaves bottomBarModel null, which is what
        // resolveModel then receives.
        try {
            bottomBarModel = JsonUtils.fromJson2(bottomBarString, BottomBarModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bottomBarModel = binding.navigationBar.resolveModel(bottomBarModel);

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), null, binding.viewpager, null);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.navigationBar.getLayoutParams();
        if (params != null) {
            // A custom bar height is applied only when positive; 0 or less keeps the layout's
            // height, and the value is in dp converted by dp2px.
            if (bottomBarModel.getHeight() > 0) {
                params.height = ScreenUtils2.dp2px(bottomBarModel.getHeight());
                binding.navigationBar.setLayoutParams(params);
            }
        }

        ConstraintLayout.LayoutParams holderParams = (ConstraintLayout.LayoutParams) binding.navigationHolderView.getLayoutParams();
        if (holderParams != null) {
            // Unlike the bar height, the reserve area height is always applied as the holder
            // view's top margin.
            holderParams.topMargin = ScreenUtils2.dp2px(bottomBarModel.getReserveAreaHeight());
            binding.navigationHolderView.setLayoutParams(holderParams);
        }

        List<BottomNavigationBar.TabItem> tips = new ArrayList<>();
        // Each tab entry adds a fragment according to its module name and always adds a bar item;
        // an entry matching no module adds an item but no page, so page indices depend on the
        // matching entries.
        for (int i = 0; i < bottomBarModel.getTabs().size(); i++) {
            if (StringDecoder.decode("").equals(bottomBarModel.getTabs().get(i).getModuleName())) {
                // Only the first matching entry creates and adds a HomeFragment; repeated matches
                // add no page.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    pagerAdapter.getFragments().add(homeFragment);
                }
            } else if (StringDecoder.decode("").equals(bottomBarModel.getTabs().get(i).getModuleName())) {
                Bundle bundle = new Bundle();
                // The tab's page URL goes to the web fragment as an argument and is also stored as
                // the bar item's tag.
                bundle.putString(StringDecoder.decode(""), bottomBarModel.getTabs().get(i).getPageUrl());
                Fragment webView = new HomeTabWebViewFragment();
                webView.setArguments(bundle);
                pagerAdapter.getFragments().add(webView);
            } else if (StringDecoder.decode("").equals(bottomBarModel.getTabs().get(i).getModuleName())) {
                pagerAdapter.getFragments().add(new MineFragment());
            }

            BottomNavigationBar.TabBuilder builder = new BottomNavigationBar.TabBuilder(binding.navigationBar);

            builder.setTextGap(bottomBarModel.getTabs().get(i).getBetweenImageAndText());
            builder.setRaised(bottomBarModel.getTabs().get(i).isBigImage());
            builder.setSelected(bottomBarModel.getTabs().get(i).isIsChecked());
            builder.setSelectedIcon(bottomBarModel.getTabs().get(i).getCheckedUrl());
            builder.setUnselectedIcon(bottomBarModel.getTabs().get(i).getUnCheckedUrl());
            // The fragment index ties this bar item to a pager page, read back as info.getId in
            // onItemClick.
            builder.setId(bottomBarModel.getTabs().get(i).getFragmentIndex());
            builder.setIconHeight(bottomBarModel.getTabs().get(i).getImageHeight());
            builder.setIconWidth(bottomBarModel.getTabs().get(i).getImageWidth());
            builder.setTitle(bottomBarModel.getTabs().get(i).getLabel());
            builder.setTag(bottomBarModel.getTabs().get(i).getPageUrl());
            builder.setTextOffset(bottomBarModel.getTabs().get(i).getTextOffsetY());
            builder.setTextSize(bottomBarModel.getTabs().get(i).getTextSize());
            builder.setWeight(bottomBarModel.getTabs().get(i).getWeight());

            // Color.parseColor throws on an unparsable string; the catch keeps the tab, but a bad
            // selected color also skips setting the unselected one.
            try {
                builder.setSelectedColor(Color.parseColor(bottomBarModel.getTabs().get(i).getCheckTextColor()));
                builder.setUnselectedColor(Color.parseColor(bottomBarModel.getTabs().get(i).getUnCheckTextColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            BottomNavigationBar.TabItem tabItem = builder.build(this);
            tabItem.bind(this, builder);
            tips.add(tabItem);
        }

        binding.navigationBar.setItems(tips);

        binding.viewpager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every tab fragment alive when switching tabs.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        // The initial page comes from the model's selected tab index, not from the per-tab checked
        // flag.
        binding.viewpager.setCurrentItem(bottomBarModel.getSelectTab());
    }

    private void handleMessage(boolean refresh, String tag) {
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same MainViewModel instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A transparent window background plus the zoom slide animations for entering this screen.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        overridePendingTransition(R.anim.slide_in_zoom, R.anim.slide_out_zoom);


        AppRepository.getInstance().refreshCacheVersion();

        // Posts an EventBus message with tag -858 at startup for any subscribers.
        EventBus.getDefault().post(new EventBusMessage(-858));

        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), true);
        map.put(StringDecoder.decode(""), true);
        // X5 settings are applied before initX5Environment is called, and core downloads are
        // allowed off Wi-Fi.
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {

            }

            @Override
            public void onInstallFinish(int i) {
                // AppConfig.debugModeEnabled is switched on only when the install callback reports
                // 200.
                if (i == 200) {
                    AppConfig.debugModeEnabled = true;
                }
            }

            @Override
            public void onDownloadProgress(int i) {

            }
        });
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        });

        // The album library's root, log and image directories are pointed at the app's AppDirs
        // locations.
        com.talsavel.youzy.album.AlbumConfig.setRootDir(AppDirs.getRootDir());
        com.talsavel.youzy.album.AlbumConfig.setLogDir(AppDirs.getLogDir());
        com.talsavel.youzy.album.AlbumConfig.setImageDir(AppDirs.getImageDir());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each resource is released only if it was created, since all are null until first use.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
        }

        if (askDialog != null) {
            askDialog.clear();
        }

        if (permissionDialog != null) {
            permissionDialog.dismissAllowingStateLoss();
        }
        if (permissionTipDialog != null) {
            permissionTipDialog.dismissAllowingStateLoss();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private boolean pendingState = false;

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Tag -602 passes the payload, cast to String, to handleMessage with refresh set; tag -61
        // switches the pager to page 0.
        if (-602 == message.getTag()) {
            handleMessage(true, (String) message.getMessage());
        } else if (message.getTag() == -61) {
            binding.viewpager.setCurrentItem(0);
        }
    }
}
