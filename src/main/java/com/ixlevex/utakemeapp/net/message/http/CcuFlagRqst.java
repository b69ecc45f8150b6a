/*
 * Request that sets or clears a red-dot flag through one integer.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CcuFlagRqst extends BaseRqst{
    //1 - 红点；0 - 取消红点
    public int flag;

    public CcuFlagRqst(int flag) {
        this.flag = flag;
    }
}
