/*
 * Serializable notice about the call call_id, carrying an int time value.
 */
package com.ixlevex.utakemeapp.bean.message;

import java.io.Serializable;

public class TimeNotEnoughMsgBean implements Serializable {

    public String call_id;

    public int time;
}
