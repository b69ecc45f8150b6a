/*
 * Agreement request reporting live policy, upload policy and age-restriction flags as ints.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class UserAgreeRqst extends BaseRqst {

    public int live_policy;// 直播协议
    public int upload_policy;// 作品协议
    public int age_restricted;// 年龄
}
