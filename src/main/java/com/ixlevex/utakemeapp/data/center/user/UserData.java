/*
 * Keeps the signed-in user's profile in memory. Identity values (uid, user id, nickname, token,
 * key) are read and written straight through AppSp, and the rest comes from a NewUserInfoResp
 * snapshot (myData) plus scalar fields copied out of it. loadData first posts the cached copy from
 * CacheHelper, then requests fresh data. On success, checkMd5 saves and notifies only when the
 * JSON digest changed, then setDataNew spreads the response into the fields and a sticky
 * LoginEvent is posted. updateData and updateCallData patch myData in place, and getters that read
 * myData.user.base depend on a response having been stored.
 */
package com.ixlevex.utakemeapp.data.center.user;

import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.PersonEntity;
import com.ixlevex.base.core.entity.person.StateEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.person.UserVipInfoEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.event.OpenFansEvent;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.event.LoginEvent;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.NewUserInfoRqst;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户数据
 * 此类用来存储：
 * 当前user相关的数据 可供外部随意调用
 */
public class UserData {

    public UserData() {

    }

    /**
     * Scalar copies refreshed by setBaseData, setPersonData, setState and setExtra whenever
     * setDataNew or updateData runs; levels start at 1 until the first load.
     */
    private int userLevelTag = 1;
    private int userLevel = 1;
    private String userPrice;
    private int userLianmaiPrice;
    private int userType;
    private int userState;
    private int userPermission;
    private String coupon;
    /**
     * Latest full profile; replaced whole by setDataNew and patched field by field by updateData,
     * updateCallData, setUserVideoPrice and setIsNotDisturb.
     */
    private NewUserInfoResp myData = new NewUserInfoResp();
    /**
     * May be null before the first load, so getVip and getVipEndTime fall back to 0 and an empty
     * string.
     */
    private UserVipInfoEntity vipInfo;
    private int is_police;
    private String userLogo;
    private int userTag;
    private int beauty_switch = 1;
    private int currentUserState;
    private boolean isUserAnchor;
    private int live_chat_level;
    /**
     * Threshold for the do-not-disturb prompt; with the default 3, the third checkRejectCount call
     * from a zero count posts the event.
     */
    private int callRejectMaxCount = 3;
    private int callRejectCount;
    private int chatVipLevel;
    private int chatForbiddenLevel;
    /**
     * -1 marks sex and age as unknown; reset restores these values.
     */
    private int sex = -1;
    private int age = -1;
    private int vip_box_switch;

    public int getUserSex() {
        return sex;
    }

    public void setUserSex(int sex) {
        this.sex = sex;
    }

    public int getUserAge() {
        return age;
    }

    public void setUserAge(int age) {
        this.age = age;
    }

    public int getLive_chat_level() {
        return live_chat_level;
    }

    public void setLive_chat_level(int live_chat_level) {
        this.live_chat_level = live_chat_level;
    }

    public int getChatVipLevel() {
        return chatVipLevel;
    }

    public void setChatVipLevel(int chatVipLevel) {
        this.chatVipLevel = chatVipLevel;
    }

    public int getChatForbiddenLevel() {
        return chatForbiddenLevel;
    }

    public void setChatForbiddenLevel(int chatForbiddenLevel) {
        this.chatForbiddenLevel = chatForbiddenLevel;
    }

    public void setIsUserAnchor(boolean isUserAnchor){
        this.isUserAnchor = isUserAnchor;
    }

    /**
     * Answers from the stored UserEntity, not from the isUserAnchor field that setIsUserAnchor
     * writes.
     */
    public boolean isUserAnchor() {
        return getUserDataNew().isUserAnchor();
    }

    public void setCallRejectCount(int callRejectCount) {
        this.callRejectCount = callRejectCount;
    }

    public void setCallRejectMaxCount(int callRejectMaxCount) {
        this.callRejectMaxCount = callRejectMaxCount;
    }

    public int getUserTag() {
        return userTag;
    }

