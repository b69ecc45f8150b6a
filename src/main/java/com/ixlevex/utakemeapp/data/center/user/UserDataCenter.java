/*
 * Holds the logged-in user's state for the app as a lazily created singleton around one UserData
 * instance. Incoming push and through messages (bans, blacklist, VIP, level, marquee, gifts,
 * privileges) either update UserData or are re-posted as BaseEvent values on LiveDataBus keys such
 * as "base_event_key". Gifts for live or call scenes are handed to LiveDataProcessor and
 * CallDataProcessor, which are built with this instance. The getters and setters forward either to
 * the in-memory UserData or to AppSp preferences. setLoginResp and setHomeData fill UserData from
 * server responses, and reset clears it along with GameData and CacheHelper.
 */
package com.ixlevex.utakemeapp.data.center.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.GlobalConfig;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.person.UserVipInfoEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.LiveDataProcessor;
import com.ixlevex.utakemeapp.data.center.call.CallDataProcessor;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.GameData;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.login.NewLoginResp;
import com.ixlevex.utakemeapp.data.rong.extra.InformationNotificationMessageExtra;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.net.message.rong.BanMsg;
import com.ixlevex.utakemeapp.net.message.rong.BeautySwitchMsg;
import com.ixlevex.utakemeapp.net.message.rong.BlackMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LevelUpBean;
import com.ixlevex.utakemeapp.net.message.rong.MessageType;
import com.ixlevex.utakemeapp.net.message.rong.NotificationMsg;
import com.ixlevex.utakemeapp.net.message.rong.PrivilegeChangedMsg;
import com.ixlevex.utakemeapp.net.message.rong.VipChange;
import com.ixlevex.utakemeapp.utils.MiniLogUploadUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据管理，主要是个人信息，包括个人数据、直播、通话等
 */
public class UserDataCenter {
    /**
     * The in-memory store behind most getters here. It is final, so reset() clears it through
     * userData.reset() and never replaces it.
     */
    private final UserData userData = new UserData();

    /**
     * Shared by ring() and ringBackground(), so a ring from either method also throttles the other
     * for the next 3000 ms.
     */
    private static long lastNotificationTimestamp;
    /**
     * volatile is needed so the double-checked locking in getInstance never sees a partly
     * constructed instance.
     */
    private static volatile UserDataCenter sInstance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops a second
     * thread that was waiting on the lock from creating another instance.
     */
    public static UserDataCenter getInstance() {
        if (sInstance == null) {
            synchronized (UserDataCenter.class) {
                if (sInstance == null) {
                    sInstance = new UserDataCenter();
                }
            }
        }
        return sInstance;
    }

    private UserDataCenter() {
    }

    public UserData getUserData() {
        return userData;
    }


    //------------------------------------------------------------------------------------------------------------------流程中的数据管理
    public UserEntity getUserDataNew() {
        return userData.getUserDataNew();
    }
    public NewUserInfoResp getAllDataNew(){
        return userData.getAllDataNew();
    }

    //----------------------------------------------------------------------------------------------------------------消息收取的数据管理
    private final LiveDataProcessor liveDataProcessor = new LiveDataProcessor(this);
    private final CallDataProcessor callDataProcessor = new CallDataProcessor(this);

    public LiveDataProcessor getLiveDataProcessor() {
        return liveDataProcessor;
    }

    public CallDataProcessor getCallDataProcessor() {
        return callDataProcessor;
    }

