/*
 * Read-only view of one comment record: order, user and vj ids, star rating, text, time, and a
 * gift's id, count, icon and name. Fields are private with getters only and no constructor or
 * setters, so nothing in this class assigns them; they stay null unless filled from outside by
 * reflection, as JSON mappers do. All are strings, star and gift_count included, so callers must
 * parse them before doing arithmetic.
 */
package com.ixlevex.utakemeapp.bean.http;

public class CommentResp {

    private String order_id;
    private String user_uid;
    private String vj_uid;
    private String star;//通话星级
    private String comment;
    private String ctime;

    private String gift_id;//		礼物id
    private String gift_count;//	礼物数量

    private String gift_icon;// "礼物图标地址",
    private String gift_name;//    "礼物名称",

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
