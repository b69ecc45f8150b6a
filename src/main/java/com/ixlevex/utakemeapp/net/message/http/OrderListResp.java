/*
 * Paged order list response: order_list holds OrderItem entries, alongside the page number and an
 * isvj int flag. Each item keeps most fields private behind getters. Only state, unread and pos
 * have setters, so client code can update read and status markers locally. city, urls, type,
 * can_meet and gift_info are public fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class OrderListResp {
    /**
     * Starts empty rather than null.
     */
    public List<OrderItem> order_list = new ArrayList<>();
    public int page;
    public int isvj;

    public static class OrderItem {
        private String order_id;
        private int unread;
        private String user_id;
        private String user_icon;
        private String user_name;
        private String datetime;
        private String meettime;
        private int state;
        private String ctime;
        private String content;
        private String vj_id;
        private String vj_uid;

        /**
         * True only when can_meet is exactly 1. For example, a value of 0 or 2 both give false.
         */
        public boolean canMeet() {
            return can_meet == 1;
        }

        public String getVj_id() {
            return vj_id;
        }

        /**
         * State and unread are the only data fields with setters, so the client can change an
         * item's status or unread count without refetching.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public String getVj_uid() {
            return vj_uid;
        }

        public int getTake_num() {
            return take_num;
        }

        private int take_num;

        /**
         * Set only through setPos and read through getPos; it is 0 by default.
         */
        private int pos;

        public int getPos() {
            return pos;
        }

        public int can_meet;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public String getOrder_id() {
            return order_id;
        }

        /**
         * Both lists start empty, so they are non-null unless overwritten.
         */
        public List<String> city = new ArrayList<>();
        public List<String> urls = new ArrayList<>();
        public int type;
        public String getUser_id() {
            return user_id;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getMeettime() {
            return meettime;
        }

        public int getState() {
            return state;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        /**
         * Has no initialiser, so it is null until assigned. Check it before reading gift_count or
         * gift_icon.
         */
        public GiftInfo gift_info;
    }

    /**
     * Gift count and icon are both kept as strings.
     */
    public static class GiftInfo{
        public String gift_count;

        public String gift_icon;
    }
}
