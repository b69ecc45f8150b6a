/*
 * Chat extension-panel plugin that shows a call icon with the voice-call title. A click reads the
 * conversation's target id from the RongExtension and asks UserStateManager to start a call to it
 * with type 2. Activity results are ignored.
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

public class CallPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_message_more_call);
    }

    @Override
    public String obtainTitle(Context context) {
        return ResourceUtil.getStringFromRes(R.string.text_voice_call);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int type) {

        String target = rongExtension.getTargetId();
        // The type argument 2 is passed exactly as written; the fragment and the click type are
        // not used.
        UserStateManager.getInstance().startCallVideoByType(target,2);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
