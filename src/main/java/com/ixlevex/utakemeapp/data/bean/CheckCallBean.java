/*
 * Serializable holder for a call check result: return code, code string, order number, caller uid,
 * channel name and version.
 */
package com.ixlevex.utakemeapp.data.bean;

import java.io.Serializable;

public class CheckCallBean implements Serializable {

    public int ret;
    public String code;
    public String order_no;
    public String call_uid;
    public String channel_name;
    public String version;
}
