/*
 * Result of ending a call: duration, cost as text, and labels in a list that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallEndResp implements Serializable {

    public long call_time; // 结束通话的时候，返回通话时间
    public String cost_money;
    public List<TagResp.TagItem> label_list = new ArrayList<>();
}
