/*
 * Request that switches start-of-live notices on or off for one room.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveNotificationRqst extends BaseRqst {
    public int notice_switch;           // 0 取消开播提醒 1 开启开播提醒
    public String target_id;           // 房间号
}
