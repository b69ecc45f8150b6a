/*
 * Chat extension-panel plugin that shows a gift icon and title. A click opens a GiftDialog on the
 * fragment's activity for the conversation's target id. The display name comes from
 * RongUserInfoManager, and an empty string is used when no user info is returned. Activity results
 * are ignored.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class GiftPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_message_more_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_gift);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int type) {

        // May return null for a target with no known user info; the next line handles that case.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(rongExtension.getTargetId());
        // The target id is passed as it is, and the name falls back to "" when userInfo is null.
        GiftDialog dialog = new GiftDialog(fragment.getActivity(),rongExtension.getTargetId(),userInfo == null ? "" : userInfo.getName());
        dialog.show();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
