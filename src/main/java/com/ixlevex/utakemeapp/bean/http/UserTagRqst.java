/*
 * Request body carrying one tag value, taken from the constructor's vipLevel argument.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UserTagRqst extends BaseRqst {

    public int tag;

    public UserTagRqst(int vipLevel) {
        this.tag = vipLevel;
    }
}
