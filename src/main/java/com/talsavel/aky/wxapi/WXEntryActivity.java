package com.talsavel.aky.wxapi;

import com.talsavel.aky.third.activity.BaseWeiXinActivity;

/**
 * 微信 SDK 回调入口，微信按 {包名}.wxapi.WXEntryActivity 查找，处理逻辑都在 BaseWeiXinActivity
 */
public class WXEntryActivity extends BaseWeiXinActivity {
}
