/*
 * Shows and dismisses dialogs. Two helpers place an existing Dialog at the bottom of the screen,
 * and the rest build ComAlertDialog instances with a confirm button, an optional cancel button and
 * a title. Window attributes are changed only after show(), and the fixed-text alert helpers fall
 * back to the offline hint when their message is empty.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;

/**
 * Desc: Dialog 工具
 */

public class DialogUtil {

    /**
     * 显示底部弹窗
     */
    public static void showDialogBottom(Dialog dialog) {
        // A null or already showing dialog is left untouched, so repeated calls neither reshow nor
        // resize it.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width and height come from the screen sizes held in DensityUtil, so the dialog spans the
        // full screen width.
        params.width = DensityUtil.sScreenWidth;
        // 防止遮盖整个Window
        params.height = DensityUtil.sScreenHeight - 120;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 底部弹窗（无标题，背景不变暗）
     */
    public static void showDialogBottom2(Dialog mDialog) {
        // Android requires window features to be requested before content is added, so this must
        // come before show().
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.show();
        Window mWindow = mDialog.getWindow();
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at full brightness.
        mWindow.clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        // Zero offsets keep the dialog flush against the bottom edge chosen by the gravity.
        lp.x = 0;
        lp.y = 0;

        mDialog.getWindow().setAttributes(lp);
    }

    /**
     * Builds a single-button dialog with cancelable set to false; confirming hands LandActivity to
     * AppUtil to start with the stack cleared.
     */
    public static void showOffKickDialog(Context context, String kickMsg) {
        new ComAlertDialog.Builder(context)
                .alert(TextUtils.isEmpty(kickMsg) ? context.getString(R.string.text_offline_hint) : kickMsg)
                .confirm(context.getString(R.string.text_confirm))
                .showCancel(false)
                .cancelable(false)
                .confirmListener(new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
                    }
                })
                .build()
                .show();
    }

    /**
     * Same shape as the kick dialog, plus a title, but with no confirm listener.
     */
    public static void showCommonDialog(Context context, String title, String offlineContent) {
        new ComAlertDialog.Builder(context)
                .alert(TextUtils.isEmpty(offlineContent) ? context.getString(R.string.text_offline_hint) : offlineContent)
                .confirm(context.getString(R.string.text_confirm))
                .title(title)
                .showCancel(false)
                .cancelable(false)
                .build()
                .show();
    }
    /**
     * Defaults isCancelableWhenOffDialog to false.
     */
    public static ComAlertDialog showCommonDialog(Context context, String title, String alert, String confirmStr, ComAlertDialog.Confirm confirm, String cancelStr, ComAlertDialog.Cancel cancel) {
        return showCommonDialog(context, title, alert, confirmStr, confirm, cancelStr, cancel, false);
    }

    public static ComAlertDialog showCommonDialog(Context context, String title, String alert
            ,String confirmStr, ComAlertDialog.Confirm confirm
            ,String cancelStr, ComAlertDialog.Cancel cancel, boolean isCancelableWhenOffDialog) {

        ComAlertDialog.Builder builder =  new ComAlertDialog.Builder(context)
                .alert(alert)
                .title(title);


        // A button appears only when its label is non-empty; the wrapper listener passes clicks on
        // and ignores a null callback.
        if (!StringUtil.isEmpty(confirmStr)) {
            builder.confirm(confirmStr)
               .showConfirm(true)
                .confirmListener(new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        if (confirm != null) {
                            confirm.onConfirm(dialog);
                        }
                    }
                });

        } else {
            builder.showConfirm(false);
        }


        if (!StringUtil.isEmpty(cancelStr)) {
            // Giving a cancel label also sets cancelable to true; without one, the builder's
            // default is kept.
            builder.cancel(cancelStr)
                    .cancelable(true)
                    .showCancel(true)
                    .cancelListener(new ComAlertDialog.Cancel() {
                        @Override
                        public void onCancel(ComAlertDialog dialog) {
                            if (cancel != null) {
                                cancel.onCancel(dialog);
                            }
                        }
                    });
        } else {
            builder.showCancel(false);
        }

        // Whether a touch outside the dialog closes it follows isCancelableWhenOffDialog.
        builder.canCancelOutside(isCancelableWhenOffDialog);
        ComAlertDialog alertDialog = builder.build();
        alertDialog.show();
        // The shown dialog is returned so callers can dismiss it later.
        return alertDialog;
    }


    /**
     * 销毁Dialog
     */
    public static void dismissDialog(Dialog progress) {
        // Null or hidden dialogs are skipped, so a second call does nothing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
