/*
 * Runs a runtime-permission flow and, when the user refuses, sends them toward a settings screen
 * chosen by device manufacturer. requestPermissionWithTip is the entry point: it grants at once
 * below API 23 or when everything is already held; otherwise it either requests directly or first
 * shows an explanation dialog. The choice depends on a boolean kept in LookupKeys, keyed by the
 * joined permission names. Refusal or partial grant opens a tip dialog whose confirm button calls
 * openManufacturerPermissionSettings. That method dispatches to one of several launch helpers, and
 * each helper falls back to openAppDetailsSettings when its launch throws.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import lib.permission.core.Permissions;
import lib.permission.core.OnPermissionCallback;
import app.core.common.lib.base.LookupKeys;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Android权限控制帮助类
 * <p>
 * 提供权限申请、检查、设置跳转等功能
 * 支持运行时权限检查和动态权限申请
 * 可以处理Android 6.0及以上版本的权限管理
 * </p>
 */
public final class PermissionHelper {

    /**
     * These names are combined into the arrays below. Order inside an array matters, because
     * requestPermissionWithTip builds its stored-flag key by joining the names in array order, so
     * reordering an array changes which stored flag is read.
     */
    public static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    /**
     * 拍照所需权限
     */
    public static final String[] PERMISSIONS_CAMERA = {CAMERA_PERMISSION, STORAGE_PERMISSION};
    /**
     * 下载安装包所需权限
     */
    public static final String[] PERMISSIONS = {STORAGE_PERMISSION};
    /**
     * This is an alias of PERMISSIONS, not a copy: both names refer to the same array object, so
     * writing an element through one name is seen through the other.
     */
    public static final String[] REQUIRED_PERMISSIONS = PERMISSIONS;

    /**
     * 权限授予回调接口
     * 当权限申请成功时被调用
     */
    public interface PermissionGrantCallback {
        /**
         * 权限授予成功回调
         * @param activity 当前Activity实例
         */
        void onGranted(FragmentActivity activity);
    }

    /**
     * 请求权限
     * @param activity Activity实例
     * @param l 权限回调接口
     * @param permissions 要请求的权限数组
     */
    public static void requestPermissionsWithCallback(Activity activity, OnPermissionCallback l, String... permissions) {
        // The outcome is delivered only through l's onGranted or onDenied; this method returns
        // nothing. The varargs array is passed to the library as given.
        Permissions.with(activity)
                .permission(permissions)
                .request(l);
    }

