/*
 * Request to start or end a link. action defaults to the private end value 1, and the int
 * constructor can set it to 2 or 3.
 */
package com.ixlevex.utakemeapp.bean.http;

/**
 * 连麦请求 和 连麦挂断
 */
public class LianMaiRqst extends BaseRqst {

    public static final int LIAN_MAI_CANCEL = 2;
    public static final int LIAN_MAI_REJECT = 3;
    private static final int LIAN_MAI_END = 1;

    public String target_id;
    public int action = LIAN_MAI_END;
    public String lianmai_id;
    private int end_type = 1;               // 挂断原因 1 普通   2 背景更换

    public String live_id;

    public LianMaiRqst() {
    }

    public LianMaiRqst(String live_id, String target_id) {
        this.live_id = live_id;
        this.target_id = target_id;
    }

    public LianMaiRqst(int mAction) {
        this.action = mAction;
    }

    /**
     * A single String argument is taken as lianmai_id, not target_id. The two-String constructor
     * sets live_id and then target_id.
     */
    public LianMaiRqst(String lianMaiId) {
        this.lianmai_id = lianMaiId;
    }
}
