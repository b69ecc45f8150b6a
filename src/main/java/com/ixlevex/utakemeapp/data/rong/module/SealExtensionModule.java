/*
 * Builds the chat input's plugin list for a conversation by discarding everything the parent
 * config supplies and adding plugins chosen from the isInCheck flag and the current user's
 * permissions. Plugins appear in the order they are added, and VideoPlugin and CallPlugin are
 * appended last in every branch.
 */
package com.ixlevex.utakemeapp.data.rong.module;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.utils_ui.rong.CallPlugin;
import com.ixlevex.utakemeapp.utils_ui.rong.LockMediaPlugin;
import com.ixlevex.utakemeapp.utils_ui.rong.MySightPlugin;
import com.ixlevex.utakemeapp.utils_ui.rong.TestImagePlugin;
import com.ixlevex.utakemeapp.utils_ui.rong.VideoPlugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class SealExtensionModule extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String conversationId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, conversationId);
        // The parent's list is emptied in place through its iterator, so that list must support
        // removal; the same list object is then refilled and returned.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }

        // When isInCheck is true the permission checks are skipped and the result is
        // TestImagePlugin, VideoPlugin, CallPlugin.
        if (BaseAppConfig.getInstance().isInCheck()) {
            pluginModules.add(new TestImagePlugin());
        } else {
            // Each permission is checked on its own: a user holding all three gets
            // LockMediaPlugin, TestImagePlugin, MySightPlugin, then video and call; a user holding
            // none gets only video and call.
            if (UserDataCenter.getInstance().getAllDataNew().hasPermissionSendLockMedia() && !BaseAppConfig.getInstance().isInCheck()) {
                pluginModules.add(new LockMediaPlugin());
            }
            if (UserDataCenter.getInstance().getAllDataNew().hasPermissionCommonAlbum() && !BaseAppConfig.getInstance().isInCheck()) {
                pluginModules.add(new TestImagePlugin());
            }
            if (UserDataCenter.getInstance().getAllDataNew().hasPermissionCommonSight() && !BaseAppConfig.getInstance().isInCheck()) {
                pluginModules.add(new MySightPlugin());
            }
        }
        pluginModules.add(new VideoPlugin());
        pluginModules.add(new CallPlugin());

        return pluginModules;
    }
}
