/*
 * Sends the app's HTTP calls, mostly through one gateway endpoint. The many request overloads fill
 * in defaults (an empty BaseRqst, NO_CACHE, no retries, asynchronous, no tag) and all end in the
 * eight-argument request. That method logs the JSON body under a sequential index, signs the call
 * with an MD5 checksum and runs it through Request. Separate paths send third-party URL calls, the
 * server-status check and multipart file uploads. The shared callback constants are reusable
 * AppHttpCallBack instances that store the user's coupon, post heartbeat points on the event bus,
 * or log heartbeat failures.
 */
package com.ixlevex.utakemeapp.http;

import android.os.Build;
import android.text.TextUtils;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.http.cache.model.CacheMode;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.request.Request;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BaseRqst;
import com.ixlevex.utakemeapp.bean.http.CouponResp;
import com.ixlevex.utakemeapp.bean.http.HeartResp;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.manager.ServiceManager;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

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
     * Shared counter. It is only read and advanced inside the synchronized nextRequestIndex, so
     * concurrent requests get distinct indexes until the int wraps past Integer.MAX_VALUE.
     */
    private static int requestIndex = 0;

    /**
     * Post-increment returns the value before advancing, so the first request gets 0 and the next
     * gets 1.
     */
    private static synchronized int nextRequestIndex() {
        return requestIndex++;
    }
    /**
     * Has no overrides, so only the base AppHttpCallBack handling runs; used for calls whose
     * result payload is not needed.
     */
    public static final AppHttpCallBack<Void> COMMON_VOID_BACK = new AppHttpCallBack<>();
    public static final AppHttpCallBack<CouponResp> COUPON_BACK = new AppHttpCallBack<CouponResp>() {
        @Override
        public void onSuccess(CouponResp couponResp) {
            User.setUserCoupon(couponResp.coupon);
        }
    };
    public static final AppHttpCallBack<HeartResp> HEART_BACK = new AppHttpCallBack<HeartResp>() {
        @Override
        public void onSuccess(HeartResp heartResp) {
            // Posts event code 62 with the response's sub_point on the "base_event_key" channel,
            // for whoever observes that channel.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(62, heartResp.sub_point));
        }
    };

    public static final AppHttpCallBack CALL_HEART_BEAT = new AppHttpCallBack<Void>(){
        @Override
        public void onFail(int error_code, BackData backData) {
            // Base failure handling runs first, then the failure is written to the log file;
            // success keeps the default behaviour.
            super.onFail(error_code, backData);
            WriteLogUtil.write("call heart beat fail-->code"+error_code+"----errorCode--->"+backData.errorCode);
        }

        @Override
        public void onFail(int error_code, String msg) {
            super.onFail(error_code, msg);
            WriteLogUtil.write("call heart beat fail-->"+msg);
        }
    };

    public static final AppHttpCallBack LIVE_HEART_BEAT = new AppHttpCallBack<Void>(){
        @Override
        public void onFail(int error_code, BackData backData) {
            // Mirrors CALL_HEART_BEAT except for the "live" prefix, which keeps the two heartbeat
            // failures apart in the log.
            super.onFail(error_code, backData);
            WriteLogUtil.write("live heart beat fail-->code"+error_code+"----errorCode--->"+backData.errorCode);
        }

        @Override
        public void onFail(int error_code, String msg) {
            super.onFail(error_code, msg);
            WriteLogUtil.write("live heart beat fail-->"+msg);
        }
    };

    // <editor-fold defaultstate="collapsed" desc="request">
    public static Disposable request(int proc_id, AppHttpCallBack back) {
        // No tag and asynchronous, so the caller must keep the returned Disposable to cancel it.
        return request(proc_id, "", false, back);
    }

    /**
     * Sends an empty BaseRqst body with the given retry count.
     */
    public static Disposable request(int proc_id, int count, AppHttpCallBack back) {
        return request(proc_id, new BaseRqst(), count, back);
    }

    public static Disposable request(int proc_id, String fromTag, AppHttpCallBack back) {
        return request(proc_id, fromTag, false, back);
    }

    public static Disposable request(int proc_id, String fromTag, boolean syncRequest, AppHttpCallBack back) {
        // An empty cacheKey here means the full request forces NO_CACHE anyway.
        return request(proc_id, CacheMode.NO_CACHE, "", fromTag, syncRequest, back);
    }

    public static Disposable request(int proc_id, CacheMode cacheMode, String cacheKey, String fromTag, boolean syncRequest, AppHttpCallBack back) {
        return request(proc_id, new BaseRqst(), cacheMode, cacheKey, 0, fromTag, syncRequest, back);
    }

    public static Disposable request(int proc_id, CacheMode cacheMode, String cacheKey, String fromTag, AppHttpCallBack back) {
        return request(proc_id, new BaseRqst(), cacheMode, cacheKey, 0, fromTag, false, back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, CacheMode cacheMode, String cacheKey, String fromTag, AppHttpCallBack back) {
        return request(proc_id, rqst, cacheMode, cacheKey, 0, fromTag, false, back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, AppHttpCallBack back) {
        return request(proc_id, rqst, 0, back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, int count, AppHttpCallBack back) {
        return request(proc_id, rqst, false, count, "", back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, String fromTag, AppHttpCallBack back) {
        return request(proc_id, rqst, false, 0, fromTag, back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, boolean syncRequest, AppHttpCallBack back) {
        return request(proc_id, rqst, syncRequest, 0, "", back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, boolean syncRequest, int count, String fromTag, AppHttpCallBack back) {
        return request(proc_id, rqst, CacheMode.NO_CACHE, "", count, fromTag, syncRequest, back);
    }

    public static <T extends BaseRqst> Disposable request(int proc_id, T rqst, CacheMode cacheMode, String cacheKey, int count, String fromTag, boolean syncRequest, AppHttpCallBack back) {
        // The index is taken once, so the log line and the callback carry the same number.
        int index = nextRequestIndex();
        WriteLogUtil.write("HttpMsg  Request" + " requestIndex=" + index+" proc_id: "+proc_id
                + " param: " + JsonUtil.toJson(rqst));
        // Set before execute, so the callback already holds the index when any result arrives.
        back.setRequestIndex(index);
        // The cache mode applies only with a key: request(id, rqst, mode, "", ...) runs uncached
        // whatever mode is passed, and TextUtils.isEmpty also treats a null key as empty.
        Disposable disposable = Request.request(getRequestObservable(proc_id, rqst))
                .cacheMode(TextUtils.isEmpty(cacheKey) ? CacheMode.NO_CACHE : cacheMode)
                .cacheKey(cacheKey)
                .retryCount(count)
                .syncRequest(syncRequest)
                .execute(back);
        // Only tagged requests are registered with LifeCycleHandle; untagged ones are cancelled
        // through the returned Disposable.
        if (!TextUtils.isEmpty(fromTag))
            LifeCycleHandle.putDisposable(fromTag, disposable);
        return disposable;
    }

    public static void thirdRequest(String url,HashMap<String,Object> map,String fromTag, AppHttpCallBack back){
        // Calls an arbitrary URL with a field map. It bypasses the gateway, its checksum and the
        // index logging, and flags the callback through setThirdRequest.
        Disposable disposable = Request.request(ServiceManager.getApiStores().thirdRequest(url, map)).execute(back.setThirdRequest());
        if (!TextUtils.isEmpty(fromTag))
            LifeCycleHandle.putDisposable(fromTag, disposable);
    }

    public static void thirdRequest(String url,HashMap<String,Object> map,int count, AppHttpCallBack back){
        // The Disposable is discarded here, so this retrying call cannot be cancelled by the
        // caller.
        Request.request(ServiceManager.getApiStores().thirdRequest(url, map)).retryCount(count).execute(back.setThirdRequest());
    }

    public static void getServerStatus(int language, String channel, String fromTag, AppHttpCallBack back) {
        // vj_self is 1 only for the exact channel "vj", otherwise 0; channel must not be null.
        int vjSelf = channel.equals("vj") ? 1 : 0;
        int index = nextRequestIndex();
        WriteLogUtil.write("HttpMsg  Request " + " requestIndex="+ index +" updateUrl: " + Url.updateUrl + " language=" + language + " channel_name=" + channel + " request_time=" + TimeUtils.getDateTimeString(TimeUtils.DATA_TIME) + " vj_self=" + vjSelf);
        back.setRequestIndex(index);
        // Goes to Url.updateUrl rather than the gateway, with no checksum and no caching options.
        Disposable disposable = Request.request(ServiceManager.getApiStores().getServeStatus(Url.updateUrl, language, vjSelf, channel)).execute(back);
        if (!TextUtils.isEmpty(fromTag))
            LifeCycleHandle.putDisposable(fromTag, disposable);
    }

    public static void uploadRequest(String path,int upLoadType,AppHttpCallBack back){
        // Both precondition failures report synchronously through onFail (4005 for an empty path,
        // 4004 for a missing file) and send nothing.
        if (TextUtils.isEmpty(path)){
            ToastUtil.show("path is null");
            back.onFail(4005, "path is null");
            return;
        }
        File file = new File(path);
        if (!file.exists()){
            ToastUtil.show("file not exist");
            back.onFail(4004, "file not exist");
            return;
        }
        String fileName;
        // The upload name depends on the type. Type 2 uses epoch milliseconds plus ".mp4", and
        // type 3 uses the user id plus ".png", so repeated type-3 uploads share one name. Type 1
        // and any unknown type keep the file's own name.
        switch (upLoadType){
            case 1:
                fileName = file.getName();
                break;
            case 2:
                fileName = System.currentTimeMillis()+".mp4";
                break;
            case 3:
                //user_id作为图片名
                fileName = User.getUser_id()+".png";
                break;
            default:
                fileName = file.getName();
                break;
        }
        // The file is sent as form part "fileToUpload" under the chosen name.
        MultipartBody.Part file_body =  MultipartBody.Part.createFormData("fileToUpload", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Seconds, not milliseconds: 1234567890123 ms becomes "1234567890". The same string goes
        // into the timestamp part and the checksum, so the two always match.
        String time = (System.currentTimeMillis() / 1000)+"";
        RequestBody timestamp_body= RequestBody.create(MediaType.parse("text/plain"), time);
        RequestBody checkSum_body= RequestBody.create(MediaType.parse("text/plain"), AppSp.getUploadCheckSum(time));
        // The upload host is fixed here and the callback is flagged as third-party, like
        // thirdRequest.
        Request.request(ServiceManager.getApiUpload().uploadFile("https://img.upload.example/upload/uploadProcess.php",timestamp_body,checkSum_body,file_body)).execute(back.setThirdRequest());
    }

    private static <T extends BaseRqst> Observable<ResponseBody> getRequestObservable(int proc_id, T rqst) {
        // Every gateway call posts to base_Url + "router/gateway" with proc_id, its checksum and
        // the request serialized as JSON.
        return ServiceManager.getApiStores().loadNetDataV2(Url.base_Url + "router/gateway",
                proc_id,
                getCheckSum(proc_id),
                JsonUtil.toJson(rqst));
    }

    private static String getCheckSum(int proc_id) {
        //md5( proc_id + "ut" + MANUFACTURER + versionName + salt )
        return MD5Utils.encode(proc_id + "ut" + android.os.Build.MANUFACTURER + SystemUtil.getVersionName() + "CHECKSUM_SALT_PLACEHOLDER");
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="stop">
    public static void cancelSubscription(Disposable disposable) {
        // A null or already disposed Disposable is a no-op, so this can be called repeatedly.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    // </editor-fold>

}
