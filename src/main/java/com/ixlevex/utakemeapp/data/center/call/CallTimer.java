/*
 * Runs the per-call Rx timers for CallData: a heartbeat every 5 seconds, a call-duration counter,
 * and a recording-duration counter. Each start method returns early when its Disposable is already
 * set, so repeated starts do not stack, and each stop cancels it, sets it to null and, for the
 * counters, resets the count to 0. Each duration tick posts TYPE_CALL_TIMER on "base_event_key";
 * each recording tick posts event 1004 on "call_activity_event_key".
 */
package com.ixlevex.utakemeapp.data.center.call;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.HttpBase;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CallTimer {
    private final CallData callData;
    // 通话计时
    private Disposable timeCountDisposable;
    // 计算通话时长
    private long duringTime;
    private Disposable callHeartBit;
    // 录制相关
    private Disposable recordDisposable;
    private long recordDuringTime;

    public long getDuringTime() {
        return duringTime;
    }


    public CallTimer(CallData callData) {
        this.callData = callData;
    }

    private void startCallHeartBit() {
        if (callHeartBit != null) {
            return;
        }
        // 每5秒发送一次通话心跳
        callHeartBit = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe(aLong -> {
            LogBase.getInstance().writeLog("VideoOperateView:startHeartBeat send heartbeat");
            HttpBase.getInstance().startCallHeartBeat(callData.getCallId(), callData.getVideoWidth());
        });
    }

    private void startCallTimer() {
        if (timeCountDisposable != null) {
            return;
        }
        timeCountDisposable = RxUtil.startTimeInterval(aLong -> {
            // Adds 1000 per tick, so after three ticks the event carries 3000; checkCanCallEnd
            // divides this by 1000 to get seconds.
            duringTime += 1000;
            // 发送通话时长变换消息
            LiveDataBus.get().with("base_event_key", BaseEvent.class,
                    true).postValue(new BaseEvent(BaseEvent.TYPE_CALL_TIMER, duringTime));
        });
    }

    public void startRecordTimer() {
        if (recordDisposable != null) {
            return;
        }
        // Each new recording starts counting from 0.
        recordDuringTime = 0;
        recordDisposable = RxUtil.startTimeInterval(aLong -> {
            recordDuringTime += 1000;
            LiveDataBus.get().with("call_activity_event_key",
                    BaseEvent.class, true).postValue(new BaseEvent(1004, recordDuringTime));
        });
    }

    private void stopCallHeartBit() {
        TakeMeHttp.cancelSubscription(callHeartBit);
        callHeartBit = null;
    }

    private void stopCallTimer() {
        // Resets the count so the next call starts at 0.
        duringTime = 0;
        TakeMeHttp.cancelSubscription(timeCountDisposable);
        timeCountDisposable = null;

    }

    public void stopRecordTimer() {
        recordDuringTime = 0;
        TakeMeHttp.cancelSubscription(recordDisposable);
        recordDisposable = null;
    }

    public void startTimer() {
        startCallHeartBit();
        startCallTimer();
    }

    public void clearTimer() {
        // Resets only the count; a running interval keeps adding from 0.
        duringTime = 0;
    }

    public void stopTimer() {
        stopCallHeartBit();
        stopCallTimer();
    }
}
