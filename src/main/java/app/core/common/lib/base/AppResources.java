package app.core.common.lib.base;

import com.talsavel.aky.R;

/**
 * Resources of the shared permission dialogs.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class LayoutResIds {
        public static final int dialog_tip_permission = R.layout.dialog_tip_permission;
        public static final int dialog_request_permission = R.layout.dialog_request_permission;
    }

    /**
     * Dialog themes.
     */
    public static final class LayoutIds {
        public static final int my_dialog = R.style.my_dialog;
    }

    public static final class ViewIds {
        public static final int title = R.id.title;
        public static final int content = R.id.content;
        public static final int cancel = R.id.cancel;
        public static final int okey = R.id.okey;
    }
}
