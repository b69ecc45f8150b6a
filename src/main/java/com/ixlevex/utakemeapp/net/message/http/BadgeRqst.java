/*
 * Badge query request; the constructor sets only badge_id, and an empty value asks for every owned
 * badge.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BadgeRqst extends BaseRqst {
    /**
     * 为空时，代表获取所有拥有的徽章列表
     */
    public String badge_id;

    public BadgeRqst(String badge_id) {
        this.badge_id = badge_id;
    }
}
