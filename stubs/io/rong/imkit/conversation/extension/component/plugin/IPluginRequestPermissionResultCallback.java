/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension.component.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

/** A plugin that asked for permissions through RongExtension.requestPermissionForPluginResult gets the answer here. */
public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
