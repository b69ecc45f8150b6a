/*
 * Request that always sends the platform string "android", set in its only constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RechargeListRqst extends BaseRqst {
    private String plaform;

    public RechargeListRqst() {
        this.plaform = "android";
    }
}
