/*
 * Holds the state of a LianMai session inside a live stream for either the streaming anchor or a
 * viewer, and exposes observable fields for data binding. The anchor constructor or the viewer
 * constructor fixes streamType and registers an event-bus observer on "base_event_service_key";
 * onCleared removes it. The start methods set streamState, start a mixed stream through
 * StreamFactory, post event 126 and start the call timer. The stop methods stop the mix when one
 * is running, end the session through endLianMaiServer, post event 127 and reset the timer. The
 * model also follows or unfollows the anchor, toggles long-video recording, and measures live
 * duration between startStream and endStream.
 */
package com.ixlevex.utakemeapp.live.model;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.entity.StreamConfig;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoRqst;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.LiveRecordResp;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveRecordRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveStreamRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.reactivex.disposables.Disposable;

/**
 * The state codes are compared as numbers, not only for equality: isShowView uses >= and
 * anchorStopLianMai uses >. Reordering their values would change which views show and whether a
 * mix is stopped.
 */
@SuppressWarnings("FieldCanBeLocal")
public class StreamDecoModel {

    // 无效
    public static final int STATE_END = -1;
    // 等待主播同意连麦
    public static final int STATE_WAIT_AGREE = 0;
    // 观众播放连麦流成功
    public static final int STATE_PLAY_OK = 2;
    // 主播同意观众请求,
    public static final int STATE_INVITE = 3;
    // 观众发布流
    private static final int STATE_PLAY_ING = 1;
    // 主播发布成功
    private static final int STATE_PUBLISH = 4;
    // 主播发布音频成功
    private static final int STATE_PUBLISH_AUDIO = 5;
    // 连麦流优先级标志（URL 无参数时）
    private static final String STREAM_PRIORITY_TEXT = "?wsPRI=1";
    // 连麦流优先级标志（URL 已有参数时）
    private static final String STREAM_PRIORITY_TEXT_ADD = "&wsPRI=1";
    //连麦时长
    private long duringTime;
    /**
     * Starts at STATE_END. canClick is true only in that state, and endLianMaiServer always
     * returns the field to it.
     */
    public ObservableField<Integer> streamState = new ObservableField<>(STATE_END);
    public ObservableField<String> userLogo = new ObservableField<>();
    public ObservableField<String> otherLogo = new ObservableField<>();
    public ObservableField<String> timer = new ObservableField<>();
    @Deprecated
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * True means the anchor is not followed. It is updated by user-info events and by the follow
     * and unfollow callbacks, and onClick reads it to choose which request to send.
     */
    public ObservableField<Boolean> isUnfollowedConcern = new ObservableField<>(false);
    public ObservableField<String> liveDuration = new ObservableField<>();

    /**
     * setCdnPublishUrl gives this field its priority suffix. After that, each anchorStartLianMai
     * and anchorStopLianMai call appends one more character to it.
     */
    private String cdnPublishUrl;

    private String lianMaiId;

    /**
     * One request object is reused for every end call. setLiveId and setLianMaiId keep its ids in
     * step with the fields, and endLianMaiServer sets its action.
     */
    private final LianMaiRqst lianMaiRqst = new LianMaiRqst();
    // live_id
    public String liveId;
    // PULL
    public String audienceId;
    public String anchorName;
    public String anchorLogo;

    private String anchorId;
    public String rtmpUrl;
    public String pullKey;

