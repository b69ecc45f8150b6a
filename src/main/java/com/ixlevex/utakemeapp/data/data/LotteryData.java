/*
 * Polls lottery timing with request 152 and drives a countdown that posts LotteryEventEntity
 * snapshots as event 43 on the "lottery_float_key" bus. Times are in epoch seconds. checkLottery
 * cancels any running countdown, then either posts a zero free time at once or starts a timer that
 * ticks until the free time runs out.
 */
package com.ixlevex.utakemeapp.data.data;

import com.ixlevex.base.core.entity.event.LotteryEventEntity;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LotteryResp;
import com.ixlevex.util.event.LiveDataBus;

import io.reactivex.disposables.Disposable;

public class LotteryData {

    /**
     * Created eagerly; the timer fields are shared by all callers, so only one countdown is
     * tracked at a time.
     */
    public final static LotteryData instance = new LotteryData();
    private Disposable timerDisposable;
    private long mRemainTime;

    private LotteryData() {
    }

    /**
     * note 检查抽奖
     */
    public void checkLottery() {
        TakeMeHttp.request(152, new AppHttpCallBack<LotteryResp>() {
            @Override
            public void onSuccess(LotteryResp lotteryResp) {
                // Server time is preferred, and a current_time of 0 falls back to the device
                // clock; refresh_time 1000 with current_time 940 gives a freeTime of 60.
                long time = lotteryResp.current_time != 0 ? lotteryResp.current_time : System.currentTimeMillis() / 1000;
                long freeTime = lotteryResp.refresh_time - time;
                long adTime = lotteryResp.ad_refresh_time - time;
                stopTimer();
                if (freeTime <= 0) {
                    //直接更新
                    LiveDataBus.get().with("lottery_float_key", BaseEvent.class)
                            .postValue(new BaseEvent<LotteryEventEntity>(43, new LotteryEventEntity(0, adTime, time)));
                } else {
                    //开始计时
                    startTimer(lotteryResp);
                }
            }
        });
    }

    /**
     * description 开始计时
     */
    private void startTimer(LotteryResp lotteryResp) {
        long time = lotteryResp.current_time != 0 ? lotteryResp.current_time : System.currentTimeMillis() / 1000;
        long freeTime = lotteryResp.refresh_time - time;
        long adTime = lotteryResp.ad_refresh_time - time;
        final LotteryEventEntity data = new LotteryEventEntity(freeTime, adTime, time);
        mRemainTime = freeTime;
        // Each tick subtracts one from the remaining time and from both entity fields, then
        // reposts the same mutable entity. With freeTime 3 the posts carry 2, 1 and 0, and the
        // third tick stops the timer just before posting.
        timerDisposable = RxUtil.startTimeInterval(aLong -> {
            mRemainTime = mRemainTime - 1;
            data.freeTime = data.freeTime - 1;
            data.adTime = data.adTime - 1;
            if (mRemainTime <= 0) {
                stopTimer();
            }
            LiveDataBus.get().with("lottery_float_key", BaseEvent.class)
                    .postValue(new BaseEvent<LotteryEventEntity>(43, data));
        });
    }

    /**
     * description 停止倒计时
     */
    public void stopTimer() {
        TakeMeHttp.cancelSubscription(timerDisposable);
        // Nulling the field after cancelling lets the next startTimer store a fresh disposable.
        timerDisposable = null;
    }
}
