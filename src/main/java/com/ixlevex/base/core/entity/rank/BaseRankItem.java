/*
 * Holds one ranked user's public profile fields and an optional live-room status, and leaves each
 * concrete subclass to choose which number getShowScore reports as the displayed score.
 */
package com.ixlevex.base.core.entity.rank;

public abstract class BaseRankItem {
    public String user_id;
    public String user_name;
    public String user_logo;
    //用户类型
    public int user_type;
    public int user_level;
    public int user_gold;
    public int user_vip;
    public int is_sub;
    public String user_country;

    public int level_tag;

    //VIP宝箱开关
    public int vip_box_switch;

    /**
     * Has no initializer, so it stays null until filled in.
     */
    public LiveStatus live;

    public abstract int getShowScore();

    @Deprecated
    public boolean isShowCoupon() {
        // Returns true whatever the fields hold.
        return true;
    }

    public static class LiveStatus {
        public int live_id;
        public int cur_people;
        /**
         * 是否加锁房间
         */
        public int is_lock;

        /**
         * 直播价格
         */
        public int price;

        /**
         * 是否正在直播
         */
        public int inlive;
    }
}
