/*
 * Keeps one lazily created ShareManager and registers the third-party share SDKs listed in a
 * ShareConfigBuilder. registerPlatforms walks the platform array in order and fills the SDK fields
 * inherited from SocialShare. WeChat and mini-program entries share one WeChat API object, a QQ
 * entry creates the Tencent instance and its listener, and a Weibo entry creates and registers the
 * Weibo API. Several builder methods write straight into static fields of ShareManager, so those
 * values take effect when the builder method is called, not at registration.
 */
package share.sdk.platform;

import share.sdk.platform.base.SocialShare;
import share.weibo.sdk.openapi.factory.WeiboApiFactory;

import android.content.Context;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youshare.constant.ThirdRegisterConstant;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享SDK 管理类
 */

public class ShareManager extends SocialShare {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ShareManager instance = null;

    /**
     * Written by withWechatAppId. registerPlatforms passes the builder's subtitle, not this field,
     * to the WeChat factory.
     */
    public static String cacheRoot;

    /**
     * QQ KEY
     */
    public static String qqAppId;

    /**
     * 微博 KEY
     */
    public static String compressDirName;

    /**
     * 微博权限范围
     */
    public static String imageName;

    /**
     * 调试模式
     */
    public static boolean debugEnabled = false;


    /**
     * 获取 分享Sdk实例
     */
    public static ShareManager getInstance() {
        // The instance is checked and assigned without any locking.
        if (instance == null)
            instance = new ShareManager();
        return instance;
    }

    /**
     * 注册相关的分享平台
     */
    public void registerPlatforms(ShareConfigBuilder configBuilder) {

        // withPlatforms must have been called first; otherwise the array is null and reading its
        // length throws. When a platform is listed twice, a second WeChat entry only logs, a
        // second QQ entry is skipped, and every Weibo entry registers again.
        for (int i = 0; i < configBuilder.platforms.length; i++) {
            if (ThirdRegisterConstant.WEIXIN == configBuilder.platforms[i]) {
                if (wxApi == null) {
                    // The builder's subtitle is used as the WeChat app id, both for creation and
                    // for registerApp. The true argument asks the WeChat SDK to check the app
                    // signature.
                    wxApi = WXAPIFactory.createWXAPI(configBuilder.context, configBuilder.subtitle, true);
                    wxApi.registerApp(configBuilder.subtitle);
                } else {
                    // An existing API is kept as it is and not registered again.
                    LogUtils.log(StringDecoder.decode(""));
                }
            } else if (ThirdRegisterConstant.QQ == configBuilder.platforms[i]) {
                if (tencent == null) {
                    // The builder's titleSuffix is used as the QQ app id.
                    tencent = Tencent.createInstance(configBuilder.titleSuffix, configBuilder.context);
                    // The listener field is read when each callback fires, so a listener set after
                    // registration still receives QQ results. While it is null, results are
                    // dropped.
                    qqListener = new IUiListener() {
                        @Override
                        public void onError(UiError uiError) {
                            if (listener != null) {
                                listener.onError(uiError.errorCode, uiError.errorMessage);
                            }
                        }

                        @Override
                        public void onComplete(Object o) {
                            if (listener != null) {
                                listener.onComplete();
                            }

                        }

                        @Override
                        public void onCancel() {
                            if (listener != null) {
                                listener.onCancel();
                            }

                        }
                    };
                }
            } else if (ThirdRegisterConstant.MINI_PROGRAM == configBuilder.platforms[i]) {
                // The mini-program user name comes from callbackUrl. It is assigned before the
                // WeChat check, so it updates even when the WeChat API already exists.
                miniProgramUserName = configBuilder.callbackUrl;
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(configBuilder.context, configBuilder.subtitle, true);
                    wxApi.registerApp(configBuilder.subtitle);
                } else {
                    LogUtils.log(StringDecoder.decode(""));
                }
            } else if (ThirdRegisterConstant.SINA_WEIBO == configBuilder.platforms[i]) {
                // The API object is created once, but registerApp runs for every Weibo entry. Its
                // AuthInfo is built from decoded constants, not from builder values.
                if (weiboApi == null) {
                    weiboApi = WeiboApiFactory.createApi(configBuilder.context);

                }
                weiboApi.registerApp(configBuilder.context, new AuthInfo(configBuilder.context,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")));
            }
        }
    }

    /**
     * 分享配置构造类
     */
    public static class ShareConfigBuilder {
        private String description;
        /**
         * Defaults to an empty string, which is passed on as the WeChat app id when withSubtitle
         * is not called.
         */
        private String subtitle = "";
        private String url = "";
        private String imageUrl;
        private String titleSuffix = "";
        private String title = "";
        private String linkUrl;
        private String callbackUrl = "";
        /**
         * Null until withPlatforms is called.
         */
        private ThirdRegisterConstant[] platforms;
        private Context context;

        public ShareConfigBuilder withDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareConfigBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareConfigBuilder withImageUrl(String thumbUrl) {
            this.imageUrl = thumbUrl;
            return this;
        }

        /**
         * Writes the static compressDirName field immediately, shared by every builder.
         */
        public ShareConfigBuilder withWeiboAppId(String weiboAppId) {
            ShareManager.compressDirName = weiboAppId;
            return this;
        }

        public ShareConfigBuilder withQqAppId(String qqAppId) {
            ShareManager.qqAppId = qqAppId;
            return this;
        }

        public ShareConfigBuilder withWechatAppId(String appId) {
            ShareManager.cacheRoot = appId;
            return this;
        }


        public ShareConfigBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the static debugEnabled flag at once, before any registration.
         */
        public ShareConfigBuilder withDebug(boolean debug) {
            debugEnabled = debug;
            return this;
        }

        public ShareConfigBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareConfigBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Keeps the varargs array itself; an array passed explicitly is not copied.
         */
        public ShareConfigBuilder withPlatforms(ThirdRegisterConstant... platforms) {
            this.platforms = platforms;
            return this;
        }

        public ShareConfigBuilder withWeiboScope(String scope) {
            ShareManager.imageName = scope;
            return this;
        }

        public ShareConfigBuilder withLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareConfigBuilder withCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            return this;
        }

        public ShareConfigBuilder withTitleSuffix(String titleSuffix) {
            this.titleSuffix = titleSuffix;
            return this;
        }
    }

}
