/*
 * General request naming a target user. Only target_id is set by a constructor; vj_id and
 * send_message stay null and 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * TargetUser请求实体对象（用户请求通用）
 */
public class TargetUserIdRqst extends BaseRqst {
    public String target_id;
    public String vj_id;
    public int send_message;

    public TargetUserIdRqst(String target_id) {
        this.target_id = target_id;
    }

    public TargetUserIdRqst(){}

}
