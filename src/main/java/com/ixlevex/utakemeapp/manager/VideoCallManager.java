/*
 * Singleton that keeps the state of one video call and starts and stops the work around it. It
 * runs a 5-second heartbeat to the server and a call timer that posts the elapsed time on
 * LiveDataBus. It also shows a floating window with the remote stream and tears the call down.
 * Each start method does nothing while its Disposable is non-null, and each stop method cancels it
 * and sets it back to null so the next call can start again. callEnd decides whether the local
 * user may hang up; receiveCallEnd then resets the shared flags and, for an answered call, clears
 * DataHolder.videoParamBean.
 */
package com.ixlevex.utakemeapp.manager;

import android.graphics.Color;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.VideoCallActivity;
import com.ixlevex.utakemeapp.activity.VideoCommentActivity;
import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.state.AbZgState;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述 ： 视频通话Manager
 */

public class VideoCallManager {
    /**
     * Lock used only by getInstance while it creates the singleton.
     */
    private static final Object object = new Object();
    /**
     * volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile VideoCallManager instance = null;
    /**
     * Non-null while the heartbeat runs; startCallHeartBit uses this as its guard against starting
     * twice.
     */
    private Disposable callHeartBit;
    /**
     * Non-null while the call timer runs; startCallTimer uses it the same way.
     */
    private Disposable timeCountDisposable;
    /**
     * Elapsed call time in milliseconds, grown by 1000 per timer tick and reset to 0 by
     * stopCallTimer; callEnd compares it against 60 seconds.
     */
    private long duringTime;
    /**
     * Messages kept for the current call, emptied by receiveCallEnd.
     */
    public List<Message> chatMsg = new ArrayList<>();
    private boolean isFloat;//是否是悬浮窗
    private boolean isAnswer;//是否接听
    private String otherId;
    private boolean isLocalBig;//本地画面是否大
    private boolean isBlur;//是否模糊
    /**
     * Read by showFloat: 0 gives a transparent overlay on the floating video, any other value an
     * opaque black one; receiveCallEnd resets it to 0.
     */
    private int vjBlur;
    private boolean muteSound;//是否静音

