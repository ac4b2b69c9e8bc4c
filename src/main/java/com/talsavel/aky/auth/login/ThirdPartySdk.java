/*
 * Keeps one process-wide instance that creates the WeChat and QQ SDK handles inherited from
 * ThirdPartyLogin, using IDs gathered by its Builder. register must run before any login call, or
 * the logins report -10010. Registering again keeps each existing handle, so a second register
 * call with different IDs does not replace a handle that already exists.
 */
package com.talsavel.aky.auth.login;

import android.content.Context;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youshare.constant.ThirdRegisterConstant;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ThirdPartySdk extends ThirdPartyLogin {
    private static ThirdPartySdk instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the SDK
     * handles last as long as the process.
     */
    public static ThirdPartySdk getInstance() {
        if (instance == null) {
            instance = new ThirdPartySdk();
        }
        return instance;
    }

    /**
     * Walks the platforms array and creates a handle for each WEIXIN or QQ entry; other constants
     * are skipped. A Builder whose platforms were never set leaves the array null, and the loop
     * then throws NullPointerException.
     */
    public void register(Builder builder) {
        for (int i = 0; i < builder.platforms.length; i++) {
            if (ThirdRegisterConstant.WEIXIN == builder.platforms[i]) {
                if (wxApi == null) {
                    // The true argument turns on the SDK's signature check. registerApp then
                    // registers the same app ID with WeChat so that sendReq can reach it.
                    wxApi = WXAPIFactory.createWXAPI(builder.context, builder.wxAppId, true);
                    wxApi.registerApp(builder.wxAppId);
                }else{
                    // A repeated WeChat registration only logs a decoded message and keeps the
                    // existing handle.
                    LogUtils.log(StringDecoder.decode(""));
                }
            } else if (ThirdRegisterConstant.QQ == builder.platforms[i]) {
                if (qqApi == null) {
                    qqApi = Tencent.createInstance(builder.qqAppId, builder.context);
                }
            }
        }
    }

    /**
     * Gathers the registration inputs. The IDs default to empty strings, and platforms and context
     * default to null.
     */
    public static class Builder {
        private String wxAppId = "";
        private String wxAppSecret = "";
        private String qqAppId = "";
        private String qqAppKey = "";
        private ThirdRegisterConstant[] platforms;
        private Context context;

        public Builder setWxAppSecret(String wxAppSecret) {
            this.wxAppSecret = wxAppSecret;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder setQqAppKey(String qqAppKey) {
            this.qqAppKey = qqAppKey;
            return this;
        }

        /**
         * Stores the varargs array itself, so changes made later to a passed array are seen by
         * register.
         */
        public Builder setPlatforms(ThirdRegisterConstant... platforms) {
            this.platforms = platforms;
            return this;
        }
    }
}
