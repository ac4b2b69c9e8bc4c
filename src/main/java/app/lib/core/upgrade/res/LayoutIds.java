package app.lib.core.upgrade.res;

import com.talsavel.aky.R;

/**
 * 升级弹窗的布局
 */
public final class LayoutIds {
    public static final int update_dialog_layout = R.layout.update_dialog_layout;
    public static final int force_update_dialog_layout = R.layout.force_update_dialog_layout;
}
