/*
 * Backs a chat room message list: each Message is drawn by the view class that ChatRoomKit has
 * registered for its content class, built by reflection and reused when a recycled view has the
 * same class. Messages come in through addMessage, which moves to the main thread, appends, and
 * scans text messages for a mention of the current user before the optional refresh. The adapter
 * also decides whether another follow prompt may be sent, rewrites the follow state of all follow
 * messages, and hands row long presses to an optional listener.
 */
package com.ixlevex.utakemeapp.live.rong.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.TextMsgView;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends BaseAdapter {

    /**
     * Messages in display order; adapter positions index straight into it, and release empties it
     * without refreshing the view.
     */
    private final ArrayList<Message> msgList = new ArrayList<>();

    /**
     * Handed to every TextMsgView on bind, so user taps in text rows reach the owner of this
     * adapter.
     */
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BaseMsgView msgView = convertView instanceof BaseMsgView ? (BaseMsgView) convertView : null;
        Message message = this.msgList.get(position);
        MessageContent content = message.getContent();
        // Picks the row view class from the content class; if the lookup fails or the class has no
        // public Context constructor, the exception is caught below and an empty View is returned.
        Class<?> viewClass = ChatRoomKit.getRegisterMessageView(content.getClass());
        try {
            // A recycled view of another class would draw the wrong message type, so it is
            // replaced with a new instance.
            if (msgView == null || msgView.getClass() != viewClass) {
                Constructor<?> constructor = viewClass.getConstructor(new Class[]{Context.class});
                Object[] objs = new Object[]{parent.getContext()};
                msgView = (BaseMsgView) constructor.newInstance(objs);
            }
            msgView.setContent(message, message.getSenderUserId(), position);
            if (msgView instanceof TextMsgView) {
                ((TextMsgView) msgView).setClickUserCallBack(clickUserCallBack);
                // SVGA messages get their extra set to "1" both on this Message object and through
                // RongIMClient, with no callback for the result.
                if (message.getContent() instanceof SvgaUiMessage) {
                    message.setExtra("1");
                    RongIMClient.getInstance().setMessageExtra(message.getMessageId(), "1", null);
                }
            }
            final BaseMsgView longClickView = msgView;
            // The listener field is read when the press happens, so a listener set after binding
            // still applies; with none set the press is not consumed.
            msgView.setOnLongClickListener(v -> {
                if (mItemLongClickListener != null) {
                    return mItemLongClickListener.onItemLongClick(longClickView, position, message);
                } else {
                    return false;
                }
            });
            return msgView;
        } catch (Exception e) {
            e.printStackTrace();
            return new View(parent.getContext());
        }
    }

    /**
     * 添加新的消息
     *
     * @param msg 消息
     */
    public void addMessage(Message msg, boolean notify) {
        try {
            // Off the main thread (the follow poll) the message is added through the main looper.
            if (HandlerUtil.isMainThread()) {
                msgList.add(msg);
                // checkAt runs after the add, so the count it reports is the new message's
                // position plus one; with 4 earlier messages it reports 5.
                checkAt(msg);
                if (notify) {
                    notifyDataSetChanged();
                }
            } else {
                HandlerUtil.postMainLooper(() -> addMessage(msg, notify));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加新的消息集合
     *
     * @param messages 消息集合
     */
    public void addMessages(List<Message> messages, boolean notify) {
        try {
            if (HandlerUtil.isMainThread()) {
                msgList.addAll(messages);
                if (notify) {
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加新的消息集合
     *
     * @param messages 消息集合
     */
    public void addMessages(List<Message> messages) {
        this.addMessages(messages, true);
    }

    /**
     * 检查@信息
     *
     * @param message 消息
     */
    private void checkAt(Message message) {
        // Only TextMessageTM content with a non-empty JSON mention list is checked; parse errors
        // are caught and only logged.
        try {
            MessageContent content = message.getContent();
            if (content instanceof TextMessageTM) {
                TextMessageTM textMessageTM = (TextMessageTM) content;
                String record = textMessageTM.getAtUserIdNames();
                if (!TextUtils.isEmpty(record)) {
                    List<MentionUser> mentionUsers = (List<MentionUser>) JsonUtil.toBean(record, JsonUtil.type(List.class, MentionUser.class));
                    if (mentionUsers != null && mentionUsers.size() > 0) {
                        for (MentionUser user : mentionUsers) {
                            // The first unmarked entry for the current user raises one event;
                            // marking it and writing the JSON back into the message keeps a later
                            // check of the same message quiet.
                            if (user.user_id.equals(UserDataCenter.getInstance().getUserId()) && user.isMentioned != 1) {
                                //如果是@自己发送提醒
                                user.isMentioned = 1;
                                textMessageTM.setAtUserIdNames(JsonUtil.toJson(mentionUsers));
                                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                                        .setValue(new BaseEvent<>(BaseEvent.TYPE_AT_YOURSELF, new MentionUser(((TextMessageTM) content).getUser_name(), getCount())));
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        msgList.clear();
    }

    /*
     * 检查是否可以发送关注消息
     */
    public boolean canSendFollowMsg() {
        // Walks back from the newest message to the latest follow message; a follow at index 0
        // counts as position 1, so it is not read as none found.
        int position = 0;
        if (msgList.size() > 0) {
            for (int i = msgList.size() - 1; i >= 0; i--) {
                if (msgList.get(i).getContent() instanceof ChatRoomFollow) {
                    position = i != 0 ? i : 1;
                    break;
                }
            }
        }
        // True when no follow message exists or more than 9 messages come after it: 15 messages
        // with the last follow at 4 gives 15 - 4 = 11, allowed; a follow at 0 in 10 messages gives
        // 10 - 1 = 9, refused.
        return position == 0 || msgList.size() - position > 9;
    }

    /**
     * 关注状态改变
     *
     * @param isFollow 关注状态
     */
    public void changeFollowStatus(boolean isFollow) {
        // Changes every follow message in place, then refreshes once.
        for (Message message : msgList) {
            if (message.getContent() instanceof ChatRoomFollow) {
                ((ChatRoomFollow) message.getContent()).setIs_sub(isFollow ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    /*item 长按事件*/
    private OnItemLongClickListener mItemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position, Message data);
    }

}
