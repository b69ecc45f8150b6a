/*
 * Customizes the chat extension panel: every conversation type gets a fresh list with the gift
 * plugin first and the video plugin second, in place of the default plugins, while emoji tabs stay
 * those of the base module.
 */
package com.ixlevex.utakemeapp.rong.module;

import com.ixlevex.utakemeapp.rong.GiftPlugin;
import com.ixlevex.utakemeapp.rong.VideoPlugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定扩展面板的子类
 */
public class SealExtensionModule extends DefaultExtensionModule {


    /**
     * 扩展面板中的插件：礼物与视频
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules;
        pluginModules = new ArrayList<IPluginModule>();
        final GiftPlugin giftPlugin = new GiftPlugin();
        final VideoPlugin videoPlugin = new VideoPlugin();

        pluginModules.add(giftPlugin);
        pluginModules.add(videoPlugin);

        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Delegates unchanged, keeping the default emoticon tabs.
        return super.getEmoticonTabs();
    }
}
