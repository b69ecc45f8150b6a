/*
 * Request about real-time translation on a call, carrying call and target ids, a language code and
 * one of three action constants.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class RealTimeTranslateRqst extends BaseRqst {
    /**
     * action starts at 0, which matches none of these constants.
     */
    public static final int ACTION_REQUEST = 1;//请求开启
    public static final int ACTION_CONFIRM = 2;//确认开启
    public static final int ACTION_CANCEL = 3;//取消开启

    public String call_id;
    public String target_id;
    public int trans_lang;
    public int action;
}
