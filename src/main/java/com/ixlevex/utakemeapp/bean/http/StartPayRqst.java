package com.ixlevex.utakemeapp.bean.http;

public class StartPayRqst extends BaseRqst {

    public String price;
    /**
     * type is private and has no setter, so every request sends 2.
     */
    private int type = 2; //充值类型 1 微信 2 google

}
