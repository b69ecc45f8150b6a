/*
 * Sends the app's HTTP calls and routes their results to callbacks. Every request overload fills
 * in whatever the caller left out (a fresh BaseRqst, NO_CACHE, an empty cache key, zero retries,
 * async, no event key) and ends in the eight-argument form. That form logs the call under a class
 * lock, hands the callback a sequence number from requestIndex, builds the gateway observable with
 * a checksum, and executes it through Request. A non-empty event_key registers the returned
 * Disposable with LifeCycleHandle. thirdRequest, getServerStatus and uploadRequest skip the
 * gateway and target other URLs, while the overriding static callbacks at the end push results
 * into UserDataCenter, LiveDataBus or the log file.
 */
package com.ixlevex.utakemeapp.net.http;

import android.os.Build;
import android.text.TextUtils;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.http.cache.model.CacheMode;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.request.Request;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.manager.ServiceManager;
import com.ixlevex.utakemeapp.data.newdata.live.SendBarrageResp;
import com.ixlevex.utakemeapp.data.newdata.login.GlobalHeartResp;
import com.ixlevex.utakemeapp.net.message.http.BaseRqst;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.MyLogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class TakeMeHttp {
    /**
     * Read and incremented only inside synchronized(TakeMeHttp.class) blocks in request and
     * getServerStatus, so each call gets its own number for both the log line and its callback;
     * past Integer.MAX_VALUE the increment wraps to negative.
     */
    private static int requestIndex;

    /**
     * Goes through the event-key overload to the cache overload, ending with a new BaseRqst,
     * NO_CACHE, an empty cache key, zero retries and async sending.
     */
    public static Disposable request(int proc_id, AppHttpCallBack callBack) {
        return request(proc_id, "", false, callBack);
    }

    /**
     * Builds a default BaseRqst and goes through the param overloads, so the request is async,
     * uncached and not registered under any event key.
     */
    public static Disposable request(int proc_id, int RetryCount, AppHttpCallBack callBack) {
        return request(proc_id, new BaseRqst(), RetryCount, callBack);
    }

    public static Disposable request(int proc_id, String event_key, AppHttpCallBack callBack) {
        return request(proc_id, event_key, false, callBack);
    }

    public static Disposable request(int proc_id, String event_key, boolean syncRequest, AppHttpCallBack callBack) {
        return request(proc_id, CacheMode.NO_CACHE, "", event_key, syncRequest, callBack);
    }

    /**
     * cacheMode takes effect only when cacheKey is non-empty, because the full request replaces it
     * with NO_CACHE otherwise.
     */
    public static Disposable request(int proc_id, CacheMode cacheMode, String cacheKey, String event_key, boolean syncRequest, AppHttpCallBack callBack) {
        return request(proc_id, new BaseRqst(), cacheMode, cacheKey, 0, event_key, syncRequest, callBack);
    }

    public static Disposable request(int proc_id, CacheMode cacheMode, String cacheKey, String event_key, AppHttpCallBack callBack) {
        return request(proc_id, new BaseRqst(), cacheMode, cacheKey, 0, event_key, false, callBack);
    }

    /**
     * Same as the previous overload but with a caller-built request body instead of a default
     * BaseRqst.
     */
    public static <T extends BaseRqst> Disposable request(int proc_id, T param, CacheMode cacheMode, String cacheKey, String event_key, AppHttpCallBack callBack) {
        return request(proc_id, param, cacheMode, cacheKey, 0, event_key, false, callBack);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T param, AppHttpCallBack callBack) {
        return request(proc_id, param, 0, callBack);
    }

    /**
     * The retry count is the only non-default; the event key stays empty, so only the returned
     * Disposable can cancel this call.
     */
    public static <T extends BaseRqst> Disposable request(int proc_id, T param, int RetryCount, AppHttpCallBack callBack) {
        return request(proc_id, param, false, RetryCount, "", callBack);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T param, String event_key, AppHttpCallBack callBack) {
        return request(proc_id, param, false, 0, event_key, callBack);
    }

    /**
     * syncRequest true asks Request to send this call in order with other sync calls instead of
     * concurrently.
     */
    public static <T extends BaseRqst> Disposable request(int proc_id, T param, boolean syncRequest, AppHttpCallBack callBack) {
        return request(proc_id, param, syncRequest, 0, "", callBack);
    }

    /**
     * 发起http请求的具体实现类
     *
     * @param proc_id     协议号
     * @param param       参数
     * @param RetryCount  重试次数
     * @param event_key   请求标识， 页面结束后用来取消请求用
     * @param syncRequest true：同步，顺序发送；false：异步，并发处理
     * @param callBack    请求结果回调
     * @param <T>         extends BaseRqst
     */
    public static <T extends BaseRqst> Disposable request(int proc_id, T param, boolean syncRequest, int RetryCount, String event_key, AppHttpCallBack callBack) {
        return request(proc_id, param, CacheMode.NO_CACHE, "", RetryCount, event_key, syncRequest, callBack);
    }

    /**
     * 发起http请求的具体实现类
     *
     * @param proc_id     协议号
     * @param param       参数
     * @param cacheMode   缓存方式：不缓存,默认缓存,优先缓存
     * @param cacheKey    缓存key，为空时不缓存
     * @param RetryCount  重试次数
     * @param event_key   请求标识， 页面结束后用来取消请求用
     * @param syncRequest true：同步，顺序发送；false：异步，并发处理
     * @param callBack    请求结果回调
     * @param <T>         extends BaseRqst
     */
    public static <T extends BaseRqst> Disposable request(int proc_id, T param, CacheMode cacheMode, String cacheKey, int RetryCount, String event_key, boolean syncRequest, AppHttpCallBack callBack) {
        // The lock keeps the logged index and the index given to the callback identical and makes
        // the read-then-increment atomic when several threads send at once.
        synchronized (TakeMeHttp.class) {
            String buffer = "HttpMsg  Request" + " requestIndex=" + requestIndex
                    + " proc_id: " + proc_id +
                    " param: " + JsonUtil.toJson(param);
            WriteLogUtil.write(buffer);
            MyLogUtil.e("HttpMsg", buffer);
            // Post-increment hands out the current value: if requestIndex is 0, this callback gets
            // 0 and the next request gets 1.
            callBack.setRequestIndex(requestIndex++);
        }
        // The observable is built first, with the JSON body and checksum, and Request then applies
        // the cache, retry and sync options before execute subscribes the callback.
        Disposable disposable = Request
                .request(getRequestObservable(proc_id, param))
                .cacheMode(TextUtils.isEmpty(cacheKey) ? CacheMode.NO_CACHE : cacheMode)
                .cacheKey(cacheKey)
                .retryCount(RetryCount)
                .syncRequest(syncRequest)
                .execute(callBack);
        MyLogUtil.e("HttpMsg", disposable.toString());
        // With a key, the Disposable is stored in LifeCycleHandle under that key; with an empty
        // key, the caller must keep the returned Disposable to cancel.
        if (!TextUtils.isEmpty(event_key)) {
            LifeCycleHandle.putDisposable(event_key, disposable);
        }
        return disposable;
    }

    /**
     * url参数中的是第三方的url
     */
    public static void thirdRequest(String url, HashMap<String, Object> params, String event_key, AppHttpCallBack callBack) {
        // Third-party path: no requestIndex, no log line and no gateway checksum; the callback
        // passed to execute is whatever setThirdRequest() returns.
        Disposable disposable = Request
                .request(ServiceManager.getApiStores().thirdRequest(url, params))
                .execute(callBack.setThirdRequest());
        if (!TextUtils.isEmpty(event_key)) {
            LifeCycleHandle.putDisposable(event_key, disposable);
        }
    }

    /**
     * Returns nothing and registers no event key, so nothing here can cancel the call once it
     * starts.
     */
    public static void thirdRequest(String url, HashMap<String, Object> params, int RetryCount, AppHttpCallBack callBack) {
        Request
                .request(ServiceManager.getApiStores().thirdRequest(url, params))
                .retryCount(RetryCount)
                .execute(callBack.setThirdRequest());
    }

    /**
     * 获取服务器状态, 不需要走网关的方式,
     * 1：需要语言和渠道,参数通过Url拼接
     * 2：走updateUrl 不是base_Url
     *
     * @param language     语言
     * @param channel_name 渠道
     * @param callBack     回调接口
     */
    public static void getServerStatus(int language, String channel_name, AppHttpCallBack callBack) {
        // Passes an empty event key, so this status request is never registered for cancellation.
        getServerStatus(language, channel_name, "", callBack);
    }

    /**
     * 获取服务器状态, 不需要走网关的方式,
     * 1：需要语言和渠道,参数通过Url拼接
     * 2：走updateUrl 不是base_Url
     *
     * @param language     语言
     * @param channel_name 渠道
     * @param callBack     回调接口
     */
    public static void getServerStatus(int language, String channel_name, String event_key, AppHttpCallBack callBack) {
        //渠道为vj时vj_self为1
        int vj_self = channel_name.equals("vj") ? 1 : 0;
        // Same locked log-and-index step as request; channel_name must be non-null because equals
        // is called on it just above, and vj_self is 1 only for an exact "vj" match.
        synchronized (TakeMeHttp.class) {
            String buffer = "HttpMsg  Request" + "  requestIndex=" + requestIndex
                    + " updateUrl: " + Url.updateUrl
                    + " language=" + language
                    + " channel_name=" + channel_name
                    + " request_time=" + TimeUtils.getDateTimeString(TimeUtils.DATA_TIME)
                    + " vj_self=" + vj_self;
            WriteLogUtil.write(buffer);
            MyLogUtil.e("HttpMsg", buffer);
            callBack.setRequestIndex(requestIndex++);
        }
        // Targets Url.updateUrl and passes language, vj_self and channel_name as separate
        // arguments; no BaseRqst or checksum is built on this path.
        Disposable disposable = Request
                .request(ServiceManager.getApiStores().getServeStatus(Url.updateUrl, language, vj_self, channel_name))
                .execute(callBack);
        if (!TextUtils.isEmpty(event_key)) {
            LifeCycleHandle.putDisposable(event_key, disposable);
        }
    }

    // 上传文件
    public static void uploadRequest(String uri, int type, AppHttpCallBack callBack) {
        // Failures are reported at once and nothing is sent: an empty or null path gives a toast
        // and onFail 4005, and a missing file gives 4004.
        if (TextUtils.isEmpty(uri)) {
            ToastUtil.show("path is null");
            callBack.onFail(4005, "path is null");
            return;
        }
        File file = new File(uri);
        if (!file.exists()) {
            ToastUtil.show("file not exist");
            callBack.onFail(4004, "file not exist");
            return;
        }
        String fileName;
        // Chooses the upload name by type: 2 gives the current millis plus .mp4, 3 gives the user
        // id plus .png, and any other value keeps the local file name, so the extension for 2 and
        // 3 is fixed whatever the file holds.
        switch (type) {
            case 2: //上传视频
                fileName = System.currentTimeMillis() + ".mp4";
                break;

            case 3:  //上传头像
                fileName = UserDataCenter.getInstance().getUserId() + ".png";
                break;

            default:
                //其他类型使用原文件名
                fileName = file.getName();
                break;
        }
        // The whole file becomes the "fileToUpload" form part under the chosen name, not the local
        // one.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("fileToUpload", fileName, requestFile);
        // One seconds value feeds both the time part and AppSp.getUploadCheckSum; reading the
        // clock twice could cross a second boundary so the two would not match.
        String time = (System.currentTimeMillis() / 1000) + "";
        // add another part within the multipart request
        RequestBody timeBody = RequestBody.create(MediaType.parse("text/plain"), time);
        RequestBody checkSum = RequestBody.create(MediaType.parse("text/plain"), AppSp.getUploadCheckSum(time));
        // Goes through the upload API to Url.upload rather than the gateway, and the callback is
        // passed as setThirdRequest() returns it, as in thirdRequest.
        Request.request(ServiceManager.getApiUpload().uploadFile(Url.upload, timeBody, checkSum, body))
                .execute(callBack.setThirdRequest());
    }


    /**
     * The gateway address is base_Url plus "router/gateway"; proc_id, the checksum and the JSON
     * form of param go as separate arguments.
     */
    private static <T extends BaseRqst> Observable<ResponseBody> getRequestObservable(int proc_id, T param) {
        String checkSum = getCheckSum(proc_id);
        String data = JsonUtil.toJson(param);
        MyLogUtil.e("RequestObservable", "proc_id : " + proc_id);
        MyLogUtil.e("RequestObservable", "checksum : " + checkSum);
        MyLogUtil.e("RequestObservable", "data : " + data);
        return ServiceManager.getApiStores().loadNetDataV2(Url.base_Url + "router/gateway", proc_id, checkSum, data);
    }

    /**
     * MD5 of proc_id, "ut", Build.MANUFACTURER, the app version name and a fixed suffix, joined
     * with no separators; for example, proc_id 1001 on maker "Foo" with version "2.3.1" hashes
     * "1001utFoo2.3.1" plus the suffix, so the value changes with device maker and app version.
     */
    private static String getCheckSum(int proc_id) {
        String host = Build.MANUFACTURER;
        String version = SystemUtil.getVersionName();
        return MD5Utils.encode(proc_id + "ut" + host + version + "TM.in.th");
    }


    /**
     * 共用的一个callBack
     */
    public static final AppHttpCallBack<Void> COMMON_VOID_BACK = new AppHttpCallBack<>();

    /**
     * 优惠卷数量发生变更
     */
    public static final AppHttpCallBack<SendBarrageResp> COUPON_BACK = new AppHttpCallBack<SendBarrageResp>() {
        // Copies the response's coupon count onto the cached user data, turned into a String by
        // concatenation.
        @Override
        public void onSuccess(SendBarrageResp response) {
            UserDataCenter.getInstance().getUserData().setCoupon(response.coupon + "");
        }
    };


    /**
     * 心跳更新用户信息
     */
    public static final AppHttpCallBack<GlobalHeartResp> HEART_BACK = new AppHttpCallBack<GlobalHeartResp>() {
        // User data is updated before the TYPE_FOLLOW_UPDATE event with sub_point is posted on
        // "base_event_key", so observers reacting to the event already see the new user data.
        @Override
        public void onSuccess(GlobalHeartResp response) {
            UserDataCenter.getInstance().updateUserData(response.user);
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<>(BaseEvent.TYPE_FOLLOW_UPDATE, Integer.valueOf(response.sub_point)));
        }
    };

    /**
     * Does nothing for null or already disposed handles, so it can be called more than once on the
     * same Disposable.
     */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //直播间的心跳，失败时记录日志
    public static final AppHttpCallBack<Void> LIVE_HEART_BEAT = new AppHttpCallBack<Void>() {
        // Runs the default failure handling first, then appends both codes to the log file;
        // backData must be non-null because its errorCode is read.
        @Override
        public void onFail(int errorCode, BackData backData) {
            super.onFail(errorCode, backData);
            WriteLogUtil.write("live heart beat fail-->code" + errorCode + "----errorCode--->" + backData.errorCode);
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
            super.onFail(errorCode, errorMsg);
            WriteLogUtil.write("live heart beat fail-->" + errorMsg);
        }
    };


}
