package com.ixlevex.http.back;

import com.google.gson.reflect.TypeToken;
import com.ixlevex.http.cache.model.CacheResult;
import com.ixlevex.http.model.AppResponseBody;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Pairs a callback with the envelope type the response is parsed into: AppResponseBody of the
 * callback's data type (for a CacheResult callback, of the type inside the CacheResult).
 */
public abstract class CallBackProxy<T extends AppResponseBody<R>, R> {
    private final CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.mCallBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return mCallBack;
    }

    public Type getType() {
        Type dataType = mCallBack.getType();
        if (dataType instanceof ParameterizedType
                && ((ParameterizedType) dataType).getRawType() == CacheResult.class) {
            dataType = ((ParameterizedType) dataType).getActualTypeArguments()[0];
        }
        return TypeToken.getParameterized(AppResponseBody.class, dataType).getType();
    }
}
