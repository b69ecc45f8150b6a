package com.ixlevex.http.func;

import com.ixlevex.http.exception.ApiException;
import com.ixlevex.http.exception.ServerException;
import com.ixlevex.util.log.MyLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * For retryWhen: network failures (IO and HTTP errors) are retried up to count times, delay ms
 * apart; server error envelopes and every other error end the request at once.
 */
public class RetryExceptionFunc implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int count;
    private final long delay;
    private int retryTimes = 0;

    public RetryExceptionFunc(int count) {
        this(count, 1000);
    }

    public RetryExceptionFunc(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) throws Exception {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // ApiResultFunc wraps read failures in an ApiException; its cause decides.
                Throwable cause = throwable instanceof ApiException && throwable.getCause() != null ? throwable.getCause() : throwable;
                boolean retryable = !(cause instanceof ServerException)
                        && (cause instanceof IOException || cause instanceof HttpException);
                if (retryable && retryTimes < count) {
                    retryTimes++;
                    MyLogUtil.e("HttpMsg", "retry " + retryTimes + "/" + count + " after " + throwable);
                    return Observable.timer(delay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