    public void setUserTag(int userTag) {
        this.userTag = userTag;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserState() {
        return userState;
    }

    public int getUserLevelTag() {
        return userLevelTag;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getIs_police() {
        return is_police;
    }

    public int getBeauty_switch() {
        return beauty_switch;
    }

    public void setBeauty_switch(int beauty_switch) {
        this.beauty_switch = beauty_switch;
    }

    public int getCurrentUserState() {
        return currentUserState;
    }

    public void setCurrentUserState(int currentUserState) {
        this.currentUserState = currentUserState;
    }

    public int getVip_box_switch() {
        return vip_box_switch;
    }

    public void setVip_box_switch(int vip_box_switch) {
        this.vip_box_switch = vip_box_switch;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public int getUserPermission() {
        return userPermission;
    }

    /**
     * 判断是否需要显示免打扰
     */
    private boolean needShowDisturb() {
        // Uses >=, so once the limit is reached every later rejection also qualifies until
        // callRejectCount is set lower through setCallRejectCount.
        return callRejectCount >= callRejectMaxCount;
    }

    public void checkRejectCount() {
        // Increments before checking, so the count includes the current rejection.
        callRejectCount++;
        if (needShowDisturb()) {
            LiveDataBus.get().with("type_disturb_mode", BaseEvent.class, true).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DISTURB_DIALOG));
        }
    }

    public String getUserUid() {
        return AppSp.getUserUid();
    }

    public void setUserUid(String userUid) {
        AppSp.setUserUid(userUid);
    }

    /**
     * The video price lives in base.user_gold, so this reads myData directly and reflects
     * updateCallData at once.
     */
    public int getUserVideoPrice() {
        return myData.user.base.user_gold;
    }

    public int getUserVoicePrice() {
        return myData.user.base.voice_price;
    }

    public int getUserLianmaiPrice() {
        return userLianmaiPrice;
    }

    public boolean getUserMessageOpen() {
        try {
            // Any exception while reading the nested fields, such as a missing user or base,
            // yields false.
            return TranslateUtil.isSwitchOn(myData.user.base.chat_price_switch);
        } catch (Exception e) {
            return false;
        }

    }

    public int getUserMessagePrice() {
        try {
            // Falls back to 0 when the nested base data cannot be read.
            return myData.user.base.chat_price;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getUserId() {
        return AppSp.getUserId();
    }

    public String getNickName() {
        return AppSp.getNickname();
    }

    public void setUserVideoPrice(String userPrice) {
        // Integer.parseInt throws on non-numeric text; setBaseData always passes String.valueOf of
        // an int, so that path always parses.
        int price = Integer.parseInt(userPrice);
        myData.user.base.user_gold = price;
    }

    public void setUserLianmaiPrice(int userPrice) {
        userLianmaiPrice = userPrice;
    }

    public void setBeautySwitch(int beauty_switch) {
        this.beauty_switch = beauty_switch;
    }

    public void setUserLevelTag(int userLevelTag) {
        this.userLevelTag = userLevelTag;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setNickName(String nickName) {
        AppSp.setNickName(nickName);
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setCoupon(String coupon) {
        // Parses as double and truncates toward zero, e.g. "12.7" becomes "12" and "-3.9" becomes
        // "-3"; null or non-numeric text throws out of setPersonData.
        this.coupon = String.valueOf((int) Double.valueOf(coupon).doubleValue());
    }

    public String getCoupon() {
        // An unset or empty coupon reads as "0".
        if (StringUtil.isEmpty(coupon)) {
            return "0";
        }
        return coupon;
    }

    public void setUserId(String userId) {
        AppSp.setUserId(userId);
    }

    public void setToken(String token) {
        AppSp.setToken(token);
    }

    public String getToken() {
        return AppSp.getToken();
    }

    public void setUserKey(String userKey) {
        AppSp.setUserKey(userKey);
    }

    public String getUserKey() {
        return AppSp.getUserKey();
    }

    public void setVipInfo(UserVipInfoEntity vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setIsNotDisturb(int state) {
        myData.user.base.notdisturb = state;
    }

    public boolean isNotDisturb() {
        // Only the value 1 counts as do-not-disturb on; any other number is off.
        return myData.user.base.notdisturb == 1;
    }

    public void setUserPermission(int userPermission) {
        this.userPermission = userPermission;
    }

    public void setIs_police(int is_police) {
        this.is_police = is_police;
    }

    public void setVip(int vip) {
        // Ignored when no VIP info has been loaded yet, so the level cannot be set before
        // setVipInfo.
        if (null != vipInfo) {
            vipInfo.user_vip = vip;
        }
    }

    public int getVip() {
        if (vipInfo == null) {
            return 0;
        }
        return vipInfo.user_vip;
    }

    public String getVipEndTime() {
        if (vipInfo == null) {
            return "";
        }
        // Concatenation turns the end time into its string form.
        return vipInfo.end_time + "";
    }

    public void loadData() {
        // Posts the cached profile before the request so screens can show data immediately; only
        // the success callback is handled.
        preLoad();
        TakeMeHttp.request(2002, new NewUserInfoRqst(1), new AppHttpCallBack<NewUserInfoResp>() {
            @Override
            public void onSuccess(NewUserInfoResp userCenterResp) {
                checkMd5(userCenterResp);
            }
        });
    }

    private void preLoad() {
        NewUserInfoResp newData = CacheHelper.getOwnDataNew();
        // Errors are swallowed, so a cached entry without user or base posts nothing and leaves
        // the anchor flag as it was.
        if (newData != null) {
            try {
                // A user_flag of 2 marks the user as an anchor, here and in setBaseData.
                setIsUserAnchor(newData.user.base.user_flag == 2);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER, newData));
            } catch (Exception e) {

            }
        }
    }

    /**
     * 与缓存数据比较，不同时才保存并通知更新
     */
    private void checkMd5(NewUserInfoResp newData) {
        NewUserInfoResp ownData = CacheHelper.getOwnDataNew();
        if (ownData == null) {
            CacheHelper.saveUser(newData);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER, newData));
        } else {
            // Compares MD5 digests of the two JSON serializations; equal digests skip both the
            // save and the notification.
            if (!MD5Utils.encode(JsonUtil.toJson(ownData)).equals(MD5Utils.encode(JsonUtil.toJson(newData)))) {
                CacheHelper.saveUser(newData);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER, newData));
            }
        }
        // Runs whether or not the data changed, so fields and the sticky login event are refreshed
        // on every successful load.
        setDataNew(newData);
        // Sticky posting lets subscribers that register later still receive the login result.
        EventBus.getDefault().postSticky(new LoginEvent(true));
    }

