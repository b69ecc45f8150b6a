/*
 * Adds a video-call entry to a Rong conversation's extension panel, with its icon and title taken
 * from app resources. Tapping the entry starts a video call to the conversation's target id
 * through TakeMeDataManager.startCallVideo.
 */
package com.ixlevex.utakemeapp.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.util.ResourceUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_message_more_video);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_video_chat);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        TakeMeDataManager.startCallVideo(extension.getTargetId());

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
