/*
 * Request to send a locked message to a target, with a type and a price.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class SendLockMsgRqst extends BaseRqst {
    public String target_id;
    public int ctype;
    public int price;
}
