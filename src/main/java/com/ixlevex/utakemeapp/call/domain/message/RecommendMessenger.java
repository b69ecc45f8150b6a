/*
 * Handles the recommend-call timer intents on one dispatcher instance that owns both timers and
 * the running count. Start and stop intents create or dispose the matching RxJava subscription.
 * Every other intent, including the per-tick OnProcessInterval messages that the counter feeds
 * back through input, is forwarded unchanged to observers by sendResult. Ticks and the timeout are
 * both observed on the Android main thread.
 */
package com.ixlevex.utakemeapp.call.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.base.core.util.RxUtil;
import com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RecommendMessenger extends MviDispatcher<RecommendCallIntent> {
	
	Disposable timerOutDisposable;
    Disposable intervalTimerDisposable;
    /**
     * Current interval count; set on start, incremented on each tick, and reset to 0 when the
     * counter is stopped.
     */
    int count = 0;

	@Override
	protected void onHandle(RecommendCallIntent intent) {
        switch (intent.id) {
            case RecommendCallIntent.StartTimerOutTimer.ID:
                startTimerOutTimer(intent);
                break;
            case RecommendCallIntent.StopTimerOutTimer.ID:
                stopTimerOutTimer(intent);
                break;
            case RecommendCallIntent.StartIntervalTimer.ID:
                startIntervalTimer(intent);
                break;
            case RecommendCallIntent.StopIntervalTimer.ID:
                stopIntervalTimer(intent);
                break;
            default:
                sendResult(intent);
                break;
        }
    }

    private void startIntervalTimer(RecommendCallIntent intent) {
        RecommendCallIntent.StartIntervalTimer intent1 = (RecommendCallIntent.StartIntervalTimer)intent;
        // Disposing the old subscription first keeps only one counter running; without it, a
        // second start would leave two streams incrementing the same count.
        if(intervalTimerDisposable !=null){
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
            count = 0;
        }
        count = intent1.paramInput;
        intervalTimerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each tick increments the count and then re-submits it, so a start at 10
                    // emits 11 after one second and 12 after two.
                    count++;
                    this.input(RecommendCallIntent.OnProcessInterval(count));
                });
    }
    private void stopIntervalTimer(RecommendCallIntent intent) {
        RecommendCallIntent.StopIntervalTimer intent1 = (RecommendCallIntent.StopIntervalTimer)intent;
        if(intervalTimerDisposable !=null){
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
            count = 0;
        }
    }

    private void startTimerOutTimer(RecommendCallIntent intent) {
        if(timerOutDisposable !=null &&!timerOutDisposable.isDisposed()){
            timerOutDisposable.dispose();
        }
        // One-shot: after 30 seconds the StartTimerOutTimer intent itself is sent as the result,
        // so observers treat its arrival as the timeout firing.
        timerOutDisposable = Observable.timer(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    sendResult(intent);
                });
    }
    private void stopTimerOutTimer(RecommendCallIntent intent) {
        if(timerOutDisposable !=null &&!timerOutDisposable.isDisposed()){
            timerOutDisposable.dispose();
        }
    }
}
