/*
 * Request body for a user's info, identified by target_user_id.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UserInfoRqst extends BaseRqst {

    /**
     * 查看对象id
     */
    public String target_user_id;

    /**
     * This is the only constructor, so a target id is always passed in.
     */
    public UserInfoRqst(String targetId){
        this.target_user_id = targetId;
    }
}
