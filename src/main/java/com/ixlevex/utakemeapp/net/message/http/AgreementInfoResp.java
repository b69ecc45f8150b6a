/*
 * Agreement text response: a title, its content and an integer show switch.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AgreementInfoResp {
//    1 - 显示 0 - 不显示
    public int agreement_switch;
    public String content;
    public String title;
}
