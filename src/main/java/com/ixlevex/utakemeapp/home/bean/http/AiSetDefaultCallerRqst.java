/*
 * Request naming, by ai_user_id, the AI host to set as default caller; the no-arg form leaves it
 * null.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AiSetDefaultCallerRqst extends BaseRqst {

    //要设置的主播ID
    public String ai_user_id;

    public AiSetDefaultCallerRqst() {
    }

    public AiSetDefaultCallerRqst(String ai_user_id) {
        this.ai_user_id = ai_user_id;
    }
}
