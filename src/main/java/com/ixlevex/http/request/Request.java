/*
 * Wraps an observable of raw ResponseBody values into a cached, retried pipeline and subscribes a
 * callback to it. Settings are chained through the setters and must be set before execute, because
 * execute calls build, which creates a new RxCache from the current cacheKey. toObservable then
 * maps each body through ApiResultFunc, applies thread scheduling, the cache transformer and
 * retries. cacheMode starts as NO_CACHE and retryCount as 0.
 */
package com.ixlevex.http.request;

import com.google.gson.reflect.TypeToken;
import com.ixlevex.http.back.CallBack;
import com.ixlevex.http.back.CallBackProxy;
import com.ixlevex.http.back.CallBackSubscriber;
import com.ixlevex.http.cache.CacheManager;
import com.ixlevex.http.cache.RxCache;
import com.ixlevex.http.cache.model.CacheMode;
import com.ixlevex.http.cache.model.CacheResult;
import com.ixlevex.http.func.ApiResultFunc;
import com.ixlevex.http.func.CacheResultFunc;
import com.ixlevex.http.func.RetryExceptionFunc;
import com.ixlevex.http.model.AppResponseBody;
import com.ixlevex.http.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class Request {
    private boolean isSyncRequest;

    private int retryCount;

    private String cacheKey;

    private CacheMode cacheMode;

    private Observable originObservable;

    private RxCache rxCache;

    public Request(Observable originObservable) {
        cacheMode = CacheMode.NO_CACHE;
        this.originObservable = originObservable;
    }

    public static Request request(Observable observable) {
        return new Request(observable);
    }

    public Request syncRequest(boolean isSyncRequest) {
        this.isSyncRequest = isSyncRequest;
        return this;
    }

    public Request cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public Request retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public Request cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * 构建
     **/
    public Request build() {
        rxCache = CacheManager.getInstance().getRxCacheBuilder()
                .cacheKey(cacheKey).build();

        return this;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        // The empty braces create an anonymous subclass, so AppResponseBody<T> and T are kept at
        // runtime as its generic superclass arguments.
        return execute(new CallBackProxy<AppResponseBody<T>, T>(callBack) {});
    }

    /**
     * 执行
     **/
    public <T> Disposable execute(CallBackProxy<? extends AppResponseBody<T>, T> proxy) {
        Observable<CacheResult<T>> observable = build().toObservable(originObservable, proxy);
        Type type = proxy.getCallBack().getRawType();
        // Unless the callback asks for CacheResult itself, CacheResultFunc unwraps each
        // CacheResult to its value before it reaches the subscriber.
        if (CacheResult.class != type) {//获取返回不是CacheResult类型的数据
            return (Disposable) observable.compose(new ObservableTransformer<CacheResult<T>, T>() {
                @Override
                public ObservableSource<T> apply(Observable<CacheResult<T>> upstream) {
                    return upstream.map(new CacheResultFunc<T>());
                }
            }).subscribeWith(new CallBackSubscriber<T>(proxy.getCallBack()));
        } else {//获取返回是CacheResult类型的数据
            return (Disposable) ((Observable) observable).subscribeWith(new CallBackSubscriber<T>(proxy.getCallBack()));
        }
    }

    private <T> Observable<CacheResult<T>> toObservable(Observable originObservable, CallBackProxy<? extends AppResponseBody<T>, T> proxy) {
        // retryWhen sits last, so any resubscription it triggers reruns the original request and
        // every stage above it, including parsing and caching.
        return originObservable.map(new ApiResultFunc<T>(proxy != null ? proxy.getType() : new TypeToken<ResponseBody>() {
        }.getType(), proxy.getCallBack().requestIndex))
                .compose(isSyncRequest ? RxUtil._main() : RxUtil._io_main(proxy.getCallBack().thirdRequest))
                .compose(rxCache.transformer(cacheMode, proxy.getCallBack().getType()))
                .retryWhen(new RetryExceptionFunc(retryCount));

    }
}
