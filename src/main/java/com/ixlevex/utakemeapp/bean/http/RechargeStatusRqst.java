/*
 * Carries recharge_id and an int state; the one-argument constructor sets only recharge_id and
 * leaves state at 0.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RechargeStatusRqst extends BaseRqst {

    public String recharge_id;
    public int state;

    public RechargeStatusRqst(){

    }

    public RechargeStatusRqst(String recharge_id) {
        this.recharge_id = recharge_id;
    }
}
