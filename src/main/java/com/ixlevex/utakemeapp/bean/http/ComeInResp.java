/*
 * Gift items plus coin and total count as strings; the list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class ComeInResp {

    public List<GiftListResp.GiftItem> list = new ArrayList<>();
    public String coin;
    public String total_num;
}
