/*
 * Handles a tapped push notification and stores the push registration ID. When tapped, it checks
 * whether this app's process is running. If it is and a Main activity exists, the notification
 * extras go straight to it on EventBus with code -602. Otherwise the extras and the current time
 * are stored in LookupKeys preferences, and LaunchActivity is started when the process is not
 * running or no activity is on the stack. onRegister saves the registration ID when a stored value
 * differs from an expected one or is empty.
 */
package com.talsavel.aky.third.jpush;

import app.core.common.lib.base.LookupKeys;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.mvvm.ui.launch.LaunchActivity;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送接收器
 *
 */
public class JPushReceiver extends JPushMessageReceiver {
    private static final String prefKey = StringDecoder.decode("");

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // notificationExtras is passed through unparsed; any parsing is left to whoever receives
        // it.
        handleNotification(notificationMessage.notificationExtras, context);
    }

    private  void handleNotification(String extraString, Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(StringDecoder.decode(""));
        // getRunningAppProcesses can return null, so runningApp stays false for a null or empty
        // list.
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();

        boolean runningApp = false;
        if (null != procInfos && !procInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                // A process only counts if both the pid matches this process and the name equals
                // the package name.
                if (appProcess.pid == android.os.Process.myPid()
                        && context.getApplicationContext().getPackageName()
                        .equals(appProcess.processName)) {
                    runningApp = true;
                    break;
                }
            }
        }

        if(runningApp) {
            // With Main alive, the extras are delivered right away and nothing is stored or
            // launched.
            if(ActivityManagerUtils.getInstance().getActivity(Main.class) != null) {
                EventBus.getDefault().post(new EventBusMessage(-602, extraString));
            } else {
                // No Main activity exists to receive the event, so the extras and the time are
                // saved to preferences instead of being posted.
                LookupKeys.getHelper().putLong(StringDecoder.decode(""), System.currentTimeMillis());
                LookupKeys.getHelper().putString(StringDecoder.decode(""), extraString);

                // If activities exist but none is Main, the data is only stored and nothing is
                // launched. LaunchActivity starts only when the stack is null or empty.
                if (ActivityManagerUtils.getInstance().getActivityStack() == null || ActivityManagerUtils.getInstance().getActivityStack().size() == 0) {
                    Intent jumpIntent = new Intent(context, LaunchActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                    // context such as this receiver.
                    jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(jumpIntent);
                }
            }
        } else {
            // When the process is not running, the data is always stored and LaunchActivity is
            // always started.
            LookupKeys.getHelper().putLong(StringDecoder.decode(""), System.currentTimeMillis());
            LookupKeys.getHelper().putString(StringDecoder.decode(""), extraString);

            Intent jumpIntent = new Intent(context, LaunchActivity.class);
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(jumpIntent);
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        // The new registration ID is written when the stored value differs from the expected one
        // or is empty; otherwise the stored value is kept.
        if (!StringDecoder.decode("").equals(LookupKeys.getHelper().getString(StringDecoder.decode(""))) || StringUtils.isEmpty(LookupKeys.getHelper().getString(StringDecoder.decode("")))) {
            LookupKeys.getHelper().putString(StringDecoder.decode(""), s);
        }
    }
}
