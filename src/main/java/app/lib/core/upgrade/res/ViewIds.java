package app.lib.core.upgrade.res;

import com.talsavel.aky.R;

/**
 * 升级弹窗的控件
 */
public final class ViewIds {
    public static final int updateTitle = R.id.tv_update_title;
    public static final int updateTime = R.id.tv_update_time;
    public static final int updateVersion = R.id.tv_update_version;
    public static final int updateSize = R.id.tv_update_size;
    public static final int updateDesc = R.id.tv_update_desc;
    public static final int updateNetworkState = R.id.tv_update_network_state;
    public static final int update = R.id.btn_update;
    public static final int noUpdate = R.id.btn_no_update;

    public static final int forceUpdateTitle = R.id.tv_force_update_title;
    public static final int forceUpdateTime = R.id.tv_force_update_time;
    public static final int forceUpdateVersion = R.id.tv_force_update_version;
    public static final int forceUpdateSize = R.id.tv_force_update_size;
    public static final int forceUpdateDesc = R.id.tv_force_update_desc;
    public static final int forceUpdateNetworkState = R.id.tv_force_update_network_state;
    public static final int forceUpdateProgress = R.id.npb_force_update_progress;
    public static final int exitApp = R.id.btn_exit_app;
    public static final int forceUpdate = R.id.btn_force_update;
}
