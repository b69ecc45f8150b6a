/*
 * Static helper around the RongIM client for live chat rooms: it registers custom message types,
 * maps content classes to the view classes that render them, joins and quits rooms, builds
 * outgoing messages and routes incoming ones. The static currentRoomId is written by joinChatRoom
 * and read by quitChatRoom(callback) and the join log callbacks. msgViewMap is filled by init and
 * read by getRegisterMessageView, so init must run before any view lookup returns a class.
 * Incoming messages go through checkAndSendChatRoomMsg. It first runs checkMessage, which may
 * force a logout, then dispatches by object name and, for through messages, by numeric type to the
 * live data processor, or else posts the message to LiveDataBus.
 */
package com.ixlevex.utakemeapp.live.rong;

import com.google.gson.Gson;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.rong.DriftDiagramEntity;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomHeartBeat;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.FollowMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.RedPacketMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.TextMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.TransMsgView;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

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
     * Set only through setCurrentUser; stays null until that is called.
     */
    private static UserInfo currentUser;
    /**
     * Public and static, written by both joinChatRoom overloads before the SDK call, so it holds
     * the new id even when the join later fails.
     */
    public static String currentRoomId;
    /**
     * Keyed by the exact content class; HashMap.get does no subclass matching, so a subclass of a
     * registered class finds no view.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> msgViewMap = new HashMap<>();

    /**
     * Six types are registered with the SDK and eight content-to-view pairs are stored; calling it
     * again re-registers the types and overwrites each map entry with the same value.
     */
    public static void init() {
        registerMessageType(ChatRoomUserEnter.class);
        registerMessageType(ChatRoomFinish.class);
        registerMessageType(TextMessageTM.class);
        registerMessageType(ChatRoomHeartBeat.class);
        registerMessageType(ChatRoomFollow.class);
        registerMessageType(TranslateMessage.class);

        /*普通文字消息*/
        registerMessageView(ChatRoomUserEnter.class, TextMsgView.class);
        registerMessageView(SvgaUiMessage.class, TextMsgView.class);
        registerMessageView(TextMessage.class, TextMsgView.class);
        registerMessageView(TextMessageTM.class, TextMsgView.class);
        /*RICH消息*/
        registerMessageView(RichContentMessage.class, TextMsgView.class);
        /*TM消息 （红包消息）*/
        registerMessageView(CommonThroughMessage.class, RedPacketMsgView.class);
        /*关注消息*/
        registerMessageView(ChatRoomFollow.class, FollowMsgView.class);
        /*翻译消息*/
        registerMessageView(TranslateMessage.class, TransMsgView.class);

    }

    //设置当前用户
    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static String getCurrentRoomId() {
        return currentRoomId;
    }

    /**
     * Delegates to the SDK's static registration; the type is then recognised on received
     * messages.
     */
    public static void registerMessageType(Class<? extends MessageContent> msgType) {
        RongIMClient.registerMessageType(msgType);
    }

    /**
     * The room id is stored before joining so quitChatRoom(callback) can leave the same room
     * later; defMessageCount and callback go to the SDK unchanged.
     */
    public static void joinChatRoom(String roomId, int defMessageCount, final RongIMClient.OperationCallback callback) {
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(currentRoomId, defMessageCount, callback);
    }

    /**
     * Same as the overload above, but success and failure are only logged, not reported to the
     * caller.
     */
    public static void joinChatRoom(String roomId, int defMessageCount) {
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(currentRoomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // currentRoomId is read when the callback runs, so if another join changed it
                // meanwhile, the log shows the newer id.
                WriteLogUtil.write("RongMsg  join room success, roomId = " + currentRoomId);
                LogUtil.e("joinChatRoom-->onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                WriteLogUtil.write("RongMsg  join room fail errorCode=" + errorCode.getMessage() + ", roomId = " + currentRoomId);
                LogUtil.e("joinChatRoom-->onError-->" + errorCode);
            }
        });
    }

    /**
     * Sends a private, not chat room, message: action 3 with the gift's cmd and the local user id,
     * as JSON inside a type-2 through message. Because the type is PRIVATE, sendMessage does not
     * echo it to LiveDataBus.
     */
    public static void sendBtGift(String targetId, GiftListResp.GiftItem giftItem) {
        BtMsgBean btMsgBean = new BtMsgBean();
        btMsgBean.action = 3;
        btMsgBean.cmd = giftItem.getCmd();
        btMsgBean.send_id = UserDataCenter.getInstance().getUserId();
        CommonThroughMessage msg = new CommonThroughMessage(2, JsonUtil.toJson(btMsgBean));
        sendMessage(targetId, msg, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Action 4 with no cmd or send_id set, so those fields keep BtMsgBean's default values in the
     * JSON.
     */
    public static void sendBtComplete(String targetId) {
        BtMsgBean btMsgBean = new BtMsgBean();
        btMsgBean.action = 4;
        CommonThroughMessage msg = new CommonThroughMessage(2, JsonUtil.toJson(btMsgBean));
        sendMessage(targetId, msg, Conversation.ConversationType.PRIVATE);
    }


    /**
     * Type 30 matches the case 30 branch in checkAndSendChatRoomMsg, which parses the content back
     * into a DriftDiagramEntity with Gson; sent to the room as a CHATROOM conversation.
     */
    public static void sendDriftDiagramMessage(String roomId, DriftDiagramEntity diagramEntity) {
        String content = new Gson().toJson(diagramEntity);
        CommonThroughMessage msg = new CommonThroughMessage(30, content);
        sendMessage(roomId,msg);
    }

    /**
     * Copies the six user fields carried by an enter message into a fresh UserEntity's base
     * section; other fields keep their defaults.
     */
    public static UserEntity getUserItem(ChatRoomUserEnter enter) {
        UserEntity userEntity = new UserEntity();
        userEntity.base.user_id = enter.getUser_id();
        userEntity.base.user_name = enter.getUser_name();
        userEntity.base.user_logo = enter.getUser_icon();
        userEntity.base.user_vip = enter.getVip_level();
        userEntity.base.user_type = enter.getUser_type();
        userEntity.base.vip_box_switch = enter.getVip_hide();
        return userEntity;
    }

    /**
     * Uses the id saved by the last joinChatRoom; if no join happened it passes null.
     */
    public static void quitChatRoom(final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    /**
     * Result is only logged; currentRoomId is left unchanged.
     */
    public static void quitChatRoom(String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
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


    public static void quitChatRoom(String roomId, final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    /**
     * Defaults to CHATROOM, so a successful send is also posted to LiveDataBus.
     */
    public static void sendMessage(String targetId, final MessageContent msgContent) {
        sendMessage(targetId, msgContent, Conversation.ConversationType.CHATROOM);
    }

    /**
     * Returns the built Message at once; the send finishes asynchronously, and callers learn
     * nothing of success or failure from the return value.
     */
    public static Message sendMessage(String targetId, final MessageContent msgContent, final Conversation.ConversationType type) {
        final Message msg = Message.obtain(targetId, type, msgContent);
        RongManager.instance.sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // Only chat room sends are re-posted on "base_event_key" as TYPE_RONG_MSG, the
                // same event the default branch of checkAndSendChatRoomMsg posts for received
                // messages, so the sender's own message reaches the same listeners.
                if (type == Conversation.ConversationType.CHATROOM) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
                    WriteLogUtil.write("RongMsg ChatRoomKit sendMessage onSuccess");
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.e("Send Msg Error ==" + errorCode.getValue() + " message==" + errorCode.getMessage());
                WriteLogUtil.write("RongMsg ChatRoomKit sendMessage onError" + errorCode.getValue() + " message==" + errorCode.getMessage());
                // Only an error value of -2 triggers RongManager.connect(); the failed message is
                // not resent, and any other error is just logged.
                if (errorCode.getValue() == -2) {
                    RongManager.instance.connect();
                }
            }
        });
        return msg;
    }


    /**
     * Fills an enter or quit message from UserDataCenter; type is passed through to tell the two
     * apart. user_badge is set to the badge's JSON only when a badge is given and is otherwise
     * left unset.
     */
    public static ChatRoomUserEnter getUserEnterOrQuitMsg(String anchorId, int type, BadgeResp.BadgeItem badgeItem) {
        UserDataCenter userDataCenter = UserDataCenter.getInstance();
        ChatRoomUserEnter enterInfo = new ChatRoomUserEnter();
        if (badgeItem != null) enterInfo.setUser_badge(JsonUtil.toJson(badgeItem));
        enterInfo.setAnchor_id(anchorId);
        enterInfo.setUser_id(userDataCenter.getUserId());
        enterInfo.setUser_name(userDataCenter.getNickName());
        enterInfo.setUser_icon(userDataCenter.getUserLogo());
        enterInfo.setType(type);
        enterInfo.setVip_hide(userDataCenter.getVipHide());
        enterInfo.setUser_type(userDataCenter.getUserType());
        enterInfo.setVip_level(userDataCenter.getVip());
        enterInfo.setLevel_tag(userDataCenter.getLevelTag());
        enterInfo.setUser_level(userDataCenter.getUserLevel());
        return enterInfo;
    }


    /**
     * Fixed type 1, with the target taken from the current call's other party id; this assumes
     * call data is present.
     */
    public static ChatRoomFinish getChatFinishMsg() {
        ChatRoomFinish finish = new ChatRoomFinish();
        finish.setType(1);
        finish.setTarget_id(UserDataCenter.getInstance().getCallDataProcessor().getCallData().getOtherId());
        return finish;

    }

    /**
     * Returns null for a content class that init or registerMessageView never mapped.
     */
    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> msgContent) {
        return msgViewMap.get(msgContent);
    }

    public static void registerMessageView(Class<? extends MessageContent> msgContent, Class<? extends BaseMsgView> msgView) {
        msgViewMap.put(msgContent, msgView);
    }

    /**
     * Entry point for received messages. checkMessage runs first and may log the user out; then
     * routing is by object name. For "TM:SY:Message" it is also routed by the through message's
     * numeric type.
     */
    public static void checkAndSendChatRoomMsg(Message message) {
        if (!checkMessage(message)) return;
        switch (message.getObjectName()) {
            case "RC:ImgTextMsg":
                // Cast without a check, relying on this object name always carrying
                // RichContentMessage content.
                RichContentMessage content = (RichContentMessage) message.getContent();
                WriteLogUtil.write("RongMsg ChatRoomkit::checkAndSendChatRoomMsg RICH msg extra = " + content.getExtra()
                        + " fromId==" + message.getSenderUserId());
                // The gift data is the JSON in the rich message's extra; a null result from
                // JsonUtil is logged and the message dropped.
                SendGiftBean bean = JsonUtil.toBean(content.getExtra(), SendGiftBean.class);
                if (bean == null) {
                    WriteLogUtil.write("RongMsg bean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().receiveGiftFromChatRoom(bean);
                break;
            case "TM:PU:SvgaMsg":
                //SVGA 消息
                WriteLogUtil.write("RongMsg ChatRoomkit::checkAndSendChatRoomMsg SVGA msg extra = " + message.getExtra());
                // The whole Message is handed over, not just its content, since the SVGA data is
                // read by the processor.
                UserDataCenter.getInstance().getLiveDataProcessor().receiveSVGAMessage(message);
                break;

            case "TM:SY:Message":
                // Content of another class under this name is dropped silently, without logging.
                if (!(message.getContent() instanceof CommonThroughMessage)) return;
                CommonThroughMessage msg = (CommonThroughMessage) message.getContent();
                WriteLogUtil.write("RongMsg ChatRoomKit recvPushThroughMsg msg type = " + msg.getType() + ", content = " + msg.getContent());
                LogUtil.e("recvPushThroughMsg msg type = " + msg.getType() + ", content = " + msg.getContent());
                // Types not listed here are ignored and, unlike the outer default, are not posted
                // to LiveDataBus. For example, types 11 and 17 both parse as RedPacketBean, and
                // the type is passed along so the processor can tell them apart.
                switch (msg.getType()) {
                    case 7:
                        BarrageMsg barrageMsg = JsonUtil.toBean(msg.getContent(), BarrageMsg.class);
                        if (barrageMsg == null) {
                            WriteLogUtil.write("RongMsg barrageMsg is null");
                            return;
                        }
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveBarrage(barrageMsg);
                        break;
                    case 11:
                    case 17:
                        RedPacketBean redPackBean = JsonUtil.toBean(msg.getContent(), RedPacketBean.class);
                        if (redPackBean == null) {
                            WriteLogUtil.write("RongMsg redPackBean is null");
                            return;
                        }
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveRedPacket(msg.getType(), redPackBean);
                        break;
                    case 16:
                    case 18:
                        // Record types get the raw Message rather than a parsed bean.
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveRedPacketRecord(message);
                        break;
                    case 31:
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveTopMsg(msg);
                        break;
                    case 39:
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveGameNoticeMsg(msg);
                        break;
                    case 12:
                        LockRoomBean lockRoomBean = JsonUtil.toBean(msg.getContent(), LockRoomBean.class);
                        if (lockRoomBean == null) {
                            WriteLogUtil.write("RongMsg lockRoomBean is null");
                            return;
                        }
                        UserDataCenter.getInstance().getLiveDataProcessor().recveRoomToPullLockFromRong(lockRoomBean);
                        break;
                    case 30: //漂流图消息
                        // Parsed with Gson directly, mirroring sendDriftDiagramMessage, and passed
                        // on without a null check, unlike the JsonUtil branches above.
                        DriftDiagramEntity diagramEntity = new Gson().fromJson(msg.getContent(), DriftDiagramEntity.class);
                        UserDataCenter.getInstance().getLiveDataProcessor().receiveDriftDiagramMessage(diagramEntity);
                        break;
                }
                break;
            default:
                // Everything else, including ordinary text messages that passed checkMessage,
                // reaches listeners through the shared base event.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
                break;
        }
    }

    /**
     * matches() needs the whole string to fit: "+42" and "-7" pass, "4.2" and "" fail. A null
     * argument throws from matcher(). The pattern is recompiled on every call.
     */
    public static boolean isNumber(String content) {
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+");
        return pattern.matcher(content).matches();
    }

    /**
     * Returns false for only one case: a TextMessage whose extra is "server_maintenance" sent by
     * AppConstant.SERVICE_ID. That case logs the user out with OfflineBean code 4 and the message
     * text, and stops further routing. All other messages pass.
     */
    private static boolean checkMessage(Message message) {
        if (message.getContent() instanceof TextMessage) {
            TextMessage content = (TextMessage) message.getContent();
            // The null check on extra and calling equals on the constant keep a missing extra or a
            // null sender id from throwing.
            if (content.getExtra() != null && content.getExtra().equals("server_maintenance")
                    && AppConstant.SERVICE_ID.equals(message.getSenderUserId())) {
                WriteLogUtil.write("Login: SERVER_DEFEND");
                LogUtil.e("Login: SERVER_DEFEND");
                AppManager.instance.logout(new OfflineBean(4, content.getContent()));
                return false;
            }
            return true;
        } else {
            return true;
        }
    }
}