    /**
     * Same save-and-notify rule as checkMd5 but without setDataNew or a login event, because
     * updateData has already updated myData.
     */
    private void updateDataMd5(NewUserInfoResp newData) {
        NewUserInfoResp ownData = CacheHelper.getOwnDataNew();
        if (ownData == null) {
            CacheHelper.saveUser(newData);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER, newData));
        } else {
            if (!MD5Utils.encode(JsonUtil.toJson(ownData)).equals(MD5Utils.encode(JsonUtil.toJson(newData)))) {
                CacheHelper.saveUser(newData);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER, newData));
            }
        }
    }

    public void setDataNew(NewUserInfoResp newData) {
        // A null response or one without user leaves all current state unchanged.
        if (newData == null) {
            return;
        }
        UserEntity userData = newData.user;
        if (userData == null) {
            return;
        }

        // myData is assigned before the setters, so if a later setter throws, myData already holds
        // the new response while later fields keep old values.
        this.myData = newData;

        // Also writes the user id and nickname into AppSp.
        setBaseData(userData.base);

        setPersonData(userData.personal);

        setState(userData.state);

        // setExtra runs only here, so the live chat levels change only on a full load, never
        // through updateData.
        setExtra(userData.extra);

    }

    public UserEntity getUserDataNew() {
        return myData.user;
    }

    public NewUserInfoResp getAllDataNew() {
        return myData;
    }

    public void updateData(UserEntity user) {
        // Writes into the existing myData.user, which must already be non-null.
        myData.user.base = user.base;
        myData.user.detail = user.detail;
        myData.user.personal = user.personal;
        myData.user.state = user.state;
        try {
            // The fans event is posted when openfans_switch changed or openfans first arrives. If
            // only the new user has no openfans, the exception is swallowed and openfans keeps its
            // old value.
            if (myData.user.openfans == null ? user.openfans != null
                    : myData.user.openfans.openfans_switch != user.openfans.openfans_switch) {
                myData.user.openfans = user.openfans;
                // Posted after assigning openfans, so subscribers that read myData see the new
                // value.
                EventBus.getDefault().post(new OpenFansEvent<>(1));
            } else {
                myData.user.openfans = user.openfans;
            }
        } catch (Exception e) {

        }
        // Re-derives the scalar fields from the merged data; extra is not refreshed on this path.
        setBaseData(user.base);

        setPersonData(user.personal);

        setState(user.state);

        // Saves and notifies only if the merged snapshot differs from the cached one.
        updateDataMd5(myData);
    }

    public void updateCallData(UserEntity user) {
        // Copies only the call switches and prices; no cache save or notification follows, and the
        // scalar copies are not touched.
        myData.user.base.video_call_switch = user.base.video_call_switch;
        myData.user.base.user_gold = user.base.user_gold;
        myData.user.base.voice_call_switch = user.base.voice_call_switch;
        myData.user.base.voice_price = user.base.voice_price;
        myData.user.base.puzzle_call_switch = user.base.puzzle_call_switch;
        myData.user.base.puzzle_price = user.base.puzzle_price;
    }

    private void setExtra(UserEntity.Extra userData) {
        setChatVipLevel(userData.chat_forbidden_vip_in_live);
        setChatForbiddenLevel(userData.chat_forbidden_level_in_live);
    }

    private void setState(StateEntity userData) {
        setUserState(userData.state);
    }

    private void setPersonData(PersonEntity userData) {
        setCoupon(userData.coupon);
        setVipInfo(userData.user_vip_info);
        setUserPermission(userData.permission);
        // Reads vip_box_switch through user_vip_info, so that object must be present in the
        // personal data.
        setVip_box_switch(userData.user_vip_info.vip_box_switch);
    }


    private void setBaseData(BaseEntity userData) {
        setUserTag(userData.user_tag);
        setUserLogo(userData.user_logo);
        setUserId(userData.user_id);
        setNickName(userData.user_name);
        setUserLevel(userData.user_level);
        setUserLevelTag(userData.level_tag);
        setUserType(userData.user_type);
        // Round-trips the int through a String into setUserVideoPrice, which writes it back into
        // myData.user.base.user_gold.
        setUserVideoPrice(String.valueOf(userData.user_gold));
        setUserLianmaiPrice(userData.lm_gold);
        setUserSex(userData.user_sex);
        setUserAge(userData.user_age);
        setIsUserAnchor(userData.user_flag == 2);
    }

    public void reset() {
        // Clears the stored identity and marks sex and age unknown before AppSp.reset; myData and
        // the other fields keep their values.
        setToken("");
        setUserId("");
        setUserUid("");
        setUserSex(-1);
        setUserAge(-1);
        AppSp.reset();
    }

}
