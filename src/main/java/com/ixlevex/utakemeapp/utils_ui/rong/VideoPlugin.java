/*
 * Adds a video-call entry to the Rong chat extension panel, supplying its icon and title and
 * starting a call to the open conversation's peer when tapped. It keeps no state and ignores
 * activity results.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * 视频通话
 *
 */

public class VideoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_message_more_video);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_video_call);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // The target id of the current conversation names the peer to call; type 1 is passed to
        // the call manager as given.
        String targetId = extension.getTargetId();
        UserStateManager.getInstance().startCallVideoByType(targetId, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
