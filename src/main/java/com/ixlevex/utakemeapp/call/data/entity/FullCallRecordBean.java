/*
 * Pairs a call-log response with a list of call items that carry only call ids.
 */
package com.ixlevex.utakemeapp.call.data.entity;

import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;

import java.util.List;

public class FullCallRecordBean {
    public NewCallLogResp resp;
    public List<SimpleCallItemBean> callItems;

}
