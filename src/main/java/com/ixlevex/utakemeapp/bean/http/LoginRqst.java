/*
 * Login or registration request with account, name, country and device details. It has no
 * constructor, so fields are assigned after creation.
 */
package com.ixlevex.utakemeapp.bean.http;

/**
 * 注册或登录的请求
 */
public class LoginRqst extends BaseRqst{
    public int style = 5;
    public String account;   //账号
    public String name;
    public String country;
    public String device;
    public String device_id;  //IMEI

}
