/*
 * Shows a toast explaining why the current user's private messaging is blocked. The message is
 * chosen from the ban info held in UserDataCenter.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.base.core.entity.person.BanPrivateChatInfoEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.util.ToastUtil;

public class PrivilegeUtil {
    /**
     * 私信被禁提醒
     */
    public static void showPrivateTalkToast() {
        // Assumes personal and ban_private_chat_info are present; a null anywhere in this chain
        // throws NullPointerException.
        BanPrivateChatInfoEntity banPrivateChatInfoEntity = UserDataCenter.getInstance().getUserDataNew().personal.ban_private_chat_info;
        // from 1 is a timed ban and from 2 a missing permission; any other value shows nothing.
        switch (banPrivateChatInfoEntity.from) {
            case 1:
                //可显示解封时间
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_private_talk_banned,
                        TimeUtils.formatDate(banPrivateChatInfoEntity.end_time * 1000L, TimeUtils.DATA_TIME)));
                break;
            case 2:
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_private_talk_no_permission));
                break;
        }
    }
}
