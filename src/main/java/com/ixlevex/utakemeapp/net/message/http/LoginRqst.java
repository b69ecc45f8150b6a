package com.ixlevex.utakemeapp.net.message.http;

/**
 * style defaults to 5, the commonly used value.
 */
public class LoginRqst extends BaseRqst {

    //登录账号
    public String account;
    //登录设备：ios ,android
    public String device;
    //设备SN码
    public String device_id;
    //用户昵称
    public String name;
    //用户国家编码，86ys
    public String country;
    //样式常用5
    public int style = 5;
}
