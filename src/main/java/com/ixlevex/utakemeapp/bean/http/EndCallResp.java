/*
 * Ended-call details as strings, plus the same cfg_daily_tips_reject_call_min int found in
 * AppConfigResp.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class EndCallResp implements Serializable {

    public String call_id;
    public String ctime;
    public String user_uid;
    public String end_type;
    public int cfg_daily_tips_reject_call_min;
}
