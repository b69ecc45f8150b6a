/*
 * Container for appointment order responses: list, detail and comment wrappers, each with ret, an
 * error code and a data object, plus the order record itself and an image entry. Every nested
 * class is a non-static inner class, so creating one directly needs an OrderBean instance. Fields
 * are private and mostly read-only through getters. Only state, unread and pos have setters, and
 * configTakeNum rewrites take_num in place.
 */
package com.ixlevex.utakemeapp.data.bean;

import java.util.ArrayList;

/**
 * 类描述：约会
 */

public class OrderBean  {



    /**
     * Inside this wrapper, DataBean means the class nested just below, which wraps a page, flags
     * and the order list.
     */
    public  class OrderListBean{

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



        public  class DataBean {

            private String page;
            private String isNull;
            private String isvj;
            /**
             * Stays null unless it is filled; nothing here substitutes an empty list.
             */
            private ArrayList<OrderDataBean> order_list;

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
     * It declares no DataBean of its own, so its DataBean resolves to OrderBean.DataBean, which
     * wraps a single order_info.
     */
    public  class OrderDetailBean {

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
     * Unlike the other wrappers it also carries a code field, and its DataBean is its own nested
     * comment record.
     */
    public  class OrderCommentBean {

        private String ret;
        private String code;
        private String errorcode;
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
         * Comment on one order: order, user and vj ids, a star rating, text, a time and an
         * attached gift, all held as strings.
         */
        public  class DataBean {

            private String order_id;
            private String user_uid;
            private String vj_uid;
            private String star;
            private String comment;
            private String ctime;
            private String gift_id;
            private String gift_count;
            private String gift_icon;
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

    public  class OrderDataBean {
        /**
         * Public, unlike the other fields; canMeet reads it as a flag.
         */
        public int can_meet; // 是否可以再次预约
        private String order_id;
        private String user_id;
        private String user_icon;
        private String user_name;
        private int pos;
        private String city;
        private String datetime;
        private String meettime;
        private String state;
        private String ctime;
        private String content;
        private String urls;
        private String vj_id;
        private String vj_uid;
        private String take_num;
        private int unread;


        public boolean canMeet() {
            // Only the value 1 gives true; 0, 2 or any other value gives false.
            return can_meet == 1;
        }

        public String getVj_id() {
            return vj_id;
        }

        public void setState(String state) {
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

        public String getTake_num() {
            return take_num;
        }

        public void configTakeNum() {
            // Null and empty both become "1" first, so parseInt never sees them.
            if (take_num==null){
                take_num="1";
            }
            if (take_num.equals("")){
                take_num="1";
            }
            // Adds one to a non-negative count: null gives "2" and "3" gives "4", while "-2" stays
            // "-2". Non-numeric text makes parseInt throw NumberFormatException. Calling the
            // method twice adds two.
            if(Integer.parseInt(take_num) >= 0){
                take_num = Integer.parseInt(take_num) + 1 + "";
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


    }

    /**
     * The wrapper that OrderDetailBean uses, holding a single order record.
     */
    public  class DataBean {

        private OrderDataBean order_info;

        public OrderDataBean getOrder_info() {
            return order_info;
        }
    }


    /**
     * Holds one img string behind a getter.
     */
    public  class OrderImg {

        private String img;

        public String getImg() {
            return img;
        }



    }


}
