/*
 * Base activity for screens. onCreate sets the subclass layout through data binding, registers on
 * the default EventBus, then runs the subclass hooks in a fixed order. The view model, if any,
 * gets a transformer that ends its streams at DESTROY. A BehaviorSubject records each lifecycle
 * event and backs the three RxLifecycle methods, so streams bound here stop at the chosen or
 * matching event. Each instance owns one lazily created loading dialog, which showLoading and
 * dismissLoading control and onDestroy clears. Back presses can be diverted to onBackIntercepted.
 */
package com.talsavel.aky.mvvm.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CheckResult;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.dialog.DialogLoading;
import com.talsavel.aky.third.swipeback.app.SwipeBackActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity基类：绑定布局、沉浸式状态栏、侧滑返回、全局事件、加载框和生命周期绑定
 * <p>
 * onCreate中依次调用 initIntent、createViewModel、initData、initTitleBar、initViews、initListeners、onLoadData
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SwipeBackActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * BehaviorSubject replays the latest event to new subscribers. This lets bindToLifecycle pick
     * the right end event even for a subscription made after onResume.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Set in onCreate before any hook runs, and null before that.
     */
    protected B binding;

    protected View rootView;

    /**
     * Created in initTitleBar. immersionBarByUser and setupImmersiveStatusBar use it directly, so
     * they must run after that hook.
     */
    protected ImmersionBar immersionBar;

    /**
     * Created on the first showLoading and reused by later calls.
     */
    private DialogLoading loadingDialog;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 读取启动参数
     */
    protected void initIntent() {
    }

    /**
     * 创建页面的ViewModel，没有时返回null
     */
    protected BaseViewModel createViewModel() {
        // When this returns null, no lifecycle transformer is handed out.
        return null;
    }

    protected void initData() {
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initTitleBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    protected void initListeners() {
    }

    protected void onLoadData() {
    }

    /**
     * 是否禁止截屏
     */
    public boolean isSecureWindow() {
        return false;
    }

    /**
     * 是否拦截返回键，拦截时由onBackIntercepted处理
     */
    public boolean isBackInterceptEnabled() {
        return false;
    }

    public void onBackIntercepted() {
    }

    /**
     * 以自定义标题栏作为状态栏占位
     */
    protected void immersionBarByUser(View titleBar) {
        // Depends on the instance from initTitleBar, so call it from initViews or later.
        immersionBar.titleBar(titleBar).init();
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    protected void setupImmersiveStatusBar() {
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
    }

    /**
     * 多页面切换时，只有第一页允许侧滑返回
     */
    protected void setFirstPageSelected(boolean firstPage) {
        // On a multi-page screen, passing false for any page after the first turns the swipe-back
        // gesture off.
        setSwipeBackEnable(firstPage);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new DialogLoading();
        }
        loadingDialog.showDialog(getSupportFragmentManager());
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Allowing state loss lets this run after onSaveInstanceState, for example from
            // onDestroy.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void hideLoading() {
        // Same as dismissLoading.
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted after super, so subscribers see an activity that is already created.
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        if (isSecureWindow()) {
            // FLAG_SECURE is added before the content is set, keeping the window out of
            // screenshots.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With a lifecycle owner, LiveData used in the layout updates only while this activity is
        // active.
        binding.setLifecycleOwner(this);
        rootView = binding.getRoot();

        // Registered before the hooks, so events posted while they run are delivered. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // The order matters. Extras are read before the view model exists, initTitleBar runs
        // before initViews so immersionBar is ready, and onLoadData runs last, after listeners are
        // attached.
        initIntent();
        BaseViewModel viewModel = createViewModel();
        if (viewModel != null) {
            // The view model's streams end when DESTROY is emitted.
            viewModel.setLifecycleProvider(bindUntilEvent(ActivityEvent.DESTROY));
        }
        initData();
        initTitleBar();
        initViews();
        initListeners();
        onLoadData();
    }

    @Override
    public void onBackPressed() {
        // When intercepting, super is never called. The activity stays open unless
        // onBackIntercepted finishes it.
        if (isBackInterceptEnabled()) {
            onBackIntercepted();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, so bound streams are disposed before
        // the platform tears the state down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        // The dialog is dismissed first, then its references are released through clear.
        dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.clear();
        }
        super.onDestroy();
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide exposes the subject as a plain Observable, so callers cannot push events into it.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event paired with the current one. For example, a stream subscribed
        // after START ends at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
