/*
 * Acts on a server update response: both entry points store update_url in AppGlobalData.UPDATE_URL
 * first. installFromGoogle shows a blocking dialog that sends the user to the store when
 * forcibly_update is 1. Otherwise it posts 2 on the "StartViewModel" bus channel and records
 * whether update is 1. installFromWeb shows UpdateDialog and sets the need-update flag when update
 * is 1. Otherwise it clears the flag and posts the same value 2.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.message.http.UpdateResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.UpdateDialog;
import com.ixlevex.util.event.LiveDataBus;

public class AppInnerDownLoader {


    /**
     * 新游戏版本 需要前去谷歌市场升级
     *
     * @param mContext
     * @param dataBean
     */
    public static void installFromGoogle(Activity mContext, UpdateResp dataBean) {
        AppGlobalData.UPDATE_URL = dataBean.version_data.update_url;

        // forcibly_update  0是不强制更新，1强制更新
        //forcibly_update ==1的时候，update无意义
        if (dataBean.version_data.forcibly_update == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(ResourceUtil.getStringFromRes(R.string.text_find_new_version));
            builder.setMessage(ResourceUtil.getStringFromRes(R.string.text_new_version_hint));
            // A null listener is set here so the button exists; its real click handler is attached
            // after show.
            builder.setPositiveButton(ResourceUtil.getStringFromRes(R.string.text_update_now), null);
            AlertDialog dialog = builder.create();
            // Both calls block the back key and taps outside, so a forced update cannot be
            // dismissed without pressing the button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // AlertDialog creates its button views in show(), so getButton has to come after it.
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                Sdk_thai.intentGoogleStore(mContext, dataBean.version_data.update_url);
                dialog.dismiss();
            });
        } else {
            // The same value 2 is posted by installFromWeb when no update is required.
            LiveDataBus.get()
                    .with("StartViewModel", Integer.class)
                    .setValue(2);
            UserDataCenter.getInstance().setNeedUpdate(dataBean.version_data.update == 1);
        }


    }

    public static void installFromWeb(Activity mContext, UpdateResp dataBean) {
        AppGlobalData.UPDATE_URL = dataBean.version_data.update_url;

        if (dataBean.version_data.update == 1) {
            new UpdateDialog(mContext, dataBean).show();
            UserDataCenter.getInstance().setNeedUpdate(true);

        } else {
            UserDataCenter.getInstance().setNeedUpdate(false);

            LiveDataBus.get()
                    .with("StartViewModel", Integer.class)
                    .setValue(2);
        }
    }


}
