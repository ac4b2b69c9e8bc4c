/*
 * Fetches the site settings, decodes their embedded JSON into a BottomBarModel and stores it
 * serialized under a lookup key, preloading each tab's checked and unchecked images. load calls
 * its steps in order, and the settings request inside fetchBottomBarSettings runs asynchronously,
 * so load returns before anything is stored.
 */
package com.talsavel.aky.network.subscriber;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.SettingsDto;
import com.talsavel.aky.bean.entity.main.BottomBarModel;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;

import app.constants.AppConfig;
import io.reactivex.functions.Function;
import app.imageloader.ImageLoader;
import app.core.common.lib.base.LookupKeys;

public class BottomBarLoader {

    public static void load() {
        prepareCache();
        prepareTabs();
        fetchBottomBarSettings();
        refreshMenu();
    }

    private static void prepareTabs() {

    }

    /**
     * No lifecycle is passed, so the request is not tied to any screen. The map unwraps the result
     * itself through getResult().getSettingsJson(), which is why setCacheEnabled(false) keeps
     * HttpResultFunction out. The key is AppConfig.cacheKeySuffix twice, because Builder.appendKey
     * adds the suffix after its argument; the expiry is 30*24*60*60 = 2,592,000, which is 30 days
     * if counted in seconds.
     */
    private static void fetchBottomBarSettings() {
        RequestHelper.newBuilder(null, AppRepository
                .getInstance()
                .settingsService
                .getSiteSettings(StringDecoder.decode(""))
                .map(new Function<HttpResult<SettingsDto>, BottomBarModel>() {
                    @Override
                    public BottomBarModel apply(HttpResult<SettingsDto> settingsDtoHttpResult) throws Exception {
                        BottomBarModel bottomBarModel = new BottomBarModel();
                        // A null result throws a NullPointerException here, which ApiObserver
                        // converts through ApiException.handleException and passes on as an error.
                        String settingsJson = settingsDtoHttpResult.getResult().getSettingsJson();
                        bottomBarModel = JsonUtils.fromJson2(settingsJson, BottomBarModel.class);
                        return bottomBarModel;
                    }
                }))
                .setTag(StringDecoder.decode(""))
                .appendKey(AppConfig.cacheKeySuffix)
                .setCacheEnabled(false)
                .setExpireTime(30 * 24 * 60 * 60)
                .setCacheMode(CacheMode.FIRSTREMOTE)
                .subscribe(new ResultCallback<BottomBarModel>() {
                    @Override
                    public void onSuccess(BottomBarModel o) {
                        try {
                            String s = JsonUtils.toJson2(o);
                            // The model is stored as JSON before the tab check, so a model with no
                            // tabs is still saved; any exception in this block, including a null
                            // getTabs(), is caught and only printed.
                            LookupKeys.getHelper().put(StringDecoder.decode(""), s);
                            if (o != null && o.getTabs().size() > 0) {
                                for (BottomBarModel.Tab tab :
                                        o.getTabs()) {
                                    //强制缓存图片
                                    ImageLoader.preloadImage(MyApplication.getInstance2(), tab.getCheckedUrl());
                                    ImageLoader.preloadImage(MyApplication.getInstance2(), tab.getUnCheckedUrl());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static void prepareCache() {

    }

    private static void refreshMenu() {

    }
}
