/*
 * Request for checking a recharge; state stays 0 unless assigned.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RechargeStatusRqst extends BaseRqst {
    public int state;
    public String recharge_id;

    public RechargeStatusRqst() {
    }

    public RechargeStatusRqst(String recharge_id) {
        this.recharge_id = recharge_id;
    }
}
