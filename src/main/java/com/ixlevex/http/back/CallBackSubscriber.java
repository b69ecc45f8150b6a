/*
 * Adapts an RxJava stream to the CallBack interface by forwarding each Rx event to the matching
 * callback method; every callback call is skipped when the callback is null.
 */
package com.ixlevex.http.back;

import com.ixlevex.http.exception.ApiException;
import com.ixlevex.http.exception.ServerException;
import com.ixlevex.util.log.MyLogUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Delivers an Rx result to a CallBack: onStart when subscribed, onSuccess per item, then
 * onCompleted and onFinish; an error gives onFail (with the envelope's BackData for server errors)
 * and then onFinish.
 */
public class CallBackSubscriber<T> extends DisposableObserver<T> {
    private final CallBack<T> mCallBack;

    public CallBackSubscriber(CallBack<T> callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCallBack != null) {
            mCallBack.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (mCallBack != null) {
            mCallBack.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged before the null check, so it is recorded even without a callback,
        // with index -1.
        MyLogUtil.e("HttpMsg", "HttpMsg  Error requestIndex=" + (mCallBack != null ? mCallBack.requestIndex : -1) + " " + e);
        if (mCallBack == null) {
            return;
        }
        // Server error envelopes keep their BackData; any other throwable is sorted into an
        // ApiException code and message.
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            mCallBack.onFail(serverException.getCode(), serverException.getData());
        } else {
            ApiException apiException = ApiException.handleException(e);
            mCallBack.onFail(apiException.getCode(), apiException.getMessage());
        }
        // Rx delivers only one of onError and onComplete, so onFinish runs once per request on
        // either path.
        mCallBack.onFinish();
    }

    @Override
    public void onComplete() {
        if (mCallBack != null) {
            mCallBack.onCompleted();
            mCallBack.onFinish();
        }
    }
}
