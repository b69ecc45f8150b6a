/*
 * Turns replay intents into HTTP calls and reports each outcome back as a copy of the original
 * intent. onHandle routes by the intent's id string to one handler per action. Each handler casts
 * the intent to its concrete type and sends its paramParam through TakeMeHttp.request with an
 * action code. On success it wraps the typed response in a CommonHttpResp and publishes
 * intent.copy(resp) through sendResult. The list, like, gift and delete handlers also push a
 * FinishRefresh or FinishLoading marker back through input() from onFinish.
 */
package com.ixlevex.utakemeapp.replay.domian.request;

import static com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.FinishLoading;
import static com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.FinishRefresh;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayResp;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.DeleteReplay;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.GetReplayList;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.LikeReplay;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.ReportReplayPlayed;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi.SendRewardGift;

public class ReplayRequest extends MviDispatcher<ReplayApi> {
    @Override
    protected void onHandle(ReplayApi intent) {
        // The ids are nested-class names of ReplayApi. A case string that doesn't exactly match an
        // intent's id falls to default, and a matched id on an intent of another concrete type
        // would fail the cast in its handler.
        switch (intent.id) {
            case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$GetReplayList":
                getReplayList(intent);
                break;
            case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$ReportReplayPlayed":
                reportReplayPlayed(intent);
                break;
            case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$LikeReplay":
                likeReplay(intent);
                break;
            case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$SendRewardGift":
                sendRewardGift(intent);
                break;
            case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$DeleteReplay":
                deleteReplay(intent);
                break;
            // Any other intent is echoed to observers unchanged. This includes the FinishRefresh
            // and FinishLoading markers fed back through input(), unless their ids match a case
            // above.
            default:
                sendResult(intent);
                break;
        }
    }

    /**
     * Fetches the replay list with action code 2901. Its success and both failure overloads each
     * publish a result, so an observer receives a copy of the request holding either a filled or
     * an empty CommonHttpResp.
     */
    private void getReplayList(ReplayApi intent) {
        GetReplayList newIntent = (GetReplayList) intent;
        TakeMeHttp.request(2901, newIntent.paramParam, new AppHttpCallBack<ReplayResp>() {
            @Override
            public void onSuccess(ReplayResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp commonReplayResp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(commonReplayResp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // An empty CommonHttpResp stands for the failure; the error code and message are
                // not passed on to observers.
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFail(int code, BackData data) {
                // A failure reaches observers as a response that is not a success.
                super.onFail(code, data);
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Feeding FinishRefresh through input() routes it back into onHandle, so the
                // marker reaches observers through sendResult rather than being emitted directly.
                input(FinishRefresh());
            }
        });
    }

    /**
     * Reports a play with the same action code 2901 as the list fetch. Only success is published,
     * and with no onFinish override no completion marker follows.
     */
    private void reportReplayPlayed(ReplayApi intent) {
        ReportReplayPlayed newIntent = (ReportReplayPlayed) intent;
        TakeMeHttp.request(2901, newIntent.paramParam, new AppHttpCallBack<ReplayResp>() {
            @Override
            public void onSuccess(ReplayResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp commonReplayResp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(commonReplayResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                // Failure is left to the base callback, so observers get no result for a failed
                // report.
                super.onFail(code, data);
            }
        });
    }

    /**
     * Likes a replay with action code 2902, parsing the reply as ReplayResp.
     */
    private void likeReplay(ReplayApi intent) {
        LikeReplay newIntent = (LikeReplay) intent;
        TakeMeHttp.request(2902, newIntent.paramParam, new AppHttpCallBack<ReplayResp>() {
            @Override
            public void onSuccess(ReplayResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp commonReplayResp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(commonReplayResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Sent from onFinish rather than onSuccess, so it does not depend on a result
                // having been published first.
                input(FinishLoading());
            }
        });
    }

    /**
     * Sends a reward gift with action code 2 and a SendGiftResp reply. Failure publishes nothing,
     * while onFinish pushes FinishLoading.
     */
    private void sendRewardGift(ReplayApi intent) {
        SendRewardGift newIntent = (SendRewardGift) intent;
        TakeMeHttp.request(2, newIntent.paramParam, new AppHttpCallBack<SendGiftResp>() {
            @Override
            public void onSuccess(SendGiftResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp commonReplayResp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(commonReplayResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(FinishLoading());
            }
        });
    }

    /**
     * Deletes a replay with action code 2903. The reply is parsed as SendGiftResp and wrapped like
     * the others, so observers read it through CommonHttpResp.
     */
    private void deleteReplay(ReplayApi intent) {
        DeleteReplay newIntent = (DeleteReplay) intent;
        TakeMeHttp.request(2903, newIntent.paramParam, new AppHttpCallBack<SendGiftResp>() {
            @Override
            public void onSuccess(SendGiftResp dataResp) {
                super.onSuccess(dataResp);
                CommonHttpResp commonReplayResp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(commonReplayResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(FinishLoading());
            }
        });
    }

}
