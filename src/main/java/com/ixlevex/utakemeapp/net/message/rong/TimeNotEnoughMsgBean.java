/*
 * Serializable low-balance notice for one call, with its id and a time value.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.io.Serializable;

public class TimeNotEnoughMsgBean implements Serializable {
    public String call_id;
    public int time;//通话时间 只针对双方余额都不足的情况有效
}
