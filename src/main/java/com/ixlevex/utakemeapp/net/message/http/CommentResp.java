/*
 * Read-only holder for one comment record with a gift attached. Its ten private String fields have
 * getters but no setters, and no code here assigns them. Every value, numeric or not (star rating,
 * gift count, time), reaches callers as raw text.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CommentResp {
    private String gift_name;
    private String order_id;
    private String user_uid;
    private String vj_uid;
    private String star;
    private String comment;
    private String ctime;
    private String gift_id;
    private String gift_count;
    private String gift_icon;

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
