/*
 * Request body sending a VIP box switch value; UserInfoResp's comment gives 1 for on and -1 for
 * off.
 */
package com.ixlevex.utakemeapp.bean.http;

public class VipBoxRqst extends BaseRqst{

    public int vip_box_switch;

    public VipBoxRqst(int vip_box_switch){
        this.vip_box_switch = vip_box_switch;
    }
}
