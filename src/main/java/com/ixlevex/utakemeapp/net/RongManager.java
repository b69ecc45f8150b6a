/*
 * Sets up the Rong IM client, keeps its connection alive and routes every incoming message to the
 * rest of the app. initWithUrl picks an app key and servers from the current base URL. init then
 * registers the custom message types, UI providers, listeners and extension modules before
 * connect() logs in with the user token. Incoming messages go through one receive listener. It
 * drops stale system pass-through messages using a server-corrected clock, then dispatches by
 * conversation type and object name to UserDataCenter processors, LiveDataBus keys and sticky
 * EventBus events. onChanged keeps conn_status and a global connected flag current; connect and
 * sendMessage both depend on that state. The single shared instance also serves user profiles to
 * the SDK, fetching them asynchronously and refreshing its cache.
 */
package com.ixlevex.utakemeapp.net;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.index.UsersInfoListResp;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongConnStatusBean;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.data.rong.extra.InformationNotificationMessageExtra;
import com.ixlevex.utakemeapp.data.rong.listener.MyConversationBehaviorListener;
import com.ixlevex.utakemeapp.data.rong.listener.MySendMessageListener;
import com.ixlevex.utakemeapp.data.rong.module.SealExtensionModule;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.ui.panel.EmojiManager;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptEvent;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptExtraEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.message.rong.BanMsg;
import com.ixlevex.utakemeapp.net.message.rong.BeautySwitchMsg;
import com.ixlevex.utakemeapp.net.message.rong.BlackMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.BlurMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.CommonPopUpMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LevelUpBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveKickMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LmTimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.net.message.rong.MessageType;
import com.ixlevex.utakemeapp.net.message.rong.NotificationMsg;
import com.ixlevex.utakemeapp.net.message.rong.TimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.VipChange;
import com.ixlevex.utakemeapp.rong.CancelClickActions;
import com.ixlevex.utakemeapp.utils.AppMainUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonInviteMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.FreeChatMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.SharePlayletMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.ShareVideoMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.CommonUiMsgProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.FreeChatMsgProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.RichContentMessageItemProviderV2;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.SharePlayletProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.ShareVideoProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.SvgaUiMsgProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.TmImgProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.TmSightProvider;
import com.ixlevex.utakemeapp.utils_ui.rong.provider.TranslateMsgProvider;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imkit.my.RongMessageUtil;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.language.LangUtils;
import io.rong.imkit.utils.language.RongConfigurationManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageBlockType;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;
import io.rong.sight.SightExtensionModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one shared instance plays two roles. init registers it as the connection status listener,
 * and prepareRong registers it as the user info provider, so both SDK callbacks arrive on the same
 * object and see the same fields.
 */
public class RongManager implements RongIMClient.ConnectionStatusListener, UserDataProvider.UserInfoProvider {

    /**
     * Starts as NETWORK_UNAVAILABLE so the first connect() is not blocked by its
     * CONNECTING/CONNECTED guard. Only onChanged writes it, and sendMessage sends only while it
     * equals CONNECTED.
     */
    private ConnectionStatus conn_status = ConnectionStatus.NETWORK_UNAVAILABLE;

    public static final String RONG_TAG = "RongMsg ";

    /**
     * A single callback object is reused for every RongIM.connect call, including the retries
     * started from its own onError.
     */
    private final MyRongConnectCallback myRongConnectCallback = new MyRongConnectCallback();

    /**
     * Created once, under the lock in addConversationListener. The null check stops a repeated
     * init from adding a second copy of the listener to IMCenter, which would dispatch every
     * message twice.
     */
    private RongIMClient.OnReceiveMessageWrapperListener mReceiveMessageListener = null;

    /**
     * Built once and handed to the notification config. Like the receive listener, it is guarded
     * by a null check so repeated init keeps the same instance.
     */
    private DefaultInterceptor mReceiveMessageInterceptor = null;

    /**
     * Set on RongIMClient the first time only. It reacts to expansion changes on image and sight
     * messages by inserting an "unlocked" notice.
     */
    private RongIMClient.MessageExpansionListener mExpansionListener = null;

    /**
     * Cached server clock offset read from RongCoreClient. It stays 0 until the first refresh, so
     * until then the staleness filter in onReceived uses the raw local clock.
     */
    private long mDeltaTime = 0;

    /**
     * Registered with the application only on the first init. Each time the app returns to the
     * foreground it re-reads the offset, because the device clock may have changed while the app
     * was in the background.
     */
    private final BaseApplication.AppLifeCallbackSimple mAppLifeCallback = new BaseApplication.AppLifeCallbackSimple() {
        @Override
        public void onAppInForeground(Activity firstActivity) {
            super.onAppInForeground(firstActivity);

            refreshDeltaTime();
        }
    };

    /**
     * Created eagerly when the class loads. The rest of the app reaches it through this field, and
     * the receive listener calls back into it the same way.
     */
    public static final RongManager instance = new RongManager();

    /**
     * When Url.canInitRong is false, nothing is initialized: the app is restarted with its
     * activity stack cleared and the method returns. Otherwise the base URL chooses the key label
     * and the game URL. For example, a base URL equal to testBaseUrl gives
     * init("RONG_APP_KEY_TEST") and the debug game URL.
     */
    public void initWithUrl() {

        if (!Url.canInitRong) {
            AppMainUtil.restartAppAndClearStack();
            return;
        }

        LogUtil.e("initWithUrl base_Url==" + Url.base_Url);
        WriteLogUtil.write("RongManager::initWithUrl base_Url==" + Url.base_Url);
        //根据正式环境还是测试环境 初始化对应的rong
        if (Url.base_Url.equals(Url.releaseBaseUrl)) {
            //正式环境
            init("RONG_APP_KEY_RELEASE");
            Url.gameUrl = Url.gameUrl_Release;
        } else if (Url.base_Url.equals(Url.testBaseUrl)) {
            //测试环境
            init("RONG_APP_KEY_TEST");
            // The test environment and any unrecognized environment both get the debug game URL;
            // only the release environment gets the release one.
            Url.gameUrl = Url.gameUrl_debug;
        } else {
            //其它环境
            init("RONG_APP_KEY_OTHER");
            Url.gameUrl = Url.gameUrl_debug;
        }
    }

