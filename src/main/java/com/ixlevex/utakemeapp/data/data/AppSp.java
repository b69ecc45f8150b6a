/*
 * Reads and writes each login value and device setting under its own shared-preferences key
 * through SPUtils, and builds the query strings and checksums that web, game and upload requests
 * carry. String getters go through getString and setters turn null into an empty text, so string
 * values come back as "" rather than null. Booleans and the font size fall back to per-key
 * defaults, while the album list and the word limits are kept as JSON and parsed on every read.
 * The web queries read the user id and token saved here, so they reflect the last setUserId and
 * setToken.
 */
package com.ixlevex.utakemeapp.data.data;

import android.text.TextUtils;

import com.ixlevex.base.core.entity.ChatWordsConfigEntity;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and login data kept in shared preferences, one key per value. reset() clears only the
 * login data of the current user; device settings (policy flags, font size, mirror ...) stay.
 */
public class AppSp {
    /**
     * These strings are the stored key names; renaming one makes existing installs lose the saved
     * value, since the old key is never read again.
     */
    private static final String KEY_USER_ID = "sp_user_id";
    private static final String KEY_USER_UID = "sp_user_uid";
    private static final String KEY_TOKEN = "sp_token";
    private static final String KEY_USER_KEY = "sp_user_key";
    private static final String KEY_NICKNAME = "sp_nickname";
    private static final String KEY_USER_FACE = "sp_user_face";
    private static final String KEY_FCM_TOKEN = "sp_fcm_token";
    private static final String KEY_AI_VOICE = "sp_ai_voice";
    private static final String KEY_BEAUTY_SWITCH = "sp_beauty_switch";
    private static final String KEY_AUTO_RECORD = "sp_auto_record";
    private static final String KEY_MIRROR = "sp_mirror";
    private static final String KEY_GIFT_MSG = "sp_gift_msg";
    private static final String KEY_USER_COUNTRY = "sp_user_country";
    private static final String KEY_NEED_UPDATE = "sp_need_update";
    private static final String KEY_LIVE_CHAT_FONT_SIZE = "sp_live_chat_font_size";
    private static final String KEY_LAST_SERVER_URL = "sp_last_server_url";
    private static final String KEY_POLICY_IN_APP = "sp_policy_in_app";
    private static final String KEY_POLICY_IN_ALBUM = "sp_policy_in_album";
    private static final String KEY_POLICY_LIVE_TIPS = "sp_policy_live_tips";
    private static final String KEY_POLICY_UPLOAD_TIPS = "sp_policy_upload_tips";
    private static final String KEY_AGE_TIPS_LAUNCH = "sp_age_tips_launch";
    private static final String KEY_AGE_TIPS_HOME = "sp_age_tips_home";
    private static final String KEY_PERMISSION_GUIDE = "sp_permission_guide";
    private static final String KEY_FIRST_RECHARGE = "sp_first_recharge";
    private static final String KEY_MESSAGE_PAY_CONFIRM = "sp_message_pay_confirm";
    private static final String KEY_LIVE_WORDS_CONFIG = "sp_live_words_config";
    private static final String KEY_CHAT_WORDS_CONFIG = "sp_chat_words_config";

    /**
     * Salt of the web and upload checksums: a placeholder, the real one is not part of the source.
     */
    private static final String CHECKSUM_SALT = "CHECKSUM_SALT_PLACEHOLDER";

    /**
     * Default size (sp) of live chat text, one of LiveConstant.LIVE_CHAT_FONT_ARRAY.
     */
    private static final int DEFAULT_LIVE_CHAT_FONT_SIZE = 14;

    /**
     * The "" default makes SPUtils return a String for a missing key; the cast expects the key to
     * have been written only as a String.
     */
    private static String getString(String key) {
        Object value = SPUtils.get(key, "");
        return value == null ? "" : (String) value;
    }

    /**
     * def is returned when the key was never written, which is how each flag below picks its
     * first-launch value.
     */
    private static boolean getBoolean(String key, boolean def) {
        return SPUtils.get(key, def);
    }

    /*****************************************登录数据******************************************/

    public static String getUserId() {
        return getString(KEY_USER_ID);
    }

    public static void setUserId(String userId) {
        // Null is stored as "" here and in the other string setters, so the matching getter
        // returns "" and not null once the user is logged out.
        SPUtils.put(KEY_USER_ID, userId == null ? "" : userId);
    }

    public static String getUserUid() {
        return getString(KEY_USER_UID);
    }

