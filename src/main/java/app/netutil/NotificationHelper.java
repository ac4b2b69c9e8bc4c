/*
 * Builds three kinds of notification on one shared channel: one with a progress bar, one whose tap
 * starts a service, and one whose tap opens a file in an activity. Each builder first creates the
 * channel on Android O and later, sets icon, title and text through NotificationCompat, then
 * overwrites defaults with sound and flags with alert-once. It also adds no-clear when isStatic is
 * false. Callers post the returned Notification; nothing here calls notify.
 */
package app.netutil;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.talsavel.aky.StringDecoder;

import java.io.File;
import java.util.List;

public class NotificationHelper {

    private static final int NO_FLAGS = 0;
    /**
     * One channel ID and name for all three builders, so they share channel settings.
     */
    private static final String CHANNEL_ID = StringDecoder.decode("");
    private static final String CHANNEL_NAME = StringDecoder.decode("");

    private NotificationHelper() {}

    public static Notification buildProgressNotification(Context context, int current, int all, int id, String title, boolean isStatic) {
        Notification notification;
        // Creating a channel whose ID already exists adds no second channel, so each build can
        // call this first.
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // setProgress takes max, then progress: current 30 with all 100 shows a bar 30 percent
        // full, with indeterminate mode off.
        builder.setAutoCancel(false)
                .setShowWhen(false)
                .setSmallIcon(id)
                .setContentTitle(title)
                .setProgress(all, current, false);
        notification = builder.build();
        // On Android O and later the channel decides the sound, so this default takes effect only
        // on older versions.
        notification.defaults = Notification.DEFAULT_SOUND;
        // The flags are assigned, replacing what the builder set: isStatic true gives only
        // alert-once, while false also adds no-clear so clearing all notifications leaves this
        // one.
        notification.flags = isStatic ?
                Notification.FLAG_ONLY_ALERT_ONCE : Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
        return notification;
    }

    public static Notification buildServiceNotification(Context context, Intent intent, int id, String title, String message, boolean isStatic) {
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setAutoCancel(false)
                .setShowWhen(true)
                .setSmallIcon(id)
                .setContentTitle(title)
                .setContentText(message);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call with an equal intent reuses
        // the same PendingIntent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification;
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags = isStatic ?
                Notification.FLAG_ONLY_ALERT_ONCE : Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
        return notification;
    }

    public static Notification buildInstallNotification(Context context, File file, int id, String title, String message, boolean isStatic) {
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        // An activity started from a notification has no calling task, so it needs a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
            apkUri = FileProvider.getUriForFile(context, StringDecoder.decode(""), file);//通过FileProvider创建一个content类型的Uri
        } else {
            apkUri = Uri.fromFile(file);
        }
        intent.setDataAndType(apkUri, StringDecoder.decode(""));
        // Also grants read access on the Uri directly to each package whose activity can handle
        // this intent, besides the flag set on the intent.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setAutoCancel(false)
                .setShowWhen(true)
                .setSmallIcon(id)
                .setContentTitle(title)
                .setContentText(message);
        // A tap starts the install intent as an activity; autoCancel is off, so the notification
        // stays after the tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification;
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags = isStatic ?
                Notification.FLAG_ONLY_ALERT_ONCE : Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
