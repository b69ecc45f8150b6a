/*
 * Request carrying a single imei string, set by the constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ImeiRqst extends BaseRqst {

    public String imei;

    public ImeiRqst(String imei) {
        this.imei = imei;
    }
}
