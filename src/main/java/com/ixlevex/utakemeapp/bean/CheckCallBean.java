/*
 * Carries call-check fields: channel name, caller uid, order number, a result int, version and
 * code; it is Serializable, so it can be written to and read from an object stream.
 */
package com.ixlevex.utakemeapp.bean;

import java.io.Serializable;

public class CheckCallBean implements Serializable {

    public String channel_name;
    public String call_uid;
    public String order_no;
    public int ret;
    public String version;
    public String code;
}
