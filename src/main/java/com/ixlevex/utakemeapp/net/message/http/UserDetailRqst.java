/*
 * User detail request keyed by target_id; the no-arg form leaves it null.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 用户详细请求类
 */
public class UserDetailRqst extends BaseRqst {

    public String target_id;

    public UserDetailRqst(String target_id) {
        this.target_id = target_id;
    }

    public UserDetailRqst(){}
}
