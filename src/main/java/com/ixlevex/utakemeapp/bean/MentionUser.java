/*
 * Holds a mention entry built one of two ways: from a sender and position, or from a user id and
 * name.
 */
package com.ixlevex.utakemeapp.bean;

public class MentionUser {
    public String from_user;
    public int position;

    public String user_id;
    public String user_name;

    public int isMentioned;//1 为回复请求的标志

    /**
     * Each constructor fills only its own pair of fields; the other pair and isMentioned keep
     * their defaults.
     */
    public MentionUser(String from_user, int position) {
        this.from_user = from_user;
        this.position = position;
    }

    public MentionUser(String user_id, String user_name) {
        this.user_id = user_id;
        this.user_name = user_name;
    }
}
