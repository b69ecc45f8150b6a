/*
 * Request sending target_id and duration, which stay null and 0 until a caller sets them.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class SetChatFreeRqst extends BaseRqst {


    public String target_id;
    public int duration;


}
