package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AiSetUserStateRqst extends BaseRqst {
    /**
     * AI主播的UID
     */
    public String ai_user_id ;
    /**
     * 要切换的目标状态， 1在线（正常播报） 2离线（不播报）
     */
    public int state ;

    public AiSetUserStateRqst() {
    }

    /**
     * 构造
     *
     * @param ai_user_id 主播用户ID
     * @param state      目标状态
     */
    public AiSetUserStateRqst(String ai_user_id, int state) {
        this.ai_user_id = ai_user_id;
        // Uses the same 1/2 codes as AiBindUserEntity.state. The default, 0, is neither.
        this.state = state;
    }
}
