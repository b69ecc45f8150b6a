/* Stand-in for RongCloud IMKit (io.rong.imkit.model.UiMessage), not served by any registry: only the members this project calls. */
package io.rong.imkit.model;

import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/** One row of the conversation screen: a stored message plus its on-screen state. */
public class UiMessage {

    /** Row states: shown normally, failed, sending with progress, cancelled (the app's picture row reads 1 and 2). */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_PROGRESS = 2;
    public static final int STATE_CANCEL = 3;

    private Message message;
    private int progress;
    private int state;
    private boolean selected;
    private UserInfo userInfo;

    public UiMessage(Message message) {
        setMessage(message);
    }

    public Message getMessage() {
        return message;
    }

    /** Replaces the message and derives the row state from its sent status. */
    public void setMessage(Message message) {
        this.message = message;
        Message.SentStatus s = message.getSentStatus();
        if (s == Message.SentStatus.SENDING) {
            state = STATE_PROGRESS;
        } else if (s == Message.SentStatus.FAILED) {
            state = STATE_ERROR;
        } else if (s == Message.SentStatus.CANCELED) {
            state = STATE_CANCEL;
        } else {
            state = STATE_NORMAL;
        }
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public String getUId() {
        return message.getUId();
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public long getSentTime() {
        return message.getSentTime();
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    public Message.ReceivedStatus getReceivedStatus() {
        return message.getReceivedStatus();
    }

    public Map<String, String> getExpansion() {
        return message.getExpansion();
    }

    public String getExtra() {
        return message.getExtra();
    }

    /** Sets the message's local extra (callers also store it with setMessageExtra). */
    public void setExtra(String extra) {
        message.setExtra(extra);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