    public static void setUserUid(String userUid) {
        SPUtils.put(KEY_USER_UID, userUid == null ? "" : userUid);
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        SPUtils.put(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getUserKey() {
        return getString(KEY_USER_KEY);
    }

    public static void setUserKey(String userKey) {
        SPUtils.put(KEY_USER_KEY, userKey == null ? "" : userKey);
    }

    public static String getNickname() {
        return getString(KEY_NICKNAME);
    }

    public static void setNickName(String nickName) {
        SPUtils.put(KEY_NICKNAME, nickName == null ? "" : nickName);
    }

    public static String getUserFace() {
        return getString(KEY_USER_FACE);
    }

    public static void setUserFace(String userFace) {
        SPUtils.put(KEY_USER_FACE, userFace == null ? "" : userFace);
    }

    public static String getUserFcmToken() {
        return getString(KEY_FCM_TOKEN);
    }

    public static void setUserFcmToken(String fcmToken) {
        SPUtils.put(KEY_FCM_TOKEN, fcmToken == null ? "" : fcmToken);
    }

    /**
     * Clears the login data of the current user (ids, token, key, name, face).
     */
    public static void reset() {
        // The FCM token and every setting keep their values; only these six keys are emptied, each
        // by its own write.
        setUserId("");
        setUserUid("");
        setToken("");
        setUserKey("");
        setNickName("");
        setUserFace("");
    }

    /*****************************************设置******************************************/

    /**
     * JSON list of AiVoiceStateEntity, "" when never saved.
     */
    public static String getAiVoice() {
        return getString(KEY_AI_VOICE);
    }

    public static void setAiVoice(String aiVoice) {
        SPUtils.put(KEY_AI_VOICE, aiVoice == null ? "" : aiVoice);
    }

    public static boolean getBeautySwitch() {
        // Beauty is on until the user turns it off; gift messages default on as well.
        return getBoolean(KEY_BEAUTY_SWITCH, true);
    }

    public static void setBeautySwitch(boolean beautySwitch) {
        SPUtils.put(KEY_BEAUTY_SWITCH, beautySwitch);
    }

    public static boolean isAutoRecord() {
        // Auto-record, mirror, country, update and the tip and policy flags all start false.
        return getBoolean(KEY_AUTO_RECORD, false);
    }

    public static void setAutoRecord(boolean autoRecord) {
        SPUtils.put(KEY_AUTO_RECORD, autoRecord);
    }

    public static boolean getMirror() {
        return getBoolean(KEY_MIRROR, false);
    }

    public static void setMirror(boolean mirror) {
        SPUtils.put(KEY_MIRROR, mirror);
    }

    public static boolean isGiftMsgOpen() {
        return getBoolean(KEY_GIFT_MSG, true);
    }

    public static void setGiftMsg(boolean open) {
        SPUtils.put(KEY_GIFT_MSG, open);
    }

    public static boolean isUserCountry() {
        return getBoolean(KEY_USER_COUNTRY, false);
    }

    public static void setUserCountry(boolean set) {
        SPUtils.put(KEY_USER_COUNTRY, set);
    }

    public static boolean isNeedUpdate() {
        return getBoolean(KEY_NEED_UPDATE, false);
    }

    public static void setNeedUpdate(boolean needUpdate) {
        SPUtils.put(KEY_NEED_UPDATE, needUpdate);
    }

    public static int getLiveChatFontSize() {
        // Returns 14 until setLiveChatFontSize stores another size.
        return SPUtils.get(KEY_LIVE_CHAT_FONT_SIZE, DEFAULT_LIVE_CHAT_FONT_SIZE);
    }

    public static void setLiveChatFontSize(int size) {
        SPUtils.put(KEY_LIVE_CHAT_FONT_SIZE, size);
    }

    /**
     * Api address the server gave on the last launch, "" on the first one.
     */
    public static String getLastServerUrl() {
        return getString(KEY_LAST_SERVER_URL);
    }

    public static void setLastServerUrl(String url) {
        SPUtils.put(KEY_LAST_SERVER_URL, url == null ? "" : url);
    }

    /*****************************************提示与协议******************************************/

    public static boolean isPolicyInApp() {
        return getBoolean(KEY_POLICY_IN_APP, false);
    }

    public static void setPolicyInApp(boolean agreed) {
        SPUtils.put(KEY_POLICY_IN_APP, agreed);
    }

    /**
     * Ids of the users who agreed to the album policy. The list is a fresh, changeable copy.
     */
    public static List<String> getPolicyInAlbum() {
        // The stored text is parsed as a List of String; when it gives no list, an empty list is
        // returned.
        List<String> list = JsonUtil.toBean(getString(KEY_POLICY_IN_ALBUM), JsonUtil.type(List.class, String.class));
        // Copying gives callers a list they can add to and pass back to setPolicyInAlbum without
        // touching the parsed one.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static void setPolicyInAlbum(List<String> userIds) {
        // A null list is written as the JSON of an empty list, so the next read yields no ids.
        SPUtils.put(KEY_POLICY_IN_ALBUM, JsonUtil.toJson(userIds == null ? new ArrayList<String>() : userIds));
    }

    public static boolean isPolicyLiveTips() {
        return getBoolean(KEY_POLICY_LIVE_TIPS, false);
    }

    public static void setPolicyLiveTips(boolean shown) {
        SPUtils.put(KEY_POLICY_LIVE_TIPS, shown);
    }

    public static boolean isPolicyUploadTips() {
        return getBoolean(KEY_POLICY_UPLOAD_TIPS, false);
    }

    public static void setPolicyUploadTips(boolean shown) {
        SPUtils.put(KEY_POLICY_UPLOAD_TIPS, shown);
    }

    public static boolean isAgeTipsLaunch() {
        return getBoolean(KEY_AGE_TIPS_LAUNCH, false);
    }

    public static void setAgeTipsLaunch(boolean agreed) {
        SPUtils.put(KEY_AGE_TIPS_LAUNCH, agreed);
    }

    public static boolean isAgeTipsHome() {
        return getBoolean(KEY_AGE_TIPS_HOME, false);
    }

    public static void setAgeTipsHome(boolean agreed) {
        SPUtils.put(KEY_AGE_TIPS_HOME, agreed);
    }

    public static boolean hasShowPermissionGuide() {
        return getBoolean(KEY_PERMISSION_GUIDE, false);
    }

    public static void setShowPermissionGuide(boolean shown) {
        SPUtils.put(KEY_PERMISSION_GUIDE, shown);
    }

    /**
     * True until the first-recharge offer has been shown once.
     */
    public static boolean isShowFirstRecharge() {
        return getBoolean(KEY_FIRST_RECHARGE, true);
    }

    public static void setShowFirstRecharge(boolean show) {
        SPUtils.put(KEY_FIRST_RECHARGE, show);
    }

    public static boolean isMessagePayDialogConfirm() {
        return getBoolean(KEY_MESSAGE_PAY_CONFIRM, false);
    }

    public static void setMessagePayDialogConfirm(boolean confirm) {
        SPUtils.put(KEY_MESSAGE_PAY_CONFIRM, confirm);
    }

    /*****************************************字数配置******************************************/

    /**
     * The live scene's word limits saved from the last app config; type 1 with no limits before
     * the first one.
     */
    public static ChatWordsConfigEntity.ChatWordConfigDetail getLiveWordsConfig() {
        ChatWordsConfigEntity.ChatWordConfigDetail detail = JsonUtil.toBean(getString(KEY_LIVE_WORDS_CONFIG), ChatWordsConfigEntity.ChatWordConfigDetail.class);
        // When the stored text parses to no object, a new detail of type 1 is returned; the
        // private chat getter below does the same with type 2.
        return detail == null ? new ChatWordsConfigEntity.ChatWordConfigDetail(1) : detail;
    }

    public static void setLiveWordsConfig(ChatWordsConfigEntity.ChatWordConfigDetail detail) {
        // A null detail stores an empty text in place of JSON.
        SPUtils.put(KEY_LIVE_WORDS_CONFIG, detail == null ? "" : JsonUtil.toJson(detail));
    }

    /**
     * The private chat scene's word limits; type 2 with no limits before the first config.
     */
    public static ChatWordsConfigEntity.ChatWordConfigDetail getChatWordsConfig() {
        ChatWordsConfigEntity.ChatWordConfigDetail detail = JsonUtil.toBean(getString(KEY_CHAT_WORDS_CONFIG), ChatWordsConfigEntity.ChatWordConfigDetail.class);
        return detail == null ? new ChatWordsConfigEntity.ChatWordConfigDetail(2) : detail;
    }

    public static void setChatWordsConfig(ChatWordsConfigEntity.ChatWordConfigDetail detail) {
        SPUtils.put(KEY_CHAT_WORDS_CONFIG, detail == null ? "" : JsonUtil.toJson(detail));
    }

    /*****************************************网页参数******************************************/

    /**
     * Query appended to banner links: user, account, time, language and a checksum over
     * user + account + time + salt, e.g. "?user_id=1&username=a&time=...&language=en&chksum=...".
     */
    public static String getBannerParam() {
        String userId = getUserId();
        // The account is read from the "acc_code" key, which has no constant in this class.
        String acc = SPUtils.get("acc_code", "");
        String time = TimeUtils.getDateTimeString(TimeUtils.FOMATER_DATE_1);
        // The checksum is MD5 of user id, account, time and salt joined with no separator in that
        // order; with user "1", account "a" and time T it is MD5 of "1a" + T + salt, and the
        // language is outside it.
        String chksum = MD5Utils.encode(userId + acc + time + CHECKSUM_SALT);
        // The leading "?" makes this the start of a query string.
        return "?user_id=" + userId
                + "&username=" + acc
                + "&time=" + time
                + "&language=" + LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage()
                + "&chksum=" + chksum;
    }

    /**
     * The banner query plus the anchor of the live room the page was opened from, when known.
     */
    public static String getBannerParam(String liveUserId) {
        String param = getBannerParam();
        // The live user id comes after chksum and is not covered by it; an empty or null id leaves
        // the query as getBannerParam() built it.
        return TextUtils.isEmpty(liveUserId) ? param : param + "&user_id_live=" + liveUserId;
    }

    /**
     * Query appended to game links: the banner query plus the user's token, which game pages use
     * to call the api for the user.
     */
    public static String getGameParam() {
        // The token is outside the checksum too, and after reset the query ends in "&token=" with
        // nothing after it.
        return getBannerParam() + "&token=" + getToken();
    }

    /**
     * Checksum of an upload request: MD5 of the time text (epoch seconds) and the salt.
     */
    public static String getUploadCheckSum(String time) {
        // Unlike the banner checksum it covers only the time, so the same time text always gives
        // the same value.
        return MD5Utils.encode(time + CHECKSUM_SALT);
    }
}
