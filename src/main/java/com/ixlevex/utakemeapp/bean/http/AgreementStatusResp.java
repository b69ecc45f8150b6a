package com.ixlevex.utakemeapp.bean.http;

/**
 * Every field is a 0/1 flag, so the int default of 0 reads as off or not agreed.
 */
public class AgreementStatusResp {
    public int agreement_switch;//协议展示开关 0不展示，1展示
    public int upload_policy;//上传协议状态 0未同意，1同意
    public int live_policy;//直播协议状态 0未同意，1同意
    public int age_restricted;//年龄限制状态 0没有年龄，1有年龄

}
