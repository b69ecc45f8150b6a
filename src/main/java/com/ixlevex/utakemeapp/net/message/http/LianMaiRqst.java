/*
 * Request to end, cancel or reject a link call, identified either by lianmai_id or by the live and
 * target ids.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LianMaiRqst extends BaseRqst {

    public static final int LIAN_MAI_END = 1;
    public static final int LIAN_MAI_CANCEL = 2;
    public static final int LIAN_MAI_REJECT = 3;
    /**
     * LIAN_MAI_REMOTE_END, -1, lies outside the 1 to 3 range listed in the action comment.
     */
    public static final int LIAN_MAI_REMOTE_END = -1;


    public String target_id; //目标用户 id
    public String live_id; //直播间号

    public String lianmai_id; //长 id

    public int action = LIAN_MAI_END; // 1.操作类型 （（1.结束连麦 2.取消连麦 3.拒绝连麦 ）


    /**
     * Private and set only here, so every request carries end_type 1 and no constructor changes
     * it.
     */
    private int end_type = 1;//1来标识是请求端发送的指令


    /**
     * Each constructor except LianMaiRqst(int) keeps action at its default, LIAN_MAI_END.
     */
    public LianMaiRqst(String lianmai_id) {
        this.lianmai_id = lianmai_id;
    }

    public LianMaiRqst(String liveId, String targetId) {
        live_id = liveId;
        target_id = targetId;
    }

    /**
     * 1.结束连麦
     * 2.取消连麦
     * 3.拒绝连麦
     */
    public LianMaiRqst(int action) {
        this.action = action;
    }

    public LianMaiRqst() {
    }
}
