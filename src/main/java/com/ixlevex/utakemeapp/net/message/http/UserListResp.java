/*
 * User list page reply holding the page, a notice switch and UserItem rows. Each UserItem is
 * identified by user_id alone for equals and hashCode. Rows order by user_vip from highest to
 * lowest, so sorting a list puts the highest VIP level first. Some fields are private behind
 * getters and setters; the rest are public.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.person.BadgeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 消息通知列表， 定时通知 （功能废除）
 */
public class UserListResp implements Serializable {

    public int page;
    public int notice_switch;
    public List<UserItem> list = new ArrayList<>();

    public static class UserItem implements Serializable, Comparable<UserItem> {

        private String user_id;
        private String user_name;
        public String user_logo;
        public int user_vip;
        private String user_auth;
        private String fans_num;
        private String isFollow;

        public String user_describe;// 签名
        public String user_age;// 年龄
        public double rating_star;
        public int level_tag;// 等级
        public int state;//0是离线状态，1是广播中（看直播）, 2直播对看中，3是在线
        public int notice_switch;// 消息开关扯
        public BadgeEntity user_badge;
        public String user_country;
        public HomeDataResp.LiveStartConfig live_star;
        public int user_sex;
        public int vip_box_switch;
        public int user_level;
        public int user_type; // 0，普通用户，1，vj，2，驻站vj, 3 体验vj
        public boolean isSelect;// 是否选中了

        /**
         * Sets the six fields needed for a row built in code; everything else, such as fans_num,
         * isFollow and state, stays null or 0.
         */
        public UserItem(String user_id, String user_name, String user_logo, int user_vip, int user_type, int vip_box_switch) {
            this.user_id = user_id;
            this.user_name = user_name;
            this.user_logo = user_logo;
            this.user_vip = user_vip;
            this.user_type = user_type;
            this.vip_box_switch = vip_box_switch;
        }


        public int getUser_vip() {
            return user_vip;
        }

        public void setUser_vip(int user_vip) {
            this.user_vip = user_vip;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getUser_auth() {
            return user_auth;
        }

        public void setUser_auth(String user_auth) {
            this.user_auth = user_auth;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        /**
         * Compares only user_id. Two rows for the same user are equal even if their names or VIP
         * levels differ, and two null ids are equal. Any non-UserItem argument, including null,
         * gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof UserItem)) return false;
            return Objects.equals(user_id, ((UserItem) obj).getUser_id());
        }

        /**
         * Hashes user_id to match equals, so a hash set keeps one row per user_id.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(user_id);
        }

        /**
         * Descending by user_vip: a with 3 against b with 1 gives 1 - 3 = -2, so a sorts first.
         * Equal VIP levels give 0 whatever the user_id.
         */
        @Override
        public int compareTo(UserItem other) {
            return other.user_vip - this.user_vip;
        }
    }
}
