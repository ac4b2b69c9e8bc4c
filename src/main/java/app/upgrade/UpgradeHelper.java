/*
 * Builds and shows the app-upgrade dialog. Callers set up UpgradeDialogBuilder through chained
 * setters, then call show2. show2 picks ForceUpdateDialog or UpdateDialog by the forceUpdate flag
 * and copies the collected fields into it. getFileName derives the saved file's name from the
 * download URL for both dialogs.
 */
package app.upgrade;

import android.content.Context;
import android.os.Environment;

import com.talsavel.aky.StringDecoder;

import upgrade.dialog.ForceUpdateDialog;
import upgrade.dialog.UpdateDialog;
import app.upgrade.resources.ResourceIds;

public class UpgradeHelper {

    public static String getFileName(String url) {
        String fileName = null;
        try {
            // Takes the text after the last occurrence of the decoded separator. If the separator
            // is absent, lastIndexOf gives -1 and the whole URL is returned. Any exception, such
            // as from a null URL, is printed and null is returned.
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode("")) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Callbacks are handed unchanged to whichever dialog show2 builds. The listener is null if
     * setListener was never called.
     */
    public interface UpgradeListener {
        void onShow();

        void onConfirm();

        void onCancel();
    }

    public static class UpgradeDialogBuilder {
        private Context context;
        // 是否强制更新
        private boolean forceUpdate = false;

        /**
         * These defaults come from StringDecoder, while detail and url default to empty strings.
         */
        private String title = StringDecoder.decode(""); // 标题
        private String apkName = StringDecoder.decode("");   // apk名字
        private String description = StringDecoder.decode(""); // 版本
        private String detail ="";     // 内容
        private String subTitle =StringDecoder.decode("");    // 副标题
        private String url = "";     // 下载地址
        private String content =StringDecoder.decode("");   // 更新内容

        public UpgradeDialogBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        private UpgradeListener listener;

        public UpgradeDialogBuilder setApkName(String name) {
            this.apkName = name;
            return this;
        }

        public UpgradeDialogBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UpgradeDialogBuilder setListener(UpgradeListener listener) {
            this.listener = listener;
            return this;
        }

        public UpgradeDialogBuilder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        /**
         * The context is required up front because both dialogs are constructed with it.
         */
        public UpgradeDialogBuilder(Context context) {
            this.context = context;
        }

        public UpgradeDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public UpgradeDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UpgradeDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public UpgradeDialogBuilder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Both dialogs save to the external storage root plus a decoded suffix, read when show2
         * runs. The file name is taken from the URL.
         */
        public void show2() {
            // Only the non-forced dialog downloads silently, shows the downloading icon and
            // receives content as its checksum.
            if (forceUpdate) {
                // Builder names differ from the dialog setters: apkName is sent as the size,
                // subTitle as the time, description as the version and detail as the description.
                new ForceUpdateDialog(context)
                        .setSize(apkName)
                        .setUrl(url)
                        .setTitle(title)
                        .setTime(subTitle)
                        .setVersion(description)
                        .setDescription(detail)
                        .setFileName(getFileName(url))
                        .setSavePath(Environment.getExternalStorageDirectory().getPath()+StringDecoder.decode(""))
                        .setListener(listener)
                        .show();
            } else
                new UpdateDialog(context)
                        .setSize(apkName)
                        .setDownloadUrl(url)
                        .setUpdateTitle(title)
                        .setTime(subTitle)
                        .setVersion(description)
                        .setDescription(detail)
                        .setFileName(getFileName(url))
                        .setSavePath(Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(""))
                        .setSilentDownload(true)
                        .setIcon(ResourceIds.icon_downloading)
                        .setChecksum(content)
                        .setListener(listener)
                        .show();
        }

    }
}
