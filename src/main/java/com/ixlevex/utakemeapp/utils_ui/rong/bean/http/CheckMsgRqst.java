/*
 * Request for a lock check, naming the message by its numeric id.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class CheckMsgRqst extends BaseRqst {
    public int msg_id;
}
