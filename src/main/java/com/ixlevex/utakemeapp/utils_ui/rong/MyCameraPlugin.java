/*
 * Deprecated camera entry for the Rong extension panel that sends picked images as Rong image
 * messages, with the file upload done by the app's UploadClient rather than by the library. A
 * click records the conversation and a request code and checks media storage permission. It then
 * asks HttpManager to check the follow permission for the target before calling openCamera. When
 * an OK result arrives, each selected item becomes one ImageMessage, and the send callback's
 * onAttached uploads the file and reports the remote URL, progress or failure to the library's
 * uploader, updating the message's sent status.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.util.FileUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.oss.UploadClient;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.List;

@Deprecated
public class MyCameraPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    Fragment mCurrentFragment;

    /**
     * Captured on each click and read when messages are built in onActivityResult.
     */
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;
    protected Context mContext;

    /**
     * -1 until the first click; each click replaces it.
     */
    private int mRequestCode = -1;

    @Override
    public Drawable obtainDrawable(Context context) {
        mContext = context;
        return ContextCompat.getDrawable(context, R.drawable.ic_message_more_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_camera_chat);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        mCurrentFragment = currentFragment;
        mConversationType = extension.getConversationType();
        mTargetId = extension.getTargetId();
        // Computed as ((index + 1) << 8) + 141 because addition binds tighter than shift, e.g.
        // index 0 gives 256 + 141 = 397.
        mRequestCode = (index + 1 << 8) + 141;

        if (PermissionCheckUtil.checkMediaStoragePermissions(currentFragment.getContext())) {
            doFunByConfig(currentFragment, extension);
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
                doFunByConfig(fragment, rongExtension);
            }
        } else if (fragment.getActivity() != null) {
            PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked here, so any OK result delivered to this plugin is
        // treated as a selection.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // One message, with its own uploader callback, is built and sent for each selected
            // item.
            for (LocalMedia localMedia : list) {
                String path = localMedia.getPath();
                // The path is parsed as-is; a plain file path without a scheme becomes a file Uri.
                Uri firstUri = Uri.parse(path);
                if (firstUri.getScheme() == null) {
                    firstUri = Uri.fromFile(new File(path));
                }
                Conversation.ConversationType conversationType = mConversationType;
                // The same local Uri serves as both thumbnail and local image; the remote Uri is
                // supplied later through uploader.success.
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

    private void openCamera(Fragment fragment){
        //相机
    }

    private void doFunByConfig(Fragment fragment, RongExtension extension) {
        UserDataCenter.getInstance();
        // The camera opens only from this callback, once the follow-permission check for mTargetId
        // lets it run.
        HttpManager.getInstance().judgeFollowPermissionForFunc(mTargetId, () -> {
            openCamera(fragment);
        });
    }

    private void updateImage(LocalMedia firstMedia, UploadListener uploadListener) {
        // Progress 0 is reported before the upload begins.
        uploadListener.update(0);
        String firstImageCompressUrl;
        String path = firstMedia.getPath();
        // A compressed copy is uploaded when the picker made one; otherwise the raw path is passed
        // through getFileAbsPathFromUri first.
        if (firstMedia.isCompressed()) {
            firstImageCompressUrl = firstMedia.getCompressPath();
        } else {
            firstImageCompressUrl = FileUtil.getFileAbsPathFromUri(path);
        }

        UploadClient.uploadSingleV2(firstImageCompressUrl, new com.ixlevex.utakemeapp.net.oss.UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String remoteUrl) {
                uploadListener.success(remoteUrl);
            }

            @Override
            public void uploadFail(String error) {
                // The error text is dropped; the listener only learns that the upload failed.
                uploadListener.onFail();
            }
        });

    }
}
