/*
 * Each subclass instance captures User's uid and id when it is constructed, not when it is sent.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.data.User;

public class BaseRqst {
    protected String user_uid;
    protected String user_id;

    public BaseRqst() {
        user_uid = User.getUser_uid();
        user_id = User.getUser_id();
    }
}
