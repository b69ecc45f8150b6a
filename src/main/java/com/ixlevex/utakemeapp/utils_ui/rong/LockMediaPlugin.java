/*
 * Adds a paid-media entry to the Rong conversation extension panel. A click checks the
 * private-talk privilege and media storage permission, then opens a picker, and the first picked
 * image or video is shown in a LockMediaSetDialog where the sender sets a price. A positive price
 * is posted to the server with the target id and media type. Only after that request succeeds is
 * the media sent through the inherited sendImageMessage or sendVideoMessage, with extras marking
 * it locked and carrying the returned message id. mConversationType and mTargetId are captured on
 * click and shared with the base class.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.LockMediaSetDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.SendLockMsgResp;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.SendLockMsgRqst;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;

import java.util.HashMap;
import java.util.List;

public class LockMediaPlugin extends BaseUploadPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    public static final String TAG = "LockMediaPlugin";

    /**
     * Sent to the server as ctype; callApiThenSend sends any value other than TYPE_VIDEO as an
     * image.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    /**
     * One dialog instance is reused across picks: it is created lazily from the current fragment's
     * activity on first use and dismissed after a successful server call.
     */
    private LockMediaSetDialog lockMediaSetDialog;

    /**
     * Fragment from the most recent click; its activity hosts the price dialog.
     */
    Fragment mCurrentFragment;

    /**
     * Recomputed on every click, before the picker can be opened from either onClick or the
     * permission callback.
     */
    private int mRequestCode = 105;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_message_more_lock_image);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_paid_album);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        mCurrentFragment = currentFragment;
        mConversationType = extension.getConversationType();
        mTargetId = extension.getTargetId();
        // Addition binds tighter than shift, so this is ((index + 1) << 8) + 188: the plugin's
        // position sits above the low byte and 188 fills it, e.g. index 2 gives (3 << 8) + 188 =
        // 956.
        mRequestCode = (index + 1 << 8) + 188;

        // Without the private-talk privilege the plugin only shows a toast and stops before any
        // permission prompt.
        if (!UserDataCenter.getInstance().getAllDataNew().hasPermissionPrivateTalk()){
            PrivilegeUtil.showPrivateTalkToast();
            return;
        }
        if (PermissionCheckUtil.checkMediaStoragePermissions(currentFragment.getContext())) {
            doFunByConfig(currentFragment);
        } else {
            // If storage permission is missing, the extension requests it with code 255 and
            // reports back to onRequestPermissionResult, which opens the picker once it is
            // granted.
            extension.requestPermissionForPluginResult(PermissionCheckUtil.getMediaStoragePermissions(currentFragment.getContext()), 255, this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result whose request code is exactly 188 is handled; any other code, such as
        // an unreduced 956, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is sent, and its MIME type decides between the video
            // path and the image path.
            LocalMedia firstMedia = list.get(0);
            if (PictureMimeType.isHasVideo(firstMedia.getMimeType())) {
                sendLockVideoMessage(firstMedia);
            } else {
                sendLockImageMessage(firstMedia);
            }
        }
    }

    /**
     * 发送带有定价的图片
     * @param firstMedia
     */
    private void sendLockImageMessage(LocalMedia firstMedia) {
        // A dialog left showing from an earlier pick is dismissed first, then shown again with the
        // new media.
        if (lockMediaSetDialog != null) {
            DialogUtil.dismissDialog(lockMediaSetDialog);
        } else {
            lockMediaSetDialog = new LockMediaSetDialog(mCurrentFragment.getActivity());
        }

        String mediaFilePath = PicSelectTool.getMediaFilePath(firstMedia);
        lockMediaSetDialog.show(mediaFilePath, new LockMediaSetDialog.LockMediaSetCallback() {
            @Override
            public void onPriceSet(int price) {
                callApiThenSend(price,TYPE_IMAGE, firstMedia);
            }
        });

    }

    private void sendLockVideoMessage(LocalMedia firstMedia) {
        if (lockMediaSetDialog != null) {
            DialogUtil.dismissDialog(lockMediaSetDialog);
        } else {
            lockMediaSetDialog = new LockMediaSetDialog(mCurrentFragment.getActivity());
        }

        String videoPath;
        // The sandbox copy is preferred when the picker produced one; an empty sandbox path falls
        // back to getRealPath().
        if (!TextUtils.isEmpty(firstMedia.getSandboxPath())) {
            videoPath = firstMedia.getSandboxPath();
        } else {
            videoPath = firstMedia.getRealPath();
        }
        // The first-frame image is the preview that the dialog shows alongside the video path.
        String firstFramePath = FileUtil.getFirstFramePath(videoPath);
        lockMediaSetDialog.show(firstFramePath, videoPath, new LockMediaSetDialog.LockMediaSetCallback() {
            @Override
            public void onPriceSet(int price) {
                callApiThenSend(price,TYPE_VIDEO, firstMedia);
            }
        });
    }

    /**
     * 调用API添加信息到对方 -- 再发送消息
     */
    private void callApiThenSend(int price, int type, LocalMedia localMedia) {
        // Zero or negative prices are rejected with a toast before any request, so a price of 0
        // never reaches the server and the dialog stays open for another try.
        if (price <= 0) {
            ToastUtil.show("金额大于0");
            return;
        }
        SendLockMsgRqst sendLockMsgRqst = new SendLockMsgRqst();
        sendLockMsgRqst.target_id = mTargetId;
        sendLockMsgRqst.ctype = type;
        sendLockMsgRqst.price = price;
        // The server call registers the locked item for the target. The media message is sent only
        // from onSuccess, so a failed call sends nothing.
        TakeMeHttp.request(2802, sendLockMsgRqst, TAG, new AppHttpCallBack<SendLockMsgResp>() {
            @Override
            public void onSuccess(SendLockMsgResp sendLockMsgResp) {
                super.onSuccess(sendLockMsgResp);
                DialogUtil.dismissDialog(lockMediaSetDialog);
                // The extras mark the message as locked with "1" and link it to the server record
                // through msg_id, which string concatenation turns into text.
                HashMap<String, String> extraMap = new HashMap<>();
                extraMap.put("lock","1");
                extraMap.put("id",sendLockMsgResp.msg_id+"");
                // Any type other than TYPE_VIDEO goes out as an image; the trailing false is
                // passed unchanged to the base-class send methods.
                if (type != TYPE_VIDEO) {
                    sendImageMessage(localMedia, extraMap,false);
                } else {
                    sendVideoMessage(localMedia, extraMap, false);
                }
            }
        });
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // The picker opens only when every requested permission is now held. The request was made
        // with code 255, so the -1 test passes.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            int requestCodePri = requestCode;
            if (requestCodePri != -1) {
                doFunByConfig(fragment);
            }
        } else if (fragment.getActivity() != null) {
            // On denial, the alert is shown only while the fragment is still attached to an
            // activity.
            PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
        }

        // Always returns true, whether or not permission was granted.
        return true;
    }

    private void doFunByConfig(Fragment fragment) {
        openPictureSelector(fragment);
    }

    /**
     * 打开媒体选择器
     *
     * @param fragment
     */
    private void openPictureSelector(Fragment fragment) {
        // Launches the picker for a result under the mRequestCode computed in onClick.
        PicSelectTool.selectLockPicAndVideoInPlugin(fragment, mRequestCode);
    }

}
