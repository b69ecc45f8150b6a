/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.moreaction.IClickActions), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension.component.moreaction;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.model.UiMessage;

/** An action on the bar shown while messages are being selected. */
public interface IClickActions {
    Drawable obtainDrawable(Context context);

    void onClick(Fragment curFragment);

    /** Whether the action stays usable with no message selected. */
    boolean enableSelect0();

    /** @return true when the action does not apply to this message (it is then disabled for it). */
    boolean filter(UiMessage message);
}
