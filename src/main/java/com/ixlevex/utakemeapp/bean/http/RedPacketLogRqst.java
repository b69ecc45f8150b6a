/*
 * Adds an int type and an int p to BaseRqst; both are 0 unless set.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RedPacketLogRqst extends BaseRqst {
    public int type;
    public int p;
}
