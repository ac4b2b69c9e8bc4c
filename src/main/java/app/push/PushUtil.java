package app.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.talsavel.aky.application.MyApplication;

/**
 * <pre>
 *     desc   : 极光推送工具类
 * </pre>
 */
public class PushUtil {

    /**
     * 获取 Registration ID 快捷方法
     *
     * @return Registration ID
     */
    public static String getRegistrationId() {
        // Uses MyApplication.getInstance2() as the context.
        return getRegistrationId(MyApplication.getInstance2());
    }

    /**
     * 获取 Registration ID 快捷方法
     *
     * @param context 上下文
     * @return Registration ID
     */
    public static String getRegistrationId(Context context) {
        String regId = JPushInterface.getRegistrationID(context);

        // A null ID is mapped to an empty string, so this method never returns null.
        if (null == regId) {
            regId = "";
        }

        return regId;
    }
}
