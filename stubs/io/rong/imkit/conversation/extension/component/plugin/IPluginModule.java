/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin.IPluginModule), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

/** One entry of the input bar's plugin panel. */
public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    /** index is the plugin's position in the panel. */
    void onClick(Fragment currentFragment, RongExtension extension, int index);

    /** The result of an activity the plugin started with RongExtension.startActivityForPluginResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
