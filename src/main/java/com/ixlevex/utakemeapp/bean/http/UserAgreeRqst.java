/*
 * Adds three int flags to BaseRqst; each is 0 unless set.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UserAgreeRqst extends BaseRqst {
    public int live_policy;
    public int upload_policy;
    public int age_restricted; //未成年 1是
}
