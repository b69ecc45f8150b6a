/*
 * Keeps a live-room chat list as a list of messages and builds one row view per message for a
 * ListView-style adapter. Each row's view class is looked up from the message content's class
 * through ChatRoomKit and built by reflection, so content types render through their registered
 * views. Messages are appended only on the main thread, and a single added text message is checked
 * for an @-mention of the current user, which is posted as an event on LiveDataBus. The
 * follow-status helpers read and edit the same list that the views are built from.
 */
package com.ixlevex.utakemeapp.rong.live.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.live.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.rong.live.messageview.TextMsgView;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends BaseAdapter {
    /**
     * Messages in display order; getView, the follow helpers and checkAt all read this list, and
     * release empties it.
     */
    private final ArrayList<Message> msgList = new ArrayList<>();
    private final TextMsgView.ClickUserCallBack clickUserCallBack;

    public ChatListAdapter(TextMsgView.ClickUserCallBack clickUserCallBack) {
        this.clickUserCallBack = clickUserCallBack;
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell messages apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMsgView baseMsgView = convertView instanceof BaseMsgView ? (BaseMsgView) convertView : null;
        MessageContent content = msgList.get(position).getContent();
        Message entity = (Message) getItem(position);
        // Resolves the view class registered for this content's class; if none is registered, the
        // reflection below fails and the catch returns a placeholder.
        Class registerMessageView = ChatRoomKit.getRegisterMessageView(content.getClass());
        try {
            // A recycled view is reused only when its class is exactly the registered class;
            // otherwise a new one is built through a constructor taking only a Context, which
            // every registered view class therefore needs.
            if ((baseMsgView == null || baseMsgView.getClass() != registerMessageView)) {
                baseMsgView = (BaseMsgView) registerMessageView.getConstructor(Context.class).newInstance(parent.getContext());
            }
            BaseMsgView baseMsgView2 = baseMsgView;
            baseMsgView2.setContent(entity, entity.getSenderUserId(), position);
            if (baseMsgView2 instanceof TextMsgView) {
                ((TextMsgView) baseMsgView2).setClickUserCallBack(clickUserCallBack);
                // An SVGA message shown in a text view is marked with extra "1" on the in-memory
                // message and in Rong's stored copy; the null callback means the outcome of the
                // store call is not observed.
                if (entity.getContent() instanceof SvgaUiMessage) {
                    entity.setExtra("1");
                    RongIMClient.getInstance().setMessageExtra(entity.getMessageId(), "1", null);
                }
            }
            return baseMsgView2;
        } catch (Exception e) {
            // If anything fails, such as an unregistered content class or a missing constructor,
            // an empty placeholder view is returned instead.
            e.printStackTrace();
            return new View(parent.getContext());
        }
    }

    /**
     * Returns true when the list has no follow message, or when more than 9 messages follow the
     * newest one; the scan runs from the end, so the newest follow message wins.
     */
    public boolean canSendFollowMsg() {
        int position = 0;
        boolean canSend = msgList.size() > 0;
        if (canSend) {
            for (int i = msgList.size() - 1; i >= 0; i--) {
                if (msgList.get(i).getContent() instanceof ChatRoomFollow) {
                    // a follow message at index 0 still counts as found
                    position = i == 0 ? 1 : i;
                    break;
                }
            }
        }
        // For example, with 15 messages and the newest follow at index 4, 15 - 4 = 11 > 9 gives
        // true; with 10 messages and the follow at index 0, which maps to 1, 10 - 1 = 9 gives
        // false.
        return position == 0 || msgList.size() - position > 9;
    }

    /**
     * 更改follow的聊天消息状态
     *
     * @param isFollow 是否关注
     */
    public void changeFollowStatus(boolean isFollow) {
        for (Message message : msgList) {
            if (message.getContent() instanceof ChatRoomFollow) {
                ((ChatRoomFollow) message.getContent()).setIs_sub(isFollow ? 1 : 0);
            }
        }
        // The follow rows are redrawn so their views pick up the new is_sub value.
        notifyDataSetChanged();
    }

    public void addMessage(Message message, boolean isNotify) {
        try {
            // Off the main thread the message is dropped without any error, since the list and the
            // view refresh must stay on the UI thread.
            if (HandlerUtil.isMainThread()) {
                msgList.add(message);
                // Runs after the add, so checkAt sees the new message already counted in
                // msgList.size().
                checkAt(message);
                if (isNotify) {
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMessages(List<Message> messages, boolean isNotify) {
        try {
            if (HandlerUtil.isMainThread()) {
                // Batch adds skip checkAt, so mentions in these messages raise no event.
                msgList.addAll(messages);
                if (isNotify) {
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMessages(List<Message> messages) {
        addMessages(messages, true);
    }

    /**
     * Parses the text message's at-mention JSON into MentionUser entries and looks for the current
     * user; empty JSON, a failed parse or an empty list return early, and any exception is logged
     * and ignored.
     */
    private void checkAt(Message message) {
        try {
            MessageContent content = message.getContent();
            if (!(content instanceof TextMessageTM)) {
                return;
            }
            TextMessageTM messageTM = (TextMessageTM) content;
            String atUserIdNames = messageTM.getAtUserIdNames();
            if (TextUtils.isEmpty(atUserIdNames)) {
                return;
            }
            List<MentionUser> mentionUsers = (List<MentionUser>) JsonUtil.toBean(atUserIdNames, JsonUtil.type(List.class, MentionUser.class));
            if (mentionUsers == null || mentionUsers.size() <= 0) {
                return;
            }
            for (MentionUser mentionUser : mentionUsers) {
                // isMentioned is set to 1 and written back into the message JSON, so the same
                // message does not post the event a second time.
                if (mentionUser.user_id.equals(User.getUser_id()) && mentionUser.isMentioned != 1) {
                    mentionUser.isMentioned = 1;
                    messageTM.setAtUserIdNames(JsonUtil.toJson(mentionUsers));
                    LiveDataBus.get()
                            .with("base_event_key", BaseEvent.class)
                            .setValue(new BaseEvent<MentionUser>(33, new MentionUser(messageTM.getUser_name(), msgList.size())));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // No notifyDataSetChanged here, so the caller must refresh or drop the list view itself.
        msgList.clear();
    }
}
