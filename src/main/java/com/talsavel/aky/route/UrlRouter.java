/*
 * Resolves a URL into a navigation target after fetching a route configuration from the
 * repository. Callers build a RouteBuilder through with(), may replace its callbacks or flags,
 * then call start(), which hands every field to dispatch(). dispatch() fetches the configuration
 * asynchronously, and its success handler tries, in order: a host whitelist with regex route
 * rules, a decoded URL prefix treated as an app route, mini-program domains, and finally the
 * not-found callback. Results leave only through the callback interfaces, and the builder supplies
 * defaults that navigate with Router or send a WeChat mini-program request.
 */
package com.talsavel.aky.route;

import android.net.Uri;

import com.talsavel.aky.network.callback.ResultCallback;

import app.constants.AppConfig;
import share.sdk.platform.ShareManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.RouteConfigModel;
import com.talsavel.aky.mvvm.third.ThirdPromptActivity;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRouter {


    /**
     * Receives the resolved target; a single dispatch calls at most one of these methods, and only
     * once.
     */
    public interface RouteCallback{
        void onNativeRoute(String appRoute, String paramName, String paramValue, boolean paramIsInt, String remark);
        void onWebRoute(String url);
        void onMiniProgramRoute(String url, String path);
    }

    public interface NotFoundCallback{
        void onNotFound(String url);
    }

    public interface ErrorCallback{
        void onError(Throwable e);
    }

    /**
     * The lifecycle is passed straight to the repository's config request, while with(url) below
     * passes null instead.
     */
    public static RouteBuilder with(LifecycleTransformer lifecycle, String url){
        return new RouteBuilder(lifecycle, url);
    }

    public static RouteBuilder with(String url){
        return new RouteBuilder(null, url);
    }

    // Loads the route config and resolves the url to a native page, a web page or a mini program
    private static void dispatch(LifecycleTransformer lifecycle,
                                 final String url, final RouteCallback routeCallback,
                                 final NotFoundCallback notFoundCallback,
                                 final UrlRouter.ErrorCallback errorCallback){

        // An empty URL fails at once through errorCallback, and no configuration is fetched.
        if (StringUtils.isEmpty(url)){
            if (errorCallback!=null) errorCallback.onError(new Throwable(StringDecoder.decode("")));
            return;
        }

        AppRepository.getInstance().getRouteConfig(lifecycle, new ResultCallback<RouteConfigModel>() {

            @Override
            public void onSuccess(RouteConfigModel result) {

                LogUtils.d(url);

                // Both the rule list and the whitelist must be non-empty, otherwise routing is
                // reported as an error instead of reaching the not-found path.
                if (result ==null || result.getConfig() ==null || result.getConfig().size() ==0 || result.getWhiteList() == null || result.getWhiteList().size() ==0){
                    if (errorCallback!=null) errorCallback.onError(new Throwable(StringDecoder.decode("")));
                    return;
                }

                boolean inWhiteList = false;
                String host = Uri.parse(url).getHost();

                for (RouteConfigModel.WhiteListBean item: result.getWhiteList()){
                    // A host matches an entry exactly, ignoring case, or as a subdomain. For the
                    // value example.com, the host m.example.com matches through the ".example.com"
                    // suffix, but badexample.com does not. A URL without a host never matches.
                    if (host != null && (host.equalsIgnoreCase(item.getValue()) || host.toLowerCase().endsWith("." + item.getValue().toLowerCase()))) {
                        inWhiteList =true;
                        break;
                    }
                }

                if (inWhiteList){
                    RouteConfigModel.ConfigBean match=null;
                    // Rules are tried in list order, and the first whose regex finds a match
                    // anywhere in the URL wins. Every matching branch breaks, so a URL triggers at
                    // most one onNativeRoute call.
                    for (RouteConfigModel.ConfigBean item:
                         result.getConfig()) {
                        Pattern pattern=Pattern.compile(item.getRegex());
                        Matcher matcher =pattern.matcher(url);
                        boolean b=matcher.find();
                        if (b){
                            match = item;
                            // A positive group index passes that capture group as the parameter
                            // value. For regex "id=(\\d+)" with group 1, a URL ending "?id=42"
                            // yields "42".
                            if (item.getGroup()>0) {
                                String groupValue = matcher.group(item.getGroup());
                                if (!StringUtils.isEmpty(groupValue)) {
                                    if (routeCallback != null)
                                        routeCallback.onNativeRoute(item.getAppRoute(), item.getParamName(), groupValue, item.isParamIsInt(), item.getRemark());
                                    break;
                                }
                            }else if (item.getGroup()==0){
                                if (routeCallback != null)
                                    routeCallback.onNativeRoute(item.getAppRoute(), item.getParamName(), url, item.isParamIsInt(), item.getRemark());
                                break;
                            }

                            // Reached when the chosen group captured nothing or the group index is
                            // negative; the route still opens, but without a parameter.
                            if (routeCallback != null)
                                routeCallback.onNativeRoute(item.getAppRoute(), null, null, item.isParamIsInt(), item.getRemark());

                            break;

                        }
                    }

                    // A whitelisted URL that matches no rule opens as a web page, so whitelisted
                    // hosts never reach the not-found callback.
                    if (match == null && routeCallback != null) {
                        routeCallback.onWebRoute(url);
                    }

                    return;
                }
                else if (url.startsWith(StringDecoder.decode(""))){
                    if (routeCallback!=null)
                        routeCallback.onNativeRoute(url, null, null, false, null);
                    return;
                }

                boolean isMiniProgram =false;

                RouteConfigModel.MiniProgramConfig miniProgramConfig = null;

                for (RouteConfigModel.MiniProgramConfig item: result.getMiniProgramConfig()){

                    // This is a plain substring test against the whole URL, not only the host. The
                    // first configured domain found wins and supplies the mini-program page path.
                    if (url.contains(item.getDomain())) {
                        isMiniProgram = true;
                        miniProgramConfig=item;
                        break;
                    }

                }

                if (isMiniProgram){

                    if (routeCallback != null)
                        routeCallback.onMiniProgramRoute( url,miniProgramConfig.getPath());

                    return;
                }


                // Any URL not resolved above goes to the not-found callback.
                if (notFoundCallback!=null) notFoundCallback.onNotFound(url);
            }

            @Override
            public void onError(Throwable error) {
                // Repository failures are forwarded unchanged, and when no error callback was set
                // they are dropped silently.
                if (errorCallback!=null) errorCallback.onError(error);
            }
        });

    }

    /**
     * Holds the settings for one routing request. The constructor installs default route and
     * not-found handlers, which the setters replace completely, while the error callback stays
     * null until set.
     */
    public static final class RouteBuilder{

        private LifecycleTransformer lifecycle;
        private String url;
        /**
         * Read only when the default not-found handler runs, so a change made any time before the
         * asynchronous config reply arrives still takes effect.
         */
        private boolean useWebView =false;
        private RouteCallback routeCallback;
        private NotFoundCallback notFoundCallback;
        private ErrorCallback errorCallback;

        public RouteBuilder(LifecycleTransformer lifecycle, String url) {
            this.lifecycle = lifecycle;
            this.url = url;

            this.useWebView =false;


            this.routeCallback = new RouteCallback() {
                @Override
                public void onNativeRoute(String appRoute, String paramName, String paramValue, boolean paramIsInt, String remark) {
                    Router.RouteBuilder routeRouter = Router.forPath(appRoute);

                    // In this special case, the remark and paramName equal these decoded values
                    // and the parameter is integral. The route then opens only if no value was
                    // captured; when a value was captured, nothing happens.
                    if (StringDecoder.decode("").equals(remark) && StringDecoder.decode("").equals(paramName) && paramIsInt) {

                        if (StringUtils.isEmpty(paramValue)) {
                            routeRouter.navigate();
                        }
                    }else {
                        if (!StringUtils.isEmpty(paramName)) {
                            // With paramIsInt, the text is converted, so "42" becomes Integer 42,
                            // and a non-numeric value makes Integer.parseInt throw
                            // NumberFormatException. A null or empty paramName, as in the
                            // no-parameter case, skips adding a parameter.
                            routeRouter.addParam(paramName, paramIsInt ? Integer.valueOf(Integer.parseInt(paramValue)) : paramValue);
                        }

                        routeRouter.navigate();
                    }

                }

                @Override
                public void onWebRoute(String url) {
                    Router.forClass(WebViewActivity.class)
                            .addParam(StringDecoder.decode(""), url)
                            .navigate();
                }

                @Override
                public void onMiniProgramRoute(String url, String path) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = StringDecoder.decode(""); // 填小程序原始id
                    // Without a path, req.path keeps its default value.
                    if (!StringUtils.isEmpty(path)) {
                        req.path = path;////拉起小程序页面的路径
                    }
                    // The value 1 asks the SDK for the test (development) build when the debug
                    // override is on, and 0 asks for the release build.
                    req.miniprogramType = AppConfig.debugOverride ? 1 : 0;// 可选打开 开发版，体验版和正式版

                    ShareManager.getInstance().getWxApi().sendReq(req);
                }
            };

            this.notFoundCallback = new NotFoundCallback() {
                @Override
                public void onNotFound(String url) {
                    // useWebView decides whether the URL opens in WebViewActivity or is handed to
                    // ThirdPromptActivity.
                    if (useWebView){
                        Router.forClass(WebViewActivity.class)
                                .addParam(StringDecoder.decode(""),url)
                                .navigate();
                    }else{
                        Router.forClass(ThirdPromptActivity.class)
                                .addParam(StringDecoder.decode(""), url)
                                .navigate();
                    }

                }
            };

        }

        public RouteBuilder setRouteCallback(RouteCallback routeCallback) {
            this.routeCallback = routeCallback;
            return this;
        }

        public RouteBuilder setUseWebView(boolean useWebView) {
            this.useWebView = useWebView;
            return this;
        }

        public RouteBuilder setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public RouteBuilder setNotFoundCallback(NotFoundCallback notFoundCallback) {
            this.notFoundCallback = notFoundCallback;
            return this;
        }

        /**
         * Each call starts a fresh configuration fetch and a new dispatch using the builder's
         * current fields.
         */
        public void start(){
            UrlRouter.dispatch(lifecycle, url, routeCallback, notFoundCallback, errorCallback);
        }
    }
}
