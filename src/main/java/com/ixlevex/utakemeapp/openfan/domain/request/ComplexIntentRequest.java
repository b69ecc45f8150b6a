/*
 * Runs timing jobs for intents sent to this dispatcher: a repeating interval timer, one-shot
 * delayed runnables, per-key delays where only the newest request runs, and a restartable
 * countdown. onHandle picks the job by the intent's id. Each job that can be cancelled keeps its
 * Disposable in a field or in the map, so a later intent can stop it. Timer ticks are fed back in
 * as OnProcessInterval intents, which onHandle then passes out as results. A finished countdown
 * sends its own start intent as the result. All callbacks are observed on the Android main thread.
 */
package com.ixlevex.utakemeapp.openfan.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.base.core.util.RxUtil;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 描述：post 请求调度器
 */

public class ComplexIntentRequest extends MviDispatcher<ComplexIntent> {

    // 定时器任务
    private Disposable intervalTimerDisposable;
    // 延时任务
    Disposable lastPostDelay;
    // 需要用来记录操作时间的消息
    private Disposable operateDisposable;
    /**
     * Pending per-key delays from postDelaySingle; an entry lasts from scheduling until its timer
     * fires or a newer request for the same key overwrites it.
     */
    HashMap<Integer, Disposable> mPostDelayMap = new HashMap<>();

    @Override
    protected void onHandle(ComplexIntent requestValues) {
        // Ids are compared with the binary names of the nested intent classes; any other id is
        // passed out unchanged as a result.
        switch (requestValues.id) {
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StartIntervalTimer":
                // 开始定时器
                startIntervalTimer(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StopIntervalTimer":
                // 停止定时器
                stopIntervalTimer(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                // 定时器的回调
                onProcessInterval(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$PostDelay":
                // 延迟操作
                postDelay(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$PostDelaySingle":
                // 延迟操作(只执行最新的)
                postDelaySingle(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StartOperationDismissDelay":
                // 开始操作移除消息
                startOperationDismissDelay(requestValues);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StopOperationDismissDelay":
                // 停止操作移除消息
                stopOperationDismissDelay(requestValues);
                break;
            default:
                sendResult(requestValues);
                break;
        }
    }

    /**
     * 开始定时器任务
     *
     * @param requestValues 请求参数
     */
    private void startIntervalTimer(ComplexIntent requestValues) {
        // The cast relies on the id matching this class; an intent whose id and type disagree
        // would throw ClassCastException.
        final ComplexIntent.StartIntervalTimer thisIntent = (ComplexIntent.StartIntervalTimer) requestValues;
        // Cancelling the old timer first keeps at most one interval running, so a second start
        // restarts the count from 0.
        if (intervalTimerDisposable != null) {
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
        }
        // A paramInput of 0 means 500 ms; e.g. 1000 gives ticks 0, 1, 2 one second apart, each
        // re-entering onHandle as OnProcessInterval and leaving through sendResult.
        intervalTimerDisposable = Observable.interval(thisIntent.paramInput == 0 ? 500 : thisIntent.paramInput, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> input(ComplexIntent.OnProcessInterval(aLong.intValue())));
    }

    /**
     * 停止定时器任务
     *
     * @param requestValues 请求参数
     */
    private void stopIntervalTimer(ComplexIntent requestValues) {
        if (intervalTimerDisposable != null) {
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
        }
    }

    @Override
    protected void onCleared() {
        // The argument is not read, so null is accepted here; this ends the interval when the
        // dispatcher is cleared.
        stopIntervalTimer(null);
        super.onCleared();
    }

    /**
     * 定时器任务的回调
     *
     * @param requestValues 请求参数
     */
    private void onProcessInterval(ComplexIntent requestValues) {
        // 直接把结果回调就可以了
        sendResult(requestValues);
    }

    /**
     * 延迟执行任务
     *
     * @param requestValues 请求参数
     */
    private void postDelay(ComplexIntent requestValues) {
        final ComplexIntent.PostDelay thisIntent = (ComplexIntent.PostDelay) requestValues;
        // Runs paramRunnable once on the main thread after paramDelay milliseconds; no handle is
        // kept, so unlike postDelaySingle a repeated request runs the runnable again.
        Observable.timer(thisIntent.paramDelay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> thisIntent.paramRunnable.run());
    }

    /**
     * 延迟执行任务(同一个key只执行最新的)
     *
     * @param requestValues 请求参数
     */
    private void postDelaySingle(ComplexIntent requestValues) {
        final ComplexIntent.PostDelaySingle thisIntent = (ComplexIntent.PostDelaySingle) requestValues;
        // Example: two requests for key 3, each with a 500 ms delay and posted 100 ms apart; the
        // first timer is disposed here, so the runnable runs once, about 600 ms after the first
        // request.
        Disposable lastDisposable = mPostDelayMap.get(thisIntent.paramKey);
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
        Disposable disposable = Observable.timer(thisIntent.paramDelay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The entry is removed before running so the runnable can post the same
                        // key again without its new entry being removed afterward.
                        mPostDelayMap.remove(thisIntent.paramKey);
                        thisIntent.paramRunnable.run();
                    }
                });
        // Stores the new handle, overwriting any earlier one kept for this key.
        mPostDelayMap.put(thisIntent.paramKey, disposable);
    }

    /**
     * 开启操作倒计时(到时后移除消息)
     *
     * @param requestValues 请求参数
     */
    private void startOperationDismissDelay(ComplexIntent requestValues) {
        final ComplexIntent.StartOperationDismissDelay thisIntent = (ComplexIntent.StartOperationDismissDelay) requestValues;
        // Cancels any running countdown so each start resets it; only the newest start intent is
        // ever sent.
        stopOperationDismissDelay(requestValues);
        // When paramDelay elapses, the start intent itself is sent as the result to signal that
        // the countdown ended.
        operateDisposable = Observable.timer(thisIntent.paramDelay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> sendResult(thisIntent));
    }

    /**
     * 停止操作倒计时
     *
     * @param requestValues 请求参数
     */
    private void stopOperationDismissDelay(ComplexIntent requestValues) {
        // Does nothing when no countdown is pending.
        if (operateDisposable != null) {
            RxUtil.dispose(operateDisposable);
            operateDisposable = null;
        }
    }
}
