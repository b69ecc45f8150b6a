/* Stand-in for RongCloud IMKit's Delete action on the select bar (io.rong.imkit.feature.forward.DeleteClickActions), not served by any registry: only the members this project calls. */
package io.rong.imkit.feature.forward;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;

/** Deletes the selected messages from this side's conversation (the other side keeps them), then leaves the select mode. */
public class DeleteClickActions implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
    }

    @Override
    public void onClick(Fragment curFragment) {
        MessageViewModel model = new ViewModelProvider(curFragment).get(MessageViewModel.class);
        List<UiMessage> selected = model.getSelectedUiMessages();
        int[] ids = new int[selected.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selected.get(i).getMessageId();
        }
        IMCenter.getInstance().deleteMessages(model.getConversationType(), model.getTargetId(), ids, null);
        model.quitEditMode();
    }

    @Override
    public boolean enableSelect0() {
        return false;
    }

    @Override
    public boolean filter(UiMessage message) {
        return false;
    }
}
