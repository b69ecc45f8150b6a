/*
 * Order detail response: the order's owner and image URLs, plus the list of accepted responders.
 * Both lists start empty, so they are non-null until a caller overwrites them. Each responder
 * entry exposes read-only getters, except for configUrl and pos, which callers can also set.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailResp {
    public OrderDataBean order_info;

    /**
     * Starts as an empty list rather than null, so an absent value can be iterated without a null
     * check.
     */
    public List<OrderVjAcceptBean> vj_list = new ArrayList<>();

    public static class OrderDataBean {
        public String user_icon;
        public String user_name;
        public List<String> urls = new ArrayList<>();
    }

    /**
     * The data fields are private with getters only, so client code reads but cannot change them.
     * The exceptions are configUrl and pos.
     */
    public static class OrderVjAcceptBean {
        private String user_id;
        private String user_uid;
        private String user_name;
        private String user_icon;
        private String price;
        private String user_age;

        private String gift_icon;
        private String gift_num;
        private String rating_star;

        /**
         * Unlike urls, this list is not initialised, so getConfigUrl returns null until
         * setConfigUrl is called.
         */
        private ArrayList<String> configUrl;
        public List<String> urls = new ArrayList<>();

        public String getUser_age() {
            return user_age;
        }

        public ArrayList<String> getConfigUrl() {
            return configUrl;
        }

        public void setConfigUrl(ArrayList<String> configUrl) {
            this.configUrl = configUrl;
        }

        /**
         * Has no counterpart among the other fields, and stays 0 unless setPos is called. Callers
         * can use it to record the entry's position on the client side.
         */
        private int pos;

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public String getUser_uid() {
            return user_uid;
        }

        public String getRating_star() {
            return rating_star;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getPrice() {
            return price;
        }
    }


}
