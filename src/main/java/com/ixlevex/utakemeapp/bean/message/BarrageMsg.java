/*
 * Fields of one barrage message. It holds a barrage_type code, sender and recipient ids, names and
 * icons, user types, VIP levels and box switches, gift and reward amounts, click settings, scene
 * ids and localized message text. Only the three type constants carry fixed values.
 */
package com.ixlevex.utakemeapp.bean.message;

public class BarrageMsg {


    /**
     * 1-直播
     * 2-礼物
     * 3-幸运礼物命中
     */
    public final static int TYPE_LIVE = 1;

    /**
     * Compare barrage_type against these constants.
     */
    public final static int TYPE_GIFT = 2;
    public final static int TYPE_LUCK_GIFT = 3;

    public int barrage_type;
    public String barrage;
        public String from_id;
        public String from_name;
        public String from_icon;
    public String to_name;
        public String to_live_id;
        public String gift_name;
        public String to_id;
        public String to_icon;
    /**
     * 礼物多倍值
     */
    public String multiple;
    public int to_user_gold;
    /**
     * 幸运金额
     */
    public String jackpot_coupon;

    public int user_type;

    public int to_user_type;//送房间给主播金币 判断主播是否是vj为主播红包区分

    public int user_vip;
    public int to_user_vip;//默认为0，0-不显示vip，其他显示

    public int vip_box_switch;
    public int click;

    public int click_type;

    public int scene_type;
    public String scene_id;

    /**
     * The English and Thai texts are separate fields; no selection logic is defined here, unlike
     * NotificationMsg.getContent.
     */
    public String message_en;
   public String message_th;
    public String chksum_play;

    public int to_vip_box_switch;
    public int from_user_tag;
}
