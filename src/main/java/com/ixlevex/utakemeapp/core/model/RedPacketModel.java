/*
 * Queues live-room red packets and counts each one down in turn, using a local server clock seeded
 * from a packet's server_time and advanced by one on every interval tick. For the head packet, a
 * linear ValueAnimator runs from the seconds left until its start plus its expire window down to
 * zero, and each update posts a RedPacketCountDownEvent on the "red_packet_countdown" bus. When
 * the count ends, the head is removed and the next packet starts; when none is left, an empty
 * event is posted. The model also listens on that same bus key, so a type 2 event naming the
 * current packet ends it early.
 */
package com.ixlevex.utakemeapp.core.model;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedPacketModel extends ViewModel {

    /**
     * Replaced by each packet's expire_countdown when its countdown starts.
     */
    private int HIDE_DELAY_TIME = 10;//倒计时结束后红包延时消失时间，单位s
    /**
     * Counted in seconds, because countdowns are multiplied by 1000 to give the animator duration
     * in milliseconds.
     */
    private long serverTime;
    private LinearInterpolator linearInterpolator = new LinearInterpolator();
    private List<RedPacketBean> redPackets = new ArrayList<>();
    private RedPacketBean currentRedPacket;
    private Disposable serverTimeDisposable;
    /**
     * Set when the queue empties, so the next packet resyncs serverTime from its own server_time.
     */
    private boolean isNeedUpdateTime;
    private ValueAnimator countDownAnimator;

    public RedPacketModel() {
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(updateRed);
    }

    /**
     * packBeans must not be empty. The countdown starts on the head of redPackets only when the
     * queue was empty; otherwise its head is already counting down.
     */
    public void addAll(List<RedPacketBean> packBeans) {
        boolean wasEmpty = redPackets.isEmpty();
        redPackets.addAll(packBeans);
        if (wasEmpty) {
            startCountDown(redPackets.get(0));
        }
    }

    public void addPacket(RedPacketBean packBean) {
        // Duplicates are detected with RedPacketBean.equals; addAll does no such check.
        if (redPackets.contains(packBean)) {
            return;
        }
        LogUtil.e("addPacket red start time===" + packBean.start_time);
        redPackets.add(packBean);
        // A new countdown starts only when the head is not the current packet, e.g. the first
        // packet, or after the queue emptied while currentRedPacket still holds the removed one.
        if (currentRedPacket == null || !currentRedPacket.packet_id.equals(redPackets.get(0).packet_id)) {
            startCountDown(redPackets.get(0));
        }
    }

    private void startCountDown(RedPacketBean redPackBean) {
        // A value below 1 means the clock has not started or was reset by release, so it is seeded
        // and the timer is started.
        if (serverTime < 1) {
            serverTime = redPackBean.server_time;
            startServerTimer();
        }
        if (isNeedUpdateTime) {
            isNeedUpdateTime = false;
            serverTime = redPackBean.server_time;
        }
        currentRedPacket = redPackBean;
        HIDE_DELAY_TIME = redPackBean.expire_countdown;
        cancelAnimator();
        // Example: start_time 100, serverTime 95 and expire 10 give 15, so the animator runs for
        // 15 s, from 15 down to 0.
        int countDown = (int) (redPackBean.start_time - serverTime + HIDE_DELAY_TIME);
        WriteLogUtil.write("RedPacketModel countDown==" + countDown);
        if (countDown > 0) {
            LogUtil.e("startCountDown  countDown" + countDown);
            countDownAnimator = ValueAnimator.ofInt(countDown, 0);
            countDownAnimator.setInterpolator(linearInterpolator);
            countDownAnimator.addUpdateListener(updateListener);
            countDownAnimator.setDuration(countDown * 1000);
            countDownAnimator.start();
        } else {
            // A packet that has already expired is skipped at once in favour of the next one.
            updateRedPacket();
        }
    }

    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Continuing the example, this posts 5 … 0 before the start and then down to -10
            // during the expire window; the value reaches -HIDE_DELAY_TIME when the animated value
            // is 0, and that advances the queue.
            int countDown = (int) animation.getAnimatedValue() - HIDE_DELAY_TIME;
            currentRedPacket.countdown = countDown;
            LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new
                    RedPacketCountDownEvent(countDown, redPackets.size(), currentRedPacket));
            if (countDown == -HIDE_DELAY_TIME) {
                updateRedPacket();
            }
        }
    };

    private void updateRedPacket() {
        if (redPackets.size() > 0) {
            // The head is always the packet being counted down.
            redPackets.remove(0);
            if (redPackets.size() > 0) {
                startCountDown(redPackets.get(0));
            } else {
                isNeedUpdateTime = true;
                LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new RedPacketCountDownEvent());
            }
        }
    }

    private Observer<RedPacketCountDownEvent> updateRed = new Observer<RedPacketCountDownEvent>() {
        @Override
        public void onChanged(RedPacketCountDownEvent event) {
            if (event == null) return;
            if (event.type == 2) {
                // The event is acted on only if it names the current packet by packet_id, so
                // events for other packets are ignored.
                if (currentRedPacket != null && event.currentRedPacket != null && currentRedPacket.packet_id.equals(event.currentRedPacket.packet_id)) {
                    cancelAnimator();
                    updateRedPacket();
                }
            }
        }
    };

    private void startServerTimer() {
        serverTimeDisposable = RxUtil.startTimeInterval(new RxUtil.TimeCountBack() {
            @Override
            public void count(Long number) {
                // One tick adds one second to the local server clock.
                serverTime++;
            }
        });
    }

    public void release() {
        cancelAnimator();
        redPackets.clear();
        currentRedPacket = null;
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).postValue(new RedPacketCountDownEvent());
        TakeMeHttp.cancelSubscription(serverTimeDisposable);
        // Resetting the clock makes the next startCountDown seed it again and start a new timer.
        serverTime = 0;
    }

    private void cancelAnimator() {
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.e("RedPacketModel  onCleared");
        release();
        // observeForever has no lifecycle owner, so the observer must be removed by hand or the
        // bus keeps this model.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(updateRed);
    }
}
