/*
 * Callback contract with one method per RecordApi intent, whose fields become parameters. Request
 * methods take the parameters plus the result, while finishRefresh and finishLoading take none.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.record.bean.http.ViewRecordDetailRqst;

public interface _RecordApi {

    void getViewRecordDetailHistory(ViewRecordDetailRqst param, CommonHttpResp resultResp);

    void finishRefresh();
    void finishLoading();

    void getOpusData(WorksRqst param, CommonHttpResp resultResp);

    void getOpenFansData(OpenFansInfoRqst param, CommonHttpResp resultResp);
}
