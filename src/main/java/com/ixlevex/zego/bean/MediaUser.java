package com.ixlevex.zego.bean;

//流信息
public class MediaUser {

    /**
     * All fields are public and stay null until assigned.
     */
    public String user_id;

    public String user_name;

    //主播 用户
    public String type;
}
