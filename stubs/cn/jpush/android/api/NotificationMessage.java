package cn.jpush.android.api;

/**
 * Stand-in for JPush's notification message: the extras (JSON text) the notification carried.
 */
public class NotificationMessage {
    public String notificationExtras;
}
