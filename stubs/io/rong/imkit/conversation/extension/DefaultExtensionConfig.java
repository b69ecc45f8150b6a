/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.DefaultExtensionConfig), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/** The plugin panel is what the registered extension modules contribute; subclasses may change the list. */
public class DefaultExtensionConfig implements IExtensionConfig {

    /** A new, changeable list on each call. */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = module.getPluginModules(conversationType);
            if (plugins != null) {
                list.addAll(plugins);
            }
        }
        return list;
    }
}
