/* Stand-in for RongCloud IMKit (io.rong.imkit.feature.forward.ForwardClickActions), not served by any registry: only the members this project calls. */
package io.rong.imkit.feature.forward;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/** Passes the selected text and card messages on as text, through the system share sheet. */
public class ForwardClickActions implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_share);
    }

    @Override
    public void onClick(Fragment curFragment) {
        MessageViewModel model = new ViewModelProvider(curFragment).get(MessageViewModel.class);
        List<UiMessage> selected = model.getSelectedUiMessages();
        StringBuilder text = new StringBuilder();
        for (UiMessage m : selected) {
            if (filter(m)) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            if (m.getContent() instanceof TextMessage) {
                text.append(((TextMessage) m.getContent()).getContent());
            } else {
                RichContentMessage rich = (RichContentMessage) m.getContent();
                text.append(rich.getTitle()).append(' ').append(rich.getUrl() == null ? "" : rich.getUrl());
            }
        }
        model.quitEditMode();
        if (text.length() == 0 || curFragment.getContext() == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        curFragment.startActivity(Intent.createChooser(send, null));
    }

    @Override
    public boolean enableSelect0() {
        return false;
    }

    @Override
    public boolean filter(UiMessage message) {
        return !(message.getContent() instanceof TextMessage || message.getContent() instanceof RichContentMessage);
    }
}
