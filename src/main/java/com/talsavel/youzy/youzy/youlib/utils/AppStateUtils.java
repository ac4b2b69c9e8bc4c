/*
 * Classifies a package as foreground, background or stopped by scanning up to 20 running tasks
 * from the ActivityManager. A match on the first task's top activity means foreground, a match on
 * any later task means background, and no match means stopped.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用程序运行的状态<br>
 */
public class AppStateUtils {

  public static final int STATE_FOREGROUND = 0x001A;
  public static final int STATE_BACKGROUND = 0x002A;
  public static final int STATE_STOPPED = 0x003A;

  public static int getAppState(Context context, String packageName) {
    ActivityManager am = (ActivityManager) context.getSystemService(com.talsavel.aky.Oo0OoO000.o0ooO(""));
    // The first task in the list is treated as the one in front. An empty list skips both checks
    // and yields STATE_STOPPED.
    List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
    if (!list.isEmpty() && list.get(0).topActivity.getPackageName().equals(packageName)) {
      // app in the foreground
      return STATE_FOREGROUND;
    }

    for (ActivityManager.RunningTaskInfo taskInfo : list) {
      if (taskInfo.topActivity.getPackageName().equals(packageName)) {
        // app in the background
        return STATE_BACKGROUND;

      }
    }
    // app stopped
    return STATE_STOPPED;
  }
}