    /**
     * Events arrive on "base_event_service_key" and are re-posted on "base_event_key" for the UI.
     * An invite stores the returned id and enters STATE_WAIT_AGREE. An accept is handled only when
     * its called_id matches this viewer. A user-info change goes to handleUserInfo.
     */
    private final Observer<BaseEvent> baseEventObserver = baseEvent -> {
        if (baseEvent.type == BaseEvent.TYPE_LIAN_MAI_SUCCESS_INVITE) {
            LianMaiResp response = (LianMaiResp) baseEvent.data;
            if (response == null) {
                return;
            }
            setLianMaiId(response.lianmai_id);
            streamState.set(STATE_WAIT_AGREE);
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI_SUCCESS_INVITE));
        } else if (baseEvent.type == BaseEvent.TYPE_LIAN_MAI_SUCCESS_ACCEPT) {
            LianMaiMsgBean msgBean = (LianMaiMsgBean) baseEvent.data;
            if (msgBean == null) {
                return;
            }
            if (!StringUtil.isEqual(audienceId, msgBean.called_id)) {
                return;
            }
            LianMaiMsgBean changeBean = new LianMaiMsgBean();
            changeBean.calling_id = msgBean.calling_id;
            changeBean.called_id = msgBean.called_id;
            // The id comes from the stored request, not from the incoming message, so it holds
            // whatever setLianMaiId last set.
            changeBean.lianmai_id = lianMaiRqst.lianmai_id;
            // Action 3 marks the accept in the TYPE_LIAN_MAI message. isLocal flags that the
            // message was built on this device.
            changeBean.action = 3;
            changeBean.isLocal = true;
            // 本地通知连麦状态变化
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, changeBean), true);
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI_SUCCESS_ACCEPT), true);
        } else if (baseEvent.type == BaseEvent.TYPE_USER_INFO) {
            UserInfoChange userInfoChange = (UserInfoChange) baseEvent.data;
            // 关注
            handleUserInfo(userInfoChange);
        }
    };

    /**
     * Only action 2 changes follow state, and only for this anchor. A result of true sets
     * isUnfollowedConcern to false.
     */
    private void handleUserInfo(UserInfoChange userInfoChange) {
        if (userInfoChange.action != 2) {
            return;
        }
        if (userInfoChange.userId.equals(anchorId)) {
            isUnfollowedConcern.set(!userInfoChange.result);
        }
    }

    // 主播App进入直播时调用
    public StreamDecoModel(int width, int height, int
            bitrate) {
        // The anchor is the current user here. audienceId is not set by this constructor; the mix
        // parameters read the public field as it stands at call time.
        streamType = StreamView.TYPE_PUSH;
        anchorId = UserDataCenter.getInstance().getUserId();
        userLogo.set(UserDataCenter.getInstance().getUserLogo());
        userName.set(UserDataCenter.getInstance().getNickName());
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    // 观众进入直播时调用
    public StreamDecoModel(String audienceId, String anchorId, String anchorName, String anchorLogo,
                           String liveId) {
        // width, height and bitrate keep their default of 0 on this path. audienceStartLianMai
        // passes those values to StreamConfig.
        streamType = StreamView.TYPE_PULL;
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.audienceId = audienceId;
        this.anchorName = anchorName;
        this.anchorLogo = anchorLogo;
        lianMaiRqst.live_id = liveId;
        // 昵称
        userName.set(anchorName);
        // 左边头像
        userLogo.set(anchorLogo);
        otherLogo.set(anchorLogo);
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    @Deprecated
    public void setData(String audienceId, String anchorId, String anchorName, String anchorLogo,
                        String liveId) {
        // Repeats the viewer constructor's setup on an existing instance, including registering
        // the same observer.
        streamType = StreamView.TYPE_PULL;
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.audienceId = audienceId;
        this.anchorName = anchorName;
        this.anchorLogo = anchorLogo;

        LogUtil.e("========== serData Deprecated liveId = " + liveId + ", model = " + this);

        lianMaiRqst.live_id = liveId;
        // 昵称
        userName.set(anchorName);
        // 左边头像
        userLogo.set(anchorLogo);
        otherLogo.set(anchorLogo);
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    // 显示直播结束界面
    public void refreshEndLiveInfo() {
        // Restores the anchor's name and logo for the end screen, since userName and userLogo are
        // bound fields.
        userName.set(anchorName);
        // 左边头像
        userLogo.set(anchorLogo);
    }

    public void setCdnPublishUrl(String cdnPublishUrl) {
        this.cdnPublishUrl = cdnPublishUrl + (cdnPublishUrl.contains("?") ?
                STREAM_PRIORITY_TEXT_ADD : STREAM_PRIORITY_TEXT);
        LogUtil.e("setCdnPublishUrl cdnPublishUrl==" + this.cdnPublishUrl);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
        lianMaiRqst.live_id = liveId;
    }

    public void setLianMaiId(String lianMaiId) {
        // getLianMaiResultInfo reads the field, while end requests and locally built messages read
        // lianMaiRqst, so both are set together.
        this.lianMaiId = lianMaiId;
        lianMaiRqst.lianmai_id = lianMaiId;
    }

    public String getLianMaiId() {
        return this.lianMaiId;
    }

    /**
     * For the anchor, any state from STATE_WAIT_AGREE (0) upward shows the view; for a viewer,
     * only 4 or 5. For example, state 2 shows for the anchor but not for a viewer.
     */
    public boolean isShowView(int type) {
        if (streamType == StreamView.TYPE_PUSH) {
            return type >= STATE_WAIT_AGREE;
        }
        return type >= STATE_PUBLISH;
    }

    public boolean canClick() {
        return streamState.get() == STATE_END;
    }


    public boolean isLongVideoRecording = false;

    public boolean isLongVideoRecording() {
        return isLongVideoRecording;
    }

    public void changeRecordLongVideo(Runnable runnable) {
        // Sends 1 while recording and 0 otherwise. The flag flips only on success, so a failed
        // request leaves it unchanged.
        TakeMeHttp.request(2108, new LiveRecordRqst(liveId, isLongVideoRecording ? 1 : 0), new AppHttpCallBack<LiveRecordResp>() {
            @Override
            public void onSuccess(LiveRecordResp result) {
                isLongVideoRecording = !isLongVideoRecording;
                LogUtil.e("=========== httpOk, state = " + isLongVideoRecording);
                // The runnable runs before longRecordId is updated, so it still sees the previous
                // id.
                runnable.run();
                if (isLongVideoRecording) {
                    longRecordId = result.record_id;
                } else {
                    longRecordId = null;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }
        });
    }

    String longRecordId;

    public String getLongVideoRecordingId() {
        return longRecordId;
    }

    /**
     * Sends 1 without changing isLongVideoRecording or longRecordId. With false it does nothing.
     */
    public void closeLongVideoRecording(boolean isNeedHttpCall) {
        if (isNeedHttpCall) {
            TakeMeHttp.request(2108, new LiveRecordRqst(liveId, 1), new AppHttpCallBack<LiveRecordResp>() {
                @Override
                public void onSuccess(LiveRecordResp result) {

                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                }

                @Override
                public void onFail(int code, BackData data) {
                    super.onFail(code, data);
                }
            });
        }
    }

    // 主播开始连麦
    public void anchorStartLianMai(TextureView mixerView, TextView callTimeView) {
        cdnPublishUrl = cdnPublishUrl + 1;
        LogUtil.e("anchorStartLianMai cdnPublishUrl==" + cdnPublishUrl + "   anchorId==" + anchorId +
                "  audienceId==" + audienceId);
        // STATE_PLAY_ING (1) is above STATE_WAIT_AGREE, so a later anchorStopLianMai will stop the
        // mix.
        streamState.set(STATE_PLAY_ING);
        ZgStreamParam streamParam = new ZgStreamParam();
        streamParam.anchorStreamId = anchorId;
        streamParam.audienceStreamId = audienceId;
        streamParam.cdnUrl = cdnPublishUrl;
        streamParam.playView = mixerView;
        streamParam.isAnchor = true;
        StreamFactory.getInstance().startMixStream(streamParam, true, new
                StreamConfig(width, height, bitrate), true);
        // 通知连麦开始
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new
                BaseEvent(126));
        // 开启通话计时
        startCallTimer();
    }

    // 主播结束连麦
    public void anchorStopLianMai(boolean isRemote, LianMaiMsgBean msgBean) {
        // A mix exists only after anchorStartLianMai has moved the state above STATE_WAIT_AGREE.
        // While waiting for agreement, only the server is notified.
        if (streamState.get() > STATE_WAIT_AGREE) {
            cdnPublishUrl = cdnPublishUrl + 1;
            LogUtil.e("anchorStopLianMai cdnPublishUrl==" + cdnPublishUrl + "   anchorId==" +
                    anchorId +
                    "  lianMaiId==" + audienceId);

            ZgStreamParam streamParam = new ZgStreamParam();
            streamParam.anchorStreamId = anchorId;
            streamParam.audienceStreamId = audienceId;
            streamParam.cdnUrl = cdnPublishUrl;
            streamParam.width = width;
            streamParam.height = height;
            streamParam.bitrate = bitrate;
            streamParam.isAnchor = true;
            StreamFactory.getInstance().stopMixStream(streamParam, true);
        }
        if (isRemote) {
            // Setting STATE_END before endLianMaiServer means that method leaves
            // lianMaiRqst.action as it was on a remote end.
            streamState.set(STATE_END);
            getLianMaiResultInfo();
        }
        // Always ends the session on the server and sets STATE_END, whether or not a mix was
        // running.
        endLianMaiServer(isRemote);
        // 通知连麦结束
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new
                BaseEvent(127));

        // 结束计时
        stopCallTimer();
    }

    // 观众开始连麦
    public void audienceStartLianMai(TextureView mixerView, TextureView
            previewView) {
        LogUtil.e("audienceStartLianMai anchorId==" + anchorId + "  audienceId==" + audienceId);
        // 接受音视频的逻辑
        streamState.set(STATE_PUBLISH);

        ZgStreamParam streamParam = new ZgStreamParam();
        streamParam.anchorStreamId = anchorId;
        streamParam.audienceStreamId = audienceId;
        streamParam.playView = mixerView;
        streamParam.preview = previewView;
        streamParam.isAnchor = false;
        StreamFactory.getInstance().startMixStream(streamParam, true, new
                StreamConfig(width, height, bitrate), true);
        // 通知连麦开始
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new
                BaseEvent(126));

        // 开启通话计时
        startCallTimer();
    }

    // 观众结束连麦
    public void audienceStopLianMai(TextureView view, int liveTimeId, boolean
            isRemote, boolean isLocked, LianMaiMsgBean msgBean) {
        // Only a viewer in STATE_PUBLISH has a mix to stop. The stop also hands the view a play
        // URL and key, which come from the server for a locked room and from the rtmpUrl and
        // pullKey fields otherwise.
        if (streamState.get() == STATE_PUBLISH) {//走完流程必须拉取到流
            //尝试拉播放流
            if (isLocked) {
                // Request 104 is used when LiveUtil.isLiveTimeLock reports a lock for liveTimeId,
                // and 125 otherwise.
                int id = LiveUtil.isLiveTimeLock(liveTimeId) ? 104 : 125;
                TakeMeHttp.request(id, new LiveStreamRqst(anchorId, liveId), new
                        AppHttpCallBack<StreamResp>() {
                            @Override
                            public void onSuccess(StreamResp result) {
                                if (result == null) {
                                    return;
                                }
                                WriteLogUtil.write("audienceStopLianMai locked room anchorId==" +
                                        anchorId + " rtmp_url =" + result.rtmp_url + "  pull_key==" + result
                                        .pull_key);
                                LogUtil.e("audienceStopLianMai locked room anchorId==" + anchorId + " rtmp_url =" + result.rtmp_url + "  pull_key==" + result
                                        .pull_key);
                                // This callback runs after the outer method has already set
                                // STATE_END and posted event 127.
                                audienceStopLianMaiStream(anchorId, result.rtmp_url, result
                                        .pull_key, view);
                            }

                            @Override
                            public void onFail(int code, BackData data) {
                                // 通知连麦状态变化
                                LianMaiMsgBean bean = new LianMaiMsgBean();
                                // 这个lianMaiId没有在构造时赋值
                                bean.lianmai_id = lianMaiRqst.lianmai_id;
                                bean.calling_id = anchorId;
                                bean.isLocal = true;
                                // Code 1011 is passed through as the action, and every other
                                // failure is reported as 999999.
                                bean.action = code == 1011 ? 1011 : 999999;
                                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                                        .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, bean));
                                super.onFail(code, data);
                            }
                        });
            } else {
                WriteLogUtil.write("audienceStopLianMai  anchorId==" + anchorId + " rtmp_url =" + rtmpUrl + "  pull_key==" + pullKey);
                LogUtil.e("audienceStopLianMai  anchorId==" + anchorId + " rtmp_url =" + rtmpUrl + "  pull_key==" + pullKey);
                audienceStopLianMaiStream(anchorId, rtmpUrl, pullKey, view);
            }
        }
        if (isRemote) {
            streamState.set(STATE_END);
            getLianMaiResultInfo();
        }
        endLianMaiServer(isRemote);
        // 通知连麦结束
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new
                BaseEvent(127));
        // 结束计时
        stopCallTimer();
    }

    // 请求连麦结束数据
    public void getLianMaiResultInfo() {
        // Uses the lianMaiId field, so setLianMaiId must have run for this session. The result is
        // posted with anchorId and entity type 2 for the result dialog.
        TakeMeHttp.request(1105, new LiveLianmaiEndInfoRqst(lianMaiId), new AppHttpCallBack<LiveLianmaiEndInfoResp>() {
            @Override
            public void onSuccess(LiveLianmaiEndInfoResp liveLianmaiEndInfoResp) {
                super.onSuccess(liveLianmaiEndInfoResp);
                LiveLianmaiInfoEntity liveLianmaiInfoEntity = new LiveLianmaiInfoEntity();
                liveLianmaiInfoEntity.type = 2;
                liveLianmaiInfoEntity.lianmaiEndInfo = liveLianmaiEndInfoResp;
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG,
                                anchorId, liveLianmaiInfoEntity));
            }
        });

    }

    // 开启通话计时
    Disposable timeCountDisposable;

    /**
     * The null check stops a second interval from starting. Each tick adds 1000 ms, so after three
     * ticks the timer shows the text for 3000 ms.
     */
    private void startCallTimer() {
        if (timeCountDisposable == null) {
            timeCountDisposable = RxUtil.startTimeInterval(
                    aLong -> setCallTime(duringTime += 1000));
        }
    }

    // 停止通话计时
    private void stopCallTimer() {
        // Zeroing the time and clearing the handle lets the next startCallTimer begin a fresh
        // count from 0.
        duringTime = 0;
        setCallTime(0);
        TakeMeHttp.cancelSubscription(timeCountDisposable);
        timeCountDisposable = null;
    }

    // 更新计时器
    public void setCallTime(long during) {
        // Zero or a negative value shows an empty timer, which is how stopCallTimer hides it.
        if (0 >= during) {
            timer.set("");
            return;
        }
        // A leading "00:00" in the formatted text becomes "00". For example, a text of "00:00:05" is
        // shown as "00:05".
        timer.set(TimeUtils.getShortHMS(during));
    }

    // 计算直播时长
    private long startTime;

    /**
     * endStream measures from this point. If it was never called, startTime is 0 and the duration
     * equals the current epoch milliseconds.
     */
    public void startStream() {
        startTime = System.currentTimeMillis();
    }

    public void endStream() {
        liveDuration.set(TimeUtils.format(System.currentTimeMillis() - startTime));
    }

    /**
     * 观众停止连麦流
     */
    private void audienceStopLianMaiStream(String streamId, String rtmpUrl, String pullKey,
                                           TextureView playView) {
        // Stops the mix for a viewer and passes the given play URL, key and view to StreamFactory.
        ZgStreamParam streamParam = new ZgStreamParam();
        streamParam.anchorStreamId = streamId;
        streamParam.rtmpUrl = rtmpUrl;
        streamParam.pullKey = pullKey;
        streamParam.playView = playView;
        streamParam.isAnchor = false;
        StreamFactory.getInstance().stopMixStream(streamParam, true);
    }

    /**
     * Action 2 is set in STATE_WAIT_AGREE and action 3 in STATE_INVITE. In any other state, the
     * action from the previous call or from its initial value is sent. For example, ending while
     * still waiting sends action 2.
     */
    public void endLianMaiServer(boolean isRemote) {
        if (streamState.get() != STATE_END) {
            if (streamState.get() == STATE_WAIT_AGREE) {
                //being call 挂断
                lianMaiRqst.action = 2;
            } else if (streamState.get() == STATE_INVITE) {
                //call take me 挂断
                lianMaiRqst.action = 3;
            }
        }
        // live_id is refreshed here so the request matches the current liveId even if only the
        // field was assigned.
        lianMaiRqst.live_id = liveId;
        LogUtil.d("StreamDecoModel lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
        UserStateManager.getInstance().endLianMai(lianMaiRqst, isRemote, anchorId);
        // 释放连麦
        streamState.set(STATE_END);
    }

    /**
     * Does not touch the stream. It posts a local action-4 message on "base_event_key" and leaves
     * the rest of the stop to whatever handles that message.
     */
    private void audienceStopLianMai() {
        LianMaiMsgBean msgBean = new LianMaiMsgBean();
        msgBean.lianmai_id = lianMaiRqst.lianmai_id;
        msgBean.action = 4;
        msgBean.calling_id = anchorId;
        msgBean.isLocal = true;

        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, msgBean));
    }

    public void onClick(View view) {
        // The end button is ignored once the session has ended. The anchor stops directly, while a
        // viewer only posts a request message.
        int id = view.getId();
        if (id == R.id.iv_end_lian_mai) {
            if (streamState.get() == STATE_END) {
                return;
            }
            if (streamType == StreamView.TYPE_PUSH) {
                WriteLogUtil.write("StreamDecoModel ::anchor click end lianMai");
                //主播
                anchorStopLianMai(false, null);
            } else {
                //观众
                WriteLogUtil.write("StreamDecoModel ::audience click end lianMai");
                audienceStopLianMai();
            }
        } else if (id == R.id.ll_concern) {
            // isUnfollowedConcern starts false, so the first click with no user-info event sends
            // an unfollow.
            if (isUnfollowedConcern.get()) {
                // 关注
                addConcern();
            } else {
                removeConcern();
            }
        }
    }

    private void addConcern() {
        TakeMeHttp.request(10, new TargetUserIdRqst(anchorId), followedCallback);
    }

    /**
     * Only success is handled, so a failed follow leaves the button state and cache unchanged. It
     * updates the local cache and shows a toast.
     */
    private final AppHttpCallBack<Void> followedCallback = new AppHttpCallBack<Void>() {

        @Override
        public void onSuccess(Void result) {
            isUnfollowedConcern.set(false);
            CacheHelper.changeFollow(anchorId, true);
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_follow_success));
        }
    };

    private void removeConcern() {
        TakeMeHttp.request(11, new TargetUserIdRqst(anchorId), unfollowedCallback);
    }

    /**
     * Mirrors followedCallback but shows no toast.
     */
    private final AppHttpCallBack<Void> unfollowedCallback = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void result) {
            isUnfollowedConcern.set(true);
            CacheHelper.changeFollow(anchorId, false);
        }
    };


    /**
     * A cover shows in states 0, 1 and 5.
     */
    public boolean isShowCover(int type) {
        return (type == STATE_WAIT_AGREE || type == STATE_PLAY_ING || type ==
                STATE_PUBLISH_AUDIO);
    }

    // 观众界面销毁时调用
    public void onCleared() {
        // The observer is removed first, so no further events can change state during teardown.
        WriteLogUtil.write("StreamDecoModel ::onCleared");
        LogUtil.e("StreamDecoModel onCleared  streamState==" + streamState.get());
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).removeObserver
                (baseEventObserver);
        // 结束计时
        stopCallTimer();
        // A session that is still active is ended on the server as a local (not remote) end.
        if (streamState.get() == STATE_END) {
            return;
        }
        // 网络请求挂断连麦
        endLianMaiServer(false);
        streamState.set(STATE_END);
    }

    /**
     * These are set only by the anchor constructor. streamType is fixed by the constructors or
     * setData.
     */
    private int width;
    private int height;
    private int bitrate;
    private int streamType;
}
