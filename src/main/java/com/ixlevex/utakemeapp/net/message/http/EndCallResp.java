/*
 * Serializable record of an ended call: ids, end type and time as strings, plus one int setting.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class EndCallResp implements Serializable{
    public String call_id;
    public String user_uid;
    public String end_type;
    public String ctime;
    public int cfg_daily_tips_reject_call_min; // 配置拒接提示达到多少分钟
}
