/*
 * Static helpers around RongIMClient for live chat rooms, used to connect, join and quit rooms and
 * to send and route messages. Incoming SDK messages go through checkAndSendChatRoomMsg. It either
 * handles a maintenance notice by logging out, or turns the message into a numbered BaseEvent
 * posted on LiveDataBus under "base_event_key". Outgoing messages are built by the get*Msg helpers
 * from the User and DataHolder statics and sent with sendMessage or sendPrivateMessage. Joining
 * stores the room id that the no-argument-room quitChatRoom later uses. init fills the map from
 * content class to message view that getRegisterMessageView reads.
 */
package com.ixlevex.utakemeapp.rong.live;

import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.bean.message.BarrageMsg;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomHeartBeat;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.live.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.rong.live.messageview.FollowMsgView;
import com.ixlevex.utakemeapp.rong.live.messageview.RedPacketMsgView;
import com.ixlevex.utakemeapp.rong.live.messageview.TextMsgView;
import com.ixlevex.utakemeapp.rong.message.CommonThroughMessage;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ChatRoomKit {
    /**
     * Only written by setCurrentUser and read by getCurrentUser. Nothing else in this class uses
     * it.
     */
    private static UserInfo currentUser;

    /**
     * Written by both joinChatRoom overloads before the SDK call. Read by quitChatRoom(callback),
     * so that overload quits whichever room was joined last.
     */
    public static String currentRoomId;

    /**
     * Keyed by the exact content class, so a subclass of a registered class gets no view unless it
     * is registered itself.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> msgViewMap = new HashMap();

    /**
     * 对RC SDK收到的消息进行处理
     */
    public static void checkAndSendChatRoomMsg(Message message) {
        // A server-maintenance text from the service account has already caused a logout, and is
        // not forwarded.
        if (checkMessage(message)) {
            String objectName = message.getObjectName();
            // Routes by SDK object name. Names without their own case are forwarded whole as event
            // type 1.
            switch (objectName) {
                case "RC:ImgTextMsg":
                    RichContentMessage richContentMessage = (RichContentMessage) message.getContent();
                    WriteLogUtil.write("RongMsg ChatRoomkit::checkAndSendChatRoomMsg RICH msg extra = " +
                            richContentMessage.getExtra() + " fromId==" + message.getSenderUserId());
                    // The gift details travel as JSON in the rich message's extra field and are
                    // posted as a SendGiftBean with event type 4.
                    SendGiftBean sendGiftBean = (SendGiftBean) JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class, true)
                            .postValue(new BaseEvent(4, sendGiftBean), true);
                    break;
                case "TM:PU:SvgaMsg":
                    WriteLogUtil.write("RongMsg ChatRoomkit::checkAndSendChatRoomMsg SVGA msg extra = " + message.getExtra());
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(1, message), true);
                    break;
                case "TM:SY:Message":
                    // Pass-through messages carry a numeric type plus a JSON body. Types not
                    // listed below are only logged and produce no event.
                    CommonThroughMessage commonThroughMessage = (CommonThroughMessage) message.getContent();
                    WriteLogUtil.write("RongMsg ChatRoomKit recvPushThroughMsg msg type = " + commonThroughMessage.getType() + ", content = " + commonThroughMessage.getContent());
                    LogUtil.e("recvPushThroughMsg msg type = " + commonThroughMessage.getType() + ", content = " + commonThroughMessage.getContent());
                    switch (commonThroughMessage.getType()) {
                        case 7:
                            BarrageMsg msg = (BarrageMsg) JsonUtil.toBean(commonThroughMessage.getContent(), BarrageMsg.class);
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(8, msg));
                            break;
                        case 11:
                        case 17:
                            RedPacketBean redPacketBean = (RedPacketBean) JsonUtil.toBean(commonThroughMessage.getContent(), RedPacketBean.class);
                            // Two types share one bean but get different events. Type 11 posts
                            // event 2, and type 17 posts event 23.
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(commonThroughMessage.getType() != 11 ? 23 : 2, redPacketBean), true);
                            break;
                        case 16:
                        case 18:
                            // These types are forwarded as the whole Message, like the default
                            // branch, rather than parsed.
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, message), true);
                            break;
                        case 12:
                            LockRoomBean useLockInfo = (LockRoomBean) JsonUtil.toBean(commonThroughMessage.getContent(), LockRoomBean.class);
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(16, useLockInfo));
                            break;
                    }
                    break;
                default:
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, message), true);
                    break;
            }
        }
    }

    /**
     * Returns false only for a TextMessage whose extra is exactly "server_maintenance" and whose
     * sender is AppConstant.SERVICE_ID. Every other message, including non-text ones, passes.
     */
    private static boolean checkMessage(Message message) {
        if (message.getContent() instanceof TextMessage) {
            TextMessage txtMsg = (TextMessage) message.getContent();
            if (txtMsg.getExtra() != null && txtMsg.getExtra().equals("server_maintenance")
                    && AppConstant.SERVICE_ID.equals(message.getSenderUserId())) {
                // The message text becomes the reason in the OfflineBean, with code 4, that is
                // handed to logout.
                AppManager.instance.logout(new OfflineBean(4, txtMsg.getContent()));
                return false;
            }
        }
        return true;
    }


    /**
     * 注册直播间消息类型及其对应的消息view
     */
    public static void init() {
        // Five custom content classes are registered with the SDK here. ChatRoomFinish and
        // ChatRoomHeartBeat get no view mapping below, so getRegisterMessageView returns null for
        // them.
        registerMessageType(ChatRoomUserEnter.class);
        registerMessageType(ChatRoomFinish.class);
        registerMessageType(TextMessageTM.class);
        registerMessageType(ChatRoomHeartBeat.class);
        registerMessageType(ChatRoomFollow.class);

        // Most content classes share TextMsgView. Only CommonThroughMessage and ChatRoomFollow get
        // their own views.
        registerMessageView(ChatRoomUserEnter.class, TextMsgView.class);
        registerMessageView(SvgaUiMessage.class, TextMsgView.class);
        registerMessageView(TextMessage.class, TextMsgView.class);
        registerMessageView(TextMessageTM.class, TextMsgView.class);
        registerMessageView(RichContentMessage.class, TextMsgView.class);
        registerMessageView(CommonThroughMessage.class, RedPacketMsgView.class);
        registerMessageView(ChatRoomFollow.class, FollowMsgView.class);
    }

    public static void setCurrentUser(UserInfo userInfo) {
        currentUser = userInfo;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static String getCurrentRoomId() {
        return currentRoomId;
    }

    public static void registerMessageType(Class<? extends MessageContent> msgContent) {
        RongIMClient.registerMessageType(msgContent);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void logout() {
        RongIMClient.getInstance().logout();
    }

    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // The field is set before the SDK reports the outcome, so it keeps the new id even if the
        // join fails.
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(currentRoomId, defMessageCount, callback);
    }

    public static void joinChatRoom(String roomId, int defMessageCount) {
        currentRoomId = roomId;
        // The default callback only logs, and a failed join does not reach callers.
        RongIMClient.getInstance().joinChatRoom(currentRoomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                WriteLogUtil.write("RongMsg  join room success");
                LogUtil.e("joinChatRoom-->onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                WriteLogUtil.write("RongMsg  join room fail errorCode="+errorCode.getMessage());

                LogUtil.e("joinChatRoom-->onError-->" + errorCode);
            }
        });
    }

    /**
     * 发送礼物
     */
    public static void sendBtGift(String roomId, GiftListResp.GiftItem item) {
        // Builds an action 3 command carrying the gift's cmd and the sender id. It is wrapped as
        // CommonThroughMessage type 2 and sent in a PRIVATE conversation to roomId.
        BtMsgBean btMsgBean = new BtMsgBean();
        btMsgBean.action = 3;
        btMsgBean.cmd = item.getCmd();
        btMsgBean.send_id = User.getUser_id();
        // Because the type is PRIVATE, sendMessage's success handler posts no local event for this
        // send.
        sendMessage(roomId, new CommonThroughMessage(2, JsonUtil.toJson(btMsgBean)), Conversation.ConversationType.PRIVATE);
    }

    public static void sendBtComplete(String roomId) {
        // Same envelope as sendBtGift but with action 4, and with no cmd or sender id set.
        BtMsgBean btMsgBean = new BtMsgBean();
        btMsgBean.action = 4;
        sendMessage(roomId, new CommonThroughMessage(2, JsonUtil.toJson(btMsgBean)), Conversation.ConversationType.PRIVATE);
    }

    public static UserListResp.UserItem getUserItem(ChatRoomUserEnter userEnterMsg) {
        // Copies the entering user's fields into the list item in the constructor's argument
        // order.
        return new UserListResp.UserItem(userEnterMsg.getUser_id(),
                userEnterMsg.getUser_name(),
                userEnterMsg.getUser_icon(),
                userEnterMsg.getVip_level(),
                userEnterMsg.getUser_type(),
                userEnterMsg.getVip_hide());
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        // Uses the id stored by joinChatRoom and leaves currentRoomId unchanged afterwards.
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    public static void quitChatRoom(String currentRoomId) {
        // The parameter hides the static field of the same name. The field is neither read nor
        // cleared here.
        RongIMClient.getInstance().quitChatRoom(currentRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("chat room quit success");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("chat room quit fail" + errorCode);

            }
        });
    }

    public static void quitChatRoom(String currentRoomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    public static void sendMessage(String id, MessageContent msgContent) {
        // Defaults to a chat-room conversation, so a successful send is also posted locally as
        // event type 1.
        sendMessage(id, msgContent, Conversation.ConversationType.CHATROOM);
    }

    public static void sendMessage(String id, final MessageContent msgContent, final Conversation.ConversationType type) {
        // The SDK is called with null push content and null push data.
        Message message = Message.obtain(id, type, msgContent);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // Only chat-room sends are posted as event type 1, the same type the default
                // receive branch uses. PRIVATE sends from sendBtGift and sendBtComplete post
                // nothing.
                if (type == Conversation.ConversationType.CHATROOM) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, message), true);
                    WriteLogUtil.write("RongMsg ChatRoomKit sendMessage onSuccess");
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.e("Send Msg Error ==" + errorCode.getValue() + " message==" + errorCode.getMessage());
                WriteLogUtil.write("RongMsg ChatRoomKit sendMessage onError" + errorCode.getValue() + " message==" + errorCode.getMessage());
                // Error value -2 makes RongManager call connect again. The failed message itself
                // is not resent.
                if (errorCode.getValue() == -2) {
                    RongManager.instance.connect();
                }
            }
        });
    }

    public static void sendPrivateMessage(String id, final MessageContent msgContent) {
        // Unlike sendMessage with PRIVATE, this version posts the sent message as event type 1 on
        // success. It calls postValue without the second argument.
        Message message = Message.obtain(id, Conversation.ConversationType.PRIVATE, msgContent);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, message));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (errorCode.getValue() == -2) {
                    RongManager.instance.connect();
                }
            }
        });
    }

    /**
     * 拼装用户进入or离开的消息实体
     */
    public static ChatRoomUserEnter getUserEnterOrQuitMsg(String anchorId, int type, BadgeResp.BadgeItem item) {
        // Fills the enter or quit notice from the logged-in User statics. type tells enter and
        // quit apart, and the badge JSON is set only when item is non-null.
        ChatRoomUserEnter chatRoomUserEnter = new ChatRoomUserEnter();
        if (item != null) {
            chatRoomUserEnter.setUser_badge(JsonUtil.toJson(item));
        }
        chatRoomUserEnter.setAnchor_id(anchorId);
        chatRoomUserEnter.setUser_id(User.getUser_id());
        chatRoomUserEnter.setUser_name(User.getNickname());
        chatRoomUserEnter.setUser_icon(User.getIcon());
        chatRoomUserEnter.setType(type);
        // vip_hide is the inverse of User.isBoxHide(): hidden gives 0, not hidden gives 1.
        chatRoomUserEnter.setVip_hide(!User.isBoxHide() ? 1 : 0);
        chatRoomUserEnter.setUser_type(User.getUserType());
        // Falls back to VIP level 1 when the user has no VIP info.
        chatRoomUserEnter.setVip_level(User.getVipInfo() != null ? User.getVipInfo().user_vip : 1);
        chatRoomUserEnter.setLevel_tag(User.level_tag);
        chatRoomUserEnter.setUser_level(User.user_level);
        return chatRoomUserEnter;
    }

    /**
     * 拼装直播结束消息实体
     */
    public static ChatRoomFinish getChatFinishMsg() {
        ChatRoomFinish chatRoomFinish = new ChatRoomFinish();
        // Without DataHolder.videoParamBean the target id is left unset.
        chatRoomFinish.setType(1);
        if (DataHolder.videoParamBean != null) {
            // Picks the other party of the call: destId when this side is the caller, fromId
            // otherwise.
            chatRoomFinish.setTarget_id(DataHolder.videoParamBean.isCaller ? DataHolder.videoParamBean.destId : DataHolder.videoParamBean.fromId);
        }
        return chatRoomFinish;
    }

    /**
     * 获取已经注册的RC消息对应的View
     */
    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> messageContent) {
        // Returns null for any class never passed to registerMessageView.
        return msgViewMap.get(messageContent);
    }

    /**
     * 注册消息view
     */
    public static void registerMessageView(Class<? extends MessageContent> messageContent, Class<? extends BaseMsgView> viewType) {
        msgViewMap.put(messageContent, viewType);
    }

    /**
     * 判断字符串是否为一位数字(可带正负号)
     */
    public static boolean isNumber(String str) {
      // matches() must cover the whole string, so exactly one digit with an optional sign passes.
      // For example "7" and "-3" give true, while "12" and "" give false.
      Pattern pattern = Pattern.compile("^[-+]?[0-9]");
      if (pattern.matcher(str).matches()) {
        return true;
      }
      return false;
    }
}
