/*
 * Checks that bottom bar settings survive the cache round trip. JSON is parsed into a
 * BottomBarModel and written back as JSON into the key store. It is then read back and passed to
 * BottomNavigationBar.resolveModel, which returns that same model when one is given. JsonUtils'
 * fromJson2 and toJson2 carry both directions. A second test measures a bar with wrap-content
 * height and expects a default of 50 dp.
 */
package com.talsavel.aky.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.bean.entity.main.BottomBarModel;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.lib.base.LookupKeys;

/**
 * 底部导航设置：服务端 settingsJson 经 BottomBarLoader 的方式缓存，再由 Main 的方式读回交给 BottomNavigationBar。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomBarSettingsTest {
    /**
     * The settings cover the top-level sizes, a selected tab index and two tabs with different
     * sets of fields, so each tab's own fields can be checked after the round trip.
     */
    private static final String SETTINGS = "{\"height\":56,\"reserveAreaHeight\":6,\"selectTab\":1,\"tabs\":["
            + "{\"moduleName\":\"home\",\"label\":\"首页\",\"checkedUrl\":\"https://i.example/h1.png\",\"unCheckedUrl\":\"https://i.example/h0.png\","
            + "\"checkTextColor\":\"#6665EB\",\"fragmentIndex\":0,\"weight\":1.5,\"isChecked\":true},"
            + "{\"moduleName\":\"web\",\"label\":\"活动\",\"pageUrl\":\"https://m.example\",\"bigImage\":true}]}";

    @Test
    public void cachedSettingsComeBackWhole() {
        Context context = ApplicationProvider.getApplicationContext();
        MMKV.initialize(context);
        LookupKeys.getHelper().init(context);
        // BottomBarLoader: the settings JSON becomes the model, which is cached as JSON
        LookupKeys.getHelper().put("", JsonUtils.toJson2(JsonUtils.fromJson2(SETTINGS, BottomBarModel.class)));

        // Main: the cached JSON is read back and handed to the navigation bar
        BottomBarModel cached = JsonUtils.fromJson2(LookupKeys.getHelper().getValue(""), BottomBarModel.class);
        // resolveModel gets a non-null model here, and assertSame shows that it returns that
        // object as is.
        BottomBarModel model = new BottomNavigationBar(context).resolveModel(cached);

        assertSame(cached, model);
        assertEquals(56, model.getHeight());
        assertEquals(6, model.getReserveAreaHeight());
        assertEquals(1, model.getSelectTab());
        BottomBarModel.Tab home = model.getTabs().get(0);
        assertEquals("首页", home.getLabel());
        assertEquals("https://i.example/h0.png", home.getUnCheckedUrl());
        // The weight is compared with zero tolerance, so 1.5 must come through parse, serialise
        // and parse again without loss.
        assertEquals(1.5f, home.getWeight(), 0f);
        assertTrue(home.isIsChecked());
        assertTrue(model.getTabs().get(1).isBigImage());
        assertEquals("https://m.example", model.getTabs().get(1).getPageUrl());

        // nothing cached yet: no model, so the bar falls back to its default settings
        assertNull(JsonUtils.fromJson2("", BottomBarModel.class));
    }

    @Test
    public void aWrapContentBarKeepsItsDefaultHeight() {
        Context context = ApplicationProvider.getApplicationContext();
        BottomNavigationBar bar = new BottomNavigationBar(context);
        // A WRAP_CONTENT height measured with an UNSPECIFIED spec leaves the bar to choose its own
        // height. The expected result is 50 dp converted to pixels by ScreenUtils2.
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(ScreenUtils2.dp2px(50), bar.getMeasuredHeight());
    }
}
