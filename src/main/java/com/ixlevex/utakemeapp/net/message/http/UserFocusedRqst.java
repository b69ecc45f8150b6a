/*
 * Follow-toggle request naming the target user, passed to the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class UserFocusedRqst extends BaseRqst {

    public String target_id;

    public UserFocusedRqst(String target_id) {
        this.target_id = target_id;
    }
}
