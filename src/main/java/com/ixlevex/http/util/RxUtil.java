package com.ixlevex.http.util;

import com.ixlevex.http.func.HandleFuc;
import com.ixlevex.http.func.ThirdHandleFuc;
import com.ixlevex.http.model.AppResponseBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Thread switching for requests, plus timers: polls (a task every period) and second counters.
 */
public class RxUtil {

    /**
     * A task run on every tick of a poll.
     */
    public interface PollDoSome {
        void doPoll();
    }

    /**
     * Receives the tick number (0, 1, 2, ...) of a counter.
     */
    public interface TimeCountBack {
        void count(Long second);
    }

    /**
     * For requests sent in order: one request at a time on a single background thread, results
     * on the main thread. Error envelopes become ServerException.
     */
    public static <T> ObservableTransformer<AppResponseBody<T>, T> _main() {
        return new ObservableTransformer<AppResponseBody<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<AppResponseBody<T>> upstream) {
                return upstream.subscribeOn(Schedulers.single())
                        .unsubscribeOn(Schedulers.single())
                        .map(new HandleFuc<T>())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * For concurrent requests: sent on the IO threads, results on the main thread. A third-party
     * answer is not an envelope check: its data becomes the JSON of the whole answer.
     */
    public static <T> ObservableTransformer<AppResponseBody<T>, T> _io_main(final boolean thirdRequest) {
        return new ObservableTransformer<AppResponseBody<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<AppResponseBody<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(thirdRequest ? new ThirdHandleFuc<T>() : new HandleFuc<T>())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Runs the task every period seconds, first after one period, on a background thread.
     */
    public static Disposable startPollRequest(PollDoSome pollDoSome, long period) {
        return startPollRequest(pollDoSome, period, TimeUnit.SECONDS);
    }

    public static Disposable startPollRequest(final PollDoSome pollDoSome, long period, TimeUnit unit) {
        return startPollRequest(pollDoSome, period, period, unit);
    }

    /**
     * Runs the task first after initialDelay seconds, then every period seconds, on a background thread.
     */
    public static Disposable startPollRequest(PollDoSome pollDoSome, long initialDelay, long period) {
        return startPollRequest(pollDoSome, initialDelay, period, TimeUnit.SECONDS);
    }

    private static Disposable startPollRequest(final PollDoSome pollDoSome, long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit, Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        pollDoSome.doPoll();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Like startPollRequest, but the task runs on the main thread.
     */
    public static Disposable startPollRequestOnMain(PollDoSome pollDoSome, long period) {
        return startPollRequestOnMain(pollDoSome, period, TimeUnit.SECONDS);
    }

    public static Disposable startPollRequestOnMain(final PollDoSome pollDoSome, long period, TimeUnit unit) {
        return Observable.interval(period, period, unit, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        pollDoSome.doPoll();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Counts seconds on the main thread: the callback gets tick 0 after one second, then 1, 2, ...
     */
    public static Disposable startTimeInterval(TimeCountBack timeCountBack) {
        return startTimeInterval(1L, timeCountBack);
    }

    /**
     * Ticks every period seconds on the main thread, first after one period.
     */
    public static Disposable startTimeInterval(long period, final TimeCountBack timeCountBack) {
        return Observable.interval(period, period, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        timeCountBack.count(tick);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == null || disposable.isDisposed();
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
