/*
 * Serializable page of users, holding the UserItem list, a notice switch and the page number. A
 * UserItem is identified by user_id alone. equals and hashCode both use only that field, and two
 * null ids count as equal, so items can be deduplicated in hash sets or found in lists by id.
 * compareTo orders items by user_vip, highest first, and does not look at user_id.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserListResp implements Serializable{

    public List<UserItem> list = new ArrayList<>();

    public  int notice_switch;

    public int page;

    public static class UserItem implements Serializable,Comparable<UserItem>{

        public  int notice_switch;

        public  int user_sex;
        public  int level_tag;
        public int vip_box_switch;

        public  double rating_star;

        public String user_logo;
        public String user_country;
        public String user_age;
        public String user_describe;
        /**
         * Name, id, auth, fan count and follow flag are private and reached only through the
         * accessors below, while the other fields are public.
         */
        private String user_name;
        private String user_id;
        private String user_auth;

        private String fans_num;
        private String isFollow;

        public BadgeResp.BadgeItem user_badge;

        public boolean isSelect;

        public HomeDataResp.LiveStartConfig live_star;

        public int user_vip;

        public  int state;//	vj状态，1-在线，2-繁忙，0-离线

        public int user_level;

        public int user_type;

        public int getUser_vip() {
            return user_vip;
        }

        /**
         * Builds an item from local values. multiBarrageNum is stored in vip_box_switch. Every
         * field not set here keeps its default of null, 0 or false.
         */
        public UserItem(String id,String name,String icon,int vip,int userType,int multiBarrageNum){
            this.user_id = id;
            this.user_name = name;
            this.user_logo = icon;
            this.user_vip = vip;
            this.user_type = userType;
            this.vip_box_switch = multiBarrageNum;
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
         * Two items are equal when their user_id values match, including both null. Every other
         * field, user_vip among them, is ignored.
         */
        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null, so obj is non-null past this line.
            if (!(obj instanceof UserItem)) return false;
            String otherId = ((UserItem)obj).getUser_id();
            return user_id == null ? otherId == null : user_id.equals(otherId);
        }

        /**
         * Agrees with equals by hashing only user_id, with 0 for a null id, so equal items share a
         * hash.
         */
        @Override
        public int hashCode() {
            return user_id == null ? 0 : user_id.hashCode();
        }

        /**
         * Returns the other item's VIP minus this one's. For this=5 and o=2 the result is 2-5=-3,
         * so the higher VIP sorts first.
         */
        public int compareTo(UserItem o) {
            return o.user_vip - user_vip;
        }
    }
}
