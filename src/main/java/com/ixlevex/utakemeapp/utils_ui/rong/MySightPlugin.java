/*
 * Adds a short-video recording entry to the chat extension panel. A tap first checks the
 * private-talk privilege. For a NewConversationFragment whose price notice has not been shown, it
 * may then show a paid-media confirmation before going on. checkAndOpenSelect stores the
 * conversation type and target, then either starts recording at once or asks for camera and
 * microphone permission; the permission callback leads to the same start. SightRecordActivity is
 * launched for a result under REQUEST_SIGHT, and onActivityResult sends the recorded file as a
 * video message through the inherited sendVideoMessage.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.bean.http.ChatPayMsgResp;
import com.ixlevex.utakemeapp.home.fragment.NewConversationFragment;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;

import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.RongIMClient;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;

/**
 * 自定义小视频 Plugin
 */
@SuppressWarnings("deprecation")
public class MySightPlugin extends BaseUploadPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    public static final String TAG = "MySightPlugin";
    /**
     * Request code for the recorder activity; onActivityResult ignores results that arrive under
     * any other code.
     */
    private static final int REQUEST_SIGHT = 104;
    /**
     * Set only in obtainDrawable; onActivityResult drops a recording result while this is still
     * null.
     */
    protected Context mContext;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.mContext = context;
        return ContextCompat.getDrawable(context, R.drawable.ic_message_more_sight);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_image_sight);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // A user without the private-talk privilege gets a toast, and nothing else happens.
        if (!UserDataCenter.getInstance().getAllDataNew().hasPermissionPrivateTalk()) {
            PrivilegeUtil.showPrivateTalkToast();
            return;
        }
        if (currentFragment instanceof NewConversationFragment) {
            NewConversationFragment conversationFragment = (NewConversationFragment) currentFragment;
            // Once the price notice has been accepted in this fragment, later taps go straight to
            // the permission check.
            if (conversationFragment.hasPriceShow()) {
                checkAndOpenSelect(currentFragment, extension, index);
            } else {
                ChatPayMsgResp chatPayInfo = conversationFragment.getTargetUserChatPayInfo();
                // The dialog appears only if the price switch is on and at least one of the
                // picture or video prices is non-zero. For example, switch 1, picture 0, video 5
                // shows it, while switch 0 skips it whatever the prices are.
                if (chatPayInfo.user.base.chat_price_switch != 0 && (chatPayInfo.user.base.pic_msg_price != 0 || chatPayInfo.user.base.video_msg_price != 0)) {
                    // Confirming marks the fragment so the dialog is not shown again, then
                    // continues to the permission check; on this path the recorder opens only from
                    // this callback.
                    new MediaPayConfirmDialog(currentFragment.getContext(), chatPayInfo.user.base.pic_msg_price, chatPayInfo.user.base.video_msg_price, (dialog) -> {
                        conversationFragment.setHasPriceShow(true);
                        checkAndOpenSelect(currentFragment, extension, index);
                        dialog.dismiss();
                    }).show();
                } else {
                    checkAndOpenSelect(currentFragment, extension, index);
                }
            }
        } else {
            checkAndOpenSelect(currentFragment, extension, index);
        }
    }

    private void checkAndOpenSelect(Fragment currentFragment, RongExtension extension, int index) {
        // Stops without any message when the SDK reports that media operations are not permitted
        // for this activity.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }

        String[] PHONE_PERMISSION = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

        // The conversation type and target go into the inherited fields before any asynchronous
        // step, so the later send targets this conversation.
        mConversationType = extension.getConversationType();
        mTargetId = extension.getTargetId();

        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), PHONE_PERMISSION)) {
            doFunByConfig(currentFragment, extension);
        } else {
            // 0xff is passed as the permission request code; onRequestPermissionResult does not
            // look at it.
            extension.requestPermissionForPluginResult(PHONE_PERMISSION, 0xff, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SIGHT) {
            if (data != null && mContext != null) {
                // The recorder returns the file path under recordSightUrl and the length under
                // recordSightTime, which defaults to 0 when absent. The message is sent only if
                // the file exists.
                String path = data.getStringExtra("recordSightUrl");
                File file = new File(path);
                if (file.exists()) {
                    sendVideoMessage(path, data.getIntExtra("recordSightTime", 0), null);
                }
            }
        }
    }

    private void doFunByConfig(Fragment fragment, RongExtension extension) {
        UserDataCenter.getInstance();
        startSightRecord(fragment, extension);
    }

    private void startSightRecord(Fragment fragment, RongExtension extension) {

        if (fragment.getActivity() == null) {
            return;
        }

        File out = new File(FileUtils.getMediaDownloadDir(fragment.getContext(), "video"));
        // A false result from mkdirs is only logged; the recorder is launched either way.
        if (!out.mkdirs()) {
            RLog.e(TAG, "Created folders UnSuccessfully");
        }

        Intent sightIntent = new Intent(fragment.getActivity(), SightRecordActivity.class);
        sightIntent.putExtra("recordSightDir", out.getAbsolutePath());


        // 10 is the fallback used when the rc_sight_max_record_duration integer resource cannot be
        // found.
        int maxDuration = 10;
        try {
            maxDuration = fragment.getActivity().getResources().getInteger(R.integer.rc_sight_max_record_duration);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        int maxSize = RongIMClient.getInstance().getVideoLimitTime();
        // The recorder receives the smaller of the resource value and the SDK's video limit.
        // Resource 10 with limit 300 gives 10; resource 10 with limit 5 gives 5.
        int duration = maxDuration > maxSize ? maxSize : maxDuration;
        sightIntent.putExtra("maxRecordDuration", duration);
        // Launched through the extension so the result comes back to this plugin's
        // onActivityResult.
        extension.startActivityForPluginResult(sightIntent, REQUEST_SIGHT, this);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Permissions are checked again rather than read from grantResults. If all are held the
        // recorder opens; otherwise the SDK's failure alert is shown.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            doFunByConfig(fragment, extension);
        } else {
            PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
        }

        // Always reports the callback as handled.
        return true;
    }
}