    /**
     * The key string does two jobs: it selects the server setup in the switch below, and it is
     * passed unchanged to RongIM.init. The order matters here: push config and server info are set
     * before RongIM.init runs.
     */
    private void init(String key) {

        LogUtil.e("Rong init key===" + key);
        WriteLogUtil.write("RongManager init key===" + key);

        // FCM push is switched on before the SDK is initialized, so the setting is in place when
        // init starts.
        RongPushClient.setPushConfig(new PushConfig.Builder().enableFCM(true).build());
        // Release and test point the navigation server to their own addresses and share one file
        // server. Any other key leaves the SDK's default servers in place.
        switch (key) {
            case "RONG_APP_KEY_RELEASE":
                //正式服
                RongCoreClient.setServerInfo(Url.RONG_NAVI_SERVER, Url.RONG_FILE_SERVER);
                break;
            case "RONG_APP_KEY_TEST":
                //测试服
                RongCoreClient.setServerInfo(Url.RONG_NAVI_SERVER_TEST, Url.RONG_FILE_SERVER);
                break;
            default:
                break;
        }

        // RongIM.init runs on both branches. The first-time branch also edits the "more" actions
        // and registers the lifecycle callback. Keeping that work out of the repeat path stops
        // CancelClickActions from being added twice and stops the foreground hook from being
        // registered twice.
        boolean initialized = IMCenter.getInstance().isInitialized();
        String logStr = RONG_TAG + ", initialized = " + initialized;
        LogUtil.e(logStr);
        WriteLogUtil.write(logStr);
        if (!initialized) {
            RongIM.init(AppUtil.getApp(), key, true);

            //1、增加自定义的更多功能
            RongConfigCenter.conversationConfig().addMoreClickAction(0, new CancelClickActions());

            //2、去掉转发功能
            List<IClickActions> list = RongConfigCenter.conversationConfig().getMoreClickActions();
            // Matching actions are collected first and removed afterwards. Removing from the list
            // while the for-each loop walks it would throw ConcurrentModificationException.
            List<IClickActions> delList = new ArrayList<>();
            for (IClickActions iClickActions : list) {
                if (iClickActions instanceof ForwardClickActions) {
                    delList.add(iClickActions);
                }
            }
            list.removeAll(delList);

            BaseApplication.getInstance().addAppLifeCallback(mAppLifeCallback);
        } else {
            RongIM.init(AppUtil.getApp(), key, true);
        }

        // Removing before adding keeps exactly one registration of this listener even when init
        // runs more than once.
        IMCenter.getInstance().removeConnectionStatusListener(this);
        IMCenter.getInstance().addConnectionStatusListener(this);

        //单聊开启已读回执
        Conversation.ConversationType[] itemArray = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
        RongIM.getInstance().setReadReceiptConversationTypeList(itemArray);
        //开启新消息提示图标
        RongIM.getInstance().enableNewComingMessageIcon(true);

        // The SDK must already be initialized at this point, because prepareRong registers
        // providers and listeners with it. The chat room kit and emoji manager are set up
        // afterwards.
        prepareRong();

        ChatRoomKit.init();
        EmojiManager.init();
    }

    /**
     * The second argument, true, makes the SDK keep a cache of user info. getUserInfo relies on
     * this: it returns null at first and fills the cache later through refreshUserInfoCache.
     */
    private void prepareRong() {

        WriteLogUtil.write("RongManager:prepareRong");

        // 第二个参数为是否缓存用户信息
        RongIM.setUserInfoProvider(this, true); // 设置用户信息提供者
        //会话监听设置
        addConversationListener();
        //消息被拦截监听
        addMessageBlockListener();
        //添加聊天工具栏扩展功能
        registerExtensionModule();
    }

