/*
 * Request inviting a user to a call, naming the target, the live room and the call type.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class InviteCallRqst extends BaseRqst {

    //直播间就传目标用户id，私密聊天传的接收方就可以
    public String target_id;
    //设备mac+当前时间戳
    public String live_id;
    //1为语音通话，2为视频呼叫
    public int call_type;

    public InviteCallRqst(String target_id, String live_id, int call_type) {
        this.target_id = target_id;
        this.live_id = live_id;
        this.call_type = call_type;
    }

    /**
     * Leaves live_id null and call_type 0, so only the target is set.
     */
    public InviteCallRqst(String target_id) {
        this.target_id = target_id;
    }
}
