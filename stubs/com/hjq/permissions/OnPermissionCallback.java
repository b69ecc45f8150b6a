/* Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: only the members this project calls. */
package com.hjq.permissions;

import java.util.List;

/**
 * Told which of the asked permissions were granted and which were denied.
 */
public interface OnPermissionCallback {
    /**
     * @param all whether every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never whether a denied permission may no longer be asked for (the system will not
     *              show its dialog again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
