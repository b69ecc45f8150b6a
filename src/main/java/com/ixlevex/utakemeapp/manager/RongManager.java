/*
 * Sets up the Rong IM SDK for the server environment in use, connects with the user's token, and
 * turns each incoming IM message into app state changes, LiveDataBus events or sticky EventBus
 * posts. The receive listener first splits messages by conversation type and then by object name,
 * and passes them to one of the recv* helpers. Call invites from both the invite message and the
 * through-message path end in receiveVideoCall, which builds the call parameters, stores them in
 * DataHolder and picks how to show the call. Connection status reaches onChanged only after init
 * has registered this object as the listener, and that status decides whether connect() runs. A
 * drop is reported to observers only after a 30 s grace period, which a quick reconnect cancels.
 */
package com.ixlevex.utakemeapp.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.activity.VideoCallActivity;
import com.ixlevex.utakemeapp.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.bean.message.BanMsg;
import com.ixlevex.utakemeapp.bean.message.BeautySwitchMsg;
import com.ixlevex.utakemeapp.bean.message.BlackMsgBean;
import com.ixlevex.utakemeapp.bean.message.BlurMsgBean;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.bean.message.LevelUpBean;
import com.ixlevex.utakemeapp.bean.message.LianMaiMsgBean;
import com.ixlevex.utakemeapp.bean.message.LiveKickMsgBean;
import com.ixlevex.utakemeapp.bean.message.NotificationMsg;
import com.ixlevex.utakemeapp.bean.message.ServerLockRoomBean;
import com.ixlevex.utakemeapp.bean.message.TimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.bean.message.VipChange;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.VideoHelper;
import com.ixlevex.utakemeapp.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.rong.CommonInviteMessage;
import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongConnStatusBean;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.rong.listener.MyConversationBehaviorListener;
import com.ixlevex.utakemeapp.rong.listener.MySendMessageListener;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.ui.panel.EmojiManager;
import com.ixlevex.utakemeapp.rong.message.CommonThroughMessage;
import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;
import com.ixlevex.utakemeapp.rong.message.provider.CommonUiMsgProvider;
import com.ixlevex.utakemeapp.rong.message.provider.RichContentMessageItemProviderV2;
import com.ixlevex.utakemeapp.rong.message.provider.SvgaUiMsgProvider;
import com.ixlevex.utakemeapp.rong.module.SealExtensionModule;
import com.ixlevex.utakemeapp.utils.MiniLogUploadUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongConfigurationManager;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongUserCacheListener;
import io.rong.imkit.utilities.LangUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single object that acts both as the SDK's connection status listener and as its user info
 * provider. init registers it in both roles.
 */
public class RongManager implements RongIMClient.ConnectionStatusListener, RongIM.UserInfoProvider{
    public static final String RONG_TAG="RongMsg ";
    /**
     * Created eagerly. All the mutable fields below belong to this one shared object.
     */
    public static final RongManager instance = new RongManager();

    /**
     * Starts as NETWORK_UNAVAILABLE, so the first connect() is not blocked by its guard. Only
     * onChanged writes it, and only after init has registered this object as the listener.
     */
    private RongIMClient.ConnectionStatusListener.ConnectionStatus conn_status = RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE;

    /**
     * Epoch millis of the last ringtone played by ring(). It limits the ringtone to one every 3000
     * ms.
     */
    private long lastNotificationTimestamp;
    /**
     * Epoch millis of the most recent UNCONNECTED status. onChanged compares it when CONNECTED
     * arrives to decide whether the delayed disconnect report is still pending.
     */
    private long lastDisTime;
    private List<CommonInviteMessage> commonInviteMessages =new ArrayList<>();
    private List<CommonThroughMessage> commonThroughMessages =new ArrayList<>();


    /**
     * Picks the Rong app key and game URL by matching Url.base_Url against the release and test
     * URLs. Any other value falls through to RONG_KEY_DEBUG with the debug game URL. Url.base_Url
     * must be non-null, because equals is called on it.
     */
    public void initWithUrl() {
        WriteLogUtil.write("initWithUrl base_Url=="+Url.base_Url);
        if (Url.base_Url.equals(Url.releaseBaseUrl)) {
            init(Url.RONG_KEY_RELEASE);
            Url.gameUrl = Url.gameUrl_Release;
        } else if (Url.base_Url.equals(Url.testBaseUrl)) {
            init(Url.RONG_KEY_DEBUG_TH);
            Url.gameUrl = Url.gameUrl_debug;
        } else {
            init(Url.RONG_KEY_DEBUG);
            Url.gameUrl = Url.gameUrl_debug;
        }
    }

