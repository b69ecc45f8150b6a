/*
 * Holds one page of a ranking with the viewer's own score and flags. Each RankItem describes a
 * ranked user and may nest a LiveStatus giving that user's live room, audience count, lock state
 * and price. Every field is public and mutable, and list starts empty rather than null.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonRankResp {
    public int is_auth;
    public int my_score;
    public int isNull;
    public int page;
    public List<RankItem> list = new ArrayList<>();
    public static class RankItem implements Serializable {
        public int is_sub;
        public String id;
        public String user_id;
        public String user_name;
        public int user_sex;
        public String user_logo;
        public String user_describe;
        public String coupon;
        public String total;
        public int user_type;
        public String user_profession;
        public int state;
        public String user_country;
        public int user_vip;
        public int vip_box_switch;
        public LiveStatus live;
    }

    public static class LiveStatus {
        public String live_id;
        public int inlive;
        public int cur_people;
        public int is_lock;
        public int price;
    }
}
