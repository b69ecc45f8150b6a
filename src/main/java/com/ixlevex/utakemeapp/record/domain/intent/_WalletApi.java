/*
 * Callback contract matching WalletApi: getBillScene takes only the result, the record and
 * statistics methods take the request and the result, and finishRefresh takes nothing.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.record.bean.http.BillRecordRqst;
import com.ixlevex.utakemeapp.record.bean.http.StatisticsRecordRqst;

public interface _WalletApi {

    void getBillScene(CommonHttpResp resultResp);

    void getBillRecord(BillRecordRqst param, CommonHttpResp resultResp);

    void getStatisticsRecord(StatisticsRecordRqst param, CommonHttpResp resultResp);

    void finishRefresh();
}
