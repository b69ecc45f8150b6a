/*
 * Response with two integer flags and a list of image-and-description entries; the list starts
 * empty rather than null.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class ActRechargeResp {
    public int isNull;
    public int isToPup;
    public List<ActRechargeItem> list = new ArrayList<>();


    public static class ActRechargeItem {
        public String img;
        public String desc;
    }

}
