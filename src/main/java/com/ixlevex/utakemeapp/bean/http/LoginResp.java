/*
 * Serializable login result holding the user's name, phone, uid, logo, id and session token.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class LoginResp implements Serializable {

    public String user_name;
    public String user_phone;               //手机号码
    public String user_uid;                 //uid
    public String user_logo;                //头像
    public String user_id;
    public String token;
}