    /**
     * @description 封锁、禁播、保活通知
     */
    public void receiveBtMsg(int msgType, BtMsgBean msgBean) {
        // A value of 0 means no event. Any msgType not matched below leaves it at 0, so nothing is
        // posted.
        int eventId = 0;
        switch (msgType) {
            case MessageType.TypeThrough.BLUE_TOOTH_MSG://进入饱和状态
                eventId = BaseEvent.TYPE_BLUE_OPERATE_REMOTE;
                break;
            case MessageType.TypeThrough.LIVE_BT_INVITE://封锁
                eventId = BaseEvent.TYPE_BT_INVITE;
                break;
            case MessageType.TypeThrough.LIVE_BT_END://禁播
                eventId = BaseEvent.TYPE_BT_END;
                break;
        }
        if (eventId != 0) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(eventId, msgBean));
        }
    }

    /**
     * @description 黑名单消息
     */
    public void receiveBlackMsg(BlackMsgBean msgBean) {
        // Only the user id comes from the message; the other UserInfoChange arguments are fixed
        // values.
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange(msgBean.user_id, 3, 1, 1)));
    }

    /**
     * @param banMsg 封禁／踢出／锁定／转接／拉黑
     * @description 封禁／踢出／锁定／转接／拉黑
     */
    public void receiveKickBanBlockMsg(BanMsg banMsg) {
        // Starts empty, so an unmatched type still shows a toast containing only the formatted
        // time.
        String msg = "";
        switch (banMsg.type) {
            case 1:
                // Type 1 fills the ban text with the current user's id and sends the app to the
                // landing page with code 18.
                msg = ResourceUtil.getStringFromRes(R.string.text_user_ban, UserDataCenter.getInstance().getUserId());
                AppManager.instance.toLandPage(18);
                break;
            case 2:
            // Types 2, 21 and 22 all post on "back_error" and show the lock text. Only 2 and 22
            // also post TYPE_BLOCK_BY_SERVER on the service key.
            case 21:
            case 22:
                // 类型21不通知服务
                if (banMsg.type != 21) {
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_BLOCK_BY_SERVER, Integer.valueOf(banMsg.type)));
                }
                LiveDataBus.get().with("back_error", Integer.class, true).postValue(Integer.valueOf(banMsg.type));
                msg = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                break;
            case 3:
                msg = ResourceUtil.getStringFromRes(R.string.text_user_kicked);
                break;
        }
        // For type 3 this shows the kicked text followed by TimeUtils.formatTimeS(banMsg.time).
        ToastUtil.show(msg + TimeUtils.formatTimeS(banMsg.time));
    }

    /**
     * @description 用户VIP变更
     */
    public void receiveVipChange(VipChange msgBean) {
        userData.setVip(msgBean.user_vip);
    }

    /**
     * @description 用户等级变更
     */
    public void receiveLevelUp(LevelUpBean levelUpBean) {
        userData.setUserLevelTag(levelUpBean.level_tag);
        // The level tag and the level are stored separately, so both must be set together for them
        // to stay consistent.
        userData.setUserLevel(levelUpBean.user_level);
    }

    /**
     * @description 跑马灯
     */
    public void receiveMarquee(NotificationMsg msgBean) {
        // expire_time is in seconds, so milliseconds are divided by 1000. With expire_time 1000
        // and a clock of 999,500 ms, 999 < 1000 and the marquee is posted. At 1,000,000 ms the
        // values are equal and the message is dropped.
        if (msgBean.expire_time > System.currentTimeMillis() / 1000) {
            LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(new BaseEvent(BaseEvent.TYPE_MARQUEE, msgBean));
        }
    }

    /**
     * @description 美颜开关变化
     */
    public void receiveBeautySwitch(BeautySwitchMsg msgBean) {
        // Writes the flag into UserData, whereas setBeautySwitch and getBeautySwitch below use
        // AppSp, so the two stores can hold different values.
        userData.setBeautySwitch(msgBean.on);
    }

    /**
     * 接收到个人礼物消息
     */
    public void receiveGift(Message message, SendGiftBean sendGiftBean) {
        // Ringing comes first and is skipped when the sender is the current user. The unread count
        // comes next, then the play event is posted.
        newMessageRing(message);
        addLiveUnReadNumber(message);
        //监听个人馈赠礼物，
        LiveDataBus.get().with("type_play_default", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GIFT_PLAY, sendGiftBean), true);


        // The isEmpty check comes first so an unset doll id never matches. A matching gift is
        // posted a second time, on "base_event_key", for the doll-machine room.
        if (!TextUtils.isEmpty(AppGlobalData.mDollId) && sendGiftBean.getGift_id().equals(AppGlobalData.mDollId)) {
            //娃娃机礼物
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GIFT_PLAY_ROOM, sendGiftBean), true);
        }

    }


    /**
     * 直播未读消息数增加
     */
    public void addLiveUnReadNumber(Message message) {
        // Only messages received after STREAM_START_TIME are counted, and messages whose target id
        // equals "900000001" are excluded.
        if (message.getReceivedTime() > AppGlobalData.STREAM_START_TIME && !message.getTargetId().equals("900000001")){
            UserStateManager.getInstance().recvMsgAddUnreadNum(message);
        }
    }


    /**
     * 接收到跑马灯消息
     */
    public void receiveMarqueeNotificationMsg(NotificationMsg msg) {
        // Same seconds-based expiry check and event as receiveMarquee.
        if (msg.expire_time > System.currentTimeMillis() / 1000) {
            LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(new BaseEvent(BaseEvent.TYPE_MARQUEE, msg));//跑马灯
        }
    }

    /**
     * 接收直播间离线消息
     */
    public void recvUnreadMessage(Message message) {
        LogUtil.e("Live MSG getReceivedTime= " + message.getReceivedTime() + " AppData.STREAM_START_TIME= " + AppGlobalData.STREAM_START_TIME);
        LiveMsgBean messageBean = new LiveMsgBean(message, true);
        // The message is posted on "base_event_key" as TYPE_LIVE_UN_READ, wrapped in a
        // LiveMsgBean.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_UN_READ, messageBean), true);
    }


    /**
     * 接收到要上传日志的消息
     */
    public void receiveLogUpload() {
        MiniLogUploadUtils.uploadLog();
    }

    /**
     * 接收到礼物消息
     */
    public void receiveRichGift(Message message, SendGiftBean sendGiftBean) {
        // The coupon balance is adjusted before dispatch, for every scene. Scene 1 goes to
        // receiveGift here, 2 goes to the live processor, and 3 or 13 go to the call processor.
        // Any other scene only changes the balance.
        changeUserCoupon(sendGiftBean);
        switch (sendGiftBean.give_scene) {
            case 1://个人
                receiveGift(message, sendGiftBean);
                break;
            case 2://直播
                liveDataProcessor.receiveGift(sendGiftBean);
                break;
            case 3://通话
            case 13://通话
                callDataProcessor.receiveGift(sendGiftBean);
                break;
        }
    }

    /**
     * 增加金币
     */
    public void addCoupon(String freeCallCoupon) {
        // A non-numeric string makes Double.valueOf throw NumberFormatException before the balance
        // is touched.
        addCoupon(Double.valueOf(freeCallCoupon).doubleValue());
    }

    public void addCoupon(int freeCallCoupon) {
        addCoupon(Double.valueOf(freeCallCoupon).doubleValue());
    }


    public void addCoupon(double freeCallCoupon) {
        // The stored balance is a string. It is parsed, the amount is added, and the sum is cast
        // to int, which truncates toward zero. For example, "10" plus 2.7 gives 12.7, which is
        // stored as "12".
        int amount = (int) (Double.valueOf(userData.getCoupon()) + freeCallCoupon);
        userData.setCoupon(amount + "");
        // The event carries a null payload, so listeners have to re-read the balance.
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_UPDATE_COUPON, null));
    }


    /**
     * 调整用户金币余额
     */
    private void changeUserCoupon(SendGiftBean sendGiftBean) {
        // Credits only when the current user is the recipient and not also the sender, so a gift
        // sent to oneself leaves the balance unchanged.
        if (TextUtils.equals(userData.getUserId(), sendGiftBean.to_id) && !TextUtils.equals(userData.getUserId(), sendGiftBean.getSendUserId())) {
            // The income string is added and truncated as in addCoupon. For example, "100" plus
            // "5.5" gives 105.
            int amount = (int) (Double.valueOf(userData.getCoupon()) + Double.valueOf(sendGiftBean.getIncome()));
            userData.setCoupon(amount + "");
            LiveDataBus.get().with("coupon_change_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_UPDATE_COUPON, null));
        }
    }

    public void receiveSVGAGift(Message message, SendGiftBean sendGiftBean) {
        switch (sendGiftBean.give_scene) {
            case 2://直播
                // In a live scene, only SVGA gifts sent by the current user are forwarded. Call
                // scenes 3 and 13 forward every message, and any other scene is ignored.
                if (sendGiftBean.getSendUserId().equals(getUserId())) {
                    liveDataProcessor.receiveSVGAGift(message);
                }
                break;
            case 3://通话
            case 13:
                callDataProcessor.receiveSVGAGift(message);
                break;
        }

    }

    public void receiveInfoNoticeMessage(Message recMsg) {
        String sendID = recMsg.getTargetId();
        // The message content must be an InformationNotificationMessage, or this cast throws
        // ClassCastException.
        InformationNotificationMessage textContent = (InformationNotificationMessage) recMsg.getContent();
        String extra = textContent.getExtra();
        InformationNotificationMessageExtra informationNotificationMessageExtra = new Gson().fromJson(extra, InformationNotificationMessageExtra.class);
        // The null check covers extra JSON that Gson maps to no object, such as a null extra
        // string.
        if (null != informationNotificationMessageExtra) {
            switch (informationNotificationMessageExtra.type) {
                case InformationNotificationMessageExtra.TYPE_FREE_CHAT:
                    // Free-chat notices refresh the sender's user info through RongManager before
                    // the message is posted. Other types are ignored.
                    RongManager.instance.getUserInfo(sendID);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_FREE_CHAT_MESSAGE, recMsg));
                    break;
            }
        }
    }

    public void receivePrivilegeChange(CommonThroughMessage msg) {
        PrivilegeChangedMsg privilegeChangedMsg = (PrivilegeChangedMsg) JsonUtil.toBean(msg.getContent(), PrivilegeChangedMsg.class);
        // This local shadows the userData field. It is the NewUserInfoResp from getAllDataNew, and
        // it is changed in place.
        NewUserInfoResp userData = getAllDataNew();
        userData.setPermission(privilegeChangedMsg.permission);
        // The permission is always updated, but the ban-private-chat details are copied only when
        // the change comes from the admin or the back end. user.personal.ban_private_chat_info
        // must then be non-null.
        if (privilegeChangedMsg.from == PrivilegeChangedMsg.TALK_PRIVILEGE_FROM_ADMIN || privilegeChangedMsg.from == PrivilegeChangedMsg.CHANGE_PRIVILEGE_FROM_BACK) {
            userData.user.personal.ban_private_chat_info.from = privilegeChangedMsg.from;
            userData.user.personal.ban_private_chat_info.lock_time = privilegeChangedMsg.lock_time;
            userData.user.personal.ban_private_chat_info.end_time = privilegeChangedMsg.end_time;
        }
        // The event is posted whatever the source, carrying the parsed message.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PERMISSION_CHANGED, privilegeChangedMsg));
    }

    /**
     * 新消息响铃回调
     * 非自己接收的
     */
    public void newMessageRing(Message message) {
        // Messages sent by the current user never ring.
        if (StringUtil.isEqual(message.getSenderUserId(), getUserId(), false)) return;
        // This only gates on the message switch and foreground state. ring() then applies its own
        // state checks and throttle.
        if (GlobalConfig.getInstance().isMessageOn() && AppUtil.isAppOnForeground()) {
            ring();
        }
    }

    public void newMessageRingBackground(Message message) {
        if (StringUtil.isEqual(message.getSenderUserId(), getInstance().getUserId(), false))
            return;
        // The background counterpart rings only when the app is not in the foreground.
        if (GlobalConfig.getInstance().isMessageOn() && !AppUtil.isAppOnForeground()) {
            ringBackground();
        }
    }

    /**
     * 限制播放频率
     */
    public static void ring() {
        // Returns early unless the FORE_GROUND flag is set and the user is in STATE_IDLE.
        if (!AppGlobalData.FORE_GROUND || !UserStateManager.getInstance().isState(UserStateManager.UserState.STATE_IDLE))
            return;
        long timeStamp = System.currentTimeMillis();
        // Throttle: if the last ring was at 10,000 ms, a call at 12,500 ms (a gap of 2500) returns
        // early. A call at 13,001 ms plays and stores 13,001. The timestamp is stored before
        // playing.
        if (timeStamp - lastNotificationTimestamp > 3000) {
            lastNotificationTimestamp = timeStamp;
        } else {
            return;
        }
        VideoMusicHelper.getInstance().playRingTone();
    }

    public static void ringBackground() {
        // No foreground or idle check here; only the shared 3000 ms throttle applies.
        long timeStamp = System.currentTimeMillis();
        if (timeStamp - lastNotificationTimestamp > 3000) {
            lastNotificationTimestamp = timeStamp;
        } else {
            return;
        }
        VideoMusicHelper.getInstance().playRingTone();
    }

    //------------------------------------------------------------------------------------------------------------------get
    public String getUserUid() {
        return userData.getUserUid();
    }

    public String getUserId() {
        return userData.getUserId();
    }

    /**
     * 用户昵称
     */
    public String getNickName() {
        return userData.getNickName();
    }

    /**
     * 当前用户头像
     */
    public String getUserLogo() {
        return userData.getUserLogo();
    }

    /**
     * 获取VIP等级
     */
    public int getVip() {
        return userData.getVip();
    }

    /**
     * 聊天VIP等级
     */
    public int getChatLevel() {
        return userData.getChatVipLevel();
    }

    public void setChatLevel(int chatVipLevel) {
        userData.setChatVipLevel(chatVipLevel);
    }
    public int getChatForbiddenLevel() {
        return userData.getChatForbiddenLevel();
    }

    public void setChatForbiddenLevel(int chatVipLevel) {
        userData.setChatForbiddenLevel(chatVipLevel);
    }

    /**
     * 获取VIP到期时间
     */
    public String getVipEndTime() {
        return userData.getVipEndTime();
    }


    /**
     * 获取用户标签等级
     */
    public int getUserTag() {
        return userData.getUserTag();
    }

    public void setUserTag(int tag) {
        userData.setUserTag(tag);
    }


    public int getLevelTag() {
        return userData.getUserLevelTag();
    }

    public int getUserLevel() {
        return userData.getUserLevel();
    }

    public int getUserType() {
        // Reads from the UserEntity returned by getUserDataNew rather than through a UserData
        // getter.
        return getUserDataNew().getUserType();
    }

    /**
     * 是否boolean为true代表可见，需要取反Vip身份隐藏
     */
    public int getVipHide() {
        // Returns 0 when vip_box_switch is 0 and 1 for any other value, so getVipHide() == 0
        // exactly when isVipHide() is true.
        return userData.getVip_box_switch() == 0 ? 0 : 1;
    }

    public boolean isVipHide() {
        return (userData.getVip_box_switch() == 0);
    }

    public void setVipBoxSwitch(int vip_box_switch) {
        userData.setVip_box_switch(vip_box_switch);
    }

    public List<Integer> getPrivileges() {
        // Returns a new empty list on every call.
        return new ArrayList<>();
    }

    public boolean isMirror() {
        // This and the other AppSp-backed accessors below read and write preferences through AppSp
        // rather than the in-memory UserData.
        return AppSp.getMirror();
    }

    public void setMirror(boolean mirror) {
        AppSp.setMirror(mirror);
    }

    public boolean isGiftMsg() {
        return AppSp.isGiftMsgOpen();
    }

    public void setGiftMsg(boolean open) {
        AppSp.setGiftMsg(open);
    }

    /**
     * 判断当前是否是主播
     */
    public boolean isUserAnchor() {
        return userData.isUserAnchor();
    }

    /**
     * 用户权限
     */
    public int getUserPermission() {
        return userData.getUserPermission();
    }

    public void setUserState(int state) {
        userData.setUserState(state);
    }

    public void setIsNotDisturb(int isNotDisturb) {
        userData.setIsNotDisturb(isNotDisturb);
    }

    /**
     * 是否主播正在请勿打扰
     */
    public boolean isNotDisturb() {
        return userData.isNotDisturb();
    }

    public void setUserFace(String userFace) {
        AppSp.setUserFace(userFace);
    }

    public String getUserFace() {
        return AppSp.getUserFace();
    }

    public void setAiVoice(String aiVoice) {
        AppSp.setAiVoice(aiVoice);
    }

    public String getAiVoice() {
        return AppSp.getAiVoice();
    }

    public void setBeautySwitch(boolean beautySwitch) {
        AppSp.setBeautySwitch(beautySwitch);
    }

    public boolean getBeautySwitch() {
        return AppSp.getBeautySwitch();
    }

    public boolean isAutoRecord() {
        return AppSp.isAutoRecord();
    }

    public void setAutoRecord(boolean autoRecord) {
        AppSp.setAutoRecord(autoRecord);
    }

    public void setUserFcmToken(String fcmToken) {
        AppSp.setUserFcmToken(fcmToken);
    }

    public void setUserAnchor(boolean isAnchor) {
        userData.setIsUserAnchor(isAnchor);
    }

    public void setVipInfo(UserVipInfoEntity vipInfo) {
        userData.setVipInfo(vipInfo);
    }

    public void setVip(int vip) {
        userData.setVip(vip);
    }

    public boolean isSetCountry() {
        return AppSp.isUserCountry();
    }

    public void setCountry(boolean set) {
        AppSp.setUserCountry(set);
    }

    public boolean isNeedUpdate() {
        return AppSp.isNeedUpdate();
    }

    public void setNeedUpdate(boolean needUpdate) {
        AppSp.setNeedUpdate(needUpdate);
    }

    public boolean isLogin() {
        // TextUtils.isEmpty treats null as empty, so this is false until a user id has been set,
        // for example by setLoginResp or loadData.
        return !TextUtils.isEmpty(userData.getUserId());
    }

    public String getUserFcmToken() {
        return AppSp.getUserFcmToken();
    }

    public String getToken() {
        return userData.getToken();
    }

    public String getUserKey() {
        return userData.getUserKey();
    }

    /**
     * 视频通话价格
     */
    public int getUserVideoPrice() {
        return userData.getUserVideoPrice();
    }

    /**
     * 语音通话价格
     */
    public int getUserVoicePrice() {
        return userData.getUserVoicePrice();
    }

    public void setUserVideoPrice(String price) {
        userData.setUserVideoPrice(price);
    }


    /**
     * 连麦单价
     */
    public int getUserLianmaiPrice() {
        return userData.getUserLianmaiPrice();
    }

    /**
     * 是否允许私信
     */
    public boolean getUserMessageOpen() {
        return userData.getUserMessageOpen();
    }

    /**
     * 私信费率
     */
    public int getUserMessagePrice() {
        return userData.getUserMessagePrice();
    }

    /**
     * 连麦单价
     */
    public void setUserLianmaiPrice(int price) {
        userData.setUserLianmaiPrice(price);
    }

    public void setUserSex(int sex) {
        userData.setUserSex(sex);
    }

    public void setUserAge(int age) {
        userData.setUserAge(age);
    }

    public int getUserSex() {
        return userData.getUserSex();
    }

    public int getUserAge() {
        return userData.getUserAge();
    }


    /**
     * Static because it only touches AppSp and no instance state.
     */
    public static void setLiveChatFontSize(int size) {
        AppSp.setLiveChatFontSize(size);
    }


    public static int getLiveChatFontSize() {
        return AppSp.getLiveChatFontSize();
    }

    public boolean isOpenFansSwitchOpen() {
        // The fans switch lives on the UserEntity, while the playlet and banner switches below are
        // read from the NewUserInfoResp.
        return getUserDataNew().isOpenFansSwitchOpen();
    }

    public void setOpenFansSwitchOpen(boolean openFansSwitchOpen) {
        getUserDataNew().setOpenFansSwitchOpen(openFansSwitchOpen);
    }

    public boolean isPlayletSwitchOpen() {
        return getAllDataNew().isPlayletSwitchOpen();
    }

    public boolean isPersonBannerSwitchOpen() {
        return getAllDataNew().isPersonBannerSwitchOpen();
    }

    //------------------------------------------------------------------------------------------------------------------set
    public void setLoginResp(NewLoginResp resp) {
        // resp.user and its base and personal parts must be non-null. Only identity, token and
        // profile fields are copied; VIP and level data come from setHomeData.
        UserEntity userEntity = resp.user;
        userData.setUserId(userEntity.base.user_id);
        userData.setUserUid(userEntity.personal.user_uid);
        userData.setToken(resp.token);
        userData.setUserLogo(userEntity.base.user_logo);
        userData.setNickName(userEntity.base.user_name);
        userData.setUserKey(userEntity.personal.user_key);
        userData.setUserSex(userEntity.base.user_sex);
        userData.setUserAge(userEntity.base.user_age);
    }

    public void setHomeData(HomeDataResp resp) {
        // The response's VIP info is converted by TranslateUtil before being stored.
        UserVipInfoEntity infoEntity = TranslateUtil.translateVipInfo2Entity(resp.user_vip_info);
        userData.setVipInfo(infoEntity);
        userData.setUserLevel(resp.user_level);
        userData.setUserLevelTag(resp.level_tag);
        userData.setUserType(resp.user_type);
    }

    /**
     * 更新用户的个人信息
     */
    public void updateUserData(UserEntity userEntity) {
        userData.updateData(userEntity);
    }

    /**
     * 更新用户的通话数据
     */
    public void updateCallData(UserEntity userEntity) {
        userData.updateCallData(userEntity);
    }

    //------------------------------------------------------------------------------------------------------------------load
    public void loadData() {
        userData.loadData();
    }

    //------------------------------------------------------------------------------------------------------------------方法
    public void reset() {
        // Clears UserData first, then the game data and the cache. The processors and the static
        // ring timestamp are left as they are.
        userData.reset();
        GameData.reset();
        CacheHelper.reset();
    }

}
