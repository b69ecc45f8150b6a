/*
 * Agreement title and content to show, plus an int switch field.
 */
package com.ixlevex.utakemeapp.bean.http;

public class AgreementInfoResp {
    public String title;
    public String content;
    public int agreement_switch;//协议开关 0关闭，1开启

}
