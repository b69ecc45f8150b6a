/*
 * Keeps a queue of red packets and counts them down one at a time, head first, posting the seconds
 * left on the "red_packet_countdown" LiveDataBus channel. Adding packets starts a countdown on the
 * queue's head. A ValueAnimator drives that countdown. When it runs out, or an UPDATE event for
 * the current packet arrives on the same channel, the head is dropped and the next packet starts.
 * A local counter, seeded from a packet's server_time and advanced by an Rx interval, stands in
 * for server time when working out how long each packet has left. release() and onCleared() stop
 * the animator and the counter and empty the queue.
 */
package com.ixlevex.utakemeapp.live.model;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.data.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedPacketModel extends ViewModel {

    /**
     * startCountDown overwrites this with each packet's expire_countdown, so the 10 only holds
     * before the first countdown.
     */
    private int HIDE_DELAY_TIME = 10;//红包被领取结束时间  单位 s

    private RedPacketBean currentRedPacket;

    private LinearInterpolator linearInterpolator = new LinearInterpolator();
    private List<RedPacketBean> redPackets = new ArrayList<>();
    private ValueAnimator countDownAnimator;

    private long serverTime;//服务器时间，并非真实服务器时间，仅仅用于计算跟开始时间的差值
    private Disposable serverTimeDisposable;
    /**
     * Set when the queue runs empty, so the next packet started reseeds serverTime from its own
     * server_time.
     */
    private boolean isNeedUpdateTime;

    public RedPacketModel() {
        // Registered with observeForever, so it stays attached until onCleared removes it.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(updateRed);
    }

    public void addAll(List<RedPacketBean> redPackets) {
        boolean wasEmpty = this.redPackets.isEmpty();
        this.redPackets.addAll(redPackets);
        // The list must not be empty; the countdown starts on the queue's head only when the queue
        // was empty, as otherwise that head is already counting down.
        if (wasEmpty) {
            startCountDown(this.redPackets.get(0));
        }
    }

    public void addPacket(RedPacketBean packBean) {
        if (redPackets.contains(packBean)) return;//防止多次添加
        LogUtil.e("addPacket red start time===" + packBean.start_time);//红包开始时间
        redPackets.add(packBean);//将收到的红包添加到集合中
        //没有当前红包，或者当前红包不是集合中的第一个时，从第一个红包开始倒计时
        if (currentRedPacket == null || !currentRedPacket.packet_id.equals(redPackets.get(0).packet_id)) {
            startCountDown(redPackets.get(0));
        }
    }

    /*计算当前剩余时间 和总时间是否 差值 需要响应到 View 层*/
    private void startCountDown(RedPacketBean redPackBean) {
        // A value below 1 means no counter is running, either at first use or after release(), so
        // the counter is seeded and started only then.
        if (serverTime < 1) {
            serverTime = redPackBean.server_time;
            startServerTimer();
        }
        if (isNeedUpdateTime) {//需要重新校验时间重新设置时间
            isNeedUpdateTime = false;
            serverTime = redPackBean.server_time;
        }
        this.currentRedPacket = redPackBean;
        HIDE_DELAY_TIME = redPackBean.expire_countdown;//红包消失的延迟时间
        cancelAnimator();
        // Example: start_time 100, serverTime 95 and expire_countdown 10 give 15. The animator
        // then runs 15→0 over 15000 ms, and views see 5 down to -10.
        int countDown = (int) (redPackBean.start_time - serverTime + HIDE_DELAY_TIME);
        WriteLogUtil.write("RedPacketModel countDown==" + countDown);
        if (countDown > 0) {//红包还有时间
            LogUtil.e("startCountDown  countDown" + countDown);
            countDownAnimator = ValueAnimator.ofInt(countDown, 0);
            countDownAnimator.setInterpolator(linearInterpolator);
            countDownAnimator.addUpdateListener(updateListener);
            // The value is in seconds, so it is scaled to milliseconds and the animated integer
            // drops about one step per second.
            countDownAnimator.setDuration(countDown * 1000);
            countDownAnimator.start();
        } else {//倒计时已结束，切换到下一个红包
            updateRedPacket();
        }
    }

    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            value = value - HIDE_DELAY_TIME;//再上面延长了红包消失的时间，在这里要减去，用于主界面显示剩余红包时间
            currentRedPacket.countdown = value;
            LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new RedPacketCountDownEvent(value, redPackets.size(), currentRedPacket));
            // The shifted value only equals -HIDE_DELAY_TIME when the animated value hits 0, which
            // ends the packet's display time and moves to the next packet.
            if (value == -HIDE_DELAY_TIME) updateRedPacket();
        }
    };

    /*更新红包*/
    private void updateRedPacket() {
        if (redPackets.size() > 0) {
            // Index 0 is always the packet whose countdown just ended or was cancelled.
            redPackets.remove(0);
            if (redPackets.size() > 0) {
                startCountDown(redPackets.get(0));
            } else {
                isNeedUpdateTime = true;
                // The empty event tells views that no packet is counting down.
                LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new RedPacketCountDownEvent());
            }
        }
    }

    private void startServerTimer() {
        serverTimeDisposable = RxUtil.startTimeInterval(new RxUtil.TimeCountBack() {
            @Override
            public void count(Long aLong) {
                // Each tick adds 1, matching the seconds used by start_time in startCountDown.
                serverTime = serverTime + 1;
            }
        });
    }

    public void release() {
        cancelAnimator();
        redPackets.clear();
        currentRedPacket = null;
        //发送空事件，重置倒计时显示
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new RedPacketCountDownEvent());
        // With the timer stopped and serverTime zeroed, the next startCountDown reseeds the
        // counter and starts a new timer.
        TakeMeHttp.cancelSubscription(serverTimeDisposable);
        serverTime = 0;
    }

    private void cancelAnimator() {
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
    }

    /*收到 type 为 2 且是当前红包的事件时，取消当前倒计时并切换到下一个红包*/
    private Observer<RedPacketCountDownEvent> updateRed = new Observer<RedPacketCountDownEvent>() {
        @Override
        public void onChanged(RedPacketCountDownEvent countDownEvent) {
            if (countDownEvent == null) {
                return;
            }
            if (countDownEvent.type == RedPacketCountDownEvent.UPDATE) {
                // Matching on packet_id means UPDATE events for any packet other than the one
                // counting down are ignored.
                if (currentRedPacket != null && countDownEvent.currentRedPacket != null &&
                        currentRedPacket.packet_id.equals(countDownEvent.currentRedPacket.packet_id)) {
                    cancelAnimator();
                    updateRedPacket();
                }
            }
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.e("RedPacketModel  onCleared");
        release();
        // Runs after release() so the empty event it posts is still seen by this observer before
        // it is detached.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(updateRed);
    }
}
