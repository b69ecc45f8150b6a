/*
 * Holds the process-wide app configuration and agreement info, and answers feature switches, VIP
 * lookups and price ranges from them. Until setAppConfig swaps in a server response, a default
 * AppConfigResp is used, with its chat and live word filters restored from AppSp. setAppConfig
 * stores the new filters back, so the next start has them. Several switch and price getters catch
 * exceptions from missing sections and return false, 0 or a default bean, while the VIP and plain
 * getters read the fields directly.
 */
package com.ixlevex.utakemeapp.data.data;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.ChatWordsConfigEntity;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.entity.bean.PrivilegeItem;
import com.ixlevex.base.core.entity.bean.RecentlyGiftConfig;
import com.ixlevex.base.core.entity.bean.RedPacketConfigItem;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.config.OpenFans;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.message.http.AgreementInfoResp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * description 应用配置
 */
public class NewAppConfig {

    /**
     * Used by getRecentGiftNumber when the config has no recently-gift section.
     */
    public static final int DEFAULT_RECENT_GAME_NUMBER = 8;
    public AppConfigResp appConfig = new AppConfigResp();
    public AgreementInfoResp agreementConfig;
    public String welcomeLang;
    public int shSwitch;

    /**
     * Restoring the saved word filters here lets chat and live filtering work before any server
     * config has arrived.
     */
    private NewAppConfig() {
        ChatWordsConfigEntity.ChatWordConfigDetail liveWordConfig = AppSp.getLiveWordsConfig();
        appConfig.live.chatWordsConfig = liveWordConfig;
        ChatWordsConfigEntity.ChatWordConfigDetail chatWordConfig = AppSp.getChatWordsConfig();
        appConfig.chat.chatWordsConfig = chatWordConfig;
        agreementConfig = new AgreementInfoResp();
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, which creates the
     * single instance lazily.
     */
    private static final class InstanceHolder {
        static final NewAppConfig instance = new NewAppConfig();
    }

    public static NewAppConfig getInstance() {
        return NewAppConfig.InstanceHolder.instance;
    }

    /**
     * The whole object is replaced first, then its word filters are persisted and event 49 is
     * posted on the lottery bus so that listeners react to the new config.
     */
    public void setAppConfig(AppConfigResp appConfig) {
        this.appConfig = appConfig;
        AppSp.setChatWordsConfig(appConfig.chat.chatWordsConfig);
        AppSp.setLiveWordsConfig(appConfig.live.chatWordsConfig);
        LiveDataBus.get().with("lottery_float_key", BaseEvent.class).postValue(new BaseEvent<>(49));
    }

    public List<RedPacketConfigItem> getRedPacketData() {
        List<RedPacketConfigItem> redPackets;
        // A missing gift section throws here and yields an empty list.
        try {
            redPackets = appConfig.gift.redPackets;
        } catch (Exception e) {
            redPackets = new ArrayList<>();
        }
        // Marks index 0 as selected and clears the rest on the config's own items, so each call
        // resets the selection to the first packet.
        for (int i = 0; i < redPackets.size(); i++) {
            redPackets.get(i).isSelect = i == 0;
        }
        return redPackets;
    }

    public String getVipHelp() {
        return appConfig.vip.help;
    }

    public VipConfigItem getVipConfigItem(int currentVip) {
        List<VipConfigItem> vipList = appConfig.vip.list;
        if (vipList == null || vipList.size() == 0) {
            return null;
        } else {
            // Linear search that returns the first entry with a matching vip_id, or null when none
            // matches or the list is empty.
            for (VipConfigItem info : vipList) {
                if (currentVip == info.vip_id) {
                    return info;
                }
            }
        }
        return null;
    }

    public int getMinVipByPrivilege(int privilege) {
        List<VipConfigItem> vipList = appConfig.vip.list;
        if (vipList == null || vipList.size() == 0) {
            return -1;
        } else {
            // Returns the vip_id of the first entry, in list order, that has the privilege; -1
            // when none has it.
            for (VipConfigItem info : vipList) {
                if (info.checkPrivilegeExist(privilege)) {
                    return info.vip_id;
                }
            }
        }
        return -1;
    }

    public VipConfigItem getMinVipTranslationConfig() {
        List<VipConfigItem> vipList = appConfig.vip.list;
        if (vipList == null || vipList.size() == 0) {
            return null;
        } else {
            // Returns the first entry in list order with a positive translation count.
            for (VipConfigItem info : vipList) {
                if (info.vip_trans_times > 0) {
                    return info;
                }
            }
        }
        return null;
    }

    public List<PrivilegeItem> getVipPrivilegeList() {
        return appConfig.vip.privileges_list;
    }

    public PrivilegeItem getVipPrivilegeItem(Integer privilegeId) {
        // Null when the VIP section is absent.
        if (appConfig.vip == null) {
            return null;
        }
        List<PrivilegeItem> vipList = appConfig.vip.privileges_list;
        for (PrivilegeItem info : vipList) {
            if (info.privileges_id == privilegeId) {
                return info;
            }
        }
        return null;
    }

    public String getVipLabel(int currentVip) {
        List<VipConfigItem> vipList = appConfig.vip.list;
        if (vipList == null || vipList.size() == 0) {
            return null;
        } else {
            for (VipConfigItem info : vipList) {
                if (currentVip == info.vip_id) {
                    return info.vip_label_url;
                }
            }
        }
        return null;
    }

    public boolean isVipExist(int vip) {
        List<VipConfigItem> vipList = appConfig.vip.list;
        if (vipList == null || vipList.size() == 0) {
            return false;
        } else {
            for (VipConfigItem info : vipList) {
                if (vip == info.vip_id) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isChatPayOpen() {
        return TranslateUtil.isSwitchOn(appConfig.chat.chat_pay_switch);
    }

    public RecentlyGiftConfig getRecentGift() {
        return appConfig.gift.recentlyGift;
    }

    public int getRecentGiftNumber() {
        // Falls back to 8 only when recentlyGift is null; if the section is present, its number is
        // used as is, even 0.
        return appConfig.gift.recentlyGift != null ? appConfig.gift.recentlyGift.number : DEFAULT_RECENT_GAME_NUMBER;
    }

    public boolean isRecentGiftSwitchOpen(){
        // Only the value 1 turns the switch on; GiftData.checkGameIds is gated by this.
        return appConfig.gift.recentlyGift != null && appConfig.gift.recentlyGift.switch_gift == 1;
    }

    public DefinitionBean getCallDefinition() {
        try {
            // Returns a default DefinitionBean when the setting is null or the stream section is
            // missing.
            return appConfig.stream.callDefinition != null
                    ? appConfig.stream.callDefinition : new DefinitionBean();
        } catch (Exception e) {
            return new DefinitionBean();
        }
    }

    public DefinitionBean getLiveDefinition() {
        DefinitionBean info = new DefinitionBean();
        try {
            if (appConfig.stream.liveDefinition != null) {
                info = appConfig.stream.liveDefinition;
            }
        } catch (Exception ignored) {

        }
        return info;
    }

    public boolean hasBeautySwitch() {
        return appConfig.stream.beautySwitch == 1;
    }

    /**
     * 直播的邀请分享链接
     */
    public String getBaseLiveShareUrl() {
        return appConfig.live.liveShareUrl;
    }

    public String getLiveShareUrl(String user_id) {
        // Plain concatenation: a base of "abc/" and an id of "42" give "abc/42".
        return getBaseLiveShareUrl() + user_id;
    }

    public boolean isLivePreviewShareSwitch() {
        boolean isLivePreviewShareSwitch = false;
        // A value of 1 means on; any other value, or a missing live section, yields false, and the
        // three switch getters below follow the same rule.
        try {
            if (appConfig.live.livePreviewShareSwitch == 1) {
                isLivePreviewShareSwitch = true;
            }
        } catch (Exception ignored) {

        }
        return isLivePreviewShareSwitch;
    }

    public boolean isLiveShareSwitch() {
        boolean isLiveShareSwitch = false;
        try {
            if (appConfig.live.liveShareSwitch == 1) {
                isLiveShareSwitch = true;
            }
        } catch (Exception ignored) {

        }
        return isLiveShareSwitch;
    }

    public boolean isLiveRecordSwitch() {
        boolean isLiveRecordSwitch = false;
        try {
            if (appConfig.live.liveRecordSwitch == 1) {
                isLiveRecordSwitch = true;
            }
        } catch (Exception ignored) {

        }
        return isLiveRecordSwitch;
    }

    public boolean isLiveTranslationSwitch() {
        boolean isLiveTranslationSwitch = false;
        try {
            if (appConfig.live.liveTranslationSwitch == 1) {
                isLiveTranslationSwitch = true;
            }
        } catch (Exception ignored) {

        }
        return isLiveTranslationSwitch;
    }

    public ChatWordsConfigEntity.ChatWordConfigDetail getLiveWordFilter() {
        return appConfig.live.chatWordsConfig;
    }

    /**
     * description 获取直播间最大发言等级
     */
    public int getLiveChatMaxLevel() {
        return appConfig.live.chatMaxLevel;
    }

    /**
     * description 获取直播间最小发言等级
     */
    public int getLiveChatMinLevel() {
        return appConfig.live.chatMinLevel;
    }

    /**
     * description 检查等级是否在直播间发言等级范围内
     */
    public boolean isLiveChatLevelLegal(int level) {
        // Both bounds are inclusive: with min 3 and max 10, levels 3 and 10 pass and 11 fails.
        return level >= getLiveChatMinLevel() && level <= getLiveChatMaxLevel();
    }

    public ChatWordsConfigEntity.ChatWordConfigDetail getChatWordFilter() {
        return appConfig.chat.chatWordsConfig;
    }

    public int getChatVoiceVip() {
        return appConfig.chat.chatVoiceVip;
    }

    @Deprecated
    public int getChatPicVideoVip() {
        return appConfig.chat.chatPicVideoVip;
    }

    /**
     * 解锁一个视频需要消耗的金币
     */
    public int[] getChatLockVideoPrice() {
        return appConfig.chat.chat_lock_video_price;
    }

    public int[] getChatLockImagePrice() {
        return appConfig.chat.chat_lock_pic_price;
    }

    public OpenFans getOpenFansConfig() {
        return appConfig.openfans;
    }

    public ChatWordsConfigEntity.ChatWordConfigDetail getClipMeWordFilter() {
        return appConfig.clipme.chat_words_config;
    }

    public boolean hasWheelDiscSwitch() {
        // False when no config object is set; 1 is the only value that means on.
        return appConfig != null && appConfig.extra.wheelDiscSwitch == 1;
    }

    public int getWheelDiscSwitch() {
        // Returns the raw switch value, or 0 when no config is set.
        int wheelDiscSwitch = 0;
        if (appConfig != null) {
            wheelDiscSwitch = appConfig.extra.wheelDiscSwitch;
        }
        return wheelDiscSwitch;
    }

    /**
     * description 获取连麦价格最大值
     */
    public int getLianmaiMaxPrice() {
        // A missing live section or price range throws and yields 0; the call, voice and puzzle
        // range getters below fall back the same way.
        try {
            return appConfig.live.lianmai_price_range.max;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取连麦价格最小值
     */
    public int getLianmaiMinPrice() {
        try {
            return appConfig.live.lianmai_price_range.min;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取视频通话价格最大值
     */
    public int getCallMaxPrice() {
        try {
            return appConfig.stream.call_price_range.max;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取视频通话价格最小值
     */
    public int getCallMinPrice() {
        try {
            return appConfig.stream.call_price_range.min;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取语音通话价格最大值
     */
    public int getVoiceMaxPrice() {
        try {
            return appConfig.stream.voice_price_range.max;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取语音通话价格最小值
     */
    public int getVoiceMinPrice() {
        try {
            return appConfig.stream.voice_price_range.min;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取看拼图价格最大值
     */
    public int getPuzzleMaxPrice() {
        try {
            return appConfig.stream.puzzle_price_range.max;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * description 获取看拼图价格最小值
     */
    public int getPuzzleMinPrice() {
        try {
            return appConfig.stream.puzzle_price_range.min;
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean hasMegoSwitch() {
        return appConfig.extra.megoChoiceSwitch == 1;
    }

    @Deprecated
    public boolean isInCheck() {
        // Delegates to BaseAppConfig, since this class keeps no check state of its own.
        return BaseAppConfig.getInstance().isInCheck();
    }

    /**
     * description 获取协议title
     */
    public String getAgreementTitle() {
        // agreementConfig starts as the empty AgreementInfoResp built in the constructor, so these
        // getters return its defaults until it is replaced.
        return agreementConfig.title;
    }

    /**
     * description 获取协议内容
     */
    public String getAgreementContent() {
        return agreementConfig.content;
    }

    /**
     * description 协议开关是否开启
     */
    public boolean isAgreementOpen() {
        // Only the value 1 counts as open.
        return agreementConfig.agreement_switch == 1;
    }
}
