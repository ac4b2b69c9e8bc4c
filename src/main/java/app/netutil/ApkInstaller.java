package app.netutil;

import android.content.Context;
import android.content.Intent;

import com.talsavel.youzy.youzy.youlib.utils.ImageUtils;

import java.io.File;

/**
 * 安装下载好的apk
 */
public class ApkInstaller {

    public static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(ImageUtils.getFileUri(context, file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
