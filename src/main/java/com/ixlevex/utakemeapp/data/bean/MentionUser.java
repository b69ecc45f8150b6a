/*
 * An @-mention record with two uses: the (user_id, user_name) constructor describes a user to
 * mention, and the (from_user, position) constructor marks where a mention sits in a message.
 * Fields that are not set keep their defaults.
 */
package com.ixlevex.utakemeapp.data.bean;

public class MentionUser {
    public String from_user; // 来自消息的user_id
    public int position; // @在消息中的位置
    public int isMentioned; // 当前@用户是否@成功

    public String user_id;
    public String user_name;

    public MentionUser(String user_id, String user_name) {
        this.user_id = user_id;
        this.user_name = user_name;
    }

    public MentionUser(String from_user, int position) {
        this.from_user = from_user;
        this.position = position;
    }
}
