/*
 * Turns WalletApi intents into network requests and publishes their results. onHandle matches the
 * intent's id string against a nested class name and calls one helper per request type. On
 * success, each helper sends a copy of the requesting intent carrying the response wrapped in
 * CommonHttpResp. When any of the three calls finishes, WalletApi.FinishRefresh is fed back
 * through input. Because FinishRefresh has no case, it falls to the default branch and is sent out
 * unchanged, as is any other unmatched id.
 */
package com.ixlevex.utakemeapp.record.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.record.bean.http.BillRecordResp;
import com.ixlevex.utakemeapp.record.bean.http.BillSceneResp;
import com.ixlevex.utakemeapp.record.bean.http.StatisticsRecordResp;
import com.ixlevex.utakemeapp.record.domain.intent.WalletApi;

public class WalletRequest extends MviDispatcher<WalletApi> {

    @Override
    protected void onHandle(WalletApi intent) {

        // The case strings must equal the nested classes' binary names exactly. An intent whose id
        // matches none of them produces no request and is only echoed back.
        switch (intent.id) {
            case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillRecord":
                getBillRecord(intent);
                break;
            case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetBillScene":
                getBillScene(intent);
                break;
            case "com.ixlevex.utakemeapp.record.domain.intent.WalletApi$GetStatisticsRecord":
                getStatisticsRecord(intent);
                break;
            default:
                this.sendResult(intent);
                break;
        }
    }

    private void getBillScene(WalletApi intent) {
        // The cast is valid only because onHandle matched this class's id first.
        WalletApi.GetBillScene newIntent = (WalletApi.GetBillScene) intent;
        // Unlike the other two requests, this one sends no parameters, so nothing from the intent
        // shapes the query; the intent only serves as the template for the result copy.
        TakeMeHttp.request(2014, new AppHttpCallBack<BillSceneResp>() {
            @Override
            public void onSuccess(BillSceneResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                // Failure sends no result, so observers see no copy of the intent; only the
                // FinishRefresh from onFinish reaches them.
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Sent after both success and failure, so the refresh state always ends, even if
                // the request fails.
                input(WalletApi.FinishRefresh());
            }
        });
    }

    private void getBillRecord(WalletApi intent) {
        WalletApi.GetBillRecord newIntent = (WalletApi.GetBillRecord) intent;
        TakeMeHttp.request(2015, newIntent.paramParam, new AppHttpCallBack<BillRecordResp>() {
            @Override
            public void onSuccess(BillRecordResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                // Observers identify the bill record result by its intent type, not by the request
                // code.
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(WalletApi.FinishRefresh());
            }
        });
    }

    private void getStatisticsRecord(WalletApi intent) {
        WalletApi.GetStatisticsRecord newIntent = (WalletApi.GetStatisticsRecord) intent;
        TakeMeHttp.request(2016, newIntent.paramParam, new AppHttpCallBack<StatisticsRecordResp>() {
            @Override
            public void onSuccess(StatisticsRecordResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // All three wallet requests end with the same FinishRefresh. If two run at once,
                // the first to finish ends the refresh state while the other is still loading.
                input(WalletApi.FinishRefresh());
            }
        });
    }
}
