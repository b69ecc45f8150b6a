/*
 * Request carrying the phone IMEI, which is set by its only constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ImeiRqst extends BaseRqst {

    //手机IMEI
    public String imei;

    public ImeiRqst(String imei) {
        this.imei = imei;
    }

}
