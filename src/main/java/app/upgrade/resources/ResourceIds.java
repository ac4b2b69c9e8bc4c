package app.upgrade.resources;

import com.talsavel.aky.R;

/**
 * 升级下载用到的图片
 */
public final class ResourceIds {
    public static final int icon_downloading = R.drawable.icon_downloading;
}
