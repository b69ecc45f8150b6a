/*
 * Wraps the live-room requests of TakeMeHttp: starting and ending a live, loading drafts,
 * switching to a locked room, and fetching publish config. Each method with a MutableLiveData
 * posts a WrapResp into it: code 1001 with the body on success, or only the error code on either
 * kind of failure. startRoomHeartBeat instead schedules a repeating chat-room message and returns
 * its Disposable.
 */
package com.ixlevex.utakemeapp.core.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.net.message.http.DraftListResp;
import com.ixlevex.utakemeapp.net.message.http.DraftRqst;
import com.ixlevex.utakemeapp.bean.http.EndLiveResp;
import com.ixlevex.utakemeapp.net.message.http.EndLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StartLiveResp;
import com.ixlevex.utakemeapp.net.message.http.StartLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.live.state.WrapResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomHeartBeat;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.disposables.Disposable;

public class PushStreamRepository {
    /**
     * Both onFail overloads call super first, then post the error code, so observers see one
     * WrapResp per request. MutableLiveData.setValue must be called on the main thread, so these
     * callbacks are expected to run there.
     */
    public void startLive(StartLiveRqst rqst, final MutableLiveData<WrapResp<StartLiveResp>> data_back) {
        TakeMeHttp.request(123, rqst, new AppHttpCallBack<StartLiveResp>() {
            @Override
            public void onSuccess(StartLiveResp startLiveResp) {
                WriteLogUtil.write("PushStreamActivity:startLive start success");
                data_back.setValue(new WrapResp<>(1001, startLiveResp));
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                WriteLogUtil.write("start live  fail-->" + backData.errorCode);
                data_back.setValue(new WrapResp<>(errorCode));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                WriteLogUtil.write("start live  fail-->" + errorMsg);
                data_back.setValue(new WrapResp<>(errorCode));
            }

        });
    }

    /**
     * Fire-and-forget variant of request 21: COMMON_VOID_BACK handles the result and the caller
     * gets nothing back.
     */
    public void endLive(EndLiveRqst liveRqst) {
        TakeMeHttp.request(21, liveRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * Same request 21 as above, but the outcome is posted as a WrapResp for callers that must wait
     * for the result.
     */
    public void endLive(EndLiveRqst liveRqst, final MutableLiveData<WrapResp<EndLiveResp>> data_back) {
        TakeMeHttp.request(21, liveRqst, new AppHttpCallBack<EndLiveResp>() {
            @Override
            public void onSuccess(EndLiveResp endLiveResp) {
                WriteLogUtil.write("PushStreamActivity:endLive success");
                data_back.setValue(new WrapResp<>(1001, endLiveResp));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                WriteLogUtil.write("end live fail--->" + errorMsg);
                data_back.setValue(new WrapResp<>(errorCode));
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                WriteLogUtil.write("end live fail--->" + backData.errorCode);
                data_back.setValue(new WrapResp<>(errorCode));
            }
        });
    }

    /**
     * Builds a DraftRqst carrying only live_id, sends request 185, and posts the DraftListResp or
     * the error code.
     */
    public void getHighlight(String live_id, final MutableLiveData<WrapResp<DraftListResp>> data_back) {
        DraftRqst rqst = new DraftRqst();
        rqst.live_id = live_id;
        TakeMeHttp.request(185, rqst, new AppHttpCallBack<DraftListResp>() {
            @Override
            public void onSuccess(DraftListResp highlightResp) {
                WriteLogUtil.write("PushStreamActivity:endLive success");
                data_back.setValue(new WrapResp<>(1001, highlightResp));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                WriteLogUtil.write("end live fail--->" + errorMsg);
                data_back.setValue(new WrapResp<>(errorCode));
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                WriteLogUtil.write("end live fail--->" + backData.errorCode);
                data_back.setValue(new WrapResp<>(errorCode));
            }
        });

    }


    /**
     * Sends request 124, which takes the same StartLiveRqst type as startLive, and posts the
     * LockRoomResp or the error code.
     */
    public void changeToLock(StartLiveRqst rqst, final MutableLiveData<WrapResp<LockRoomResp>> data_back) {
        TakeMeHttp.request(124, rqst, new AppHttpCallBack<LockRoomResp>() {
            @Override
            public void onSuccess(LockRoomResp resp) {
                data_back.setValue(new WrapResp<>(1001, resp));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                data_back.setValue(new WrapResp<>(errorCode));
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                data_back.setValue(new WrapResp<>(errorCode));
            }
        });
    }

    /**
     * Request 19 is sent without a body. The StreamResp is posted on success and the error code on
     * failure.
     */
    public void publishConfig(final MutableLiveData<WrapResp<StreamResp>> data_back) {
        TakeMeHttp.request(19, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                data_back.setValue(new WrapResp<>(1001, streamResp));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                data_back.setValue(new WrapResp<>(errorCode));
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                data_back.setValue(new WrapResp<>(errorCode));
            }
        });
    }

    /**
     * Creates one ChatRoomHeartBeat instance and reuses it for every send to roomId. The send task
     * and the value 2400 go to RxUtil.startPollRequest. The returned Disposable is the caller's
     * handle for stopping it, and it must be disposed, or sending goes on after the room is left.
     */
    public Disposable startRoomHeartBeat(String roomId) {
        final ChatRoomHeartBeat heartBeat = new ChatRoomHeartBeat();
        return RxUtil.startPollRequest(() -> {
            LogUtil.e("startRoomHeartBeat  roomId==" + roomId);
            WriteLogUtil.write("RongMsg send room heart beat roomId=" + roomId);
            ChatRoomKit.sendMessage(roomId, heartBeat);
        }, 2400);
    }
}
