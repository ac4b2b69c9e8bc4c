/*
 * Manages the signed-in user's session: loading the brief profile, deciding where to go after
 * login, and tearing the session down. Both fetch methods run one pipeline. It requests the brief
 * info, rejects a missing or inactive account as an ApiException, saves the user into UserSession
 * and hands the stored holder to the caller on the main thread. routeAfterLogin then picks the
 * mobile-entry, profile-completion or main screen from the profile fields. The other helpers reset
 * process-wide state: ObjectBox stores, LookupKeys entries, the TigerTally account and AppConfig
 * paging fields.
 */
package app;

import android.os.Bundle;

import app.focus.FocusSync;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.body.GetUserBriefInfoInput;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.login.UserBriefDto;
import com.talsavel.aky.network.callback.ObservableCallback;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.database.objectbox.BriefDataDao;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.data.repository.local.UserSession;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.CacheRequestClient.RequestConfig;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.CacheResult;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.login.LoginAndRegisterEnterMobileActivity;
import com.talsavel.aky.mvvm.login.LoginDistributionActivity;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.mvvm.login.perfect.PerfectNickNameActivity;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.constants.AppConfig;

import org.greenrobot.eventbus.EventBus;

import app.core.common.lib.base.LookupKeys;

import util.helper.UserInfoHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 会话管理辅助
 */
public class SessionHelper {

    /**
     * 应用默认配置
     */
    public static void applyDefaultConfig() {
        // Refreshes both the college and the major attention lists through FocusSync.
        // routeAfterLogin calls this only after navigating to Main.
        FocusSync.fetchCollegeAttentions(1);
        FocusSync.fetchMajorAttentions(1);
    }

    /**
     * 重定向到登录页面
     */
    public static void redirectToLogin(boolean isClearCache, boolean isRestart) {
        // Finishes the activities tracked by ActivityManagerUtils before navigating, so the login
        // distribution screen opens after the previous screens are closed.
        ActivityManagerUtils.getInstance().finishAllActivities();
        Router.forClass(LoginDistributionActivity.class).navigate();
    }

    /**
     * 获取用户信息
     */
    public static void fetchUserInfo(ResultCallback<UserBriefHolder> callback) {
        // Passes a null observer, and fetchUserInfoForLogin does the reverse, so each entry point
        // notifies exactly one sink.
        fetchUserInfoAndNotify(callback, null);
    }

    /**
     * 获取用户信息
     */
    public static void fetchUserInfoForLogin(ModelObserver observer) {
        fetchUserInfoAndNotify(null, observer);
    }

    /**
     * 清除数据库用户信息数据
     * 包括objectbox缓存清除
     */
    public static void clearCachedUser() {
        ObjectBoxManager.getInstance().deleteAll(UserBriefDto.class);
    }

    /**
     * 清理用户会话
     */
    public static void clearSession() {
        // Closes both local stores first. It then overwrites the object, RegistrationId and token
        // keys with empty strings instead of removing them. Finally it resets the TigerTally
        // account and re-initialises it with collection set to NOT_GRANTED.
        ObjectBoxManager.getInstance().close();
        BriefDataDao.getInstance().closeStore();
        LookupKeys.getHelper().putString("object", "");
        LookupKeys.getHelper().putString("RegistrationId", "");
        LookupKeys.getHelper().putString("token", "");
        TigerTallyAPI.setAccount("");
        TigerTallyAPI.init(MyApplication.getInstance2().getApplicationContext(), "", TigerTallyAPI.CollectType.NOT_GRANTED);
    }

    /**
     * 设置查询默认数量和页码
     */
    public static void setDefaultLimits() {
        // pageIndex and pageSize are shared static fields, so every later query starts at page 1
        // with 10 items.
        AppConfig.pageIndex = 1;
        AppConfig.pageSize = 10;
    }

