/*
 * Request to enter a locked room, carrying the target, the room id and the password.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class JoinLockRqst extends BaseRqst{

    //g刚才正直播id
    public String target_id;
    //直播间id
    public String live_id;
    //密码
    public String pwd;


}
