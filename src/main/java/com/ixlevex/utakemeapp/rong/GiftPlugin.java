/*
 * Adds a gift entry to a Rong conversation's extension panel, with its icon and title taken from
 * app resources. Tapping the entry opens GiftDialog for the conversation's target user.
 */
package com.ixlevex.utakemeapp.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.dialog.GiftDialog;
import com.ixlevex.util.ResourceUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class GiftPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_message_more_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_gift);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {//送礼物
        //传参数
        UserInfo userInfo =  RongUserInfoManager.getInstance().getUserInfo(extension.getTargetId());
        // The name comes from Rong's user info cache; when that user is not cached, an empty name
        // is passed instead.
        new GiftDialog(fragment.getActivity(),extension.getTargetId(),(userInfo==null)?"":userInfo.getName()).show();

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