    /**
     * 构建Brief缓存请求
     */
    private static Observable<UserBriefDto> requestBriefInfo() {
        final GetUserBriefInfoInput data = new GetUserBriefInfoInput();
        data.setIsFillAreaName(true);
        data.setIsFillPermission(true);
        data.setIsMasking(false);

        // Goes through the repository's cache layer under group getBriefInfo, with
        // AppConfig.cacheKey appended to the key. Caching is enabled, but the mode is
        // CacheMode.NO_CACHE.
        Observable<CacheResult<UserBriefDto>> oCache = AppRepository.getInstance()
                .fetch(new RequestConfig(AppRepository.getInstance().messageService.getUserBriefInfo(data))
                        .setGroup("getBriefInfo")
                        .appendKey(AppConfig.cacheKey)
                        .setCacheEnabled(true)
                        .setCacheMode(CacheMode.NO_CACHE), new ObservableCallback<UserBriefDto>() {
                });

        // Unwraps the CacheResult into the DTO and turns bad results into errors. A null result or
        // null data emits SERVER_NULL. An inactive account throws, and RxJava delivers that to
        // onError like an error emission.
        return oCache.flatMap(new Function<CacheResult<UserBriefDto>, ObservableSource<UserBriefDto>>() {
            @Override
            public ObservableSource<UserBriefDto> apply(CacheResult<UserBriefDto> apiResult) throws Exception {
                // 处理没有数据情况
                if (apiResult == null || apiResult.data == null) {
                    return Observable.error(new ApiException(ErrorMode.SERVER_NULL));
                }

                if (!apiResult.data.isActive()) {
                    ErrorMode errorMode = ErrorMode.API_VISUALIZATION_MESSAGE;
                    // The title is written onto the shared API_VISUALIZATION_MESSAGE constant, so
                    // it stays set for later readers. ErrorHandler shows this title as a toast or
                    // passes it to onVisualizationMessage.
                    errorMode.setErrorTitle("您的账号已被封禁！");

                    throw new ApiException(errorMode);
                }

                BriefDataDao.getInstance();
                return Observable.just(apiResult.data);
            }
        });
    }

    /**
     * 根据用户获取信息
     */
    private static void fetchUserInfoAndNotify(final ResultCallback<UserBriefHolder> callback, final ModelObserver observer) {
        // Saving must happen before UserInfoHelper.getUserInfo(), because the emitted holder is
        // read back rather than built from the DTO. Upstream work runs on Schedulers.io(), since
        // the subscribeOn nearest the source decides where it executes. Results are observed on
        // the main thread.
        Observable<UserBriefHolder> userObservable = requestBriefInfo()
                .flatMap(new Function<UserBriefDto, ObservableSource<UserBriefHolder>>() {
                    @Override
                    public ObservableSource<UserBriefHolder> apply(final UserBriefDto userBriefDto) throws Exception {

                        // 保存用户信息
                        UserSession.getInstance().saveUser(userBriefDto);

                        return Observable.just(UserInfoHelper.getUserInfo());
                    }
                });

        /* 从服务端获取用户信息*/
        userObservable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserBriefHolder>() {
                    // Each item goes to the callback first and then to the observer; either may be
                    // null.
                    @Override
                    public void onNext(UserBriefHolder value) {
                        if (callback != null) {
                            callback.onSuccess(value);
                        }

                        if (observer != null) {
                            observer.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw Throwable is forwarded. For the missing-data and
                        // inactive-account cases it is an ApiException, so
                        // ErrorHandler.extractErrorMode can recover the mode.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }

                        if (observer != null) {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onComplete();
                        }

                        if (observer != null) {
                            observer.onComplete();
                        }

                        // Disposes itself once both sinks have been told of completion; the
                        // isDisposed check avoids disposing twice.
                        if (!isDisposed()) {
                            dispose();
                        }
                    }
                });
    }

    /**
     * 登录后的判断事项
     */
    public static void routeAfterLogin(UserBriefHolder userBriefHolder, Bundle bundle) {
        // Checks run in a fixed order, and the first failing one decides the screen. A missing
        // holder or brief, or an empty mobile phone, leads to mobile entry. An empty college code,
        // major code or graduate majors value leads to PerfectNickNameActivity, and only a full
        // profile reaches Main. For example, a brief with a phone but an empty major code opens
        // PerfectNickNameActivity and posts no event.
        if (userBriefHolder != null
                && userBriefHolder.getUserBrief() != null) {

            // 判断手机号是否为空
            if (StringUtils.isEmpty(userBriefHolder.getUserBrief().getMobilePhone())) {
                Router.forClass(LoginAndRegisterEnterMobileActivity.class).navigate();
                return;
            }

            // 判断对应信息是否为空
            if (StringUtils.isEmpty(userBriefHolder.getUserBrief().getCollegeCode())
                    || StringUtils.isEmpty(userBriefHolder.getUserBrief().getMajorCode())
                    || StringUtils.isEmpty(userBriefHolder.getUserBrief().getDbGraduateMajors())) {
                Router.forClass(PerfectNickNameActivity.class).navigate();
                return;
            }

            Router.forClass(Main.class).navigate();
            applyDefaultConfig();
            // 发送全局事件
            EventBusMessage busMessage = new EventBusMessage(-26);
            EventBus.getDefault().post(busMessage);
        } else {
            Router.forClass(LoginAndRegisterEnterMobileActivity.class).navigate();
        }
    }

}
