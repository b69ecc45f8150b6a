package com.ixlevex.http.back;

import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of one request. T, the data type, is read from the subclass's type argument,
 * so callers subclass with a concrete type (new AppHttpCallBack<UserResp>() {...}); without one
 * the data stays untyped (Object).
 */
public abstract class CallBack<T> {

    /**
     * Index of the request in the log, set by the caller before executing.
     */
    public int requestIndex;

    /**
     * True for requests to third-party hosts, whose answers are not gateway envelopes.
     */
    public boolean thirdRequest;

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onSuccess(T data);

    /**
     * The request itself failed (network, parsing): code is an ApiException code.
     */
    public abstract void onFail(int code, String message);

    /**
     * The server answered with an error envelope: code is its ret.
     */
    public abstract void onFail(int code, BackData data);

    public abstract void onFinish();

    public CallBack<T> setRequestIndex(int requestIndex) {
        this.requestIndex = requestIndex;
        return this;
    }

    public CallBack<T> setThirdRequest() {
        this.thirdRequest = true;
        return this;
    }

    public Type getType() {
        Type type = Utils.findNeedType(getClass());
        return type == null ? Object.class : type;
    }

    public Type getRawType() {
        Type type = getType();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getRawType();
        }
        return type;
    }
}
