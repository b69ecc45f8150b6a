/*
 * Request that turns live notifications for one target user on or off.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveNotificationRqst extends BaseRqst{

    //目标用户
    public String target_id;
    //notice_switch  开关0关闭1开启
    public int notice_switch;

}
