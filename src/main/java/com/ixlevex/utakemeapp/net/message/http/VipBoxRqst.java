/*
 * Request setting vip_box_switch, with the value the constructor takes sent as given.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class VipBoxRqst extends BaseRqst {

    public int vip_box_switch;// 1-开 0-关

    public VipBoxRqst(int vip_box_switch) {
        this.vip_box_switch = vip_box_switch;
    }
}
