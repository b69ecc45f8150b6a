/*
 * Request to enter a locked live room with a typed password.
 */
package com.ixlevex.utakemeapp.bean.http;

public class JoinLockRqst extends BaseRqst{
    public String live_id;
    public String target_id;  //房间号 主播id
    public String pwd;  // 输入密码
}
