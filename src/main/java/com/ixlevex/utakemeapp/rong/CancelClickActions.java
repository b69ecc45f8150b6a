/*
 * Supplies a more-actions button for the chat message list that shows a back icon and, when
 * clicked, leaves multi-select edit mode through the fragment's MessageViewModel.
 */
package com.ixlevex.utakemeapp.rong;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.utakemeapp.R;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;

public class CancelClickActions implements IClickActions {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_rong_private_back);
    }

    @Override
    public void onClick(Fragment curFragment) {
        // ViewModelProvider scoped to this fragment returns the MessageViewModel already held in
        // its store, or creates one if none exists.
        new ViewModelProvider(curFragment).get(MessageViewModel.class).quitEditMode();
    }

    @Override
    public boolean enableSelect0() {
        return true;
    }

    @Override
    public boolean filter(UiMessage message) {
        return false;
    }
}