    /**
     * The send interceptor and the click listener are replaced on every call. The receive
     * interceptor, receive listener and expansion listener are created only while their fields are
     * null. All three blocks lock the same monitor, because RongManager.this and this are the same
     * object here, so two concurrent init calls cannot both create one of them.
     */
    private void addConversationListener() {

        //消息发送拦截
        RongIM.getInstance().setMessageInterceptor(new MySendMessageListener());
        // 设置会话界面操作的监听器
        RongIM.setConversationClickListener(new MyConversationBehaviorListener());

        synchronized (RongManager.this) {
            if (mReceiveMessageInterceptor == null) {
                createOnReceiveMessageInterceptor();
                RongConfigCenter.notificationConfig().setInterceptor(mReceiveMessageInterceptor);
                String logStr = String.format("Rong add onReceiveMessageInterceptor : %s, RongManager : %s, process : %s",
                        mReceiveMessageInterceptor, this, AppUtil.getCurrentProcessName(App.getInstance().getApplicationContext()));
                LogUtil.e(logStr);
                WriteLogUtil.write(logStr);
            }
        }

        synchronized (RongManager.this) {
            if (mReceiveMessageListener == null) {
                createOnReceiveMessageListener();
                IMCenter.getInstance().addOnReceiveMessageListener(mReceiveMessageListener);
                String logStr = String.format("Rong add onReceiveMessageListener : %s, RongManager : %s, process : %s",
                        mReceiveMessageListener, this, AppUtil.getCurrentProcessName(App.getInstance().getApplicationContext()));
                LogUtil.e(logStr);
                WriteLogUtil.write(logStr);
            }
        }

        synchronized (this) {
            if (mExpansionListener == null) {
                // Expansion updates do nothing when BaseAppConfig reports isInCheck. Otherwise a
                // sight message yields the "video unlocked" notice and an image message the "image
                // unlocked" notice; any other content type is only logged.
                mExpansionListener = new RongIMClient.MessageExpansionListener() {
                    @Override
                    public void onMessageExpansionUpdate(Map<String, String> map, Message message) {
                        String logStr = String.format("Rong onMessageExpansionUpdate: expansion = %s, from id = %s, dest id = %s, msg id = %d",
                                map.toString(), message.getSenderUserId(), message.getTargetId(), message.getMessageId());
                        LogUtil.e(logStr);
                        WriteLogUtil.write(logStr);

                        if (BaseAppConfig.getInstance().isInCheck()) {
                            return;
                        }
                        if (message.getContent() instanceof SightMessage) {
                            // isUpdate is always true on this path, so only the two "unlocked"
                            // strings can be chosen here. isVdo tells sight messages (true) apart
                            // from image messages (false).
                            updateExpansion(message.getMessageId(), message.getTargetId(), message.getSenderUserId(), true, true);
                        } else if (message.getContent() instanceof ImageMessage) {
                            updateExpansion(message.getMessageId(), message.getTargetId(), message.getSenderUserId(), true, false);
                        }
                    }

                    @Override
                    public void onMessageExpansionRemove(List<String> list, Message message) {
                        String logStr = String.format("Rong onMessageExpansionRemove: expansion = %s, from id = %s, dest id = %s, msg id = %d",
                                list.toString(), message.getSenderUserId(), message.getTargetId(), message.getMessageId());
                        LogUtil.e(logStr);
                        WriteLogUtil.write(logStr);
                    }
                };
                RongIMClient.getInstance().setMessageExpansionListener(mExpansionListener);
            }
        }

        //设置消息类型，以及相应的UI处理
        List<Class<? extends MessageContent>> messageList = new ArrayList<>();
        messageList.add(CommonUiMessage.class);
        messageList.add(SvgaUiMessage.class);
        messageList.add(CommonThroughMessage.class);
        messageList.add(CommonInviteMessage.class);
        messageList.add(FreeChatMessage.class);
        //实时翻译
        messageList.add(TranslateMessage.class);

        //分享视频
        if (!BaseAppConfig.getInstance().isInCheck()) {
            messageList.add(ShareVideoMessage.class);
            messageList.add(SharePlayletMessage.class);
        }

        //注册种类
        RongCoreClient.registerMessageType(messageList);
        //添加UI展示
        RongConfigCenter.conversationConfig().addMessageProvider(new CommonUiMsgProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SvgaUiMsgProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new FreeChatMsgProvider());
        if (!BaseAppConfig.getInstance().isInCheck()) {
            RongConfigCenter.conversationConfig().addMessageProvider(new ShareVideoProvider());
            RongConfigCenter.conversationConfig().addMessageProvider(new SharePlayletProvider());
            // Both branches swap in the same custom image and sight providers. The branches differ
            // only in whether the two share providers are added.
            RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider.class, new TmImgProvider());
            RongConfigCenter.conversationConfig().replaceMessageProvider(SightMessageItemProvider.class, new TmSightProvider());
        } else {
            RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider.class, new TmImgProvider());
            RongConfigCenter.conversationConfig().replaceMessageProvider(SightMessageItemProvider.class, new TmSightProvider());
        }
        //实时翻译
        RongConfigCenter.conversationConfig().addMessageProvider(new TranslateMsgProvider());
        // The stock rich content provider is replaced in every mode. Received gift messages use
        // the "RC:ImgTextMsg" rich content type.
        RongConfigCenter.conversationConfig().replaceMessageProvider(RichContentMessageItemProvider.class, new RichContentMessageItemProviderV2());
        // Conversation screens that the SDK opens itself are routed to the app's own
        // ConversationActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
    }

    /**
     * The notice text is chosen from four strings by the two flags. For example, isUpdate=true
     * with isVdo=false gives text_image_unlocked_successed, and isUpdate=false with isVdo=true
     * gives text_unlock_video_successed. The messageId is posted on "lock_img_vdo" so the screen
     * can redraw that message. Then a local InformationNotificationMessage is inserted as incoming
     * in the private conversation with targetId, from senderId. The callback is null, so a failed
     * insert goes unnoticed.
     */
    public void updateExpansion(int messageId, String targetId, String senderId, boolean isUpdate, boolean isVdo) {

        //已解锁
        String showContent = isUpdate ?
                isVdo ? ResourceUtil.getStringFromRes(R.string.text_video_unlocked_successed) : ResourceUtil.getStringFromRes(R.string.text_image_unlocked_successed)
                : isVdo ? ResourceUtil.getStringFromRes(R.string.text_unlock_video_successed) : ResourceUtil.getStringFromRes(R.string.text_unlock_image_successed);
        LiveDataBus.get().with("lock_img_vdo", BaseEvent.class)
                .postValue(new BaseEvent<>(BaseEvent.TYPE_UPDATE_IMG_VDO, messageId), true);
        InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage(showContent);
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, senderId, null, informationNotificationMessage, null);
    }

    /**
     * The decision whether a system notification is suppressed for a message is handed entirely to
     * NotificationManager.isNotificationIntercepted.
     */
    private void createOnReceiveMessageInterceptor() {
        mReceiveMessageInterceptor = new DefaultInterceptor() {

            @Override
            public boolean isNotificationIntercepted(Message message) {
                return NotificationManager.isNotificationIntercepted(message);
            }
        };
    }

    /**
     * Every path of onReceived returns false, including the filter and the parse-failure exits.
     * According to the javadoc below, the message therefore still reaches any later listeners. An
     * early return inside the object-name switch also skips the refresh switch that follows it.
     */
    private void createOnReceiveMessageListener() {

        mReceiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {

            /**
             * @param message 收到的消息实体
             * @param left    剩余的消息数
             * @param offline 是否为离线消息
             * @return 返回 false 则会传递给后续的监听者
             */
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                String objectName = message.getObjectName();
                long deltaTime = getDeltaTime();
                String logStr = String.format(
                        "RongMsg onReceived %s--%s--%s, messageId=%d, left number=%d, hasPackage=%b, offline=%b, sendTime=%s, deltaTime=%s",
                        objectName, message.getConversationType(), message.getSenderUserId(),
                        message.getMessageId(), left, hasPackage, offline,
                        TimeUtils.getExpenseDetailTimeFormat(message.getSentTime() / 1000), ""+deltaTime);
                WriteLogUtil.write(logStr);

                LogUtil.e("============" + logStr);
                // 带校准时间过滤
                if (StringUtil.isEqual(objectName, "TM:SY:Message")) {
                    long sendTime = message.getSentTime();
                    long currentTime = System.currentTimeMillis() - deltaTime;
                    if (currentTime - sendTime > 40000 && needFilter(message)) {
                        String filterTip = String.format("RongMsg  filter message, sentTime = %s, currentTime = %s, deltaTime = %s", "" + sendTime, "" + currentTime, "" + deltaTime);
                        WriteLogUtil.write(filterTip);
                        LogUtil.e("============" + filterTip);
                        return false;
                    }
                }

                // 按会话类型分发
                switch (message.getConversationType()) {
                    case PRIVATE:
                        // The sticky NEW_MSG event goes out for every private message before the
                        // object name is looked at, so it is posted even when a later branch
                        // returns early.
                        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.NEW_MSG));//发送新消息事件

                        LogUtil.e("RongManager::OnReceiveMessage msg = " + objectName);
                        switch (objectName) {
                            case "TM:ChatRoom:User:Enter":
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_RONG_MSG, message));
                                break;
                            // The gift data lives in the rich content extra as JSON. If it does
                            // not parse into a SendGiftBean, the method returns here, and this
                            // message then gets no REFRESH event and no ring from the second
                            // switch.
                            case "RC:ImgTextMsg"://发送礼物
                                RichContentMessage richContentMessage = (RichContentMessage) message.getContent();

                                WriteLogUtil.write("RongMsg RongManager: recv rich content msg title = " + richContentMessage.getTitle() +
                                        ",content = " + richContentMessage.getContent() + ", img url = " + richContentMessage.getImgUrl() +
                                        ", url = " + richContentMessage.getUrl());
                                SendGiftBean sendGiftBean = JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
                                if (sendGiftBean == null) {
                                    WriteLogUtil.write("RongMsg sendGiftBean is null");
                                    return false;
                                }
                                UserDataCenter.getInstance().receiveRichGift(message, sendGiftBean);

                                break;
                            case "TM:SY:RealtimeTransMsg"://实时翻译
                                TranslateMessage translateMessage = (TranslateMessage) message.getContent();
                                LogUtil.e("============ receive trans msg, recogText = " + translateMessage.getRecognizedText() +
                                        ", transText = " + translateMessage.getTranslatedText() +
                                        ", data = " + new Gson().toJson(translateMessage.getUserData()) + ", data = " + translateMessage);
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_RONG_MSG_PRIVATE, message));
                                UserDataCenter.getInstance().getCallDataProcessor().receiveTinyWindowChatMsg(message);
                                break;
                            // The content is cast to FreeChatMessage and its extra parsed with
                            // Gson. A null or absent extra gives a null extra object, which the
                            // null check catches. Only TYPE_FREE_CHAT goes further: it first
                            // fetches the sender's profile so the cache is refreshed, then posts
                            // the free-chat event.
                            case "TM:InfoNtf"://信息通知
                                FreeChatMessage freeChatMessage = (FreeChatMessage) message.getContent();
                                String extra = freeChatMessage.getExtra();
                                InformationNotificationMessageExtra informationNotificationMessageExtra = new Gson().fromJson(extra, InformationNotificationMessageExtra.class);
                                String userId = message.getTargetId();
                                if (informationNotificationMessageExtra != null && informationNotificationMessageExtra.type == InformationNotificationMessageExtra.TYPE_FREE_CHAT) {
                                    RongManager.instance.getUserInfo(userId);
                                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_FREE_CHAT_MESSAGE, message));
                                }
                                break;
                            // Plain text is posted twice: once as a private message event, and
                            // once wrapped in LiveMsgBean as an unread-count event. It is also
                            // passed to the tiny-window chat handler.
                            case "RC:TxtMsg"://文本消息
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_RONG_MSG_PRIVATE, message));
                                LiveMsgBean liveMsgBean = new LiveMsgBean(message, true);
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_LIVE_UN_READ, liveMsgBean), true);

                                UserDataCenter.getInstance().getCallDataProcessor().receiveTinyWindowChatMsg(message);
                                break;
                            // The sent and received times are copied onto the content object
                            // before dispatch. Handlers in recvPushThroughMsg receive the content,
                            // not the Message, so this is how they get the times.
                            case "TM:SY:Message": //透传消息
                                if (message.getContent() instanceof CommonThroughMessage) {
                                    CommonThroughMessage msg = (CommonThroughMessage) message.getContent();

                                    WriteLogUtil.write("RongMsg RongManager: recv push through msg type = " + msg.getType() +
                                            ",message = " + msg.getContent() + " sent time= " +TimeUtils.formatTime(message.getSentTime(), TimeUtils.DATA_TIME) +
                                            " receive time= " + TimeUtils.formatTime(message.getReceivedTime(), TimeUtils.DATA_TIME));

                                    LogUtil.e("RongMsg RongManager: recv push through msg type = " + msg.getType() +
                                            ",message = " + msg.getContent() + " sent time= " +TimeUtils.formatTime(message.getSentTime(), TimeUtils.DATA_TIME) +
                                            " receive time= " + TimeUtils.formatTime(message.getReceivedTime(), TimeUtils.DATA_TIME));
                                    msg.setReceivedTime(message.getReceivedTime());
                                    msg.setSentTime(message.getSentTime());

                                    recvPushThroughMsg(message);
                                }
                                break;
                            // As with pass-through messages, the times are copied onto the
                            // content. The invite content object itself, not a parsed bean, goes
                            // to the call processor.
                            case "TM:SY:Invite": //邀请
                                if (message.getContent() instanceof CommonInviteMessage) {
                                    CommonInviteMessage msg = (CommonInviteMessage) message.getContent();
                                    WriteLogUtil.write("RongMsg RongManager: recv push through msg type = " + msg.getType() +
                                            ",message = " + msg.getContent() + " sent time= " +TimeUtils.formatTime(message.getSentTime(), TimeUtils.DATA_TIME)+
                                            "sent timestamp=" + message.getSentTime() + " receive time= " + TimeUtils.formatTime(message.getReceivedTime(), TimeUtils.DATA_TIME));
                                    msg.setReceivedTime(message.getReceivedTime());
                                    msg.setSentTime(message.getSentTime());
                                    LogUtil.e("RongMsg: ", "============ invite msg = " + new Gson().toJson(msg));

                                    UserDataCenter.getInstance().getCallDataProcessor().receiveInviteCallMsg(msg);
                                }
                                break;
                            case "TM:PU:SvgaMsg":
                                //礼物动画消息
                                if (message.getContent() instanceof SvgaUiMessage) {
                                    SvgaUiMessage svgaUiMessage = (SvgaUiMessage) message.getContent();
                                    WriteLogUtil.write("RongMsg svga=>" + svgaUiMessage.getExtra());
                                    // sendGiftBean reuses the variable declared in the
                                    // "RC:ImgTextMsg" case, because all cases of a switch share
                                    // one scope. A parse failure returns early, and the refresh
                                    // switch is skipped.
                                    sendGiftBean = JsonUtil.toBean(svgaUiMessage.getExtra(), SendGiftBean.class);
                                    if (sendGiftBean == null) {
                                        WriteLogUtil.write("RongMsg sendGiftBean is null");
                                        return false;
                                    }
                                    UserDataCenter.getInstance().receiveSVGAGift(message, sendGiftBean);
                                }
                                break;

                            case "RC:InfoNtf":
                                UserDataCenter.getInstance().receiveInfoNoticeMessage(message);
                                break;
                        }

                        /**
                         *  会话界面的消息刷新和新消息提醒
                         */
                        switch (objectName) {
                            case "TM:PU:SeriesShareMsg":
                            case "RC:VcMsg":
                            case "TM:PU:OpusShareMsg":
                            case "RC:ImgTextMsg":
                            case "TM:PU:Message":
                            case "RC:HQVCMsg":
                            case "RC:ImgMsg":
                            case "RC:TxtMsg":
                            case "RC:SightMsg":
                            case "TM:PU:SvgaMsg":
                                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                    EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH, message));
                                    UserDataCenter.getInstance().newMessageRing(message);
                                }
                        }
                        break;

                    // Chat room traffic goes entirely to ChatRoomKit; none of the private-chat
                    // events above are posted for it.
                    case CHATROOM://聊天室
                        ChatRoomKit.checkAndSendChatRoomMsg(message);
                        break;

                    case SYSTEM://系统消息
                        WriteLogUtil.write(RONG_TAG + " onReceived System msg objectName=" + objectName);
                        switch (objectName) {
                            case "TM:SY:Message":
                                // On the system channel, only the marquee pass-through type is
                                // handled, through receiveMarqueeNotificationMsg. The private
                                // channel instead uses receiveMarquee in recvPushThroughMsg. Other
                                // pass-through types arriving here are ignored.
                                if (message.getContent() instanceof CommonThroughMessage) {
                                    CommonThroughMessage msg = (CommonThroughMessage) message.getContent();
                                    LogUtil.e("SYSTEM PUSH_THROUGH getContent==" + msg.getContent());
                                    switch (msg.getType()) {
                                        case MessageType.TypeThrough.TYPE_PUSH_MARQUEE:
                                            WriteLogUtil.write("received barrage");
                                            NotificationMsg notificationMsg = JsonUtil.toBean(msg.getContent(), NotificationMsg.class);
                                            if (notificationMsg == null) {
                                                WriteLogUtil.write("notificationMsg is null");
                                                return false;
                                            }
                                            UserDataCenter.getInstance().receiveMarqueeNotificationMsg(notificationMsg);
                                            break;
                                    }
                                }
                                break;
                            // The UI message body is parsed as a NotificationMsg. If it has
                            // non-empty text, that text is inserted as a received TextMessage into
                            // a fixed private conversation with ReceivedStatus 0. On success
                            // messageResultCallback posts a sticky SENT event.
                            case "TM:PU:Message":
                                if (message.getContent() instanceof CommonUiMessage) {
                                    NotificationMsg notificationMsg = JsonUtil.toBean(((CommonUiMessage) message.getContent()).getContent(), NotificationMsg.class);
                                    if (notificationMsg != null && !TextUtils.isEmpty(notificationMsg.getContent())) {
                                        TextMessage text = TextMessage.obtain(notificationMsg.getContent());
                                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "939360820", "939360820", new Message.ReceivedStatus(0), text, messageResultCallback);
                                    }
                                }
                                break;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
    }

    /**
     * Returns true, meaning the message may be dropped when stale, for any content that is not a
     * CommonThroughMessage and for every pass-through type except LIVE_WATCH_KICK. Kick messages
     * are therefore always delivered, however old they are.
     */
    private boolean needFilter(Message message) {
        if (!(message.getContent() instanceof CommonThroughMessage)) {
            return true;
        }
        int msgType = ((CommonThroughMessage) message.getContent()).getType();
        return msgType != MessageType.TypeThrough.LIVE_WATCH_KICK;
    }


    /**
     * Dispatches on the pass-through type. Most cases parse the JSON content into a type-specific
     * bean and log and return when the bean is null. Some cases pass the raw content object on
     * unparsed. Unknown types fall to the default case and are ignored.
     */
    private void recvPushThroughMsg(Message message) {
        CommonThroughMessage content = (CommonThroughMessage) message.getContent();
        String logStr = "recvPushThroughMsg msg id = " + content.getType() + ", content = " + content.getContent();
        LogUtil.e(logStr);

        switch (content.getType()) {
            case MessageType.TypeThrough.CALL_MSG:
                final CallMsgBean callMsg = JsonUtil.toBean(content.getContent(), CallMsgBean.class);
                if (callMsg == null) {
                    WriteLogUtil.write("RongMsg CallMsgBean is null");
                    return;
                }
                // Only CALL_INVITE takes the invite path. Accept, end, reject and cancel all share
                // receiveCallMsg. Any other action value is ignored after parsing.
                switch (callMsg.action) {
                    case CallMsgBean.CALL_INVITE:
                        LogUtil.e("============ rong CALL_INVITE");
                        UserDataCenter.getInstance().getCallDataProcessor().receiveInviteCallMsg(content);
                        break;
                    case CallMsgBean.CALL_ACCEPT:
                    case CallMsgBean.CALL_END:
                    case CallMsgBean.CALL_REJECT:
                    case CallMsgBean.CALL_CANCEL:
                        LogUtil.e("============ rong CALL_END/CALL_ACCEPT");
                        UserDataCenter.getInstance().getCallDataProcessor().receiveCallMsg(content);
                        break;
                }

                break;
            // The three types share one bean class; the type itself is passed along so the
            // receiver can tell them apart.
            case MessageType.TypeThrough.BLUE_TOOTH_MSG:
            case MessageType.TypeThrough.LIVE_BT_INVITE:
            case MessageType.TypeThrough.LIVE_BT_END:
                BtMsgBean btMsgBean = JsonUtil.toBean(content.getContent(), BtMsgBean.class);
                if (btMsgBean == null) {
                    WriteLogUtil.write("RongMsg error BtMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().receiveBtMsg(content.getType(), btMsgBean);
                break;
            case MessageType.TypeThrough.BLUR_MSG:
                BlurMsgBean blurMsgBean = JsonUtil.toBean(content.getContent(), BlurMsgBean.class);
                if (blurMsgBean == null) {
                    WriteLogUtil.write("RongMsg error blurMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getCallDataProcessor().receiveBlurMsg(blurMsgBean);
                break;
            case MessageType.TypeThrough.TIME_NOT_ENOUGH_MSG:
                TimeNotEnoughMsgBean notEnoughMsgBean = JsonUtil.toBean(content.getContent(), TimeNotEnoughMsgBean.class);
                if (notEnoughMsgBean == null) {
                    WriteLogUtil.write("RongMsg error notEnoughMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getCallDataProcessor().receiveTimeNotEnough(notEnoughMsgBean);
                break;
            case MessageType.TypeThrough.USER_BLACK:
                BlackMsgBean blackMsgBean = JsonUtil.toBean(content.getContent(), BlackMsgBean.class);
                if(blackMsgBean == null) {
                    WriteLogUtil.write("RongMsg error blackMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().receiveBlackMsg(blackMsgBean);
                break;
            // Triggers a log upload, with no payload to parse.
            case MessageType.TypeThrough.SEND_LOGCAT:
                UserDataCenter.getInstance().receiveLogUpload();
                break;

            // This type is the one exemption in needFilter, so it reaches this handler even when
            // it is older than the 40-second limit.
            case MessageType.TypeThrough.LIVE_WATCH_KICK:
                LiveKickMsgBean liveKickMsgBean = JsonUtil.toBean(content.getContent(), LiveKickMsgBean.class);
                if (liveKickMsgBean == null) {
                    WriteLogUtil.write("RongMsg error liveKickMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().receiveLiveWatchKick(liveKickMsgBean);
                break;

            case MessageType.TypeThrough.LIAN_MAI_MSG:
                LogUtil.e("============ rong receive lianmai MSG");
                LianMaiMsgBean lianMaiMsgBean = JsonUtil.toBean(content.getContent(), LianMaiMsgBean.class);
                if (lianMaiMsgBean == null) {
                    WriteLogUtil.write("RongMsg error LianMaiMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().recveLianMaiMsgFromRong(lianMaiMsgBean);
                break;

            // The live record, translation, privilege, puzzle and recommend-call cases hand over
            // the whole content object without parsing it here.
            case MessageType.TypeThrough.TYPE_TYPE_LIVE_RECORD:
                UserDataCenter.getInstance().getLiveDataProcessor().receiveLiveRecord(content);
                break;

            // Marquee text that arrives as a private pass-through message goes to receiveMarquee,
            // unlike the system-channel path above.
            case MessageType.TypeThrough.TYPE_PUSH_MARQUEE:
                LogUtil.e("SYSTEM PUSH_THROUGH getContent==" + content.getContent());
                WriteLogUtil.write("received barrage");
                NotificationMsg notificationMsg = JsonUtil.toBean(content.getContent(), NotificationMsg.class);
                if (notificationMsg == null) {
                    WriteLogUtil.write("RongMsg error notificationMsg is null");
                    return;
                }
                UserDataCenter.getInstance().receiveMarquee(notificationMsg);
                break;

            case MessageType.TypeThrough.TYPE_TRANS_MSG:
                UserDataCenter.getInstance().getCallDataProcessor().receiveTransMsg(content);
                break;
            case MessageType.TypeThrough.TYPE_PRIVILEGE_CHANGED:
                UserDataCenter.getInstance().receivePrivilegeChange(content);
                break;

            case MessageType.TypeThrough.TYPE_LIVE_CHANGE_LOCK_BY_ADMIN:
                LockRoomBean lockRoomBean = JsonUtil.toBean(content.getContent(), LockRoomBean.class);
                if (lockRoomBean == null) {
                    WriteLogUtil.write("RongMsg error lockRoomBean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().receiveChangeLockByAdmin(lockRoomBean);
                break;
            case MessageType.TypeThrough.TYPE_KICK_BAN_BLOCK_USER:
                BanMsg banMsg = JsonUtil.toBean(content.getContent(), BanMsg.class);
                if (banMsg == null) {
                    WriteLogUtil.write("RongMsg error BanMsg is null");
                    return;
                }
                UserDataCenter.getInstance().receiveKickBanBlockMsg(banMsg);
                break;
            case MessageType.TypeThrough.TYPE_VIP_CHANGE:
                VipChange vipChange = JsonUtil.toBean(content.getContent(), VipChange.class);
                if (vipChange == null) {
                    WriteLogUtil.write("RongMsg error vipChange is null");
                    return;
                }
                UserDataCenter.getInstance().receiveVipChange(vipChange);
                break;
            // The payload is parsed into the same bean class as USER_BLACK, but it goes to the
            // live processor's chat-forbidden handler instead of the global black handler.
            case MessageType.TypeThrough.ADD_CHAT_FORBIDDEN:
                BlackMsgBean blackMsgBeanFromLiving = JsonUtil.toBean(content.getContent(), BlackMsgBean.class);
                if(blackMsgBeanFromLiving == null) {
                    WriteLogUtil.write("RongMsg error BlackMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().receiveChatForbidden(blackMsgBeanFromLiving);
                break;

            case MessageType.TypeThrough.TYPE_LEVEL_UP:
                //等级发生改变
                LevelUpBean levelUpBean = JsonUtil.toBean(content.getContent(), LevelUpBean.class);
                if (levelUpBean == null) {
                    WriteLogUtil.write("RongMsg error levelUpBean is null");
                    return;
                }
                UserDataCenter.getInstance().receiveLevelUp(levelUpBean);
                break;

            case MessageType.TypeThrough.TYPE_PUZZLE_MSG:
                LogUtil.e("============ puzzle msg: " + content.getContent());
                UserDataCenter.getInstance().getCallDataProcessor().receivePuzzleMsg(content);
                break;
            // Both AI proxy types rebuild a standard gift message from the pass-through JSON, then
            // feed it into the same UserDataCenter gift handlers that native gift messages use.
            case MessageType.TypeThrough.TYPE_AI_PROXY_GIFT:
                managerAiProxyGift(message, content);//AI+ 礼物
                break;
            case MessageType.TypeThrough.TYPE_AI_PROXY_SVGA:
                managerAiProxySvga(message, content);//AI+ 礼物动画
                break;
            case MessageType.TypeThrough.TYPE_BEAUTY_SWITCH:
                BeautySwitchMsg beautySwitchMsg = JsonUtil.toBean(content.getContent(), BeautySwitchMsg.class);
                if (beautySwitchMsg == null) {
                    WriteLogUtil.write("RongMsg error beautySwitchMsg is null");
                    return;
                }
                UserDataCenter.getInstance().receiveBeautySwitch(beautySwitchMsg);
                break;
            case MessageType.TypeThrough.LM_TIME_NOT_ENOUGH_MSG:
                LmTimeNotEnoughMsgBean lmNotEnoughMsgBean = JsonUtil.toBean(content.getContent(), LmTimeNotEnoughMsgBean.class);
                if (lmNotEnoughMsgBean == null) {
                    WriteLogUtil.write("RongMsg error lmNotEnoughMsgBean is null");
                    return;
                }
                UserDataCenter.getInstance().getLiveDataProcessor().receiveLianmaiDotEnoughMessage(lmNotEnoughMsgBean);
                break;
            case MessageType.TypeThrough.TYPE_RECOMMEND_CALL:
                managerRecommendCallMessage(message, content);
                break;
            case MessageType.TypeThrough.TYPE_COMMON_POP_UP:
                managerCommonPopupMsg(message, content);
                break;
            default:
                break;
        }
    }

    /**
     * The popup bean is parsed from the content and posted on "super_base_event_key" after a 1000
     * ms delay on the main looper. The bean is posted even when parsing yields null.
     */
    private void managerCommonPopupMsg(Message message, CommonThroughMessage content) {
        CommonPopUpMsgBean commonPopUpMsgBean = JsonUtil.toBean(content.getContent(), CommonPopUpMsgBean.class);
        HandlerUtil.postMainLooperDelay(() -> LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(new BaseEvent<>(BaseEvent.POP_UP_COMMON_DIALOG, commonPopUpMsgBean), true),1000);
    }

    private void managerRecommendCallMessage(Message message, CommonThroughMessage content) {
        UserDataCenter.getInstance().getCallDataProcessor().receiveRecommendCallMsg(content);
    }

    /**
     * The JSON must contain type and value as ints, and content, title, imageUri and extra as
     * strings. If any of them is missing, getInt/getString throws; the error is logged and the
     * method returns. Only type, value and extra go into the SvgaUiMessage. For example,
     * {"type":2,"value":7,...,"extra":X} builds SvgaUiMessage(2, 7, X).
     */
    private static void managerAiProxySvga(Message message, CommonThroughMessage content) {
        String contents = content.getContent();
        SvgaUiMessage svgaUiMessage = null;
        try {
            JSONObject jsonObject = new JSONObject(contents);
            int type = jsonObject.getInt("type");
            int resource_id = jsonObject.getInt("value");
            // 以下字段必须存在，缺失时抛出异常
            String content1 = jsonObject.getString("content");
            String title = jsonObject.getString("title");
            String image_uri = jsonObject.getString("imageUri");
            String extra = jsonObject.getString("extra");
            svgaUiMessage = new SvgaUiMessage(type, resource_id, extra);
        } catch (JSONException e) {
            WriteLogUtil.write("RongMsg svga content parse error: " + e.getMessage());
            return;
        }
        // The message's content is replaced, so receiveSVGAGift gets a Message shaped like a
        // native "TM:PU:SvgaMsg" rather than a pass-through one.
        message.setContent(svgaUiMessage);
        if (svgaUiMessage != null) {
            WriteLogUtil.write("RongMsg svga=>" + svgaUiMessage.getExtra());
            SendGiftBean sendGiftBean = JsonUtil.toBean(svgaUiMessage.getExtra(), SendGiftBean.class);
            if (sendGiftBean == null) {
                WriteLogUtil.write("RongMsg sendGiftBean is null");
                return;
            }
            UserDataCenter.getInstance().receiveSVGAGift(message, sendGiftBean);
        }
    }

    /**
     * Requires the content, title, imageUri and extra string keys, and builds a RichContentMessage
     * that carries the extra. A JSON error is rethrown as RuntimeException, which propagates out
     * of the receive listener. Unlike the svga path, the Message's own content is left unchanged
     * before it reaches receiveRichGift.
     */
    private void managerAiProxyGift(Message message, CommonThroughMessage content) {
        String contents = content.getContent();
        RichContentMessage richContentMessage = null;
        try {
            JSONObject jsonObject = new JSONObject(contents);
            String msg_content = jsonObject.getString("content");
            String title = jsonObject.getString("title");
            String image_uri = jsonObject.getString("imageUri");
            String extra = jsonObject.getString("extra");
            richContentMessage = RichContentMessage.obtain(msg_content, title, image_uri);
            richContentMessage.setExtra(extra);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (richContentMessage == null) {
            return;
        }
        LogUtil.e("RongMsg RongManager: recv rich content msg title = " + richContentMessage.getTitle() +
                ",content = " + richContentMessage.getContent() + ", img url = " + richContentMessage.getImgUrl() +
                ", url = " + richContentMessage.getUrl());
        SendGiftBean sendGiftBean = JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
        if (sendGiftBean == null) {
            WriteLogUtil.write("RongMsg sendGiftBean is null");
            return;
        }

        UserDataCenter.getInstance().receiveRichGift(message, sendGiftBean);
    }

    /**
     * When the server blocks a sent message, the message is marked FAILED by its UID, and the
     * extra JSON is parsed. Only code 2 posts a TYPE_RONG_MESSAGE_INTERCEPT event on "rong_event",
     * keyed by targetId and carrying the UID and the parsed extra.
     */
    private void addMessageBlockListener() {

        RongCoreClient.getInstance().setMessageBlockListener(new IRongCoreListener.MessageBlockListener() {
            @Override
            public void onMessageBlock(BlockedMessageInfo blockedMessageInfo) {

                blockedMessageInfo.getConversationType();
                String targetId = blockedMessageInfo.getTargetId();
                String channelId = blockedMessageInfo.getChannelId();
                String blockMsgUId = blockedMessageInfo.getBlockMsgUId();
                MessageBlockType type = blockedMessageInfo.getType();
                String extra = blockedMessageInfo.getExtra();

                LogUtil.e("RongMsg: ", "============== message blocked");
                LogUtil.e("RongMsg: ", "==============  format = " +
                        String.format("targetId = %s, channelId = %s, blockMsgUId = %s, type = %s, extra = %s",
                                targetId, channelId, blockMsgUId, type.toString(), extra));

                // The status change runs before parsing, so the message shows as failed even when
                // the extra cannot be read.
                RongMessageUtil.changeMessageStatus(blockMsgUId, Message.SentStatus.FAILED);

                // Any exception inside this block is caught and discarded, including a
                // NullPointerException when Gson returns null for a null extra. In that case no
                // event is posted.
                try {
                    RongMessageInterceptExtraEntity extraEntity = new Gson().fromJson(extra, RongMessageInterceptExtraEntity.class);
                    if (2 == extraEntity.code) {
                        RongMessageInterceptEvent eventBean = new RongMessageInterceptEvent();
                        eventBean.targetId = targetId;
                        eventBean.msgUId = blockMsgUId;
                        eventBean.extra = extraEntity;

                        LiveDataBus.get().with("rong_event", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_RONG_MESSAGE_INTERCEPT, targetId, eventBean));
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 注册聊天工具栏扩展功能
     */
    private void registerExtensionModule() {
        // The toolbar configuration is set first, then the sight (short video) extension is added
        // to it.
        RongExtensionManager.getInstance().setExtensionConfig(new SealExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
    }

    /**
     * Quiet hours start at the current local time for 1400 minutes. For example, a call at
     * 09:30:00 silences notifications until 08:50:00 the next day. The callback is null, so the
     * "ispush" flag is not changed.
     */
    public void closeNotification() {

        String startTime = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()));
        int spanMinute = 1400;

        RongIM.getInstance().setNotificationQuietHours(startTime, spanMinute, null);
    }

    /**
     * Clears quiet hours without a callback, so, unlike setNotificationQuiet(false), the stored
     * "ispush" flag is left alone.
     */
    public void openNotification() {
        RongIM.getInstance().removeNotificationQuietHours(null);
    }

    /**
     * 建立与融云服务器的连接
     */
    public void connect() {

        WriteLogUtil.write("RongMsg RongManager:connect enter");
        if (conn_status == ConnectionStatus.CONNECTING || conn_status == ConnectionStatus.CONNECTED) return;
        String token = UserDataCenter.getInstance().getToken();
        WriteLogUtil.write("RongMsg RongManager:connect user token empty = " + StringUtil.isEmpty(token));
        if (StringUtil.isEmpty(token)) return;
        RongIM.connect(token, myRongConnectCallback);
    }

    /**
     * Reached from the RC_CLIENT_NOT_INIT connect error. It re-runs initWithUrl only if the SDK
     * reports it is not initialized, then tries connect() again 3 seconds later on the main
     * thread.
     */
    private void reinitAndConnect() {

        // Checking canInitRong here keeps initWithUrl from taking its restart-the-app branch from
        // inside a connection error handler.
        if (!Url.canInitRong) return;

        if (!IMCenter.getInstance().isInitialized()) {
            initWithUrl();
        }

        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        connect();
                    }
                });
    }

    public void logout() {

        /**
         * 断开与融云服务器的连接,同时登出当前账户
         */
        WriteLogUtil.write("RongMsg RongManager:logout enter");
        RongIM.getInstance().logout();
    }

    /**
     * "zh" gives ZH_CN push text with the China locale. "en" gives EN_US push text with the US
     * locale. Any other value keeps EN_US push text with the automatic locale. language must not
     * be null, because a switch on a null String throws NullPointerException.
     */
    public void setPushLanguage(final Context ctx, String language) {

        RongIMClient.PushLanguage pushLanguage = RongIMClient.PushLanguage.EN_US;
        LangUtils.RCLocale locale = LangUtils.RCLocale.LOCALE_AUTO;
        switch (language) {
            case "zh":
                pushLanguage = RongIMClient.PushLanguage.ZH_CN;
                locale = LangUtils.RCLocale.LOCALE_CHINA;
                break;
            case "en":
                locale = LangUtils.RCLocale.LOCALE_US;
                break;
            default:
                break;
        }

        // The UI locale switches at once. The push language is stored locally only once the server
        // accepts it, in onSuccess; on error the server and the stored value stay unchanged.
        RongConfigurationManager.getInstance().switchLocale(locale, ctx);
        final RongIMClient.PushLanguage finalLanguage = pushLanguage;
        RongIMClient.getInstance().setPushLanguage(pushLanguage, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongConfigurationManager.getInstance().setPushLanguage(ctx, finalLanguage);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                LogUtil.e("set language error");
            }
        });
    }

    /**
     * Quiet mode silences notifications from 00:00:00 for 1439 minutes (24×60−1), which covers the
     * whole day except its last minute. "ispush" is written only on success: false when quieted,
     * true when cleared. An error leaves it as it was.
     */
    public void setNotificationQuiet(boolean quiet) {
        if (quiet) {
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
     * 发送消息
     *
     * @param message 消息
     */
    public void sendMessage(final Message message, final String pushContent, final String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (conn_status == ConnectionStatus.CONNECTED) {
            RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
        } else {
            WriteLogUtil.write("RongMsg " + " Rong IS NOT CONNECTED");
        }
    }

    /**
     * The SDK calls this when it lacks a profile. The method starts a network fetch and returns
     * null right away. When the fetch succeeds, the first list entry that has a non-empty user_id
     * is converted, pushed into the SDK cache with refreshUserInfoCache, and announced as
     * TYPE_LOGO_UPDATE. A null or empty list changes nothing.
     */
    @Override
    public UserInfo getUserInfo(String userId) {

        TakeMeDataManager.getUserInfoForRong(userId, new AppHttpCallBack<UsersInfoListResp>() {
            @Override
            public void onSuccess(UsersInfoListResp userList) {
                if (userList == null || userList.list == null || userList.list.size()==0) {
                    return;
                }
                UserEntity userEntity = userList.list.get(0);
                if (userEntity != null && userEntity.base != null && !TextUtils.isEmpty(userEntity.base.user_id)) {
                    LogUtil.e("update user logo send");
                    UserInfo userInfo = getUserInfo(userEntity);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LOGO_UPDATE, userInfo));
                }
            }
        });
        return null;
    }

    /**
     * entity.base must be non-null. user_id is concatenated with "" to turn it into a String. A
     * null logo is replaced before Uri.parse, which would throw on null. The extra JSON carries
     * VIP, user type, box switch, the chat entity, and update_time set to the current millis, so
     * the extra shows when the entry was built.
     */
    public static UserInfo getUserInfo(UserEntity entity) {
        BaseEntity base = entity.base;
        UserInfo userInfo = new UserInfo(base.user_id + "", base.user_name, Uri.parse(base.user_logo != null ? base.user_logo : ""));
        MessageExtraBean extraBean = new MessageExtraBean();
        extraBean.user_vip = base.user_vip;
        extraBean.user_type = base.user_type;
        extraBean.vip_box_switch = base.vip_box_switch;
        extraBean.update_time = System.currentTimeMillis();
        extraBean.chatEntity = entity.chat;
        userInfo.setExtra(JsonUtil.toJson(extraBean));
        return userInfo;
    }

    /**
     * Performs the same fetch, cache refresh and TYPE_LOGO_UPDATE post as the one-argument
     * version, and also returns null at once.
     */
    public UserInfo getUserInfo(String userId, boolean needNotice) {


        TakeMeDataManager.getUserInfoForRong(userId, new AppHttpCallBack<UsersInfoListResp>() {
            @Override
            public void onSuccess(UsersInfoListResp userList) {
                if (userList == null || userList.list == null || userList.list.size()==0) {
                    return;
                }

                UserEntity userEntity = userList.list.get(0);
                if (userEntity != null && userEntity.base != null && !TextUtils.isEmpty(userEntity.base.user_id)) {
                    LogUtil.e("update user logo send");
                    UserInfo userInfo = getUserInfo(userEntity);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_LOGO_UPDATE, userInfo));
                }
            }

        });
        return null;
    }

    public void removeReceiveMessageListener() {
    }

    /**
     * Each status is stored, mirrored into AppGlobalData.RONG_CONNECTED (true only for CONNECTED)
     * and posted on "rong_status_changed" before the per-status handling runs. A kick by another
     * client sends a logged-in user to the landing page with an offline hint.
     */
    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {

        conn_status = connectionStatus;
        LogUtil.e("RongManager::onChanged connectionStatus = " + connectionStatus);
        WriteLogUtil.write("RongMsg RongManager:ConnectionStatus onChanged, status = " + connectionStatus.getMessage());
        AppGlobalData.RONG_CONNECTED = connectionStatus == ConnectionStatus.CONNECTED;
        LiveDataBus.get().with("rong_status_changed", RongIMClient.ConnectionStatusListener.ConnectionStatus.class).setValue(connectionStatus);
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                if(UserDataCenter.getInstance().isLogin()) {
                    //在其它设备登录
                    WriteLogUtil.write("Login: " + "KICKED_OFFLINE_BY_OTHER_CLIENT" + " logout");
                    LogUtil.e("Login: " + "KICKED_OFFLINE_BY_OTHER_CLIENT" + " logout");
                    AppManager.instance.toLandPage(3, ResourceUtil.getStringFromRes(R.string.text_notification), ResourceUtil.getStringFromRes(R.string.text_offline_hint));
                }
                break;
            case CONNECTED:
                // Reconnecting within 30 seconds cancels the pending disconnected runnable. For
                // example, UNCONNECTED at t=0 and CONNECTED at t=12,000 ms gives 12,000 < 30,000,
                // so listeners never see the 10 value. The check uses lastDisTime, which is 0
                // before any disconnect, so the first connection skips the removal.
                if (System.currentTimeMillis() - lastDisTime < 30 * 1000L) {
                    HandlerUtil.removeCallBack(disconnected);
                }
                // 11 is posted on "rong_connected_status" on every CONNECTED. Its counterpart 10
                // comes only from the delayed disconnected runnable.
                LiveDataBus.get().with("rong_connected_status", Integer.class).setValue(11);
                WriteLogUtil.write(RONG_TAG + getDeviceInfo() + ", CommitId = 0551908, BranchName = main-user");
                break;
            case NETWORK_UNAVAILABLE:
                WriteLogUtil.write("RongManager::onChanged connectionStatus = " + connectionStatus);
                break;
            case UNCONNECTED:
                // Short drops are debounced. Only when no CONNECTED arrives within 30 seconds does
                // the runnable clear the global flag and post 10.
                lastDisTime = System.currentTimeMillis();
                HandlerUtil.postMainLooperDelay(disconnected, 30 * 1000);
                break;
            default:
                break;
        }
    }

    private long lastNotificationTimestamp;

    /**
     * Time of the most recent UNCONNECTED, in epoch millis. Only onChanged reads and writes it, to
     * decide whether a new connection came within the 30-second window.
     */
    private long lastDisTime;

    /**
     * Runs on the main looper 30 seconds after UNCONNECTED, unless a CONNECTED inside that window
     * removes it first.
     */
    private final Runnable disconnected = () -> {
        AppGlobalData.RONG_CONNECTED = false;
        LiveDataBus.get().with("rong_connected_status", Integer.class).setValue(10);
    };

    /**
     * Returns an empty string when no application is available; otherwise a single line of device,
     * network, OS level and app version details for the connection log.
     */
    private String getDeviceInfo() {
        if (AppUtil.getApp() == null) {
            return "";
        }
        return String.format("Device info: device id = %s, imei = %s, manufacturer = %s, network type = %s," +
                        " phone info = %s ,phone version =%s,app version =%s",
                DeviceUtils.getDeviceId(AppUtil.getApp()), DeviceUtils.getDeviceId(AppUtil.getApp()), DeviceUtils.getDeviceManufacturer(),
                DeviceUtils.getNetworkType(AppUtil.getApp()), DeviceUtils.getPhoneInformation(AppUtil.getApp()),
                Build.VERSION.SDK_INT, AppUtil.getVersionName());
    }

    /**
     * Handles the result of each connect() call. Success posts a sticky CONNECT_SUCCESS and
     * refreshes the clock offset. Errors are split into retry paths and user-facing failure
     * events.
     */
    private class MyRongConnectCallback extends RongIMClient.ConnectCallback {


        @Override
        public void onSuccess(String userId) {

            LogUtil.e("Rong connect onSuccess");
            EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.CONNECT_SUCCESS));
            WriteLogUtil.write("RongMsg RongManager:connect success, userId = " + userId);
            refreshDeltaTime();
        }

        @Override
        public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
            LogUtil.e("onError==" + connectionErrorCode);
            // A rejected token posts a sticky TOKEN_INCORRECT and does not retry, since connecting
            // again with the same token would fail the same way.
            if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) { //token错误
                LogUtil.e("Rong connect onTokenIncorrect");
                EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.TOKEN_INCORRECT));
                WriteLogUtil.write("RongMsg RongManager:connect user token incorrect");
            } else if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.IPC_DISCONNECT)) { //IPC 连接断开
                // An IPC disconnect retries at once. connect() still returns early if onChanged
                // has already set CONNECTING or CONNECTED.
                RongManager.this.connect();
            } else if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CLIENT_NOT_INIT)) {
                //客户端未初始化，重新初始化后连接
                WriteLogUtil.write("RongMsg RongManager:connect RC_CLIENT_NOT_INIT");
                RongManager.this.reinitAndConnect();
            } else {
                // Every other error code posts a sticky CONNECT_ERROR without retrying.
                LogUtil.e("Rong  connect  errorCode-->" + connectionErrorCode);
                EventBus.getDefault().postSticky(new RongConnStatusBean(RongConnStatusBean.RongConnectionStatus.CONNECT_ERROR));
                WriteLogUtil.write("RongMsg RongManager:connect error, reason = " + connectionErrorCode);
            }
        }

        @Override
        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            //消息数据库打开后回调
            LogUtil.e("Rong  connect  onDatabaseOpened-->" + databaseOpenStatus);
        }
    }

    /**
     * 插入消息结果回调
     */
    private final RongIMClient.ResultCallback<Message> messageResultCallback = new RongIMClient.ResultCallback<Message>() {
        // Used only by the system-message text insert in onReceived. A successful insert posts a
        // sticky SENT event carrying the stored message; an error is ignored.
        @Override
        public void onSuccess(Message message) {
            EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.SENT, message));
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    };

    /**
     * Called when a connection succeeds and each time the app comes to the foreground. It copies
     * the SDK's offset into mDeltaTime, which the receive filter subtracts from the local clock.
     */
    public void refreshDeltaTime() {
        mDeltaTime = RongCoreClient.getInstance().getDeltaTime();
    }

    /**
     * Returns the cached value without asking the SDK, so it costs nothing to call for every
     * received message.
     */
    public long getDeltaTime() {
        return mDeltaTime;
    }
}
