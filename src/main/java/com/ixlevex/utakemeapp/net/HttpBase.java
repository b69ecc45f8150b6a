/*
 * A single shared entry point for HTTP actions covering live streaming, link-mic, video calls,
 * games, private-message unlocking and ad-click records. Every method in this class has an empty
 * body, so an HttpBase instance does nothing and never invokes its callbacks or runnables.
 * getInstance returns this bare class only when IS_TEST_CASE is set; otherwise it returns an
 * HttpManager. HttpManager must be a subclass for the assignment to compile, so real requests come
 * from its overrides.
 */
package com.ixlevex.utakemeapp.net;

import android.content.Context;

import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLivePreview;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StartLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.CheckMsgResp;

/**
 * @class describe http请求接口
 */

public class HttpBase {

    /**
     * Read only when the singleton is first created; changing it after the first getInstance call
     * has no effect.
     */
    public static boolean IS_TEST_CASE = false;//是否测试用例生成

    /**
     * volatile lets other threads see a fully built instance under double-checked locking.
     */
    private static volatile HttpBase instance;

    public static HttpBase getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (HttpBase.class) {
                if (instance == null) {
                    if (IS_TEST_CASE) {
                        //测试用例生成
                        instance = new HttpBase();
                    } else {
                        //正常使用
                        instance = new HttpManager();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 直播配置-拉流
     */
    public void liveConfigPull(String targetId,AppHttpCallBack<NewLiveWatchResp> appHttpCallBack) {
    }


    /**
     * 开始推流
     */
    public void liveStartPush(String title, int liveMode, LockRoomBean lockRoomBean, AppHttpCallBack<NewLiveStartResp> appCallBack) {
    }

    /**
     * 拉流
     */
    public void liveStartPullLockTimes(String targetId,String liveId, String pwd, AppHttpCallBack<StreamResp> appHttpCallBack) {
    }

    /**
     * Same pull request as liveStartPullLockTimes but without a password argument.
     */
    public void liveStartPullLockTime(String targetId,String liveId, AppHttpCallBack<StreamResp> appHttpCallBack) {
    }
    /**
     * 结束拉流
     *
     * @param hasInit 是否真正拉过流
     */
    public void liveEndPull(int reason, String anchorId,String liveId, boolean hasInit) {

    }

    /**
     * 结束拉流
     *
     * @param hasInit 是否真正拉过流
     * @param extraData  结束时传递的参数
     */
    public void liveEndPull(int reason, String anchorId,String liveId, boolean hasInit, Object extraData) {
    }


    /**
     * Results are delivered only through appCallBack, which this base version never calls.
     */
    public void liveEnd(int endType, String liveId, AppHttpCallBack<NewEndLiveResp> appCallBack) {

    }

    /**
     * 主播同意连麦
     */
    public void liveAcceptLianMai(LianMaiRqst lianMaiRqst, AppHttpCallBack<Void> appCallBack) {
    }

    /**
     * 主播结束连麦
     */
    public void liveEndLianMai(LianMaiRqst lianMaiRqst, AppHttpCallBack<LiveLianmaiEndInfoResp> appHttpCallBack) {
    }

    /**
     * 开播-预览
     */
    public void liveConfigPreview(AppHttpCallBack<NewLivePreview> appCallBack) {
    }

    /**
     * 申请连麦
     */
    public void liveStartLianMai(String liveId,String targetId, AppHttpCallBack<LianMaiResp> appCallBack) {
    }


    /**
     * 直播间修改锁麦状态
     */
    public void liveChangeLock(StartLiveRqst liveRqst, AppHttpCallBack<LockRoomResp> appCallBack) {
    }

    /**
     * 心跳包
     */
    public void startCallHeartBeat(String callId, String videoWidth) {

    }


    /**
     * 应答呼叫
     */
    public void callAnswer(String callId, AppHttpCallBack<Void> appCallBack) {
    }


    /**
     * 向后台发起视频呼叫
     */
    public  void startCallVideo(final String targetId, String liveId, int callType, AppHttpCallBack<NewCallEntity> appCallBack){

    }

    /**
     * 判断关注权限 调用业务方法
     */
    public void judgeFollowPermissionForFunc(String targetId, Runnable runnable) {

    }

    /**
     * onEndSuccess is only a completion hook; nothing here runs it.
     */
    public void callEnd(String callId, String liveId, int type, Runnable onEndSuccess) {

    }

    public void ringVideo(String callId) {

    }

    /**
     * 游戏-玩游戏
     */
    public void goToGame(Context context, GamePlayRqst rqst) {

    }

    /**
     * 解锁私聊
     */
    public void unlockPrivateMsg(Context context, int type, int msgId, boolean isSender, PrivateMsgUnlockCallback callback) {

    }

    public void adClickRecord(AdClickRecordRqst rqst) {

    }

    /**
     * Three predicates over a CheckMsgResp, supplied to unlockPrivateMsg; this base class never
     * calls them.
     */
    public interface PrivateMsgUnlockCallback {
        boolean isLocked(CheckMsgResp checkMsgResp);
        boolean isExpired(CheckMsgResp checkMsgResp);
        boolean isUnlocked(CheckMsgResp checkMsgResp);
    }
}
