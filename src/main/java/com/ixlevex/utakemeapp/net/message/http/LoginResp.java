/*
 * Login result with the user's id, name, avatar, phone, token, uid and key; as a Serializable it
 * can be passed in a Bundle.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class LoginResp implements Serializable {

    //用户id
    public String user_id;
    //用户昵称
    public String user_name;
    //用户头像
    public String user_logo;
    //用户电话
    public String user_phone;
    //用户标识token
    public String token;
    //用户UID
    public String user_uid;
    //32位全局表示符
    public String user_key;
}
