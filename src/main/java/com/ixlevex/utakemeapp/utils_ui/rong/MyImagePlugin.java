/*
 * Deprecated image entry for the Rong extension panel built on the library's own picture selector.
 * A click records the conversation, checks media storage permission and then the follow permission
 * for the target, and opens a gallery of up to nine items. Each selected item is sent as a Rong
 * image message whose file the app uploads itself through UploadClient, passing the remote URL,
 * progress or failure to the library's uploader and updating the message's sent status. mTargetId
 * and mConversationType from the click are reused when the result arrives.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ixlevex.base.core.util.FileUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

@Deprecated
public class MyImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    public static final String TAG = "MyImagePlugin";

    Fragment mCurrentFragment;

    /**
     * Captured on each click and read when messages are built in onActivityResult.
     */
    Conversation.ConversationType mConversationType;
    String mTargetId;

    /**
     * -1 until the first click; each click replaces it.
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
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        mCurrentFragment = currentFragment;
        mConversationType = extension.getConversationType();
        mTargetId = extension.getTargetId();
        // Computed as ((index + 1) << 8) + 188, e.g. index 1 gives 512 + 188 = 700, with 188 in
        // the low byte.
        mRequestCode = (index + 1 << 8) + 188;

        if (PermissionCheckUtil.checkMediaStoragePermissions(currentFragment.getContext())) {
            doFunByConfig(currentFragment);
        } else {
            extension.requestPermissionForPluginResult(PermissionCheckUtil.getMediaStoragePermissions(currentFragment.getContext()), 255, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            int requestCodePri = requestCode;
            // The permission request used code 255, so this passes and the follow check runs once
            // every permission is held.
            if (requestCodePri != -1) {
                doFunByConfig(fragment);
            }
        } else if (fragment.getActivity() != null) {
            PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result whose request code is exactly 188 is processed.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Up to nine items can arrive, and each becomes its own message and upload.
            for (LocalMedia localMedia : list) {
                String path = localMedia.getPath();
                if (!path.startsWith("content://") && !path.startsWith("file://")) {
                    path = "file://" + path;
                }
                Uri firstUri = Uri.parse(path);
                LogUtil.e("========== localUri: " + firstUri);
                Conversation.ConversationType conversationType = mConversationType;
                // The local Uri serves as both thumbnail and local image until the upload supplies
                // the remote one.
                ImageMessage imageMessage = ImageMessage.obtain(firstUri, firstUri);
                Message testMessage = Message.obtain(mTargetId, conversationType, imageMessage);
                IRongCallback.ISendMediaMessageCallbackWithUploader callback = new IRongCallback.ISendMediaMessageCallbackWithUploader() {
                    @Override
                    public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                        updateImage(localMedia, new UploadListener() {
                            @Override
                            public void success(String remoteUrl) {
                                uploader.success(Uri.parse(remoteUrl));
                                message.setSentStatus(Message.SentStatus.SENT);
                                RongIM.getInstance().setMessageSentStatus(message, null);
                            }

                            @Override
                            public void update(float progress) {
                                // Progress is truncated to an int, e.g. 42.9 becomes 42.
                                uploader.update((int) progress);
                            }

                            @Override
                            public void onFail() {
                                uploader.error();
                                message.setSentStatus(Message.SentStatus.FAILED);
                                RongIM.getInstance().setMessageSentStatus(message, null);
                            }
                        });
                    }

                    // The library's completion callbacks are left empty because the sent status is
                    // set from the upload listener instead.
                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onProgress(Message message, int progress) {

                    }

                    @Override
                    public void onError(final Message message, final RongIMClient.ErrorCode errorCode) {

                    }

                    @Override
                    public void onCanceled(Message message) {

                    }
                };
                RongIM.getInstance().sendMediaMessage(testMessage, null, null, callback);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param localMedia
     * @param uploadListener
     */
    private void updateImage(LocalMedia localMedia, UploadListener uploadListener) {
        uploadListener.update(0);
        // The original path is always uploaded here, with no compressed copy considered, after
        // getFileAbsPathFromUri converts it to a file path.
        String firstImageOriUrl = localMedia.getPath();
        String fileAbsPath = FileUtil.getFileAbsPathFromUri(firstImageOriUrl);
        LogUtil.e("========== fileAbsPath:" + fileAbsPath);

        UploadClient.uploadSingleV2(fileAbsPath, new com.ixlevex.utakemeapp.net.oss.UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String remoteUrl) {
                LogUtil.e("========== uploadSuccess,remoteUrl: " + remoteUrl);
                uploadListener.success(remoteUrl);
            }

            @Override
            public void uploadFail(String error) {
                // The error text is dropped; the listener only learns that the upload failed.
                uploadListener.onFail();
            }
        });
    }

    private void doFunByConfig(Fragment fragment) {
        UserDataCenter.getInstance();
        // The selector opens only from this callback, once the follow-permission check for the
        // current target lets it run.
        HttpManager.getInstance().judgeFollowPermissionForFunc(mTargetId, () -> {
            openPictureSelector(fragment);
        });
    }

    /**
     * 打开媒体选择器
     *
     * @param fragment
     */
    private void openPictureSelector(Fragment fragment) {
        // Videos are offered only when the Rong conversation config allows them, and video length
        // is capped by the client's limit. Selection is limited to nine items in a three-column
        // grid, GIFs are allowed, the orientation is locked to portrait, and the result returns
        // under mRequestCode.
        PictureSelector.create(fragment)
                .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true)
                .forResult(mRequestCode);
    }
}
