/*
 * Intents for the wallet's bill and statistics screens, following the same pattern as RecordApi:
 * id holds the subclass's binary class name and equals its ID constant. Request intents start with
 * a null result, and copy makes a new one that carries the response. GetBillScene has no request
 * parameters, so it has two factories, with and without a result, and its copy only swaps the
 * result.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.record.bean.http.BillRecordRqst;
import com.ixlevex.utakemeapp.record.bean.http.StatisticsRecordRqst;

public class WalletApi {

    public final String id;

    public WalletApi(String id) {
        this.id = id;
    }

    public static WalletApi GetBillScene(CommonHttpResp resultResp) {
        return new GetBillScene(resultResp);
    }

    /**
     * Same as GetBillScene(null). This is the form for a scene request before any response exists.
     */
    public static WalletApi GetBillScene() {
        return new GetBillScene(null);
    }

    /**
     * The result starts as null, and copy on the returned GetBillRecord attaches the response
     * while keeping this BillRecordRqst.
     */
    public static WalletApi GetBillRecord(BillRecordRqst param) {
        return new GetBillRecord(param, null);
    }

    public static WalletApi GetStatisticsRecord(StatisticsRecordRqst param) {
        return new GetStatisticsRecord(param, null);
    }


    public static WalletApi FinishRefresh() {
        return new FinishRefresh();
    }


    public static class GetBillScene extends WalletApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillScene";
        public final CommonHttpResp resultResp;

        public GetBillScene(CommonHttpResp resultResp) {
            super(GetBillScene.class.getName());
            this.resultResp = resultResp;
        }

        /**
         * No request parameters to keep, so this is the same as constructing a new GetBillScene
         * with the given result.
         */
        public GetBillScene copy(CommonHttpResp resultResp) {
            return new GetBillScene(resultResp);
        }
    }

    public static class GetBillRecord extends WalletApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillRecord";
        public final BillRecordRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetBillRecord(BillRecordRqst paramParam, CommonHttpResp resultResp) {
            super(GetBillRecord.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetBillRecord copy(CommonHttpResp resultResp) {
            return new GetBillRecord(paramParam, resultResp);
        }
    }

    public static class GetStatisticsRecord extends WalletApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetStatisticsRecord";
        public final StatisticsRecordRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetStatisticsRecord(StatisticsRecordRqst paramParam, CommonHttpResp resultResp) {
            super(GetStatisticsRecord.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetStatisticsRecord copy(CommonHttpResp resultResp) {
            return new GetStatisticsRecord(paramParam, resultResp);
        }
    }


    /**
     * Distinct from RecordApi.FinishRefresh: its id ends in WalletApi$FinishRefresh, so the two
     * never match when compared by id.
     */
    public static class FinishRefresh extends WalletApi {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$FinishRefresh";

        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }
}
