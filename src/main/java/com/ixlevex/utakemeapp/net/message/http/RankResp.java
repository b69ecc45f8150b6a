/*
 * Paged ranking response with an int isNull and an is_auth flag. Each RankItem can carry a
 * LiveStatus through its live field. The field names match the snake_case keys directly, with no
 * annotations.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankResp {
    public List<RankItem> list = new ArrayList<>();
    public int my_score;
    public int page;
    /**
     * An int here, unlike the String isNull in RankLiveResp.
     */
    public int isNull;

    public int is_auth;
    public static class RankItem implements Serializable {
        public String coupon;
        public int is_sub;
        public String id;
        public String user_name;
        public String user_logo;
        public String user_id;
        public int score;
        public String total;
        public int state;
        public String user_country;

        public int user_sex;
        public int user_type;
        public String user_describe;
        public int user_vip;
        /**
         * An int here; RankLiveResp keeps the same value as a String.
         */
        public int vip_box_switch;
        public String user_profession;

        /**
         * Null unless populated; it uses this class's own LiveStatus, not the one in RankLiveResp.
         */
        public LiveStatus live;
    }

    public static class LiveStatus {
        public String live_id;
        public int is_lock;
        public int inlive;
        public int price;
        public int cur_people;
    }
}
