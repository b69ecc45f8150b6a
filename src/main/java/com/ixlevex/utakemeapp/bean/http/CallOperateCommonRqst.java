/*
 * Request shared by call operations, each constructor filling a different subset of fields; fields
 * it doesn't set keep defaults, so end_type is 0 for the one-argument and clarity forms. (String,
 * int) picks the end_type form and (String, String) the clarity form, so the type of the second
 * argument decides which field is set.
 */
package com.ixlevex.utakemeapp.bean.http;

/**
 * 接受或结束通话时共同使用
 */
public class CallOperateCommonRqst extends BaseRqst {
    public String call_id;
    public String live_id;//结束不要传
    private int end_type; // 结束通话 操作类型（1=》主播“结束听课”2=》通话被主动挂断）
    public String clarity;//切换清晰度参数

    public CallOperateCommonRqst(String call_id, int end_type) {
        this.call_id = call_id;
        this.end_type = end_type;
    }

    public CallOperateCommonRqst(String call_id, String live_id, int end_type) {
        this.call_id = call_id;
        this.live_id = live_id;
        this.end_type = end_type;
    }

    public CallOperateCommonRqst(String call_id) {
        this.call_id = call_id;
    }

    public CallOperateCommonRqst(String call_id, String clarity) {
        this.call_id = call_id;
        this.clarity = clarity;
    }
}
