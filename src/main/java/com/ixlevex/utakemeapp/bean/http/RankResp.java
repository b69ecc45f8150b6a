/*
 * Holds a page of RankItem entries together with is_auth and page; the list starts empty. Each
 * RankItem is Serializable and may point to a LiveStatus through live, which stays null unless it
 * is filled. Status and flag values are plain ints whose codes are written beside them.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankResp {
    public List<RankItem> list = new ArrayList<>();
    public int is_auth; //当前用户是否是主播
    public int page;

    /**
     * Keeps total and coupon as strings, while user_sex, user_vip, user_type, state, is_sub and
     * vip_box_switch are ints that default to 0.
     */
    public static class RankItem implements Serializable {

        public String id;

        public LiveStatus live;

        public String user_id;
        public String user_name;
        public String user_logo;
        public String user_describe;
        public String user_country;
        public String user_profession;

        public int user_sex; //1 男 0 女
        public int user_vip;
        public int user_type;
        public String total;
        public int state; //0 下线 1 在线 2 离线 3 隐藏
        public String coupon; //礼物魅力
        public int is_sub; //0未关注 1已关注 2互相关注

        public int vip_box_switch; //0 不显示 1 显示 2 显示（未开通vip）


    }

    /**
     * price, is_lock and cur_people are ints that default to 0, and live_id is a string that stays
     * null until filled.
     */
    public static class LiveStatus{

        public int inlive; //1 直播间在线 0 机器人在线
        public int price;
        public int is_lock; //0 免费 1 收费锁房
        public String live_id; //直播id
        public int cur_people; //当前人数

    }


}
