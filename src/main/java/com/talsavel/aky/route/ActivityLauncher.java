/*
 * Static helpers that start the app's screens. They cover routing after login, photo picking
 * guarded by a storage and camera permission request, picker preview for a result, and full-screen
 * image preview that can open from an on-screen rectangle. The three pickPhotos variants only fill
 * in defaults and all meet in checkPermissionAndPick, which starts the picker from the permission
 * grant callback. Callers must handle request codes 7 (picker) and 1 (picker preview) in
 * onActivityResult of the activity they pass in.
 */
package com.talsavel.aky.route;

import app.core.common.lib.base.AppDirs;
import app.core.common.lib.base.LookupKeys;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.login.LoginDistributionActivity;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.youzy.album.ImagePreviewActivity;
import com.talsavel.youzy.album.PhotoPickerActivity;
import com.talsavel.youzy.album.PhotoPickerPreviewActivity;
import com.talsavel.youzy.youzy.youlib.dialog.DialogRequestPermission;
import com.talsavel.youzy.youzy.youlib.dialog.DialogTipPermission;
import com.talsavel.youzy.youzy.youlib.utils.PermissionHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityLauncher {

    /**
     * Opens Main only when isInitPolling is set and the value stored under the looked-up key is
     * non-empty; every other case opens LoginDistributionActivity with isFinishAll and
     * isInitCsQueness as extras, which the Main path does not pass on.
     */
    public static void navigateAfterLogin(boolean isFinishAll, boolean isInitPolling, boolean isInitCsQueness) {
        if (isInitPolling) {
            if (!StringUtils.isEmpty(LookupKeys.getHelper().getString(StringDecoder.decode("")))) {
                Router.forClass(Main.class).navigate();
            } else {
                Router.forClass(LoginDistributionActivity.class)
                        .putExtra(StringDecoder.decode(""), isFinishAll)
                        .putExtra(StringDecoder.decode(""), isInitCsQueness).navigate();
            }
        } else {
            Router.forClass(LoginDistributionActivity.class)
                    .putExtra(StringDecoder.decode(""), isFinishAll)
                    .putExtra(StringDecoder.decode(""), isInitCsQueness).navigate();
        }
    }


    /**
     * Full-option entry: the caller chooses cropMode and isSingle, while isFromPick is always
     * true.
     */
    public static void pickPhotos(FragmentActivity ctx, int maxCount, ArrayList<String> currentImagePaths,
                                  boolean isCrop, int cropMode, boolean isSingle, DialogRequestPermission dialogRequestPermission, DialogTipPermission dialogTipPermission) {
        checkPermissionAndPick(ctx, maxCount, currentImagePaths, isCrop, true, cropMode, isSingle, dialogRequestPermission, dialogTipPermission);
    }

    /**
     * 照片选择
     *
     * @param ctx              上下文
     * @param maxCount         照片最大数量
     * @param currentImagePath 已经选中的照片
     * @param isCrop           是否支持裁剪
     */
    public static void pickPhotosCompat(FragmentActivity ctx, int maxCount, ArrayList<String> currentImagePath, boolean isCrop,
                                        DialogRequestPermission dialogRequestPermission, DialogTipPermission dialogTipPermission) {
        // Fixes cropMode to 0, isSingle to false and isFromPick to true.
        checkPermissionAndPick(ctx, maxCount, currentImagePath, isCrop, true, 0, false, dialogRequestPermission, dialogTipPermission);
    }

    /**
     * 照片选择
     *
     * @param ctx              上下文
     * @param maxCount         照片最大数量
     * @param currentImagePath 已经选中的照片
     * @param isCrop           是否支持裁剪
     * @param isFromPick       是否提供拍照输出文件
     */
    public static void pickPhotosBasic(FragmentActivity ctx, int maxCount, ArrayList<String> currentImagePath, boolean isCrop,
                                       boolean isFromPick, DialogRequestPermission dialogRequestPermission, DialogTipPermission dialogTipPermission) {
        // Same defaults as pickPhotosCompat except that isFromPick comes from the caller.
        checkPermissionAndPick(ctx, maxCount, currentImagePath, isCrop, isFromPick, 0, false, dialogRequestPermission, dialogTipPermission);
    }


    /**
     * Requests storage and camera permission through the given request and tip dialogs; only a
     * grant callback is supplied, so nothing starts here on refusal, and the picker uses the
     * activity the callback hands back.
     */
    public static void checkPermissionAndPick(final FragmentActivity ctx, final int maxCount, final ArrayList<String> currentImagePath,
                                              final boolean isCrop, final boolean isFromPick, final int cropMode, final boolean isSingle, DialogRequestPermission dialogRequestPermission, DialogTipPermission dialogTipPermission) {

        PermissionHelper.requestPermissionWithTip(ctx, StringDecoder.decode(""),
                dialogRequestPermission, dialogTipPermission, new PermissionHelper.PermissionGrantCallback() {
                    @Override
                    public void onGranted(FragmentActivity fragmentActivity) {
                        startPhotoPicker(fragmentActivity, maxCount, currentImagePath, isCrop, isFromPick, cropMode, isSingle);
                    }

                }, PermissionHelper.STORAGE_PERMISSION, PermissionHelper.CAMERA_PERMISSION);

    }

    /**
     * With isFromPick an output File built from the AppDirs root and log dir is sent, otherwise
     * the extra is null; currentImagePath carries the already-selected paths and the result
     * returns to ctx with request code 7.
     */
    private static void startPhotoPicker(final FragmentActivity ctx, final int maxCount, final ArrayList<String> currentImagePath, final boolean isCrop, boolean isFromPick, int cropMode, boolean isSingle) {

        Intent intent = new Intent(ctx, PhotoPickerActivity.class)
                .putExtra(StringDecoder.decode(""), maxCount)
                .putExtra(StringDecoder.decode(""), isFromPick ? new File(AppDirs.getRootDir(), AppDirs.getLogDir()) : null)
                .putExtra(StringDecoder.decode(""), isCrop)
                .putExtra(StringDecoder.decode(""), cropMode)
                .putExtra(StringDecoder.decode(""), isSingle)
                .putStringArrayListExtra(StringDecoder.decode(""), currentImagePath);
        ctx.startActivityForResult(intent, 7);
    }

    /**
     * Opens the picker preview at position for a result with request code 1; checked_url and
     * data_url travel as two separate lists.
     */
    public static void previewPhotosForResult(final Activity ctx, final int position, ArrayList<String> data_url, ArrayList<String> checked_url, boolean isSingle, int maxImageCount) {
        Intent intent = new Intent(ctx, PhotoPickerPreviewActivity.class)
                .putExtra(StringDecoder.decode(""), position)
                .putExtra(StringDecoder.decode(""), isSingle)
                .putExtra(StringDecoder.decode(""), maxImageCount)
                .putStringArrayListExtra(StringDecoder.decode(""), checked_url)
                .putStringArrayListExtra(StringDecoder.decode(""), data_url);
        ctx.startActivityForResult(intent, 1);
    }

    /**
     * With a view, sends its bounds so the preview can start from it: y loses the status bar
     * height and width and height come from the visible part only. Example: view at screen (40,
     * 300), status bar 60, visible 200 by 100 gives left 40, top 240, right 240, bottom 340.
     * Without a view, only list and position are sent and a fade transition is used.
     */
    public static void previewImageFromView(final Activity ctx, final int position, final List<String> list, final View view) {

        if (view != null) {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            final int statusBarHeight = ImmersionBar.getStatusBarHeight(ctx);
            location[1] = location[1] - statusBarHeight;
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int w = rect.width();
            int h = rect.height();
            ctx.startActivity(new Intent(ctx, ImagePreviewActivity.class)
                    .putStringArrayListExtra(StringDecoder.decode(""), new ArrayList<>(list))
                    .putExtra(StringDecoder.decode(""), position)
                    .putExtra(StringDecoder.decode(""), location[0])
                    .putExtra(StringDecoder.decode(""), location[1])
                    .putExtra(StringDecoder.decode(""), location[0] + w)
                    .putExtra(StringDecoder.decode(""), location[1] + h)
                    .putExtra(StringDecoder.decode(""), false)
            );
        } else {
            ctx.startActivity(new Intent(ctx, ImagePreviewActivity.class)
                    .putStringArrayListExtra(StringDecoder.decode(""), new ArrayList<>(list))
                    .putExtra(StringDecoder.decode(""), position));
            // overridePendingTransition must come right after startActivity to replace the default
            // animation for this launch.
            ctx.overridePendingTransition(R.anim.enter_fade, R.anim.exit_up_to_down);
        }
    }

    /**
     * Needs both targetRect and webView, otherwise the plain fade variant runs. Horizontal edges
     * shift by the WebView's visible left edge; both vertical edges move up by the offset, which
     * makes the top equal targetRect.bottom minus webViewHeight. Example: webViewHeight 800,
     * target left 20, top 900, right 220, bottom 1000, WebView left 0 gives offset 700 and bounds
     * 20, 200, 220, 300.
     */
    public static void previewImageFromRect(final Activity ctx, final int position, final List<String> list, final Rect targetRect, WebView webView, int webViewHeight) {

        if (targetRect != null && webView != null) {
            Rect rect = new Rect();
            webView.getGlobalVisibleRect(rect);
            // vertical offset applied to the target's top and bottom
            int top = webViewHeight - (targetRect.bottom - targetRect.top);
            int left;
            left = targetRect.left + rect.left;
            // Subtracting the same offset keeps the target's height: 1000 - 700 = 300 against a
            // top of 200 in the example above.
            int bottom = targetRect.bottom - top;
            ctx.startActivity(new Intent(ctx, ImagePreviewActivity.class)
                    .putStringArrayListExtra(StringDecoder.decode(""), new ArrayList<>(list))
                    .putExtra(StringDecoder.decode(""), position)
                    .putExtra(StringDecoder.decode(""), left)
                    .putExtra(StringDecoder.decode(""), targetRect.top - top)
                    .putExtra(StringDecoder.decode(""), targetRect.right + rect.left)
                    .putExtra(StringDecoder.decode(""), bottom)
                    .putExtra(StringDecoder.decode(""), true)
            );
        } else {
            ctx.startActivity(new Intent(ctx, ImagePreviewActivity.class)
                    .putStringArrayListExtra(StringDecoder.decode(""), new ArrayList<>(list))
                    .putExtra(StringDecoder.decode(""), position));
            // As in previewImageFromView, the custom transition is applied only when no start
            // bounds are sent.
            ctx.overridePendingTransition(R.anim.enter_fade, R.anim.exit_up_to_down);
        }
    }
}
