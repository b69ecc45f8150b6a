package com.ixlevex.utakemeapp.data;

import com.ixlevex.utakemeapp.data.bean.BorrowResp;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.utakemeapp.data.bean.LiveConfig;
import com.ixlevex.utakemeapp.data.bean.RecentlyGameConfig;
import com.ixlevex.base.core.entity.bean.RecentlyGiftConfig;
import com.ixlevex.base.core.entity.bean.RedPacketConfigItem;
import com.ixlevex.utakemeapp.net.message.http.GiftConfigResp;
import com.ixlevex.utakemeapp.net.message.http.RankConfigResp;
import com.ixlevex.base.core.entity.bean.VipConfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide configuration in static fields. Values last for the life of the process and stay
 * null or zero until something assigns them.
 */
public class AppConfig {
    public static List<VipConfigItem> vipPrivilegeList = new ArrayList<>();//会员列表
    public static List<RedPacketConfigItem> redPackets = new ArrayList<>();//红包
    public static RankConfigResp rankConfigResp; //榜单的配置
    public static GiftConfigResp orderConfigBean; //礼物的配置
    public static LiveConfig liveConfig; //直播的配置
    public static BorrowResp borrowResp;

    public static String mDollId;
    public static int level;
    public static int is_police = 0;//虚拟主播是否接入查岗系统

    public static int enterMsgVip;//英圈子入场，vip等级

    public static String vip_help;//vip说明
    public static int beauty_switch;//美颜功能开关
    public static int num;
    public static String content;
    public static String title;
    public static DefinitionBean live_definition;//直播
    public static DefinitionBean call_definition;//通话
    public static RecentlyGiftConfig recently_gift;//最近礼物
    public static RecentlyGameConfig recently_game; //最近游戏
    public static String barrage_all_price; //全服弹幕金额
    public static String barrage_all_price_un; //全服弹幕金额
    public static String barrage_room_price; //包厢弹幕金额
    public static String welcomeLang; //欢迎语言


    /**
     * 根据会员等级获取对应配置
     * @param level 会员等级，1到7
     * @return 对应配置，无效时为null
     */
    public static VipConfigItem getVipConfigItem(int level) {
        // A null or empty list, or a level outside 1 to 7, returns null instead of indexing.
        if (vipPrivilegeList == null || vipPrivilegeList.size() == 0 || level < 1 || level > 7
                || level > vipPrivilegeList.size()) {
            return null;
        }
        // Levels map to zero-based indices, so level 3 returns get(2). A list with fewer than
        // level entries returns null above.
        return vipPrivilegeList.get(level - 1);
    }

}
