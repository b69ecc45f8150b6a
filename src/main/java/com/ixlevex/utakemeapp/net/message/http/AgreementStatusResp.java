/*
 * Four integer agreement and policy flags, each of which uses 1 to mean the flag is set.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AgreementStatusResp {
    public int agreement_switch;//1是开启协议通知
    public int age_restricted;//1是开启限制年龄
    public int live_policy;//1是已经提示过直播协议
    public int upload_policy;//1是已经提示过上传内容,
}
