/*
 * Plain data holder for an order's detail: a list of OrderVjAcceptBean entries plus one
 * OrderDataBean. Both urls lists and vj_list start as empty ArrayLists, so a fresh object can be
 * iterated without a null check, while order_info starts null and must be checked before use. Most
 * private fields of OrderVjAcceptBean have only getters, so code calling these methods can read
 * them but not change them; pos and configUrl are the only ones with setters.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailResp {

    public List<OrderVjAcceptBean> vj_list = new ArrayList<>();
    public OrderDataBean order_info;


    public static class OrderDataBean {

        public String user_icon;
        public String user_name;
        public List<String> urls = new ArrayList<>();

    }

    public static class OrderVjAcceptBean {

        private String user_id;
        private String user_uid;
        private String user_name;
        private String user_icon;
        private String price;
        private String gift_icon;
        private String gift_num;
        private String rating_star;
        /**
         * Unlike urls, this list has no initial value and stays null until setConfigUrl is called.
         * The getter returns the same list reference, so a caller that changes it also changes
         * this bean.
         */
        private ArrayList<String> configUrl;
        public List<String> urls = new ArrayList<>();

        public String getUser_age() {
            return user_age;
        }

        private String user_age;


        /**
         * Starts at 0 until setPos is called; it is one of the two fields callers may change after
         * the object is filled.
         */
        private int pos;

        public ArrayList<String> getConfigUrl() {
            return configUrl;
        }

        public void setConfigUrl(ArrayList<String> configUrl) {
            this.configUrl = configUrl;
        }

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
