/*
 * Shared request for several in-call operations. Each constructor sets call_id plus only the
 * fields its operation uses (end_type, live_id or clarity), so the others stay null or 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CallOperateCommonRqst extends BaseRqst {
    public String call_id;
    private int end_type;
    public String live_id;
    //美颜-一二四五级 Super HD HD SD Low
    public String clarity;

    //摄像头切换,bluetooth链接  结束类型0直播切换跳转  1直播切换跳转,点击跳过后正常
    public CallOperateCommonRqst(String call_id, int end_type) {
        this.call_id = call_id;
        this.end_type = end_type;
    }

    //从直播间跳转
    public CallOperateCommonRqst(String call_id, String live_id, int end_type) {
        this.call_id = call_id;
        this.live_id = live_id;
        this.end_type = end_type;
    }

    //live disconnect 主播需要通知服务器
    public CallOperateCommonRqst(String call_id) {
        // Only call_id is set, so end_type stays 0, the same value the end-type note above gives
        // for a switch jump.
        this.call_id = call_id;
    }

    //美颜
    public CallOperateCommonRqst(String call_id, String clarity) {
        // Two strings select this overload, so the second string is stored as clarity, not
        // live_id; live_id needs the three-argument form.
        this.call_id = call_id;
        this.clarity = clarity;
    }
}
