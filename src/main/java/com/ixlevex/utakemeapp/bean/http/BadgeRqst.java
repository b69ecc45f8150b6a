/*
 * Request identifying one badge by id, plus the inherited user identifiers.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BadgeRqst extends BaseRqst {

    public String badge_id;//: "徽章id",

    public BadgeRqst(String badge_id) {
        this.badge_id = badge_id;
    }
}
