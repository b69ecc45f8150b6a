/*
 * Request body naming, by target_id, the user whose details are fetched.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UserDetailRqst extends BaseRqst{

    public String target_id;

    public UserDetailRqst(String targetId) {
        this.target_id = targetId;
    }

    /**
     * The no-argument form leaves target_id null.
     */
    public UserDetailRqst() {

    }
}
