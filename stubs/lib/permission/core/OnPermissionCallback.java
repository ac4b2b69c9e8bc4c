package lib.permission.core;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's callback: the permissions granted (and whether that
 * is all of them), and those denied (and whether the user said never ask again).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
