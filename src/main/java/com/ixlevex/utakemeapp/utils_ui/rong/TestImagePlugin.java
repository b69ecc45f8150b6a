/*
 * Adds an image-and-video picker entry to the chat extension panel. A tap records the fragment,
 * conversation type and target, then checks the private-talk privilege. For a
 * NewConversationFragment it may show a paid-media confirmation, which is skipped in check mode or
 * once it has been accepted. checkAndOpenSelect derives a picker request code from the panel index
 * and opens the picker when media storage permission is held, asking for it first if needed.
 * onActivityResult sends each picked item through the inherited send methods and refuses videos
 * longer than two minutes with a dialog.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.bean.http.ChatPayMsgResp;
import com.ixlevex.utakemeapp.home.fragment.NewConversationFragment;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;

import java.util.List;

/**
 * 自定义图片 Plugin
 */
public class TestImagePlugin extends BaseUploadPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    public static final String TAG = "MyImagePlugin";
    /**
     * Kept from the last tap so onActivityResult can read strings from it and show dialogs on it.
     */
    Fragment mCurrentFragment;
    /**
     * Stays -1 until checkAndOpenSelect runs; this is the code handed to the picker.
     */
    private int mRequestCode = -1;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_message_more_image);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_image_chat);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // 赋值给本地全局变量
        mCurrentFragment = currentFragment;
        // Stored before the privilege check, so these fields are updated even when the tap is then
        // refused.
        mConversationType = extension.getConversationType();
        mTargetId = extension.getTargetId();

        if (!UserDataCenter.getInstance().getAllDataNew().hasPermissionPrivateTalk()) {
            PrivilegeUtil.showPrivateTalkToast();
            return;
        }
        if (currentFragment instanceof NewConversationFragment) {
            NewConversationFragment conversationFragment = (NewConversationFragment) currentFragment;
            if (conversationFragment.hasPriceShow()) {
                checkAndOpenSelect(currentFragment, extension, index);
            } else {
                ChatPayMsgResp chatPayInfo = conversationFragment.getTargetUserChatPayInfo();
                // In check mode the price dialog is never shown, and the picker path is taken
                // directly.
                if(BaseAppConfig.getInstance().isInCheck()) {
                    checkAndOpenSelect(currentFragment, extension, index);
                }else {
                    // The dialog appears only when the price switch is on and at least one price
                    // is non-zero. For example, switch 1, picture 3, video 0 shows it, while
                    // switch 0 never does.
                    if (chatPayInfo.user.base.chat_price_switch != 0 && (chatPayInfo.user.base.pic_msg_price != 0 || chatPayInfo.user.base.video_msg_price != 0)) {
                        new MediaPayConfirmDialog(currentFragment.getContext(), chatPayInfo.user.base.pic_msg_price, chatPayInfo.user.base.video_msg_price, (dialog) -> {
                            conversationFragment.setHasPriceShow(true);
                            checkAndOpenSelect(currentFragment, extension, index);
                            dialog.dismiss();
                        }).show();
                    } else {
                        checkAndOpenSelect(currentFragment, extension, index);
                    }
                }

            }
        } else {
            checkAndOpenSelect(currentFragment, extension, index);
        }
    }

    /**
     * 检查是否有文件读写权限
     */
    private void checkAndOpenSelect(Fragment currentFragment, RongExtension extension, int index) {
        // The panel index goes into the upper bits and 0xbc into the low byte. Index 0 gives 256 +
        // 188 = 444, and index 2 gives 768 + 188 = 956.
        mRequestCode = ((index + 1) << 8) + 0xbc;
        // 检查是否有读取本地文件的权限
        if (PermissionCheckUtil.checkMediaStoragePermissions(currentFragment.getContext())) {
            // 打开图片选择器
            doFunByConfig(currentFragment);
        } else {
            // 请求权限
            extension.requestPermissionForPluginResult(PermissionCheckUtil.getMediaStoragePermissions(currentFragment.getContext()), 0xff, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result whose request code is exactly 0xbc is handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0xbc) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Each picked item is handled on its own, so in a mixed selection the images and short
            // videos are still sent even when a long video is refused.
            for (LocalMedia media : selectList) {
                boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());
                if (isHasVideo) {
                    long duration = media.getDuration();
                    // 120 * 1000 is 120000 milliseconds, the two minutes passed as 2L to the
                    // message string. A longer video gets a notice, and nothing is sent for it.
                    if (duration > 120 * 1000) {
                        String string = mCurrentFragment.getString(R.string.text_unable_to_share_video_longer_by_min, 2L);
                        DialogUtil.showCommonDialog(mCurrentFragment.getContext(), "", string, mCurrentFragment.getString(R.string.text_confirm), new ComAlertDialog.Confirm() {
                            // The confirm callback is empty; the dialog only informs.
                            @Override
                            public void onConfirm(ComAlertDialog dialog) {

                            }
                        }, null, null);

                    }else {
                        sendVideoMessage(media, null, true);
                    }
                } else {
                    sendImageMessage(media, null, true);
                }
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            // This tests the callback's requestCode argument, not the stored mRequestCode.
            if (requestCode != -1) {
                doFunByConfig(fragment);
            }
        } else {
            // The failure alert is shown only while the fragment is still attached to an activity.
            if (fragment.getActivity() != null) {
                PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
            }
        }
        return true;
    }

    private void doFunByConfig(Fragment fragment) {
        UserDataCenter.getInstance();

        // 打开图片选择器
        openPictureSelector(fragment);
    }

    private void openPictureSelector(Fragment fragment) {
        // mRequestCode must already be set; both paths that reach here come from
        // checkAndOpenSelect, directly or through the permission request it makes.
        PicSelectTool.selectPicAndVideoInPlugin(fragment, mRequestCode);
    }

}