    public boolean isFloat() {
        return isFloat;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public boolean isLocalBig() {
        return isLocalBig;
    }

    public void setLocalBig(boolean localBig) {
        isLocalBig = localBig;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    public int getVjBlur() {
        return vjBlur;
    }

    public void setVjBlur(int vjBlur) {
        this.vjBlur = vjBlur;
    }

    public boolean isMuteSound() {
        return muteSound;
    }

    public void setMuteSound(boolean muteSound) {
        this.muteSound = muteSound;
    }

    private VideoCallManager() {
    }

    /**
     * Double-checked locking: only the first callers race into the synchronized block, and the
     * second null check stops two instances from being made.
     */
    public static VideoCallManager getInstance() {
        if (instance == null) {
            synchronized (object) {
                if (instance == null) {
                    instance = new VideoCallManager();
                }
            }
        }
        return instance;
    }

    public long getDuringTime() {
        return duringTime;
    }

    /**
     * 发送视频通话 心跳包
     */
    public void startCallHeartBit(String callId, String videoWidth) {
        if (callHeartBit == null) {
            // interval(0, 5, SECONDS) fires at once and then every 5 seconds; each tick sends
            // request 1013 with the same callId and videoWidth until stopCallHeartBit cancels it.
            callHeartBit = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe(aLong -> {
                WriteLogUtil.write("VideoOperateView:startHeartBeat send heartbeat");
                TakeMeHttp.request(1013, new CallOperateCommonRqst(callId, videoWidth), 2, TakeMeHttp.CALL_HEART_BEAT);
            });
        }
    }

    /**
     * 开始计时
     */
    public void startCallTimer() {
        if (timeCountDisposable == null) {
            timeCountDisposable = RxUtil.startTimeInterval(aLong -> {
                // Goes through getInstance, which is this same singleton. Each tick adds 1000 and
                // posts the new total as a BaseEvent with code 72.
                VideoCallManager.getInstance().duringTime += 1000;
                LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(new BaseEvent(72, duringTime));
            });
        }
    }

    public void stopCallHeartBit() {
        // Setting the field to null after cancelling lets a later startCallHeartBit start a fresh
        // interval.
        TakeMeHttp.cancelSubscription(callHeartBit);
        callHeartBit = null;
    }

    /**
     * 结束计时
     */
    public void stopCallTimer() {
        TakeMeHttp.cancelSubscription(timeCountDisposable);
        // Resetting to 0 makes the next call count from zero, and callEnd's 60-second check then
        // starts over.
        duringTime = 0;
        timeCountDisposable = null;
    }

    /**
     * 展示悬浮窗
     */
    public void showFloat(final String streamId) {
        // The float shows only while the app is in the foreground, can be dragged and snaps to a
        // screen side; its layout callback binds the remote stream.
        EasyFloat.with(AppUtil.getApp().getApplicationContext()).setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(true)
                .setGravity(Gravity.END, -20, 10)
                .setLayout(R.layout.layout_float_app, view -> {
                    VideoCallManager.getInstance().isFloat = true;
                    // stopPull followed by startPull moves the stream's output onto this float's
                    // TextureView.
                    ZGApiManager.getInstance().stopPull(streamId);
                    TextureView textureView = view.findViewById(R.id.app_call);
                    FrameLayout local_foreground = view.findViewById(R.id.local_foreground);
                    local_foreground.setBackgroundColor(Color.parseColor(vjBlur == 0 ? "#00000000" : "#000000"));
                    ZGApiManager.getInstance().startPull(streamId, textureView);
                    ZGApiManager.getInstance().changeState(AbZgState.ZgState.STATE_CALL);
                    // Tapping the overlay closes the float, clears isFloat and reopens
                    // VideoCallActivity with the stored call params and mode 3.
                    local_foreground.setOnClickListener(v -> {
                        EasyFloat.dismiss();
                        VideoCallManager.getInstance().isFloat = false;
                        VideoCallActivity.jump(AppUtil.getApp(), DataHolder.videoParamBean, 3);
                    });
                }).show();
    }

    /**
     * 挂断视频通话
     */
    public boolean callEnd() {
        // With no current call there is nothing to end, so it reports success.
        if (DataHolder.videoParamBean == null) return true;
        boolean delay = true;
        if (isDelayEndCall()) {
            // Integer seconds: 60999 ms gives 60, so hanging up is still blocked; 61000 gives 61
            // and it is allowed. Outside the isDelayEndCall case the limit never applies.
            if ((getInstance().getDuringTime() / 1000) <= 60) {
                delay = false;
            }
        }
        if (delay) {
            // Ending order: signal state back to idle, server told with reason 1, then local
            // teardown.
            SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
            TakeMeDataManager.endVideo(DataHolder.videoParamBean.call_id, 1, TakeMeHttp.COMMON_VOID_BACK);
            receiveCallEnd();
            return true;
        }
        // Blocked case: shows a tip and returns false so the caller keeps the call open.
        ToastUtil.show(AppUtil.getApp().getString(R.string.text_vj_accept_tips));
        return false;
    }

    /**
     * Reading from as the caller and dest as the callee, as toComment does, this is true when the
     * local side is the VJ and the other side is not.
     */
    private boolean isDelayEndCall() {
        return (DataHolder.videoParamBean.from_is_vj && DataHolder.videoParamBean.isCaller && !DataHolder.videoParamBean.dest_is_vj)
                || (!DataHolder.videoParamBean.from_is_vj && !DataHolder.videoParamBean.isCaller && DataHolder.videoParamBean.dest_is_vj);
    }

    public void receiveCallEnd() {
        // Posted to the main looper because it dismisses the float and starts an activity; the
        // work runs later, not before this method returns.
        HandlerUtil.postMainLooper(() -> {
            // These resets run even when no answered call exists, so the flags are cleared after a
            // rejected or unanswered call too.
            isFloat = false;
            chatMsg.clear();
            setOtherId("");
            RongManager.instance.openNotification();
            setMuteSound(false);
            setVjBlur(0);
            setBlur(false);
            setLocalBig(false);
            EasyFloat.dismiss();
            //如果当前没有通话 直接 return
            if (DataHolder.videoParamBean != null && isAnswer) {
                setAnswer(false);
                SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
                // The remote party is dest when we called and from when we were called.
                ZGApiManager.getInstance().stopVideoCall(DataHolder.videoParamBean.isCaller ? DataHolder.videoParamBean.destId : DataHolder.videoParamBean.fromId);
                stopCallHeartBit();
                stopCallTimer();
                // Must run before videoParamBean is set to null below, because it reads the call
                // id and the other user from it.
                toComment(DataHolder.videoParamBean);
                AppData.LIVE_STATUE = 0;
                DataHolder.callEnd = true;
                DataHolder.videoParamBean = null;
            }
        });
    }

    /**
     * Opens the post-call comment screen for the other party, chosen by isCaller as in
     * stopVideoCall above; a null bean does nothing.
     */
    private void toComment(VideoParamBean videoParamBean) {
        if (videoParamBean == null) return;
        String userId = videoParamBean.isCaller ? videoParamBean.destId : videoParamBean.fromId;
        String userIcon = videoParamBean.isCaller ? videoParamBean.dest_user_icon : videoParamBean.from_user_icon;
        VideoCommentActivity.start(AppUtil.getApp(), videoParamBean.call_id, userId, userIcon, false);
    }
}
