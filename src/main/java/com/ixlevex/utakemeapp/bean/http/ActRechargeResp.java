/*
 * Recharge activity response with two int flags and display items in a list that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class ActRechargeResp {

    public int isNull; // 1:没有活动 0：有活动
    public int isToPup; //1：跳转 0：不跳转
    public List<ActRechargeItem> list = new ArrayList<>();



    public static class ActRechargeItem {
        public String img;
        public String desc;
    }

}