    /**
     * 打开指定组件的应用设置（通过包名）
     * @param context 应用上下文
     */
    private static void openComponentSettingsByPackage(Context context) {
        // The intent takes the app's package name as its action and gets an explicit component, so
        // the named component decides what opens. No FLAG_ACTIVITY_NEW_TASK is set, so context
        // should be an Activity; the callers here pass the FragmentActivity.
        try {
            Intent intent = new Intent(context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from startActivity, for example a missing component or a refused
            // launch, is logged and the user is sent to the generic app details page instead.
            e.printStackTrace();
            openAppDetailsSettings(context);
        }
    }


    /**
     * 通用权限申请工具
     *
     * @param activity      上下文
     * @param message       权限说明文字
     * @param requestDialog 权限请求弹窗
     * @param tipDialog     操作指引弹窗
     * @param callback      权限全部授予后的回调
     * @param permissions   权限数组
     */
    public static void requestPermissionWithTip(
            final FragmentActivity activity,
            final String message,
            final DialogRequestPermission requestDialog,
            final DialogTipPermission tipDialog,
            final PermissionGrantCallback callback,
            final String... permissions) {

        // Below API 23 permissions are granted at install time, so no check or dialog is needed
        // and the callback runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if(callback != null){
                callback.onGranted(activity);
            }
        } else {
            // 权限已全部授予
            if (hasPermissions(activity, permissions)) {
                // A null callback is allowed; the method then only makes sure the permissions are
                // held and reports nothing.
                if(callback != null){
                    callback.onGranted(activity);
                }
            }

            else {
                // The key is the permission names joined with no separator. For example,
                // PERMISSIONS_CAMERA gives
                // "android.permission.CAMERAandroid.permission.WRITE_EXTERNAL_STORAGE". The same
                // permissions in another order produce a different key, and so a different stored
                // flag.
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < permissions.length; i++) {
                    temp.append(permissions[i]);
                }

                // 检查当前权限是否被用户拒绝
                boolean denied = LookupKeys.getHelper()
                        .getBoolean(temp.toString());

                // The flag is true only after the user cancelled the explanation dialog for this
                // same key. Within this class it is only ever set to true, never cleared, so once
                // set, every later call for that key skips the explanation and goes straight to
                // the system request.
                if (denied) {
                    // 用户已拒绝过，直接申请权限
                    PermissionHelper.requestPermissionsWithCallback(
                            activity,
                            new OnPermissionCallback() {
                                // Runs when the library reports at least one grant. The request
                                // dialog is closed first so it does not stay on screen behind the
                                // callback or the tip dialog.
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    requestDialog.dismissAllowingStateLoss();

                                    // all separates a full grant from a partial one. Only a full
                                    // grant reaches the caller's callback; a partial grant is
                                    // handled like a refusal and shows the tip dialog.
                                    if (all) {
                                        if(callback != null){
                                            callback.onGranted(activity);
                                        }
                                    } else {
                                        // Any tip dialog already open is closed before showTip, so
                                        // a second request for the same activity does not stack
                                        // two tip dialogs.
                                        requestDialog.dismissAllowingStateLoss();
                                        if (tipDialog != null) {
                                            tipDialog.dismissAllowingStateLoss();
                                        }
                                        // 显示操作指引弹窗
                                        tipDialog.showTip(activity.getSupportFragmentManager(), new DialogTipPermission.TipListener() {
                                                    @Override
                                                    public void onCancel(DialogTipPermission dialog) {
                                                        // Cancel only closes the tip; the caller's callback
                                                        // is not run, so the caller gets no signal that the
                                                        // permission is still missing.
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onConfirm(DialogTipPermission dialog) {
                                                        // The tip is closed before leaving for settings.
                                                        // Nothing here checks permissions again when the
                                                        // user comes back, so the caller must call
                                                        // requestPermissionWithTip again to continue.
                                                        dialog.dismiss();
                                                        // 跳转系统设置页
                                                        PermissionHelper.openManufacturerPermissionSettings(activity);
                                                    }
                                                },
                                                new DialogTipPermission.ViewsInitializer() {
                                                    @Override
                                                    public void initViews(
                                                            DialogTipPermission dialog,
                                                            TextView title,
                                                            TextView info,
                                                            TextView cancel,
                                                            TextView config) {
                                                        // The title, confirm and cancel labels are fixed
                                                        // texts. Only info shows the caller's message, so
                                                        // one tip layout serves every permission set.
                                                        title.setText(StringDecoder.decode(""));
                                                        info.setText(message);
                                                        config.setText(StringDecoder.decode(""));
                                                        cancel.setText(StringDecoder.decode(""));
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // The never argument is not read, so the same tip dialog and
                                    // settings route appear whether the refusal was one-time or
                                    // permanent.
                                    requestDialog.dismissAllowingStateLoss();
                                    if (tipDialog != null) {
                                        tipDialog.dismissAllowingStateLoss();
                                    }
                                    // 显示操作指引弹窗
                                    tipDialog.showTip(
                                            activity.getSupportFragmentManager(),
                                            new DialogTipPermission.TipListener() {
                                                @Override
                                                public void onCancel(DialogTipPermission dialog) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(DialogTipPermission dialog) {
                                                    // Confirming hands the activity to the manufacturer
                                                    // dispatcher, which picks the settings screen from
                                                    // Build.MANUFACTURER.
                                                    dialog.dismiss();
                                                    // 跳转系统设置页
                                                    PermissionHelper.openManufacturerPermissionSettings(activity);
                                                }
                                            },
                                            new DialogTipPermission.ViewsInitializer() {
                                                @Override
                                                public void initViews(
                                                        DialogTipPermission dialog,
                                                        TextView title,
                                                        TextView info,
                                                        TextView cancel,
                                                        TextView config) {
                                                    // These are the same labels as the partial-grant
                                                    // path, so a refusal and a partial grant look the
                                                    // same to the user.
                                                    title.setText(StringDecoder.decode(""));
                                                    info.setText(message);
                                                    config.setText(StringDecoder.decode(""));
                                                    cancel.setText(StringDecoder.decode(""));
                                                }
                                            });
                                }
                            }, permissions);
                } else {
                    // 未拒绝过，先显示权限说明弹窗
                    if (requestDialog != null) {
                        // Closing any earlier instance before it is shown again keeps repeated
                        // calls from layering two explanation dialogs.
                        requestDialog.dismissAllowingStateLoss();
                    }
                    // The callback must be registered before showPermissionDialog below, so that
                    // the dialog's confirm and cancel clicks have somewhere to go.
                    requestDialog.setCallback(new DialogRequestPermission.PermissionCallback() {
                        @Override
                        public void onConfirm(String[] permissions) {
                            // The permissions passed at the end of this call is onConfirm's own
                            // parameter. It shadows the method's varargs of the same name, so the
                            // system request uses whatever array the dialog hands back.
                            PermissionHelper.requestPermissionsWithCallback(
                                    activity,
                                    new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            requestDialog.dismissAllowingStateLoss();

                                            // Same branching as the direct-request path: a full
                                            // grant runs the callback, and a partial grant falls
                                            // through to the tip dialog.
                                            if (all) {
                                                if(callback != null){
                                                    callback.onGranted(activity);
                                                }
                                            } else {
                                                requestDialog.dismissAllowingStateLoss();
                                                if (tipDialog != null) {
                                                    tipDialog.dismissAllowingStateLoss();
                                                }
                                                // 显示操作指引弹窗
                                                tipDialog.showTip(activity.getSupportFragmentManager(), new DialogTipPermission.TipListener() {
                                                            @Override
                                                            public void onCancel(DialogTipPermission dialog) {
                                                                dialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onConfirm(DialogTipPermission dialog) {
                                                                // As on the direct path, the tip is closed before
                                                                // leaving for settings, and nothing re-checks
                                                                // permissions on return.
                                                                dialog.dismiss();
                                                                // 跳转系统设置页
                                                                PermissionHelper.openManufacturerPermissionSettings(activity);
                                                            }
                                                        },
                                                        new DialogTipPermission.ViewsInitializer() {
                                                            @Override
                                                            public void initViews(
                                                                    DialogTipPermission dialog,
                                                                    TextView title,
                                                                    TextView info,
                                                                    TextView cancel,
                                                                    TextView config) {
                                                                // These labels match the other tip dialogs in this
                                                                // method. info carries the same caller message that
                                                                // the explanation dialog showed.
                                                                title.setText(StringDecoder.decode(""));
                                                                info.setText(message);
                                                                config.setText(StringDecoder.decode(""));
                                                                cancel.setText(StringDecoder.decode(""));
                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A refusal after confirming the explanation leads to
                                            // the same tip dialog as a refusal on the direct path.
                                            requestDialog.dismissAllowingStateLoss();
                                            requestDialog.dismissAllowingStateLoss();
                                            if (tipDialog != null) {
                                                tipDialog.dismissAllowingStateLoss();
                                            }
                                            // 显示操作指引弹窗
                                            tipDialog.showTip(activity.getSupportFragmentManager(), new DialogTipPermission.TipListener() {
                                                        @Override
                                                        public void onCancel(DialogTipPermission dialog) {
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onConfirm(DialogTipPermission dialog) {
                                                            // Confirming sends the user to the
                                                            // manufacturer-specific settings route, where the
                                                            // permission can be granted by hand.
                                                            dialog.dismiss();
                                                            // 跳转系统设置页
                                                            PermissionHelper.openManufacturerPermissionSettings(activity);
                                                        }
                                                    },
                                                    new DialogTipPermission.ViewsInitializer() {
                                                        @Override
                                                        public void initViews(
                                                                DialogTipPermission dialog,
                                                                TextView title,
                                                                TextView info,
                                                                TextView cancel,
                                                                TextView config) {
                                                            title.setText(StringDecoder.decode(""));
                                                            info.setText(message);
                                                            config.setText(StringDecoder.decode(""));
                                                            cancel.setText(StringDecoder.decode(""));
                                                        }
                                                    });
                                        }
                                    }, permissions);
                        }

                        @Override
                        public void onCancel(String[] permissions) {
                            // Cancelling the explanation stores true under the joined-name key
                            // built above. On the next call for the same permissions, the check at
                            // the denied branch then skips this dialog and requests directly.
                            LookupKeys.getHelper()
                                    .putBoolean(temp.toString(), true);
                        }
                    });
                    // Only this call makes the explanation visible. The system request waits until
                    // the user taps confirm, which calls onConfirm above.
                    requestDialog.showPermissionDialog(message,false,activity.getSupportFragmentManager(), permissions);
                }
            }
        }
    }

    /**
     * 回退方案 - 打开应用权限设置页面
     * @param context 应用上下文
     */
    private static void openFallbackSettings(Context context) {
        // Delegates to launchFirstMatchingActivity, which finds the target among this app's own
        // activities rather than another package's.
        String str = StringDecoder.decode("");
        launchFirstMatchingActivity(str,
                context);
    }

    /**
     * 创建应用设置Intent
     * <p>
     * 根据系统版本创建合适的应用设置Intent
     * <br>处理不同版本Android的API差异
     * </p>
     *
     * @param context 应用上下文
     * @return 应用设置Intent
     */
    private static Intent buildAppSettingsIntent(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the returned intent be started from a non-Activity context
        // such as an application context.
        Intent settingsIntent = new Intent();
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int apiLevel = Build.VERSION.SDK_INT;

        // GINGERBREAD is API 9 and FROYO is API 8, so the two branches split every level with no
        // gap: API 23, for example, takes the first branch, and API 7 takes the second.
        if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {
            settingsIntent.setAction(StringDecoder.decode(""));
            // Uri.fromParts with a null fragment builds a URI of the form scheme:packageName,
            // which names this app to the page being opened.
            Uri packageUri = Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null);
            settingsIntent.setData(packageUri);
        } else if (apiLevel <= Build.VERSION_CODES.FROYO) {
            settingsIntent.setAction(StringDecoder.decode(""));
            settingsIntent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            settingsIntent.putExtra(StringDecoder.decode(""), context.getPackageName());
        }

        return settingsIntent;
    }

    /**
     * 通过查询方式打开设置页面
     * @param context 应用上下文
     */
    private static void openSettingsViaQuery(Context context) {
        // Routes through the same activity lookup in this app's own package as
        // openFallbackSettings.
        String str = StringDecoder.decode("");
        launchFirstMatchingActivity(str,
                context);
    }

    /**
     * 通过Intent extra方式打开设置
     * @param context 应用上下文
     */
    private static void openSettingsWithPackageExtra(Context context) {
        // Only ActivityNotFoundException triggers the fallback. Other exceptions from
        // startActivity reach the caller, unlike the component helpers, which catch Exception.
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            // The package name goes in as an extra, so the page opened can tell which app's
            // permissions to show.
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            openAppDetailsSettings(context);
        }
    }

    /**
     * 执行命令并读取输出的第一行
     *
     * @param context 未使用
     * @return 输出的第一行，读取失败返回null
     */
    private static String readCommandOutput(Context context) {
        String argument = StringDecoder.decode("");
        BufferedReader reader = null;

        try {
            // The command string is formed by joining two decoded parts. Only standard output is
            // read; standard error is not consumed.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + argument);
            // The reader buffers 1024 characters and uses the platform default charset to turn the
            // process's bytes into text.
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);

            // readLine returns null when the command prints nothing, so an empty output gives the
            // same null result as a failed start.
            String readResult = reader.readLine();
            // Closing here and again in finally has no further effect, because closing an already
            // closed BufferedReader does nothing.
            reader.close();
            return readResult;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached only after an IOException, from exec or from reading; the caller gets null, the
        // same value as an empty output.
        return null;
    }

    /**
     * 通过修改组件标志打开设置
     * @param context 应用上下文
     */
    private static void openComponentWithFlags(Context context) {
        // Same approach as openComponentSettings, but with FLAG_ACTIVITY_NEW_TASK, so it also
        // works from a non-Activity context. setFlags replaces any flags rather than adding to
        // them.
        try {
            Intent intent = new Intent(context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(context);
        }
    }


    /**
     * 打开系统应用详情设置页
     * <p>
     * 跳转到当前应用的系统设置页面
     * <br>用户可以在此页面管理应用权限
     * </p>
     *
     * @param context 应用上下文
     */
    private static void openAppDetailsSettings(Context context) {
        // Every fallback path in this class ends here. Because its own failure is only logged and
        // never routed to another helper, the fallback chain cannot loop.
        try {
            Intent settingsIntent = new Intent();
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            int sdkVersion = Build.VERSION.SDK_INT;

            // Same version split as buildAppSettingsIntent: API 9 and above use a package URI, and
            // API 8 and below name a class and pass the package as an extra.
            if (sdkVersion >= Build.VERSION_CODES.GINGERBREAD) {
                settingsIntent.setAction(StringDecoder.decode(""));
                Uri packageUri = Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null);
                settingsIntent.setData(packageUri);
            } else if (sdkVersion <= Build.VERSION_CODES.FROYO) {
                settingsIntent.setAction(StringDecoder.decode(""));
                settingsIntent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
                settingsIntent.putExtra(StringDecoder.decode(""), context.getPackageName());
            }

            // The intent always carries FLAG_ACTIVITY_NEW_TASK, so any Context works here,
            // including an application context.
            context.startActivity(settingsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动本应用中第一个匹配的Activity
     * <p>
     * 在本应用包内查询匹配的Activity并记录日志
     * <br>启动第一个匹配的Activity，失败时打开应用详情设置页
     * </p>
     *
     * @param placeholder 未使用
     * @param context     应用上下文
     */
    private static void launchFirstMatchingActivity(String placeholder, Context context) {
        // Looking up this app's own PackageInfo only fails if the package name cannot be resolved.
        // The null check below then ends the method without opening anything.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) return;

        // The query intent is limited with setPackage to this app, so queryIntentActivities
        // returns only this app's activities that match the action and category.
        Intent intent1 = new Intent(StringDecoder.decode(""), null);
        intent1.addCategory(StringDecoder.decode(""));
        intent1.setPackage(packageInfo.packageName);

        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent1, 0);

        // The match count and each package-plus-class name are logged at error level, so they show
        // up under the default log filters.
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + list.size());

        for (int i = 0; i < list.size(); i++) {
            Log.e(StringDecoder.decode(""), list.get(i).activityInfo.packageName + list.get(i).activityInfo.name);
        }

        // Only the first entry in the order PackageManager returns is launched; any other matches
        // are logged above but never used.
        ResolveInfo resolveInfo = list.iterator().next();
        if (resolveInfo != null) {
            String defaultActivityPackage = resolveInfo.activityInfo.packageName;
            String defaultActivityName = resolveInfo.activityInfo.name;
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            // A new explicit intent targets the chosen activity by package and class name, so
            // intent resolution cannot pick a different one.
            intent.setComponent(new ComponentName(defaultActivityPackage, defaultActivityName));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // A failed launch goes to the app details page; the stack trace is printed after
                // the fallback has already been started.
                openAppDetailsSettings(context);
                e.printStackTrace();
            }
        }
    }

    /**
     * 通过查询方式启动设置页面
     * @param context 应用上下文
     */
    private static void launchSettingsByQuery(Context context) {
        // A third entry point onto the same own-package activity lookup; the manufacturer code it
        // is chosen for decides which route applies.
        String str = StringDecoder.decode("");
        launchFirstMatchingActivity(str,
                context);
    }

    /**
     * 检查是否拥有所需的所有权限
     * <p>
     * 检查指定的权限列表是否都已被授予
     * </p>
     *
     * @param context     Activity实例
     * @param permissions 要检查的权限数组
     * @return 如果所有权限都已授予返回true，否则返回false
     */
    public static boolean hasPermissions(Activity context, String... permissions) {
        // The result passes Permissions.isGranted through unchanged; the if and else only turn
        // that boolean into the same boolean.
        if (Permissions.isGranted(context, permissions)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 跳转到系统设置页面
     * <p>
     * 引导用户打开系统权限设置页面，以便用户手动授予权限
     * </p>
     *
     * @param context Activity上下文
     */
    public static void openManufacturerPermissionSettings(Context context) {
        // Build.MANUFACTURER is the device maker string the system reports, and the match below is
        // case-sensitive.
        String manufacturer = Build.MANUFACTURER;

        // 先按厂商名称的哈希值匹配，再比较字符串确认
        int target;
        // The hash narrows the choice to one case, and equals then confirms it, because different
        // strings can share a hash. A string whose hash matches a case but whose text differs
        // still ends with -1 and the default route.
        switch (manufacturer.hashCode()) {
            case -1678088054:
                // Each case sets a private index from 0 to 8 that is read only by the second
                // switch. When adding a manufacturer, update both switches together so the index
                // reaches the intended helper.
                target = manufacturer.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case -1675632421:
                target = manufacturer.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 2427:
                target = manufacturer.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case 2432928:
                target = manufacturer.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 2582855:
                target = manufacturer.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 3620012:
                target = manufacturer.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 74224812:
                target = manufacturer.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 1864941562:
                target = manufacturer.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 2141820391:
                target = manufacturer.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            default:
                target = -1;
                break;
        }

        // 根据厂商类型选择不同的设置页面
        switch (target) {
            // The index picks the launch helper. Index -1, meaning an unknown or unconfirmed
            // manufacturer, goes to the generic app details page.
            case 0:
                openComponentWithFlags(context);
                break;
            case 1:
                launchSettingsByQuery(context);
                break;
            case 2:
                openFallbackSettings(context);
                break;
            case 3:
                openSettingsViaQuery(context);
                break;
            case 4:
                openSettingsWithPackageExtra(context);
                break;
            case 5:
                // Indexes 5 and 6 both end at the app details page through thin wrappers, so they
                // behave like the default case.
                openDefaultSettings(context);
                break;
            case 6:
                openBasicSettings(context);
                break;
            case 7:
                openComponentSettingsByPackage(context);
                break;
            case 8:
                // Index 8 uses the explicit-component helper without FLAG_ACTIVITY_NEW_TASK, so it
                // needs context to be an Activity.
                openComponentSettings(context);
                break;
            default:
                openAppDetailsSettings(context);
                break;
        }
    }


    /**
     * 打开默认设置页面
     * @param context 应用上下文
     */
    private static void openDefaultSettings(Context context) {
        // Delegates straight to the app details page, with the same logged-only failure handling.
        openAppDetailsSettings(context);
    }

    /**
     * 打开指定组件的应用设置
     * @param context 应用上下文
     */
    private static void openComponentSettings(Context context) {
        try {
            // The package name serves as the action, and the explicit component below settles the
            // target. Any failure to launch it falls back to the app details page.
            Intent intent = new Intent(context.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(context);
        }
    }

    /**
     * 打开基本设置页面
     * @param context 应用上下文
     */
    private static void openBasicSettings(Context context) {
        // Same delegation as openDefaultSettings; it exists so each manufacturer index has its own
        // method.
        openAppDetailsSettings(context);
    }

    /**
     * These fields are public, static and not final, so any code can reassign them. Each is set
     * once when the class initializes, in order from top to bottom.
     */
    public static String stringConstant01 = StringDecoder.decode("");
    public static String stringConstant02 = StringDecoder.decode("");
    public static String stringConstant03 = StringDecoder.decode("");
    public static String stringConstant04 = StringDecoder.decode("");
    public static String stringConstant05 = StringDecoder.decode("");
    public static String stringConstant06 = StringDecoder.decode("");
    public static String stringConstant07 = StringDecoder.decode("");
    public static String stringConstant08 = StringDecoder.decode("");
    public static String stringConstant09 = StringDecoder.decode("");
    public static String stringConstant10 = StringDecoder.decode("");
    public static String stringConstant11 = StringDecoder.decode("");
    public static String stringConstant12 = StringDecoder.decode("");
    public static String stringConstant13 = StringDecoder.decode("");
    public static String stringConstant14 = StringDecoder.decode("");
    public static String stringConstant15 = StringDecoder.decode("");
    public static String stringConstant16 = StringDecoder.decode("");
    public static String stringConstant17 = StringDecoder.decode("");
    public static String stringConstant18 = StringDecoder.decode("");
    public static String stringConstant19 = StringDecoder.decode("");
    public static String stringConstant20 = StringDecoder.decode("");
    public static String stringConstant21 = StringDecoder.decode("");
    public static String stringConstant22 = StringDecoder.decode("");
    public static String stringConstant23 = StringDecoder.decode("");
    public static String stringConstant24 = StringDecoder.decode("");
    public static String stringConstant25 = StringDecoder.decode("");
    public static String stringConstant26 = StringDecoder.decode("");
    public static String stringConstant27 = StringDecoder.decode("");
    public static String stringConstant28 = StringDecoder.decode("");
    public static String stringConstant29 = StringDecoder.decode("");
    public static String stringConstant30 = StringDecoder.decode("");
    public static String stringConstant31 = StringDecoder.decode("");
    public static String stringConstant32 = StringDecoder.decode("");
    public static String stringConstant33 = StringDecoder.decode("");
    public static String stringConstant34 = StringDecoder.decode("");
    public static String stringConstant35 = StringDecoder.decode("");
    public static String stringConstant36 = StringDecoder.decode("");
    public static String stringConstant37 = StringDecoder.decode("");
    public static String stringConstant38 = StringDecoder.decode("");
    public static String stringConstant39 = StringDecoder.decode("");
    public static String stringConstant40 = StringDecoder.decode("");
    public static String stringConstant41 = StringDecoder.decode("");
    public static String stringConstant42 = StringDecoder.decode("");
    public static String stringConstant43 = StringDecoder.decode("");
    public static String stringConstant44 = StringDecoder.decode("");
    public static String stringConstant45 = StringDecoder.decode("");
    public static String stringConstant46 = StringDecoder.decode("");
    public static String stringConstant47 = StringDecoder.decode("");
    public static String stringConstant48 = StringDecoder.decode("");
    public static String stringConstant49 = StringDecoder.decode("");
    public static String stringConstant50 = StringDecoder.decode("");
    public static String stringConstant51 = StringDecoder.decode("");
    public static String stringConstant52 = StringDecoder.decode("");
    public static String stringConstant53 = StringDecoder.decode("");
    public static String stringConstant54 = StringDecoder.decode("");
    public static String stringConstant55 = StringDecoder.decode("");
    public static String stringConstant56 = StringDecoder.decode("");
    public static String stringConstant57 = StringDecoder.decode("");
    public static String stringConstant58 = StringDecoder.decode("");
    public static String stringConstant59 = StringDecoder.decode("");
    public static String stringConstant60 = StringDecoder.decode("");
    public static String stringConstant61 = StringDecoder.decode("");
    public static String stringConstant62 = StringDecoder.decode("");
    public static String stringConstant63 = StringDecoder.decode("");
    public static String stringConstant64 = StringDecoder.decode("");
    public static String stringConstant65 = StringDecoder.decode("");
    public static String stringConstant66 = StringDecoder.decode("");
    public static String stringConstant67 = StringDecoder.decode("");
    public static String stringConstant68 = StringDecoder.decode("");
    public static String stringConstant69 = StringDecoder.decode("");
    public static String stringConstant70 = StringDecoder.decode("");
    public static String stringConstant71 = StringDecoder.decode("");
    public static String stringConstant72 = StringDecoder.decode("");
    public static String stringConstant73 = StringDecoder.decode("");
    public static String stringConstant74 = StringDecoder.decode("");
    public static String stringConstant75 = StringDecoder.decode("");
    public static String stringConstant76 = StringDecoder.decode("");
    public static String stringConstant77 = StringDecoder.decode("");
    public static String stringConstant78 = StringDecoder.decode("");
    public static String stringConstant79 = StringDecoder.decode("");
    public static String stringConstant80 = StringDecoder.decode("");
    public static String stringConstant81 = StringDecoder.decode("");
    public static String stringConstant82 = StringDecoder.decode("");
    public static String stringConstant83 = StringDecoder.decode("");
    public static String stringConstant84 = StringDecoder.decode("");
    public static String stringConstant85 = StringDecoder.decode("");
    public static String stringConstant86 = StringDecoder.decode("");
    public static String stringConstant87 = StringDecoder.decode("");
    public static String stringConstant88 = StringDecoder.decode("");
    public static String stringConstant89 = StringDecoder.decode("");
    public static String stringConstant90 = StringDecoder.decode("");
    public static String stringConstant91 = StringDecoder.decode("");
    public static String stringConstant92 = StringDecoder.decode("");
    public static String stringConstant93 = StringDecoder.decode("");
    public static String stringConstant94 = StringDecoder.decode("");
    public static String stringConstant95 = StringDecoder.decode("");
    public static String stringConstant96 = StringDecoder.decode("");
}
