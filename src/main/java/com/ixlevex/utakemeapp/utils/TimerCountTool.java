package com.ixlevex.utakemeapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown that writes the remaining time as HH:mm:ss into the given view on every tick. The
 * listener is optional.
 */
public class TimerCountTool extends CountDownTimer {
    private TextView mView;
    private CountDownFinish countDownFinish;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimerCountTool(long millisInFuture, long countDownInterval, CountDownFinish countDownFinish, TextView mButton) {
        super(millisInFuture, countDownInterval);
        this.mView = mButton;
        this.countDownFinish = countDownFinish;
    }

    @Override
    public void onFinish() {
        if(countDownFinish != null){
            countDownFinish.finish();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view is used without a null check, so the constructor needs a non-null TextView.
        mView.setText(TimeUtils.getHMS(millisUntilFinished));
        if(countDownFinish != null){
            countDownFinish.remainTime(millisUntilFinished);
        }
    }

    public interface CountDownFinish {
        void finish();
        void remainTime(long millisUntilFinished);
    }

}
