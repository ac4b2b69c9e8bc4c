/*
 * Sets up process-wide libraries when the Android application starts, splitting the work into an
 * always-run part in onCreate and a consent-gated part in initSdks. onCreate stores the running
 * instance, prepares key-value storage, crash recovery, logging, routing and screen adaptation,
 * and sets StatService and push collection to their unauthorized state. It then reads a stored
 * boolean and calls initSdks only when that value is true. initSdks registers sharing and login
 * platforms, requests the OAID and hands it to StatService, and starts analytics, push and
 * phone-number login.
 */
package com.talsavel.aky.application;

import app.constants.AppConfig;
import app.constants.ShareTemplates;

import share.sdk.platform.ShareManager;
import app.core.common.lib.base.AppDirs;
import app.core.common.lib.base.LookupKeys;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.request.callback.TextCallback;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.request.target.ViewTarget;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.auth.login.ThirdPartySdk;
import com.talsavel.aky.auth.preview.ImagePreviewMenu;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.album.dialog2.DialogManager;
import com.talsavel.youzy.recovery.CrashCallback;
import com.talsavel.youzy.recovery.RecoveryConfig;
import com.talsavel.youzy.video.PlayerConfigurator;
import com.talsavel.youzy.youshare.constant.ThirdRegisterConstant;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onepassv2.OnePassHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends MyOaidApplication {
    /**
     * Static, so Glide's process-wide tag id is set only on the first onCreate in this process,
     * since Glide allows it to be set only once.
     */
    private static boolean glideInitialized;
    /**
     * Holds the application once onCreate has stored it, and getInstance2 hands that object to
     * initSdks and the OAID callback for getApplicationContext.
     */
    private static MyApplication instance2;

    /**
     * Builds a new instance only when nothing has been stored yet, and otherwise returns the
     * object onCreate assigned.
     */
    public static MyApplication getInstance2() {
        if (instance2 == null) {
            instance2 = new MyApplication();
        }

        return instance2;
    }

    /**
     * Does nothing unless isMainProcess is true. onCreate passes true only after the stored
     * consent flag reads true, and each call repeats every registration below.
     */
    public void initSdks(boolean isMainProcess) {
        // 初始化基础SDK
        if (isMainProcess) {
            // 初始化分享和登录SDK
            ShareManager.getInstance().registerPlatforms(new ShareManager.ShareConfigBuilder()
                    .withContext(MyApplication.getInstance2().getApplicationContext())
                    .withPlatforms(ThirdRegisterConstant.WEIXIN, ThirdRegisterConstant.QQ, ThirdRegisterConstant.MINI_PROGRAM, ThirdRegisterConstant.SINA_WEIBO)
                    .withSubtitle(StringDecoder.decode(""))
                    .withUrl(AppConfig.signSalt)
                    .withTitleSuffix(StringDecoder.decode(""))
                    .withCallbackUrl(StringDecoder.decode(""))
                    .withDebug(AppConfig.debugOverride)
                    .withWechatAppId(AppDirs.getRootDir())
                    .withWeiboScope(AppDirs.getLogDir())
                    .withWeiboAppId(AppDirs.getTempDir())
                    .withQqAppId(ShareTemplates.qqAppId)
                    .withLinkUrl(StringDecoder.decode(""))
                    .withImageUrl(StringDecoder.decode(""))
                    .withDescription(StringDecoder.decode("")));

            // A second registration, separate from the share setup above, that covers only QQ and
            // WeChat login and reuses AppConfig.signSalt as the WeChat secret.
            ThirdPartySdk.getInstance().register(new ThirdPartySdk.Builder()
                    .setContext(this)
                    .setPlatforms(ThirdRegisterConstant.QQ, ThirdRegisterConstant.WEIXIN)
                    .setQqAppId(StringDecoder.decode(""))
                    .setWxAppId(StringDecoder.decode(""))
                    .setWxAppSecret(AppConfig.signSalt));

            // 初始化TigerTally SDK
            TigerTallyAPI.init(getApplicationContext(), StringDecoder.decode("")
                    , TigerTallyAPI.CollectType.NOT_GRANTED);

            // 获取OAID后设置给百度统计
            loadOaid(new TextCallback() {
                @Override
                public void onText(String text) {
                    // An empty OAID result is dropped, so StatService only receives a non-empty
                    // identifier.
                    if (!StringUtils.isEmpty(text)) {
                        StatService.setOaid(MyApplication.getInstance2().getApplicationContext(), text);
                    }
                }
            });

            // Reverses the unauthorized state and browse mode set in onCreate, and must come
            // before StatService.start so the first session runs with collection allowed.
            StatService.setAuthorizedState(this, true);
            StatService.setAppChannel(this, "", false);
            StatService.setDebugOn(false);
            StatService.enableDeviceMac(this, true);
            StatService.browseMode(false);
            StatService.start(this);

            // 初始化用户行为统计分析SDK U-APP
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

            // 初始化消息推送SDK
            JCollectionAuth.setAuth(this, true);
            // Debug mode is set before init so it applies from the start of push registration.
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);

            // 初始化一键登录SDK
            OneLoginHelper.with()
                    .setLogEnable(false)
                    .init(MyApplication.getInstance2().getApplicationContext(), StringDecoder.decode(""))
                    .register(StringDecoder.decode(""));

            // 初始化本机号码校验SDK
            OnePassHelper.with().init(MyApplication.getInstance2().getApplicationContext()
                    , StringDecoder.decode(""), 5000);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes from secondary dex files
        // can load once onCreate starts touching the libraries below.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Analytics start unauthorized and in browse mode, so nothing is collected before consent,
        // and initSdks reverses both settings.
        StatService.setAuthorizedState(this, false);
        StatService.browseMode(true);

        // Storage must be ready before the consent flag is read below, because LookupKeys supplies
        // that value.
        if (instance2 == null) {
            instance2 = this;

            // 初始化MMKV
            MMKV.initialize(this);

            LookupKeys.getHelper().init(this);

        }


        // 注册APP异常退出监听者
        RecoveryConfig.getInstance()
                .setDebugMode(false)
                .init(this, new CrashCallback() {
                    @Override
                    public Context getContext() {
                        // Gives the recovery component the application context instead of the
                        // possibly shorter-lived base context.
                        return MyApplication.this.getApplicationContext();
                    }

                    @Override
                    public void reportCrash(String msg, String error, String position, int code) {
                    }

                    @Override
                    public void recordException(Throwable e) {
                    }
                });

        // 注册自定义LOG调试信息
        LogUtils.getInstance().init(this).setDebug(false);

        // 预先初始化U-APP
        UMConfigure.preInit(this, StringDecoder.decode(""), null);
        // Applies the unauthorized state again after the crash, log and preInit setup, so
        // StatService stays blocked until initSdks runs.
        StatService.setAuthorizedState(this, false);


        // 初始化三方路由配置
        Router.getInstance().init(this, ActivityLauncher.class);

        // Makes size adaptation cover fragments, ignore the system font scale, and convert both dp
        // and sp units.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setLog(false)
                .getUnitsManager().setSupportDP(true).setSupportSP(true);


        // 默认关闭极光的数据采集授权
        JCollectionAuth.setAuth(this, false);


        final boolean isAgreePrivacy = LookupKeys.getHelper().getBoolean(StringDecoder.decode(""));

        // When the flag is false, none of the SDKs in initSdks start during this onCreate.
        if (isAgreePrivacy) {
            // 根据存储的开关决定是否初始化SDK
            initSdks(true);
        }

        // 为Glide设置自定义的Tag id
        if (!glideInitialized) {
            // The flag is set before the tag call, so a repeated onCreate never reaches it.
            glideInitialized = true;

            ViewTarget.setTagId(R.id.glide_tag);
        }

        PlayerConfigurator.configure(false, false);

        //修改图库长按弹出菜单
        DialogManager.getInstance().setLauncher(new ImagePreviewMenu());
    }
}
