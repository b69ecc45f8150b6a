/*
 * Intent objects for the record screen's requests and UI signals. Each subclass passes its own
 * class name to the base constructor, so id equals the subclass's ID constant and a receiver can
 * branch on id. Request intents carry their parameters and a result slot. The static factories
 * create them with a null result, and copy returns a new intent with the same parameters and the
 * response attached. _RecordApi declares one matching method per intent.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.record.bean.http.ViewRecordDetailRqst;

public class RecordApi {

    /**
     * Names the intent kind, using the concrete subclass's binary name, e.g.
     * com.ixlevex.utakemeapp.record.domain.intent.RecordApi$FinishRefresh for FinishRefresh.
     */
    public final String id;

    public RecordApi(String id) {
        this.id = id;
    }

    /**
     * Starts a detail-history request with no result yet. The response is added later through
     * copy.
     */
    public static RecordApi GetViewRecordDetailHistory(ViewRecordDetailRqst param) {
        return new GetViewRecordDetailHistory(param, null);
    }

    /**
     * Each call returns a new instance of a parameterless signal, so receivers must compare these
     * by id and not by reference.
     */
    public static RecordApi FinishRefresh() {
        return new FinishRefresh();
    }
    public static RecordApi FinishLoading() {
        return new FinishLoading();
    }



    /**
     * Like the other request factories, the result stays null until copy supplies one.
     */
    public static RecordApi GetOpusData(WorksRqst param) {
        return new GetOpusData(param, null);
    }

    public static RecordApi GetOpenFansData(OpenFansInfoRqst param) {
        return new GetOpenFansData(param, null);
    }

    public static class GetViewRecordDetailHistory extends RecordApi {
        /**
         * Must equal GetViewRecordDetailHistory.class.getName(), which the constructor stores in
         * id. Renaming or moving the class changes getName() but not this literal, and then id
         * checks against ID fail.
         */
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetViewRecordDetailHistory";
        public final ViewRecordDetailRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetViewRecordDetailHistory(ViewRecordDetailRqst paramParam, CommonHttpResp resultResp) {
            super(GetViewRecordDetailHistory.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        /**
         * Returns a new intent that keeps the original request and adds the response. Both fields
         * are final, so this instance stays unchanged.
         */
        public GetViewRecordDetailHistory copy(CommonHttpResp resultResp) {
            return new GetViewRecordDetailHistory(paramParam, resultResp);
        }
    }

    public static class FinishRefresh extends RecordApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$FinishRefresh";

        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }

    public static class FinishLoading extends RecordApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$FinishLoading";

        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }

    public static class GetOpusData extends RecordApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpusData";
        public final WorksRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetOpusData(WorksRqst paramParam, CommonHttpResp resultResp) {
            super(GetOpusData.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetOpusData copy(CommonHttpResp resultResp) {
            return new GetOpusData(paramParam, resultResp);
        }
    }

    public static class GetOpenFansData extends RecordApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpenFansData";
        public final OpenFansInfoRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetOpenFansData(OpenFansInfoRqst paramParam, CommonHttpResp resultResp) {
            super(GetOpenFansData.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetOpenFansData copy(CommonHttpResp resultResp) {
            return new GetOpenFansData(paramParam, resultResp);
        }
    }
}
