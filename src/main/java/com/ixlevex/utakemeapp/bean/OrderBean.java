/*
 * Groups the models for order responses as inner classes: a paged order list, a single order
 * detail and an order comment, each wrapping ret and errorcode strings around a data object. All
 * are non-static inner classes, so creating one with new needs an enclosing OrderBean instance.
 * Most fields are private with getters only; OrderDataBean alone has setters, and its
 * configTakeNum rewrites take_num in place.
 */
package com.ixlevex.utakemeapp.bean;

import java.util.ArrayList;

public class OrderBean {


    /**
     * Top level of the list response; its data is the DataBean nested just below, not
     * OrderBean.DataBean.
     */
    public class OrderListBean {

        /**
         * ret : 1
         * errorcode : 1
         * data : {"order_list":[],"isNull":"1","page":"1"}
         */

        private String ret;
        private String errorcode;
        private DataBean data;

        public String getRet() {
            return ret;
        }

        public String getErrorcode() {
            return errorcode;
        }

        public DataBean getData() {
            return data;
        }

        public class DataBean {
            /**
             * order_list : []
             * isNull : 1
             * page : 1
             */

            private String isNull;
            private String page;
            /**
             * Returned as is, so changes made to the list through the getter change this bean's
             * list.
             */
            private ArrayList<OrderDataBean> order_list;
            private String isvj;

            public String getIsvj() {
                return isvj;
            }

            public String getIsNull() {
                return isNull;
            }

            public String getPage() {
                return page;
            }

            public ArrayList<OrderDataBean> getOrder_list() {
                return order_list;
            }
        }
    }

    /**
     * One order row, used both in the list page and as order_info in the detail response.
     */
    public class OrderDataBean {
        /**
         * With setState and setPos, one of the only three setters here, so a row's unread count,
         * state and position can change in place.
         */
        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        private String order_id;
        private String user_id;
        private String user_icon;
        private String user_name;
        private String city;
        private String datetime;
        private String meettime;
        private String state;
        private String ctime;
        private String content;

        public String getVj_uid() {
            return vj_uid;
        }

        private String vj_uid;
        private String urls;
        private int unread;

        private String vj_id;

        public String getVj_id() {
            return vj_id;
        }

        public void setState(String state) {
            this.state = state;
        }

        private String take_num;
        private int pos;

        /**
         * Read through canMeet, where only the value 1 counts as true.
         */
        public int can_meet;

        public String getTake_num() {
            return take_num;
        }

        /**
         * Raises take_num by one. Null and empty both become "1" and then "2"; "3" becomes "4"; a
         * negative value such as "-1" is left alone. A non-numeric string makes Integer.parseInt
         * throw NumberFormatException. Each call adds one again, so two calls add 2.
         */
        public void configTakeNum() {
            if (take_num == null) {
                take_num = "1";
            }
            if (take_num.equals("")) {
                take_num = "1";
            }

            if (Integer.parseInt(take_num) >= 0) {
                take_num = (Integer.parseInt(take_num) + 1) + "";
            }
        }


        public int getPos() {
            return pos;
        }

        public String getUrls() {
            return urls;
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

        public String getCity() {
            return city;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getMeettime() {
            return meettime;
        }

        public String getState() {
            return state;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        /**
         * Any value other than 1, including the default 0, gives false.
         */
        public boolean canMeet() {
            return can_meet == 1;
        }
    }

    /**
     * Detail payload holding one order; OrderDetailBean refers to this class, while OrderListBean
     * and OrderCommentBean each declare their own DataBean.
     */
    public class DataBean {

        private OrderDataBean order_info;

        public OrderDataBean getOrder_info() {
            return order_info;
        }
    }

    public class OrderImg {
        private String img;

        public String getImg() {
            return img;
        }


    }

    /**
     * Detail response wrapper, with the same ret and errorcode layout as the list but a single
     * order in data.
     */
    public class OrderDetailBean {

        private String ret;
        private String errorcode;
        private DataBean data;

        public String getRet() {
            return ret;
        }

        public String getErrorcode() {
            return errorcode;
        }

        public DataBean getData() {
            return data;
        }
    }

    /**
     * Comment response; unlike the other wrappers it also carries a code string.
     */
    public class OrderCommentBean {

        private String ret;
        private String code;
        private String errorcode;
        /**
         * Resolves to the DataBean nested in this class, which shadows OrderBean.DataBean.
         */
        private DataBean data;

        public String getRet() {
            return ret;
        }

        public String getCode() {
            return code;
        }

        public String getErrorcode() {
            return errorcode;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * One comment entry: order and user ids, star and comment strings, time, plus a gift given
         * by id, count, icon and name.
         */
        public class DataBean {

            private String order_id;
            private String user_uid;
            private String vj_uid;
            private String star;
            private String comment;
            private String ctime;

            private String gift_count;
            private String gift_icon;
            private String gift_id;
            private String gift_name;

            public String getOrder_id() {
                return order_id;
            }

            public String getUser_uid() {
                return user_uid;
            }

            public String getVj_uid() {
                return vj_uid;
            }

            public String getStar() {
                return star;
            }

            public String getComment() {
                return comment;
            }

            public String getCtime() {
                return ctime;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_count() {
                return gift_count;
            }

            public String getGift_icon() {
                return gift_icon;
            }

            public String getGift_name() {
                return gift_name;
            }
        }
    }

}
