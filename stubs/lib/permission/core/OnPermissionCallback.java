/*
 * Stand-in for the runtime-permission request library the code calls as lib.permission.core
 * (its callback): told which of the asked permissions were granted and which were denied.
 */
package lib.permission.core;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all whether every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never whether the user chose not to be asked again for any of them
     */
    void onDenied(List<String> permissions, boolean never);
}
