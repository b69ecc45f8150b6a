/*
 * Holds a page of order items: isvj and page as plain ints, and order_list, an initially empty
 * list of OrderItem. Each OrderItem keeps most values in private fields read through getters. Only
 * state, unread and pos have setters, so those three are the values callers may change after the
 * object is filled. The public gift_info points at a GiftInfo and stays null unless it is set.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class OrderListResp {


    public int isvj;
    public int page;

    public List<OrderItem> order_list = new ArrayList<>();

    public static class OrderItem {

        /**
         * Both lists start empty rather than null, so they can be iterated straight away.
         */
        public List<String> city = new ArrayList<>();
        public List<String> urls = new ArrayList<>();

        private String order_id;       // 订单号
        private String user_id;       // 用户ID
        private String user_icon;       // 申请用户头像
        private String user_name;       //订单用户昵称
        private String datetime;       //旅游日期
        private String meettime;       //约定时间
        private int state;       // 1 等待接单 2 已取消（申请人取消） 3 接单（接单人接单） 4已拒绝（接单人拒绝） 5 已结束（申请人完成） 6 已沟通（申请人沟通）
        private String ctime;       //下单时间
        private String content;

        public String getVj_uid() {
            return vj_uid;
        }

        private String vj_uid;

        public int getTake_num() {
            return take_num;
        }

        private int take_num; //旅游人数


        /**
         * Starts at 0 and is changed only through setPos.
         */
        private int pos;

        private String vj_id;

        /**
         * Returns true only when can_meet is exactly 1; a value of 0, 2 or any other int gives
         * false.
         */
        public boolean canMeet() {
            return can_meet == 1;
        }

        /**
         * Public, so it can be assigned directly; canMeet is its only reader here.
         */
        public int can_meet;


        public String getVj_id() {
            return vj_id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        /**
         * Starts at 0; setUnread replaces it with any int, including 0.
         */
        private int unread; //消息未读数

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }


        public String getOrder_id() {
            return order_id;
        }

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

        public GiftInfo gift_info;
        public int type;
    }

    public static class GiftInfo{
        public String gift_icon;
        public String gift_count;

    }

}
