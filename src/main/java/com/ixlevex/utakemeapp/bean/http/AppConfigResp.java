/*
 * Gathers configuration into one response: VIP items, live and call definition settings, rank,
 * recent gift and game settings, an order gift config, red packet items, translation and license
 * data, and the current user's info.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.bean.DefinitionBean;
import com.ixlevex.utakemeapp.bean.License;
import com.ixlevex.utakemeapp.bean.LiveConfig;
import com.ixlevex.utakemeapp.bean.RecentlyGameConfig;
import com.ixlevex.utakemeapp.bean.RecentlyGiftConfig;
import com.ixlevex.utakemeapp.bean.RedPacketConfigItem;
import com.ixlevex.utakemeapp.bean.TranslationConfig;

import java.util.ArrayList;
import java.util.List;

public class AppConfigResp {

    /**
     * vip and red_packets start as empty lists, so code reading them right after construction can
     * iterate without a null check.
     */
    public List<VipConfigItem> vip = new ArrayList<>();
    public LiveConfig live_config;
    public UserInfoResp user_info;
    public DefinitionBean call_definition;
    public DefinitionBean live_definition;
    public RankConfigResp rank;
    //编辑个人资料-拍摄认证视频时，返回字段beauty_switch：0不美颜，1美颜
    public int beauty_switch;
    public RecentlyGiftConfig recently_gift;
    public RecentlyGameConfig recently_game;
    public GiftConfigResp order;
    // 红包配置
    public List<RedPacketConfigItem> red_packets = new ArrayList<>();

    // 用户通话免打扰提示
    public int cfg_daily_tips_reject_call_min;

    public TranslationConfig vip_translation_config;
    public String vip_help;

    public License license;
}
