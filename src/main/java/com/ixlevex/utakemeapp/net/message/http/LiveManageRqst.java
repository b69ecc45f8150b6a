/*
 * Request to manage another user's room, setting its lock type, a remark and a lock duration in
 * seconds.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveManageRqst extends BaseRqst {

    //被管理直播间用户id
    public String target_id;
    //lock_type  :房间锁定：0-无密码，1-单独锁定，2-密码锁定
    public int lock_type;
    //备注文字描述
    public String remark;
    //锁定时间(单位:1小时=3600秒)
    public long lock_time;
}
