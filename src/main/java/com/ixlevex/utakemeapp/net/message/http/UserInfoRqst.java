/*
 * Deprecated user-info request carrying target_user_id, which only its constructor sets.
 */
package com.ixlevex.utakemeapp.net.message.http;

@Deprecated
public class UserInfoRqst extends BaseRqst {

    public String target_user_id;

    public UserInfoRqst(String target_user_id) {
        this.target_user_id = target_user_id;
    }
}
