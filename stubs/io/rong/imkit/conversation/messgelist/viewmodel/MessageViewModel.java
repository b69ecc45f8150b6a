/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The message list of one conversation, oldest first, kept in step with the store: received,
 * sent, inserted, changed and deleted messages of that conversation show up here.
 */
public class MessageViewModel extends ViewModel implements IMCenter.MessageEventListener {

    private static final int PAGE = 20;

    private final List<UiMessage> uiMessages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    private Conversation.ConversationType conversationType;
    private String targetId;

    /** Shows the latest messages of the conversation and follows it from now on. */
    public void bindConversation(Conversation.ConversationType type, String targetId) {
        if (type == conversationType && targetId != null && targetId.equals(this.targetId)) {
            return;
        }
        this.conversationType = type;
        this.targetId = targetId;
        uiMessages.clear();
        IMCenter.getInstance().addMessageEventListener(this);
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    uiMessages.add(0, new UiMessage(m));
                }
                publish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                publish();
            }
        });
    }

    /** Puts the next older page in front of the list; answers false when there is none. */
    public void loadMore() {
        int oldest = uiMessages.isEmpty() ? -1 : uiMessages.get(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, oldest, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    uiMessages.add(0, new UiMessage(m));
                }
                if (!messages.isEmpty()) {
                    publish();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public LiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public List<UiMessage> getUiMessages() {
        return uiMessages;
    }

    /** Redraws one row after its message changed. */
    public void refreshSingleMessage(UiMessage uiMessage) {
        int i = uiMessages.indexOf(uiMessage);
        if (i >= 0) {
            uiMessages.set(i, uiMessage);
        }
        publish();
    }

    public LiveData<Boolean> getEditModeLiveData() {
        return editMode;
    }

    public boolean isEditMode() {
        return Boolean.TRUE.equals(editMode.getValue());
    }

    public void enterEditMode(UiMessage first) {
        for (UiMessage m : uiMessages) {
            m.setSelected(m == first);
        }
        editMode.setValue(true);
        publish();
    }

    public void quitEditMode() {
        for (UiMessage m : uiMessages) {
            m.setSelected(false);
        }
        editMode.setValue(false);
        publish();
    }

    public List<UiMessage> getSelectedUiMessages() {
        List<UiMessage> selected = new ArrayList<>();
        for (UiMessage m : uiMessages) {
            if (m.isSelected()) {
                selected.add(m);
            }
        }
        return selected;
    }

    private boolean mine(Conversation.ConversationType type, String target) {
        return type == conversationType && target != null && target.equals(targetId);
    }

    private int indexOf(int messageId) {
        for (int i = 0; i < uiMessages.size(); i++) {
            if (uiMessages.get(i).getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onMessageAdded(Message message) {
        if (!mine(message.getConversationType(), message.getTargetId())) {
            return;
        }
        int i = indexOf(message.getMessageId());
        if (i >= 0) {
            uiMessages.get(i).setMessage(message);
        } else {
            uiMessages.add(new UiMessage(message));
        }
        publish();
    }

    @Override
    public void onMessageChanged(Message message, int progress) {
        if (!mine(message.getConversationType(), message.getTargetId())) {
            return;
        }
        int i = indexOf(message.getMessageId());
        if (i >= 0) {
            UiMessage ui = uiMessages.get(i);
            ui.setMessage(message);
            if (progress >= 0) {
                ui.setProgress(progress);
            }
            publish();
        }
    }

    @Override
    public void onMessagesDeleted(Conversation.ConversationType type, String target, int[] messageIds) {
        if (!mine(type, target)) {
            return;
        }
        for (int id : messageIds) {
            int i = indexOf(id);
            if (i >= 0) {
                uiMessages.remove(i);
            }
        }
        publish();
    }

    @Override
    public void onMessagesCleared(Conversation.ConversationType type, String target) {
        if (mine(type, target)) {
            uiMessages.clear();
            publish();
        }
    }

    private void publish() {
        uiMessageLiveData.setValue(new ArrayList<>(uiMessages));
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeMessageEventListener(this);
    }
}
