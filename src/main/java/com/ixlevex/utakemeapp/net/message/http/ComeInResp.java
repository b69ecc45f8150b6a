/*
 * Response with total and coin as strings and a gift item list that starts empty.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class ComeInResp {
    public String total_num;
    public String coin;
    public List<GiftListResp.GiftItem> list = new ArrayList<>();
}
