/*
 * Dismisses a dialog only when it is non-null and showing, and when its owner activity, if it has
 * one, is not finishing.
 */
package com.ixlevex.base.core.util;

import android.app.Dialog;

public class DialogUtil {

    /**
     * Dialog关闭
     * @param dialog
     */
    @Deprecated
    public static void dismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()
                || (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().isFinishing())) {
            return;
        }
        dialog.dismiss();
    }
}