    /**
     * Setup order matters here: the push config and optional server info come first, then
     * RongIM.init. Every step after that uses the initialised RongIM instance.
     */
    private void init(String key) {
        WriteLogUtil.write("Rong init key==="+key);
        RongPushClient.setPushConfig(new PushConfig.Builder().enableFCM(true).build());
        // Only the plain debug key skips this. RONG_KEY_DEBUG_TH, chosen for the test URL, still
        // gets the custom navigation and file servers, just like the release key.
        if(!key.equals(Url.RONG_KEY_DEBUG)) {//不为测试环境
            WriteLogUtil.write(" RongIM.setServerInfo");
            RongIM.setServerInfo(Url.RONG_NAVI_SERVER,Url.RONG_FILE_SERVER);
        }
        RongIM.init(AppUtil.getApp(), key, true);
        // From here on, every status change goes to onChanged, which keeps conn_status current for
        // connect().
        RongIM.setConnectionStatusListener(this);
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE};
        // Read receipts are turned on for private chats only. Chat rooms and system conversations
        // do not send them.
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
        RongIM.getInstance().enableNewComingMessageIcon(true); // 显示 Unread View
        // Runs after RongIM.init because it registers listeners, message types, templates and
        // extension modules on the live SDK. ChatRoomKit and EmojiManager are set up last.
        prepareRong();
        ChatRoomKit.init();
        EmojiManager.init();
    }

    /**
     * Groups the message and conversation listeners, the user info provider and the extension
     * module setup. The true flag passed with the provider asks the SDK to cache the UserInfo
     * objects it gets back.
     */
    private void prepareRong(){
        WriteLogUtil.write("RongManager:prepareRong");
        addConversationListener();
        RongIM.setUserInfoProvider(this, true);
        registerExtensionModule();
    }

    /**
     * 监听会话事件
     */
    private void addConversationListener() {
        // These custom listeners handle outgoing messages and conversation clicks in place of the
        // kit's default behaviour.
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
        RongIM.setConversationClickListener(new MyConversationBehaviorListener());
        //接收消息的监听
        RongIM.setOnReceiveMessageListener((message, i) -> {
            WriteLogUtil.write(RONG_TAG+"onReceived" + message.getObjectName()+"--"+message.getConversationType()+"--"+message.getSenderUserId()+" left number="+i);
            LogUtil.e("onReceived" + message.getObjectName()+"--"+message.getConversationType()+"--"+message.getSenderUserId());
            // Only private, chat room and system conversations are handled. Messages from any
            // other conversation type are only logged.
            switch (message.getConversationType()) {
                case PRIVATE:
                    // Posted for each private message before the object name is checked, so
                    // conversation views refresh even for object names that the switch below
                    // ignores.
                    EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.NEW_MSG));
                    String objectName = message.getObjectName();
                    LogUtil.d("RongManager::OnReceiveMessage msg = " + objectName);
                    switch (objectName) {
                        // A user entering a chat room arrives as a private message and is passed
                        // on unchanged as base event 1.
                        case "TM:ChatRoom:User:Enter":
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<Message>(1, message));
                            break;
                        // The sent and received times are copied onto the content. receiveCallMsg
                        // uses the sent time to drop stale invites and passes the received time to
                        // receiveVideoCall.
                        case "TM:SY:Invite": {
                            CommonInviteMessage cmdMessage = (CommonInviteMessage) message.getContent();
                            WriteLogUtil.write(RONG_TAG+"RongManager: recv push through msg type = " + cmdMessage.getType() + ",message = " + cmdMessage.getContent()+" sent time= "+ TimeUtils.formatTime(message.getSentTime(), TimeUtils.DATA_TIME)+ "sent timestamp="+message.getSentTime()+" receive time= "+TimeUtils.formatTime(message.getReceivedTime(),TimeUtils.DATA_TIME));
                            cmdMessage.setReceivedTime(message.getReceivedTime());
                            cmdMessage.setSentTime(message.getSentTime());
                            receiveCallMsg(cmdMessage);
                        }
                        break;
                        // Through messages carry typed server signals. They get the same
                        // timestamps copied on, because recvPushThroughMsg passes the received
                        // time on for call messages.
                        case "TM:SY:Message": {
                            CommonThroughMessage cmdMessage = (CommonThroughMessage) message.getContent();
                            WriteLogUtil.write(RONG_TAG+"RongManager: recv push through msg type = " + cmdMessage.getType() + ",message = " + cmdMessage.getContent()+" sent time= "+ TimeUtils.formatTime(message.getSentTime(), TimeUtils.DATA_TIME)+" receive time= "+TimeUtils.formatTime(message.getReceivedTime(),TimeUtils.DATA_TIME));
                            cmdMessage.setReceivedTime(message.getReceivedTime());
                            cmdMessage.setSentTime(message.getSentTime());
                            recvPushThroughMsg(cmdMessage);
                        }
                        break;
                        // ring() also forwards the message to the live room when a stream is
                        // running. The text is then posted as base event 11.
                        case "RC:TxtMsg":
                            ring(message);
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<Message>(11, message));
                            // While a call is showing as a floating window, messages from the
                            // remote party or from the current user are also stored in the call's
                            // chat list.
                            if (VideoCallManager.getInstance().isFloat() && DataHolder.videoParamBean != null
                                    && (message.getSenderUserId().equals(VideoCallManager.getInstance().getOtherId())
                                    || message.getSenderUserId().equals(User.getUser_id()))) {
                                // Stores the remote party's name in extra: dest_user_name when
                                // this device made the call, from_user_name when it received it.
                                message.setExtra(DataHolder.videoParamBean.isCaller ?
                                        DataHolder.videoParamBean.dest_user_name : DataHolder.videoParamBean.from_user_name);
                                VideoCallManager.getInstance().chatMsg.add(message);
                            }
                            break;
                        case "TM:PU:Message": {
                            CommonUiMessage commonUiMessage = (CommonUiMessage) message.getContent();
                            WriteLogUtil.write(RONG_TAG + "RongManager: recv push ui msg type = "
                                    + commonUiMessage.getType() + ",message = " + commonUiMessage.getContent());
                            recvPushUiMsg(commonUiMessage);
                        }
                        break;
                        // The gift payload is JSON in the message extra. Unparsable extras are
                        // dropped. Scene 1 does nothing, scene 2 forwards only gifts this user
                        // sent (as event 1), and scene 3 forwards any gift (as event 11).
                        case "TM:PU:SvgaMsg": {
                            SvgaUiMessage svgaUiMessage = (SvgaUiMessage) message.getContent();
                            SendGiftBean sendGiftBean =
                                    (SendGiftBean) JsonUtil.toBean(svgaUiMessage.getExtra(), SendGiftBean.class);
                            if (sendGiftBean != null) {
                                WriteLogUtil.write(RONG_TAG + "svga=>" + svgaUiMessage.getExtra());
                                switch (sendGiftBean.give_scene) {
                                    case 1:
                                        break;
                                    case 2:
                                        if (message.getSenderUserId().equals(User.getUser_id())) {
                                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<Message>(1, message), true);
                                        }
                                        break;
                                    case 3:
                                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<Message>(11, message), true);
                                        break;
                                }
                            }
                        }
                        break;
                        // Rich content messages carry gift JSON in extra, and give_scene decides
                        // where the gift goes. Messages whose extra does not parse into a
                        // SendGiftBean are only logged.
                        case "RC:ImgTextMsg":
                            RichContentMessage richContentMessage = (RichContentMessage) message.getContent();
                            WriteLogUtil.write(RONG_TAG + "RongManager: recv rich content msg title = " + richContentMessage.getTitle()
                                    + ",content = " + richContentMessage.getContent() + ", img url = " + richContentMessage.getImgUrl() + ", url = " + richContentMessage.getUrl());
                            SendGiftBean sendGiftBean = (SendGiftBean) JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
                            LogUtil.e("MessageConstant.RICH_MESSAGE PRIVATE  sendGiftBean==" + richContentMessage.getExtra());
                            if (sendGiftBean != null) {
                                switch (sendGiftBean.give_scene) {
                                    // In the live room the gift goes to the live message list, to
                                    // the type_play_default player as event 5, and also as base
                                    // event 4 when its gift id matches a configured
                                    // AppConfig.mDollId.
                                    case 1://直播间
                                        postRichMsgToLive(message);
                                        LiveDataBus.get().with("type_play_default", BaseEvent.class).postValue(new BaseEvent<SendGiftBean>(5, sendGiftBean), true);
                                        if (!TextUtils.isEmpty(AppConfig.mDollId)) {
                                            if (sendGiftBean.getGift_id().equals(AppConfig.mDollId)) {
                                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<SendGiftBean>(4, sendGiftBean), true);
                                            }
                                        }
                                        break;
                                    // During a call only gifts sent by this user are posted, as
                                    // event 4. Gifts from the other side produce no event here.
                                    case 2://拨打中
                                        if (message.getSenderUserId().equals(User.getUser_id())) {
                                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<SendGiftBean>(4, sendGiftBean), true);
                                        }
                                        break;
                                    case 3://前台
                                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<SendGiftBean>(5, sendGiftBean), true);
                                        break;
                                }
                            }
                            break;
                    }
                    break;
                // Chat room traffic is handled entirely by ChatRoomKit.
                case CHATROOM:
                    ChatRoomKit.checkAndSendChatRoomMsg(message);
                    break;
                // System conversations handle only two object names. Through messages are acted on
                // only for type 19, unlike the full type switch used for private conversations.
                case SYSTEM:
                    WriteLogUtil.write(RONG_TAG + " onReceived System msg objectName=" + message.getObjectName());
                    switch (message.getObjectName()) {
                        case "TM:SY:Message":
                            CommonThroughMessage through = (CommonThroughMessage) message.getContent();
                            LogUtil.e("SYSTEM PUSH_THROUGH getContent==" + through.getContent());
                            // Type 19 is a barrage notice. expire_time is in epoch seconds, so it
                            // is compared with the current time divided by 1000. For example,
                            // expire_time 1700000100 at now = 1700000099500 ms (1700000099 s) is
                            // still posted.
                            if (through.getType() == 19) {
                                WriteLogUtil.write("received barrage");
                                NotificationMsg notificationMsg = JsonUtil.toBean(through.getContent(), NotificationMsg.class);
                                if (notificationMsg == null) break;
                                if (notificationMsg.expire_time > System.currentTimeMillis() / 1000) {
                                    LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(new BaseEvent(7, notificationMsg));
                                }
                            }
                            break;
                        // A UI push in the system conversation is turned into a local incoming
                        // text message in the private chat with AppData.SERVICE_ID, so it shows up
                        // in the service conversation. Notices with no content are skipped.
                        case "TM:PU:Message": {
                            CommonUiMessage ui = (CommonUiMessage) message.getContent();
                            NotificationMsg msg = JsonUtil.toBean(ui.getContent(), NotificationMsg.class);
                            if (msg == null || TextUtils.isEmpty(msg.getContent())) break;
                            TextMessage textMessage = TextMessage.obtain(msg.getContent());
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                                    AppData.SERVICE_ID, AppData.SERVICE_ID, new Message.ReceivedStatus(0), textMessage, messageResultCallback);
                        }
                        break;
                    }
                    break;
            }
            return false;
        });
        // The app's custom message types and their display templates are registered after the
        // listener. Received custom contents are cast directly to these classes above.
        RongIM.registerMessageType(CommonUiMessage.class);
        RongIM.registerMessageType(SvgaUiMessage.class);
        RongIM.registerMessageType(CommonThroughMessage.class);
        RongIM.registerMessageType(CommonInviteMessage.class);
        RongIM.registerMessageTemplate(new CommonUiMsgProvider());
        RongIM.registerMessageTemplate(new SvgaUiMsgProvider());
        RongIM.registerMessageTemplate(new RichContentMessageItemProviderV2());
    }

    /**
     * Forwards a message to the live room only while a stream is active (LIVE_STATUE non-zero).
     * The message must also have been received after the stream's start time and must not come
     * from the CALL_RECORD_ID conversation, so older gifts or call-record messages never show up
     * in the current broadcast.
     */
    private void postRichMsgToLive(Message message) {
        if (AppData.LIVE_STATUE != 0) {
            if (message.getReceivedTime() > AppData.STREAM_START_TIME &&
                    !message.getTargetId().equals(AppData.CALL_RECORD_ID)) {
                //礼物的时间戳要大于开播时的时间戳
                LogUtil.e("Live MSG getReceivedTime= " + message.getReceivedTime() + " AppData.STREAM_START_TIME= " + AppData.STREAM_START_TIME);
                LiveMsgBean liveMsgBean = new LiveMsgBean(message, true);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<LiveMsgBean>(60, liveMsgBean), true);
                EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH, message));
            }
        }
    }

    /**
     * Plays the ringtone only when the app is in the foreground and not streaming. Plays are at
     * least 3000 ms apart: messages at t=10000, 12000 and 13500 ring at 10000, skip 12000 (a 2000
     * ms gap) and ring again at 13500 (a 3500 ms gap).
     */
    private void ring(Message message) {
        if (AppData.FORE_GROUND && AppData.LIVE_STATUE == 0) {
            long now = System.currentTimeMillis();
            if (now - lastNotificationTimestamp > 3000) {
                lastNotificationTimestamp = now;
                VideoMusicHelper.getInstance().playRingTone();
            }
        }
        // Called outside the foreground check, so text messages still reach the live room while
        // streaming.
        postRichMsgToLive(message);
    }

    /**
     * UI push type 1 asks observers to refresh orders. Every other type is ignored.
     */
    private void recvPushUiMsg(CommonUiMessage commonUiMessage) {
        if(commonUiMessage.getType()==1){
            LiveDataBus.get().with("order_refresh").postValue(true);
        }
    }

    /**
     * Drops invites whose content does not parse or that are older than AppData.INVITE_DELAY_TIME.
     * Age is the local clock minus the message's sent time. For example, with a delay of 8000 an
     * invite sent 9000 ms ago is ignored, while one sent 8000 ms ago still goes through because
     * the check is strictly greater.
     */
    private void receiveCallMsg(CommonInviteMessage cmdMessage) {
        CallMsgBean dataBean = JsonUtil.toBean(cmdMessage.getContent(), CallMsgBean.class);
        if (dataBean == null) return;
        if ((System.currentTimeMillis() - cmdMessage.getSentTime()) > AppData.INVITE_DELAY_TIME) {
            return;
        }
        receiveVideoCall(cmdMessage.getReceivedTime(), dataBean);
    }

    /**
     * Each through-message type maps to one action, usually parsing the JSON content into a bean
     * and posting it under a numbered base event. Types with no case are ignored.
     */
    private void recvPushThroughMsg(CommonThroughMessage cmdMessage) {
        LogUtil.e("recvPushThroughMsg msg id = " + cmdMessage.getType() + ", content = " + cmdMessage.getContent());
        switch (cmdMessage.getType()) {
            case 1://呼叫
                CallMsgBean dataBean = JsonUtil.toBean(cmdMessage.getContent(), CallMsgBean.class);
                if (dataBean == null) return;
                // Action 1 starts an incoming call. Actions 3 to 6 are forwarded to
                // call_operate_remote. Any other action value is dropped.
                switch (dataBean.action) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // For action 4 the signalling state goes back to idle and the receive-time
                        // check runs. The call is ended here only when the top screen is not the
                        // call screen or one of the stream screens, which are left to act on the
                        // call_operate_remote post.
                        if (dataBean.action == 4) {
                            SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
                            VideoHelper.instance.receiveTimeCheck(cmdMessage.getReceivedTime());
                            LiveDataBus.get().with("stop_call_fore", Integer.class).postValue(1);
                            if (!AppUtil.getTopActivity().contains(VideoCallActivity.class.getSimpleName())
                                    && !AppUtil.getTopActivity().contains(PushStreamActivity.class.getSimpleName())
                                    && !AppUtil.getTopActivity().contains(PullStreamV2Activity.class.getSimpleName())) {
                                VideoCallManager.getInstance().receiveCallEnd();
                            }

                        }
                        LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(dataBean.action);
                        break;
                    case 1:
                        receiveVideoCall(cmdMessage.getReceivedTime(), dataBean);
                        break;
                }
                break;
            case 2: {
                BtMsgBean bean = JsonUtil.toBean(cmdMessage.getContent(), BtMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<BtMsgBean>(14, bean));
            }
            break;
            case 3:
                BlurMsgBean bean = JsonUtil.toBean(cmdMessage.getContent(), BlurMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<BlurMsgBean>(13, bean));
                break;
            case 4:
                TimeNotEnoughMsgBean notEnoughMsgBean = JsonUtil.toBean(cmdMessage.getContent(), TimeNotEnoughMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<TimeNotEnoughMsgBean>(12, notEnoughMsgBean));
                // The latest time-not-enough notice is also kept in DataHolder, so code that reads
                // it later sees it after the event has gone.
                DataHolder.notEnoughMsgBean = notEnoughMsgBean;
                break;
            case 5:
                BlackMsgBean msgBean = JsonUtil.toBean(cmdMessage.getContent(), BlackMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(
                        new BaseEvent<UserInfoChange>(3, new UserInfoChange(msgBean.user_id, 3, 1, 1)));
                break;
            case 9:
                // Type 9 carries no payload used here. It only starts a log upload.
                MiniLogUploadUtils.uploadLog();
                break;
            case 10:
                LiveKickMsgBean liveKickMsgBean = JsonUtil.toBean(cmdMessage.getContent(), LiveKickMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<LiveKickMsgBean>(6, liveKickMsgBean));
                break;
            case 13:
            case 14:{
                BtMsgBean bean1 = JsonUtil.toBean(cmdMessage.getContent(), BtMsgBean.class);
                // Types 13 and 14 share one bean type and map to base events 20 and 21
                // respectively.
                int event = cmdMessage.getType() == 13 ? 20 : 21;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<BtMsgBean>(event, bean1));
            }
            break;
            case 15:{
                LianMaiMsgBean bean1 = JsonUtil.toBean(cmdMessage.getContent(), LianMaiMsgBean.class);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<LianMaiMsgBean>(17, bean1));
            }
            break;
            case 19: {
                LogUtil.e("SYSTEM PUSH_THROUGH getContent==" + cmdMessage.getContent());
                WriteLogUtil.write("received barrage");
                NotificationMsg notificationMsg = JsonUtil.toBean(cmdMessage.getContent(), NotificationMsg.class);
                // Same barrage handling as in the system conversation branch. Unparsable or
                // expired notices are dropped, and live ones are posted sticky on
                // super_base_event_key as event 7.
                if (notificationMsg == null) break;
                if (notificationMsg.expire_time > System.currentTimeMillis() / 1000) {
                    LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(new BaseEvent(7, notificationMsg));
                }
            }
            break;
            case 21://锁房间
                ServerLockRoomBean serverLockRoomBean = JsonUtil.toBean(cmdMessage.getContent(), ServerLockRoomBean.class);
                if (serverLockRoomBean!=null){
                   LiveDataBus.get().with("base_event_key",BaseEvent.class).postValue(new BaseEvent<ServerLockRoomBean>(35,serverLockRoomBean));
                }
                break;
            case 22: {
                BanMsg banMsg = JsonUtil.toBean(cmdMessage.getContent(), BanMsg.class);
                if (banMsg == null) return;
                // Starts empty, so an unknown ban type shows a toast with only the formatted ban
                // time.
                String message = "";
                switch (banMsg.type) {
                    // Type 1 blocks calls and sends the app to landing page 18. Types 2, 21 and 22
                    // post their type on back_error and show the lock text. Type 3 only shows the
                    // kicked text.
                    case 1://通话禁止
                        message = ResourceUtil.getStringFromRes(R.string.text_user_ban, User.getUser_id());
                        AppManager.instance.toLandPage(18);
                        break;
                    case 2://登录封号
                        LiveDataBus.get().with("back_error", Integer.class, true).postValue(banMsg.type);
                        message = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                        break;
                    case 3://被踢
                        message = ResourceUtil.getStringFromRes(R.string.text_user_kicked);
                        break;
                    case 21:
                        LiveDataBus.get().with("back_error", Integer.class, true).postValue(banMsg.type);
                        message = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                        break;
                    case 22:
                        LiveDataBus.get().with("back_error", Integer.class, true).postValue(banMsg.type);
                        message = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                        break;
                    default:
                        break;
                }
                // Every parsed ban type ends in this toast: the chosen text followed by
                // banMsg.time formatted by TimeUtils.formatTimeS.
                ToastUtil.show(message + TimeUtils.formatTimeS(banMsg.time));
            }
            break;
            case 23:
                BlackMsgBean blackMsgBean = JsonUtil.toBean(cmdMessage.getContent(), BlackMsgBean.class);
                if (blackMsgBean != null)
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<BlackMsgBean>(36, blackMsgBean));
                break;
            case 24:
                VipChange vipChange = JsonUtil.toBean(cmdMessage.getContent(), VipChange.class);
                // The VIP level is updated in place, and only when the user already has VIP info.
                // Otherwise the change is dropped.
                if (vipChange != null && User.getVipInfo() != null) {
                    User.getVipInfo().user_vip = vipChange.user_vip;
                }
                break;
            case 25:
                // Posted before parsing, so observers of event 45 are told even when the level
                // data does not parse. The level fields are updated only when it does.
                LiveDataBus.get().with("super_base_event_key", BaseEvent.class).postValue(new BaseEvent(45));
                LevelUpBean levelUpBean = JsonUtil.toBean(cmdMessage.getContent(), LevelUpBean.class);
                if (levelUpBean == null) return;
                User.level_tag = levelUpBean.level_tag;
                User.user_level = levelUpBean.user_level;
                return;
            case 29:
                BeautySwitchMsg beautySwitchMsg = JsonUtil.toBean(cmdMessage.getContent(), BeautySwitchMsg.class);
                if (beautySwitchMsg == null) return;
                // Overwrites the app-wide beauty switch with the server's value.
                AppConfig.beauty_switch = beautySwitchMsg.on;
                break;

        }
    }

    /**
     * Shared entry for new incoming calls from both the invite message and through-message action
     * 1. Nothing happens unless SignalStateManager accepts the call. The UI step waits 300 ms on
     * the main looper and stops if VideoHelper reports the invite as cancelled by then.
     */
    public void receiveVideoCall(long receivedTime, CallMsgBean dataBean) {
        if (SignalStateManager.getInstance().receiveCallVideo(dataBean)) {
            VideoHelper.instance.setLastInviteReceivedTime(receivedTime);
            HandlerUtil.postMainLooperDelay(() -> {
                if (VideoHelper.instance.isCancel()) {
                    LogUtil.e("RongMsg CALL_INVITE cancel");
                    return;
                }
                // The parameters are built from the callee's side: caller is false. The dest
                // fields come from the local user: VIP level defaults to 1 without VIP info, and
                // the box switch is 1 when the box is not hidden.
                VideoParamBean videoParamBean = new VideoParamBean
                        .Builder()
                        .userPrice(dataBean.price)
                        .caller(false)
                        .fromId(dataBean.from_id)
                        .destId(dataBean.dest_id)
                        .consumerType(dataBean.consumer_type)
                        .fromIsVj(dataBean.from_is_vj == 1)
                        .fromUserVip(dataBean.from_user_vip)
                        .fromBoxSwitch(dataBean.from_vip_box_switch)
                        .fromUserType(dataBean.from_user_type)
                        .destUserVip(User.getVipInfo() != null ? User.getVipInfo().user_vip : 1)
                        .destUserType(User.getUserType())
                        .destBoxSwitch(!User.isBoxHide() ? 1 : 0)
                        .destIsVj(dataBean.dest_is_vj == 1)
                        .callId(dataBean.call_id)
                        .destUserName(User.getNickname())
                        .follow(dataBean.is_follow == 1)
                        .channelName(dataBean.channel_name)
                        .fromUserIcon(dataBean.from_user_icon)
                        .canChat(dataBean.solo_video_state==1)
                        .fromUserName(dataBean.from_user_name)
                        .build();
                // The call id is reported through ringVideo. callEnd is reset, and the parameters
                // are published in DataHolder, where the text-message branch reads the caller flag
                // and names.
                TakeMeDataManager.ringVideo(dataBean.call_id);
                DataHolder.callEnd = false;
                DataHolder.videoParamBean = videoParamBean;
                WriteLogUtil.write(RONG_TAG+"AppData.LIVE_STATUE=" + AppData.LIVE_STATUE + " AppData.FORE_GROUND=" + AppData.FORE_GROUND
                        + " Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
                // While streaming, the invite becomes a call_operate_remote post instead of a new
                // screen. On API levels above P with the app in the background, the separate
                // jumpFromBack entry is used, since Android limits starting activities from the
                // background. Otherwise the call screen opens directly.
                if (AppData.LIVE_STATUE != 0) {
                    WriteLogUtil.write(RONG_TAG+"AppData.LIVE_STATUE=" + AppData.LIVE_STATUE + "post call dialog");
                    LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(dataBean.action, true);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !AppData.FORE_GROUND) {
                    WriteLogUtil.write(RONG_TAG+"START VideoCallActivity BackGround" );
                    VideoCallActivity.jumpFromBack(AppUtil.getApp(), videoParamBean);
                } else {
                    WriteLogUtil.write(RONG_TAG+"START VideoCallActivity" );
                    VideoCallActivity.jump(AppUtil.getApp(), videoParamBean);
                }
            }, 300);
        }
    }

    /**
     * Removes every module from the list the extension manager returns, then registers
     * SealExtensionModule as the only one. If the manager returns null, nothing is removed or
     * registered.
     */
    private void registerExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            //不使用默认的rc扩展module
            Iterator<IExtensionModule> iterator = moduleList.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
            RongExtensionManager.getInstance().registerExtensionModule(new SealExtensionModule());
        }
    }

    /**
     * 设置免打扰
     */
    public void closeNotification() {
        // The start time is the current local time as HH:mm:ss. With a span of 1400 minutes (23 h
        // 20 min), a call at 09:30:00 keeps notifications quiet until 08:50 the next day.
        String strStartTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        strStartTime = dateFormat.format(date);
        RongIM.getInstance().setNotificationQuietHours(strStartTime, 1400, null);
    }

    /**
     * 移除免打扰
     */
    public void openNotification() {
        // Clears any quiet hours, including those set by closeNotification or
        // setNotificationQuiet, without waiting for a result.
        RongIM.getInstance().removeNotificationQuietHours(null);
    }

    public RongUserCacheListener getRongUserCacheListener() {
        // Returns a new listener on each call. No instance is kept here.
        return new RongUserCacheListener();
    }

    /**
     * Skips when a connection is already in progress or up, according to the last status from
     * onChanged. The sticky RongConnStatusBean posts let subscribers that register late still see
     * the outcome.
     */
    public void connect() {
        WriteLogUtil.write(RONG_TAG+"RongManager:connect enter");
        if (conn_status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                || conn_status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            return;
        WriteLogUtil.write(RONG_TAG+"RongManager:connect with user token");
        RongIMClient.connect(User.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("Rong connect onSuccess");
                EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.CONNECT_SUCCESS));
                WriteLogUtil.write(RONG_TAG+"RongManager:connect success, userId = " + s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtil.e("onError==" + errorCode);
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    LogUtil.e("Rong connect onTokenIncorrect");
                    EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.TOKEN_INCORRECT));
                    WriteLogUtil.write(RONG_TAG+"RongManager:connect user token incorrect");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.IPC_DISCONNECT)) {
                    // An IPC disconnect retries immediately. The retry goes through the same
                    // guard, so it does nothing if the status has since become CONNECTING or
                    // CONNECTED.
                    RongManager.this.connect();
                } else {
                    LogUtil.e("Rong  connect  errorCode-->" + errorCode);
                    EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.CONNECT_ERROR));
                    WriteLogUtil.write(RONG_TAG+"RongManager:connect error, reason = " + errorCode);
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtil.e("Rong  connect  onDatabaseOpened-->" + databaseOpenStatus);
            }
        });
    }

    /**
     * Does nothing when the kit's context is missing, which happens when RongIM has not been
     * initialised.
     */
    void logout() {
        if (RongContext.getInstance() == null) return;
        WriteLogUtil.write(RONG_TAG + "RongManager:logout enter");
        RongIM.getInstance().logout();
    }

    /**
     * Only "zh" and "en" are recognised. Any other code keeps EN_US for push and LOCALE_AUTO for
     * the UI, so "th" gives English pushes with the automatic locale. lang must be non-null. The
     * UI locale switches at once, but the stored push language changes only after the server
     * accepts it.
     */
    public void setPushLanguage(Context ctx, String lang) {
        RongIMClient.PushLanguage pushLanguage = RongIMClient.PushLanguage.EN_US;
        LangUtils.RCLocale localeType = LangUtils.RCLocale.LOCALE_AUTO;
        if (lang.equals("zh")) {
            pushLanguage = RongIMClient.PushLanguage.ZH_CN;
            localeType = LangUtils.RCLocale.LOCALE_CHINA;
        } else if (lang.equals("en")) {
            pushLanguage = RongIMClient.PushLanguage.EN_US;
            localeType = LangUtils.RCLocale.LOCALE_US;
        }
        RongConfigurationManager.getInstance().switchLocale(localeType, ctx);
        RongIMClient.PushLanguage finalPushLanguage = pushLanguage;
        RongIMClient.getInstance().setPushLanguage(pushLanguage, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongConfigurationManager.getInstance().setPushLanguage(ctx, finalPushLanguage);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("set language error");
            }
        });
    }

    /**
     * Here push=true silences notifications: quiet hours run from 00:00:00 for 1439 minutes, which
     * covers the whole day, and ispush is saved as false. push=false removes quiet hours and saves
     * ispush true. The preference changes only when the SDK call succeeds, and errors leave it
     * unchanged.
     */
    public void setNotificationQuiet(boolean push) {
        if (push) {
            RongIM.getInstance().setNotificationQuietHours("00:00:00", 1439, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    SPUtils.put("ispush", false);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    SPUtils.put("ispush", true);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * Converts a server profile into an SDK UserInfo. The VIP level, user type and box switch go
     * into the extra field as JSON, stamped with the current epoch millis as update_time.
     * user_logo is parsed directly into the avatar Uri.
     */
    public static UserInfo getUserInfo(UserInfoResp userInfo) {
        UserInfo user = new UserInfo(userInfo.user_id, userInfo.user_name, Uri.parse(userInfo.user_logo));
        MessageExtraBean extraBean = new MessageExtraBean();
        extraBean.user_vip = userInfo.user_vip;
        extraBean.user_type = userInfo.user_type;
        extraBean.vip_box_switch = userInfo.vip_box_switch;
        extraBean.update_time = System.currentTimeMillis();
        user.setExtra(JsonUtil.toJson(extraBean));
        return user;
    }

    /**
     * Builds the device summary logged on each CONNECTED status. It returns an empty string when
     * the application object is not available.
     */
    private String getDeviceInfo() {
        if(AppUtil.getApp()==null) return "";
        return String.format("Device info: device id = %s, imei = %s, manufacturer = %s, network type = %s, phone info = %s ,phone version =%s,app version =%s"
                , DeviceUtils.getDeviceId(AppUtil.getApp())
                , DeviceUtils.getDeviceIMEI(AppUtil.getApp())
                , DeviceUtils.getDeviceManufacturer()
                , DeviceUtils.getNetworkType(AppUtil.getApp())
                , DeviceUtils.getPhoneInformation(AppUtil.getApp())
                , Build.VERSION.SDK_INT
                , AppUtil.getVersionName());
    }


    /**
     * Delayed disconnect report. It runs on the main looper, where LiveData setValue must be
     * called. It clears RONG_CONNECTED and publishes status 10.
     */
    private Runnable disconnected = () -> {
        AppData.RONG_CONNECTED = false;
        LiveDataBus.get().with("rong_connected_status",Integer.class).setValue(10);
    };

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Stored before the switch, so connect() sees the newest status even for states the switch
        // ignores, such as CONNECTING.
        conn_status = connectionStatus;
        LogUtil.e("RongManager::onChanged connectionStatus = " + connectionStatus);
        WriteLogUtil.write(RONG_TAG + "RongManager:ConnectionStatus onChanged, status = " + connectionStatus.getMessage());
        switch (connectionStatus) {
            case CONNECTED:
                AppData.RONG_CONNECTED = true;
                // Cancels the pending disconnect report when the reconnect comes within 30 s of
                // the drop. For example, UNCONNECTED at t=0 and CONNECTED at t=12 s removes the
                // runnable, so observers see only 11. A reconnect at t=40 s comes after 10 has
                // already been published.
                if(System.currentTimeMillis()-lastDisTime<30*1000){
                    HandlerUtil.removeCallBack(disconnected);
                }
                LiveDataBus.get().with("rong_connected_status",Integer.class).setValue(11);
                WriteLogUtil.write(RONG_TAG + getDeviceInfo());
                break;
            case UNCONNECTED:
                lastDisTime=System.currentTimeMillis();
                // Each UNCONNECTED status schedules its own report 30 s later, and lastDisTime
                // always holds the most recent drop.
                HandlerUtil.postMainLooperDelay(disconnected,30*1000);
                break;
            case NETWORK_UNAVAILABLE:
                WriteLogUtil.write("RongManager::onChanged connectionStatus = " + connectionStatus);
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                // Another device took over the session. A logged-in user is logged out of the app
                // with offline reason 3. Otherwise the event is only observed.
                if (User.isLogin()) {
                    WriteLogUtil.write(RONG_TAG + "KICKED_OFFLINE_BY_OTHER_CLIENT logout");
                    AppManager.instance.logout(new OfflineBean(3));
                }
                break;
        }
    }

    /**
     * Used when system UI pushes are inserted into the service conversation. On success it posts
     * the inserted message as a sticky SENT event so chat views pick it up. Failures are ignored.
     */
    private RongIMClient.ResultCallback<Message> messageResultCallback = new RongIMClient.ResultCallback<Message>() {
        @Override
        public void onSuccess(Message message) {
            EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.SENT, message));
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {

        }
    };

    /**
     * Always returns null at once, while the profile is fetched in the background. When the
     * response has a user id, the converted UserInfo is pushed into the SDK cache and also posted
     * as base event 56.
     */
    @Override
    public UserInfo getUserInfo(String s) {
        TakeMeDataManager.getUserInfoForRong(s, new AppHttpCallBack<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp userInfoResp) {
                if (userInfoResp == null || TextUtils.isEmpty(userInfoResp.user_id)) return;
                LogUtil.e("update user logo send");
                UserInfo userInfo = RongManager.getUserInfo(userInfoResp);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<UserInfo>(56, userInfo));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
        });
        return null;
    }
}
