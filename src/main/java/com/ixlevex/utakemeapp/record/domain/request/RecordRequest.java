/*
 * Turns RecordApi intents into network requests and publishes their results. onHandle matches the
 * intent's id string against a nested class name and calls one helper per request type. Each
 * helper sends the intent's paramParam through TakeMeHttp. On success, it sends a copy of the same
 * intent carrying the response wrapped in CommonHttpResp. When the call ends, a FinishRefresh or
 * FinishLoading intent is fed back through input. That intent has no case of its own, so it
 * reaches the default branch and goes out unchanged. Any other unmatched id is passed through in
 * the same way.
 */
package com.ixlevex.utakemeapp.record.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.record.bean.http.ViewRecordDetailResp;
import com.ixlevex.utakemeapp.record.domain.intent.RecordApi;

public class RecordRequest extends MviDispatcher<RecordApi> {

    @Override
    protected void onHandle(RecordApi intent) {

        // Matching is by exact string against the nested class's binary name, including the '$'.
        // If a nested class is renamed or moved, its intent silently falls to the default branch
        // and no request is made.
        switch (intent.id) {
            case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetViewRecordDetailHistory":
                getViewRecordDetailHistory(intent);
                break;
            case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpusData":
                getOpusData(intent);
                break;
            case "com.ixlevex.utakemeapp.record.domain.intent.RecordApi$GetOpenFansData":
                getOpenFansData(intent);
                break;
            default:
                this.sendResult(intent);
                break;
        }
    }

    private void getViewRecordDetailHistory(RecordApi intent) {
        // The cast only holds because the id matched this nested class; calling this helper with
        // any other intent would throw ClassCastException.
        RecordApi.GetViewRecordDetailHistory newIntent = (RecordApi.GetViewRecordDetailHistory) intent;
        TakeMeHttp.request(2013, newIntent.paramParam, new AppHttpCallBack<ViewRecordDetailResp>() {
            @Override
            public void onSuccess(ViewRecordDetailResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                // Observers receive the original request intent, copied with the response
                // attached, so they can tell which request the data answers.
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                // No result is sent on failure, so observers learn only that the call ended,
                // through the finish intent sent from onFinish.
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after success or failure alike, so the view can stop its refresh
                // indicator either way.
                input(RecordApi.FinishRefresh());
            }
        });
    }


    private void getOpusData(RecordApi intent) {
        RecordApi.GetOpusData newIntent = (RecordApi.GetOpusData) intent;
        TakeMeHttp.request(2301, newIntent.paramParam, new AppHttpCallBack<OpusGetListResp>() {
            @Override
            public void onSuccess(OpusGetListResp resp) {
                super.onSuccess(resp);
                CommonHttpResp resp1 = new CommonHttpResp(resp);
                sendResult(newIntent.copy(resp1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The list requests below signal FinishLoading rather than FinishRefresh, so the
                // view can end a load-more state separately from a pull-to-refresh.
                input(RecordApi.FinishLoading());
            }
        });
    }

    private void getOpenFansData(RecordApi intent) {
        RecordApi.GetOpenFansData newIntent = (RecordApi.GetOpenFansData) intent;
        TakeMeHttp.request(2602, newIntent.paramParam, new AppHttpCallBack<OpenFansInfoEntity>() {

            @Override
            public void onSuccess(OpenFansInfoEntity resp) {
                super.onSuccess(resp);
                CommonHttpResp resp1 = new CommonHttpResp(resp);
                sendResult(newIntent.copy(resp1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(RecordApi.FinishLoading());
            }
        });
    }
}
