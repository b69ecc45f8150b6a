/*
 * Builds a request that reports the state of one call record, with record_state taking one of the
 * STATE_ codes 1 to 6.
 */
package com.ixlevex.utakemeapp.call.data.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

/**
 * 通话状态通知
 */

public class RecommendCallStateReportRqst extends BaseRqst {

    public static final int STATE_RECEIVE = 1;
    public static final int STATE_ACCEPT = 2;
    public static final int STATE_TIMEOUT = 3;
    public static final int STATE_REJECT = 4;
    public static final int STATE_HANGUP = 5;
    public static final int STATE_PLAY_FINISHED = 6;

    public int record_id; //视频通话记录 id
    public int record_state; //状态  1,收到通知（发出通话请求）; 2,主播同意通话; ；3，未接通（超时）; 4,主播拒绝; 5,主动挂断; 6,播放完成

    public RecommendCallStateReportRqst() {
        super();
    }

    /**
     * This constructor fills both fields; the no-argument one leaves them at 0, which matches no
     * STATE_ code.
     */
    public RecommendCallStateReportRqst(int recordId, int state) {
        super();
        this.record_id = recordId;
        this.record_state = state;
    }
}
