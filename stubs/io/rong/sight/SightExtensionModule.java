/* Stand-in for RongCloud IMKit sight module (io.rong.sight.SightExtensionModule), not served by any registry: only the members this project calls. */
package io.rong.sight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.rong.common.FileUtils;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.sight.record.SightRecordActivity;

/** Adds the "record a short video" plugin to private and group conversations. */
public class SightExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> list = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            list.add(new SightPlugin());
        }
        return list;
    }

    /** Opens the recorder; a recorded file comes back as a video message to the conversation. */
    static final class SightPlugin implements IPluginModule {
        private static final int REQUEST = 1;
        private Conversation.ConversationType type;
        private String targetId;

        @Override
        public Drawable obtainDrawable(Context context) {
            return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_camera);
        }

        @Override
        public String obtainTitle(Context context) {
            return "Video";
        }

        @Override
        public void onClick(Fragment fragment, RongExtension extension, int index) {
            type = extension.getConversationType();
            targetId = extension.getTargetId();
            File dir = new File(FileUtils.getMediaDownloadDir(fragment.getContext(), "video"));
            dir.mkdirs();
            Intent intent = new Intent(fragment.getActivity(), SightRecordActivity.class);
            intent.putExtra("recordSightDir", dir.getAbsolutePath());
            extension.startActivityForPluginResult(intent, REQUEST, this);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST || resultCode != android.app.Activity.RESULT_OK || data == null || targetId == null) {
                return;
            }
            String path = data.getStringExtra("recordSightUrl");
            if (path == null) {
                return;
            }
            int seconds = data.getIntExtra("recordSightTime", 0);
            SightMessage sight = SightMessage.obtain(Uri.fromFile(new File(path)), seconds);
            IMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, type, sight), null, null, null);
        }
    }
}
