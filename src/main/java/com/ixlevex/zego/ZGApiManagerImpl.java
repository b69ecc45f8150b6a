/*
 * Coordinates a live-streaming session on the Zego SDK through one singleton: room login,
 * publishing, CDN pulling, anchor–audience co-hosting with server-side stream mixing, voice
 * effects and side-info messages. Every start path calls loginRoom, then setCallback, then begins
 * the push or pull straight away; it does not wait for the login callback, which reports its
 * result later as a ZGEvent on the "zg_event" LiveDataBus channel. The stop paths stop publishing
 * or playing and end in release(), which drops the helper callbacks and logs out of the room.
 * Shared state is the first-frame flag, one ZegoMediaSideInfo, the mix input list with its lazily
 * built mixer, and two copies of the mix stream config.
 */
package com.ixlevex.zego;

import android.text.TextUtils;
import android.view.TextureView;

import com.ixlevex.base.core.entity.StreamConfig;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.aivoice.AiVoiceUtils;
import com.ixlevex.zego.core.ZGBaseHelper;
import com.ixlevex.zego.core.ZGConfigHelper;
import com.ixlevex.zego.core.ZGPlayHelper;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.event.StreamInfo;
import com.ixlevex.zego.event.ZGEvent;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceReverbType;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.mediaside.IZegoMediaSideCallback;
import com.zego.zegoavkit2.mediaside.ZegoMediaSideInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZGApiManagerImpl {

    /**
     * volatile makes a fully built instance visible to every thread that reads it outside the
     * lock.
     */
    private static volatile ZGApiManagerImpl instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from both creating one.
     */
    public static ZGApiManagerImpl getInstance() {
        if (instance == null) {
            synchronized (ZGApiManagerImpl.class) {
                if (instance == null) {
                    instance = new ZGApiManagerImpl();
                }
            }
        }
        return instance;
    }


    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ZGApiManagerImpl() {}


    /**
     * 是否开始推流（开播状态）
     */
    private boolean isFirstFrame;

    /**
     * In this class, release() is the only place that resets this flag; callers set it through
     * setFirstFrame.
     */
    public boolean isFirstFrame() {
        return isFirstFrame;
    }
    public void setFirstFrame(boolean state) {
        isFirstFrame = state;
    }

    /**
     * One instance serves sendMediaInfo, setMediaVideo/setMediaVoice and the receive callback that
     * setCallback installs.
     */
    private ZegoMediaSideInfo zegoMediaSideInfo = new ZegoMediaSideInfo();


    public void initSdk() {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::initSdk");
        ZGBaseHelper.getInstance().initSdk();
    }

    /**
     * The CDN target and push parameters have to be set before startPush reads them. Publishing
     * uses flag 4, the flag used on every path here that first calls configPublishCdnUrl.
     */
    public void startPublish(
        String roomID,
        final String streamID,
        String streamUrl,
        int videoW,
        int videoH,
        int bitrate
    ) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPublish roomId = " + roomID + ", streamId = " + streamID + " cdnUrl==" + streamUrl);

        configPublishCdnUrl(streamUrl);
        ZGConfigHelper.getInstance().setPushParam(videoW, videoH, bitrate);
        ZGBaseHelper.getInstance().loginRoom(roomID, 1, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                WriteLogUtil.write("ZegoMsg: ZGApiManager::startPublish onLoginCompletion state = " + errorCode);
                // Any nonzero errorCode counts as a failed join.
                int event = (errorCode == 0 ? ZGConstant.TYPE_JOIN_ROOM_SUCCESS : ZGConstant.TYPE_JOIN_ROOM_FAIL);
                LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(event));
            }
        });
        // Callbacks are registered before publishing starts, so publisher events from the very
        // first push have a receiver.
        setCallback();

        startPush(streamID, 4, true);

    }

    /**
     * If audienceStreamID is null or empty, only our own push is stopped. Otherwise the co-host's
     * stream is also stopped and the mix is ended under the same anchor_audience ID that
     * anchorStartLianMai used to start it.
     */
    public void stopPublish(String anchorStreamID, String audienceStreamID, String streamUrl) {
        LogUtil.e("ZGApiManager::stopPublish anchorStreamId===>" + anchorStreamID + "  audienceStreamId===>" + audienceStreamID + " cdnUrl===>" + streamUrl);
        WriteLogUtil.write("ZegoMsg: ZGApiManager::stopPublish anchorStreamId===>" + anchorStreamID + "  audienceStreamId===>" + audienceStreamID + " cdnUrl===>" + streamUrl);
        stopPush();
        if (!TextUtils.isEmpty(audienceStreamID)) {
            stopPlay(audienceStreamID);
            // This ID must match the one built in anchorStartLianMai character for character, or
            // the mix that is running will not be the one addressed.
            stopMixStream(anchorStreamID + "_" + audienceStreamID, streamUrl);
            LogUtil.e("stopPublish audience stop publish anchorStreamId==" + anchorStreamID + " audienceStreamId==" + audienceStreamID);
        }
        // release() runs last because it logs out of the room, and that happens only after push,
        // play and mix have been stopped.
        release();
    }


    /**
     * PC直播
     * */
    public void startPcLive(final TextureView view, String roomID, final String streamID, final String streamUrl) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPcPush roomId = " + roomID + ", streamID = " + streamID + ", cdnUrl = " + streamUrl);
        // Logs in with role 2, the viewer role also used by startPlay, and only pulls; it does not
        // push.
        ZGBaseHelper.getInstance().loginRoom(roomID, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                WriteLogUtil.write("ZegoMsg: ZGApiManager::startPlay onLoginCompletion state = " + errorCode + " streamID=" + streamID);
                int event = (errorCode == 0 ? ZGConstant.TYPE_JOIN_ROOM_SUCCESS : ZGConstant.TYPE_JOIN_ROOM_FAIL);
                LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(event));
            }
        });
        setCallback();
        // This overload takes the URL as-is, with no pull key, and leaves the stream's sound on.
        startPullWithCdn(streamID, streamUrl, view);

    }


    /**
     * 观众观看视频直播（该直播可能只拉流不推流）
     * */
    public void startPlay(
        String roomID,
        final String streamID,
        final String streamUrl,     // rtmp拉流 URL
        String pullKey,             // Cdn鉴权 key
        final TextureView view, 
        boolean radio,
        boolean voiceActive
    ) {

        // A non-empty pull key is logged as "***"; an empty or null key is logged as an empty
        // string.
        String logStr = "ZegoMsg: ZGApiManager::startPlay roomId = " + roomID + ", streamID = " + streamID + ", rtmp_url = " + streamUrl + ", pull_key = " + (TextUtils.isEmpty(pullKey) ? "" : "***");
        LogUtil.e(logStr);
        WriteLogUtil.write(logStr);
        ZGBaseHelper.getInstance().loginRoom(roomID, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                WriteLogUtil.write("ZegoMsg: ZGApiManager::startPlay onLoginCompletion state = " + errorCode + " streamID=" + streamID);
                int event = (errorCode == 0 ? ZGConstant.TYPE_JOIN_ROOM_SUCCESS : ZGConstant.TYPE_JOIN_ROOM_FAIL);
                LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(event));
            }
        });
        setCallback();
        // Playback starts first, and when voiceActive is false the stream is muted after that.
        startPullWithCdn(streamID, streamUrl, pullKey, view, voiceActive);

    }

    /**
     * 停止观看直播
     * */
    public void stopPlayCompletely(String anchorStreamId, String audienceStreamId) {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::stopPlay anchorStreamId = " + anchorStreamId);
        stopPlay(anchorStreamId);
        if (!TextUtils.isEmpty(audienceStreamId)) {
            stopPush();
            LogUtil.e("stopPlay audience stop publish audienceStreamId==" + audienceStreamId);
        }
        release();
    }

    /**
     * Stops only this stream; the callbacks stay registered and the room stays logged in.
     */
    public void stopPlay(String streamID) {
        WriteLogUtil.write("ZegoMsg: stop play streamId=" + streamID);
        ZGPlayHelper.getInstance().stopPlaying(streamID);
    }



    /**
     * Logs in with role 1, sets up the audio chain, then publishes with flag 0, which means no CDN
     * target is configured.
     */
    public void startVideoCall(String roomID, String streamID, boolean enableVideo, final boolean enableVoiceChange, final int voiceChangeType) {

        ZGBaseHelper.getInstance().loginRoom(roomID, 1, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                WriteLogUtil.write("ZegoMsg: ZGApiManager::startVideoCall onLoginCompletion state = " + errorCode);
                if (errorCode == 0) {      // 登录成功
                    // Streams already in the room are announced only when there are fewer than
                    // two. For example, 0 streams posts nothing, 1 stream posts one
                    // TYPE_ADD_STREAM, and 2 or more post nothing.
                    if (zegoStreamInfos.length < 2) {
                        for (ZegoStreamInfo streamInfo : zegoStreamInfos) {
                            LogUtil.e("startVideoCall pull other stream");
                            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_ADD_STREAM, new StreamInfo(streamInfo.userID, streamInfo.streamID)));
                        }
                    }
                } else {
                    LogUtil.d("BaseUserState TYPE_JOIN_ROOM_FAIL");
                    LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_JOIN_ROOM_FAIL));
                }
            }
        });

        // AEC is always on. ANS, loopback, reverb and voice change all follow enableVoiceChange,
        // and the audio bitrate is raised to 64 only when it is true.
        enableAEC(true);
        enableANS(enableVoiceChange);
        if (enableVoiceChange) {
            changeAudioBitrate(64);
        }
        setDefaultVoiceReverb(enableVoiceChange);
        enableLoopback(enableVoiceChange);
        // setDefaultVoiceChange ignores type 0, so a 0 leaves the current voice type in place.
        setDefaultVoiceChange(enableVoiceChange, voiceChangeType);
        setCallback();
        // When enableVideo is false, startPush turns the camera off before it publishes.
        startPush(streamID, 0, enableVideo);
        LogUtil.d("BaseUserState startVideoCall publish stream");
    }


    /**
     * Pulls two remote streams into separate views, the anchor's into textureView and the other
     * party's into view, then pushes its own stream with flag 0.
     */
    @Deprecated
    public void startProxyVideoCall(String roomID, final String anchorStreamId, String pullStream, String streamID, final TextureView view, final TextureView textureView) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::audienceStartLianMai anchorStreamId =" + anchorStreamId + " audienceStreamId=" + streamID);

        ZGBaseHelper.getInstance().loginRoom(roomID, 1, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                WriteLogUtil.write("ZegoMsg: ZGApiManager::startVideoCall onLoginCompletion state = " + errorCode);
                if (errorCode == 0) {      // 登录成功
                    if (zegoStreamInfos.length < 2) {
                        for (ZegoStreamInfo streamInfo : zegoStreamInfos) {
                            LogUtil.e("startVideoCall pull other stream");
                            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_ADD_STREAM, new StreamInfo(streamInfo.userID, streamInfo.streamID)));
                        }
                    }
                } else {
                    LogUtil.d("BaseUserState TYPE_JOIN_ROOM_FAIL");
                    LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_JOIN_ROOM_FAIL));
                }
            }
        });

        // 开启回声消除、降噪和耳返
        enableAEC(true);
        enableANS(true);
        enableLoopback(true);
        setCallback();
        // 拉主播流
        startPull(anchorStreamId, textureView);
        // 拉对方流
        startPull(pullStream, view);
        // 开始推流(推自己的流)
        startPush(streamID, 0, true);

    }


    /**
     * streamId is the remote stream being watched, not our own. The audio effects are switched off
     * before the push and play are torn down.
     */
    public void stopVideoCall(String streamId) {
        enableAEC(false);
        enableANS(false);
        enableLoopback(false);
        stopPush();
        stopPlay(streamId);
        release();
    }

    /**
     * Copy of the caller's config taken before any clamping. Like mixStreamConfig, it is cleared
     * in stopMixStream.
     */
    @Deprecated
    StreamConfig originStreamConfig;
    /**
     * The clamped config. It sizes both mix tiles and the mixer output.
     */
    StreamConfig mixStreamConfig;

    /**
     * 主播开始连麦
     * */
    public void anchorStartLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, TextureView view, StreamConfig config) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::anchorStartLianMai anchorStreamId = " + anchorStreamId + " audienceStreamId" + audienceStreamId);

        originStreamConfig = config.clone();

        // Publishing is stopped before the push parameters change, so the new size takes effect
        // when startPush runs again.
        ZGPublishHelper.getInstance().stopPublishing();
        enableAEC(true);

        LogUtil.e("======" + config);
        int width = config.getWidth();
        // Only the width is checked, and the height is then forced to 960. For example, 720x1280
        // becomes 540x960, and 360x640 is left alone. The caller's config object is changed in
        // place.
        if (width > 540) {
            config.setWidth(540);
            config.setHeight(960);
        }
        mixStreamConfig = config.clone();
        ZGConfigHelper.getInstance().setPushParam(config.getWidth(), config.getHeight(), config.getBitrate());
        startPush(anchorStreamId, 0, true);
        // The anchor entry is added before the audience entry, and this order becomes the order of
        // the mixer's input list.
        prepareMixStreamInfo(anchorStreamInfo(anchorStreamId, mixStreamConfig));

        ZGPlayHelper.getInstance().startPlaying(audienceStreamId, view);
        ZGConfigHelper.getInstance().setPlayViewMode(2, audienceStreamId);
        prepareMixStreamInfo(audienceStreamInfo(audienceStreamId, mixStreamConfig));

        // The mix ID is anchorStreamId + "_" + audienceStreamId. stopPublish and anchorStopLianMai
        // rebuild the same string to stop it.
        startMixStream(anchorStreamId + "_" + audienceStreamId, cdnUrl, mixStreamConfig);

    }

    /**
     * 主播挂断连麦
     * */
    public void anchorStopLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, int videoW, int videoH, int bitrate) {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::anchorStopLianMai anchorStreamId = " + anchorStreamId + " audienceStreamId=" + audienceStreamId + " cdnUrl" + cdnUrl);

        ZGPublishHelper.getInstance().stopPublishing();
        ZGPlayHelper.getInstance().stopPlaying(audienceStreamId);
        stopMixStream(anchorStreamId + "_" + audienceStreamId, cdnUrl);
        enableAEC(false);
        configPublishCdnUrl(cdnUrl);
        ZGConfigHelper.getInstance().setPushParam(videoW, videoH, bitrate);
        startPush(anchorStreamId, 4, true);
    }

    /**
     * 观众开始连麦
     * */
    public void audienceStartLianMai(String anchorStreamId, String audienceStreamId, TextureView view, TextureView previewView) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::audienceStartLianMai anchorStreamId =" + anchorStreamId + " audienceStreamId=" + audienceStreamId);
        ZGPlayHelper.getInstance().stopPlaying(anchorStreamId);
        startPull(anchorStreamId, view);
        startPreview(previewView, ZGConfigHelper.getInstance().getWidth(), ZGConfigHelper.getInstance().getHeight(), ZGConfigHelper.getInstance().getBitrate());
        enableAEC(true);
        startPush(audienceStreamId, 0, true);

    }

    /**
     * 观众挂断连麦
     */
    public void audienceStopLianMai(String anchorStreamID, String rtmpUrl, String pullKey, TextureView view) {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::audienceStopLianMai anchorStreamId =" + anchorStreamID);
        stopPush();
        stopPlay(anchorStreamID);
        enableAEC(false);
        startPullWithCdn(anchorStreamID, rtmpUrl, pullKey, view);
    }

    /**
     * Restarts publishing at the new resolution and bitrate. Because a CDN target is set first, it
     * publishes with flag 4.
     */
    public void changeDefinition(String streamId, String cdnUrl, int videoW, int videoH, int bitrate) {
        ZGPublishHelper.getInstance().stopPublishing();
        enableAEC(true);
        configPublishCdnUrl(cdnUrl);
        ZGConfigHelper.getInstance().setPushParam(videoW, videoH, bitrate);
        startPush(streamId, 4, true);
    }

    /**
     * 不配置CDN地址，直接重新推流
     * */
    public void changeDefinition(String streamId, int videoW, int videoH, int bitrate) {

        ZGPublishHelper.getInstance().stopPublishing();
        enableAEC(true);
        ZGConfigHelper.getInstance().setPushParam(videoW, videoH, bitrate);
        startPush(streamId, 0, true);

    }

    /**
     * The anchor tile covers the whole canvas, from (0,0) to (width,height).
     */
    private ZegoMixStreamInfo anchorStreamInfo(String anchorStreamId, StreamConfig streamConfig) {
        ZegoMixStreamInfo pubInfo = new ZegoMixStreamInfo();
        pubInfo.streamID = anchorStreamId;
        pubInfo.soundLevelID = ZGConstant.SOUND_ID_1001;
        pubInfo.left = 0;
        pubInfo.top = 0;
        pubInfo.right = streamConfig.getWidth();
        pubInfo.bottom = streamConfig.getHeight();
        return pubInfo;
    }

    /**
     * The audience tile is a quarter of the canvas in each dimension, inset from the right by 1/11
     * of the width and from the bottom by 130 px. For example, at 540x960: the tile is 135x240,
     * pWidth = (int)(540 - 49.09) = 490, pHeight = 830, left = 355, top = 590, giving the
     * rectangle (355,590)-(490,830).
     */
    private ZegoMixStreamInfo audienceStreamInfo(String audienceStreamId, StreamConfig streamConfig) {
        ZegoMixStreamInfo pubInfo = new ZegoMixStreamInfo();
        pubInfo.streamID = audienceStreamId;
        pubInfo.soundLevelID = ZGConstant.SOUND_ID_1002;

        float multiplier = 0.25f;
        float rightOffsetRatio = 0.09090909f;

        float videoW = streamConfig.getWidth() * multiplier;
        float videoH = streamConfig.getHeight() * multiplier;

        float rightOffset = streamConfig.getWidth() * rightOffsetRatio;
        int pWidth = (int) (streamConfig.getWidth() - rightOffset);
        int pHeight = streamConfig.getHeight() - 130;

        int left = (int) (pWidth - videoW);
        int top = (int) (pHeight - videoH);

        pubInfo.left = left;
        pubInfo.top = top;
        pubInfo.right = pWidth;
        pubInfo.bottom = pHeight;
        return pubInfo;
    }

    /**
     * Appends only. The list is emptied nowhere but stopMixStream.
     */
    private void prepareMixStreamInfo(ZegoMixStreamInfo mixStreamInfo) {
        zegoMixStreamInfos.add(mixStreamInfo);
    }
    /**
     * Inputs for the next mix request, in the order they were added.
     */
    private List<ZegoMixStreamInfo> zegoMixStreamInfos = new ArrayList<>();
    /**
     * Built on the first startMixStream and reused for every later request, including stop
     * requests.
     */
    private ZegoStreamMixer zegoStreamMixer;

    /**
     * Creates the mixer and registers its callback once, copies the pending inputs into an array,
     * and sends one request with fixed audio and video settings and a single URL output.
     * stopMixStream also calls it, with an empty input list and a null config, so that request
     * carries no inputs and the 360x640 default size.
     */
    private void startMixStream(String streamId, String cdnUrl, StreamConfig streamConfig) {

        LogUtil.e("startMixStream streamId==" + streamId + "  cdnUrl==" + cdnUrl);

        if (zegoStreamMixer == null) {
            zegoStreamMixer = new ZegoStreamMixer();
            zegoStreamMixer.setMixStreamExCallback(ZGApiManager.getInstance());        // 设置混流回调
        }

        int count = zegoMixStreamInfos.size();
        ZegoMixStreamInfo[] zegoMixStreamInfoArr = new ZegoMixStreamInfo[count];
        for (int i = 0; i < count; i++) {
            zegoMixStreamInfoArr[i] = zegoMixStreamInfos.get(i);
        }

        ZegoMixStreamConfig zegoMixStreamConfig = new ZegoMixStreamConfig();
        zegoMixStreamConfig.channels = 1;       // 声道数
        zegoMixStreamConfig.outputFps = 15;     // 帧率
        zegoMixStreamConfig.outputBitrate = 800000;   // 码率
        zegoMixStreamConfig.outputAudioBitrate = 48000;     // 声音码率

        // A null config means the default 360x640 canvas; otherwise the mix size follows the
        // clamped publish size.
        if (null == streamConfig) {
            zegoMixStreamConfig.outputWidth = 360;
            zegoMixStreamConfig.outputHeight = 640;
        } else {
            zegoMixStreamConfig.outputWidth = streamConfig.getWidth();
            zegoMixStreamConfig.outputHeight = streamConfig.getHeight();
        }

        zegoMixStreamConfig.inputStreamList = zegoMixStreamInfoArr;
        ZegoMixStreamOutput zegoMixStreamOutput = new ZegoMixStreamOutput();
        zegoMixStreamOutput.isUrl = true;
        zegoMixStreamOutput.target = cdnUrl;        // 输出到CDN地址
        zegoMixStreamConfig.outputList = new ZegoMixStreamOutput[]{zegoMixStreamOutput};
        zegoStreamMixer.mixStreamEx(zegoMixStreamConfig, streamId);

        // Keeps the camera's frame rate adaptive between 15 and 25.
        ZegoCamera.enableCamAdaptiveFPS(true, 15, 25, 0);

    }

    /**
     * Passes an empty cdnUrl as the output target.
     */
    private void stopMixStream(String streamId) {
        stopMixStream(streamId, "");
    }

    /**
     * Clears the inputs and both configs before sending, so the request goes out empty and a later
     * anchorStartLianMai starts from a clean list.
     */
    private void stopMixStream(String streamId, String cdnUrl) {
        WriteLogUtil.write("stop mix stream==>" + streamId + "  cdnUrl===>" + cdnUrl);
        zegoMixStreamInfos.clear();
        originStreamConfig = null;
        mixStreamConfig = null;
        startMixStream(streamId, cdnUrl, null);
    }

    /**
     * Stops, re-targets the CDN and publishes with flag 4. The flag argument is not read.
     */
    public void restartPush(String streamUrl, String streamID, int flag) {
        ZGPublishHelper.getInstance().stopPublishing();
        configPublishCdnUrl(streamUrl);
        startPush(streamID, 4, true);
    }


    /**
     * Sets a frame rate of 25 with a 15–25 adaptive range, applies the push parameters, binds the
     * preview to view with view mode 1, and switches the microphone on.
     */
    public void startPreview(TextureView view, int videoW, int videoH, int bitrate) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPush startPreview  videoFps=25 width=" + videoW + " height=" + videoH + " bitrate=" + bitrate);

        ZGConfigHelper.getInstance().setPublishVideoFps(25);    // 配置帧率
        ZegoCamera.enableCamAdaptiveFPS(true, 15, 25, 0);

        ZGConfigHelper.getInstance().setPushParam(videoW, videoH, bitrate);
        ZGPublishHelper.getInstance().startPreview(view);
        ZGConfigHelper.getInstance().setPreviewViewMode(1);
        enableMic(true);
    }

    public void stopPreview() {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::stopPreviewView");
        ZGPublishHelper.getInstance().stopPreviewView();
    }

    /**
     * Rebinds the preview to a new view without changing any push parameters.
     */
    public void setPreview(TextureView view) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::setPreview");
        ZGPublishHelper.getInstance().startPreview(view);
        ZGConfigHelper.getInstance().setPreviewViewMode(1);

    }



    /**
     * Playback starts before the mute, because the mute is applied to a stream that is already
     * playing. Sound stays on unless voiceActive is false.
     */
    public void startPull(String streamID, TextureView view, boolean flag, boolean voiceActive) {

        ZGPlayHelper.getInstance().startPlaying(streamID, view);

        // 关闭该流的声音，默认开启
        if (!voiceActive) {
            ZGPlayHelper.getInstance().setStreamVoiceActive(streamID, false);
        }

        if (flag) {
            ZGConfigHelper.getInstance().setPlayViewMode(1, streamID);
        } else {
            ZGConfigHelper.getInstance().setPlayViewMode(1, streamID);
        }

    }

    /**
     * Plays with sound on.
     */
    public void startPull(String streamID, TextureView view) {
        startPull(streamID, view, false, true);
    }

    // 发送sei
    public void sendMediaInfo(String info) {

        if (info.getBytes().length > 1000) {
            return;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(info.getBytes().length);
        byteBuffer.put(info.getBytes(), 0, info.getBytes().length);
        byteBuffer.flip();

        zegoMediaSideInfo.sendMediaSideInfo(byteBuffer, info.getBytes().length, false, 0);
    }

    public void setMediaMode() {
    }


    /**
     * setMediaVideo and setMediaVoice differ only in the second flag passed to setMediaSideFlags.
     */
    public void setMediaVideo() {
        zegoMediaSideInfo.setMediaSideFlags(true, false, 0);
    }

    public void setMediaVoice() {
        zegoMediaSideInfo.setMediaSideFlags(true, true, 0);
    }

    /**
     * Turns the camera on or off directly. This is the only public way here to turn it back on
     * after startPush has disabled it.
     */
    public void enableMediaVideo(boolean enable) {
        ZGConfigHelper.getInstance().enableCamera(enable);
    }

    /**
     * Registers the ZGApiManager singleton for player, publisher, room, live-event and side-info
     * callbacks. release() clears the first four but does not touch the side-info callback.
     */
    private void setCallback() {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::setCallback");
        ZGPlayHelper.getInstance().setPlayerCallback(ZGApiManager.getInstance());
        ZGPublishHelper.getInstance().setPublisherCallback(ZGApiManager.getInstance());
        ZGBaseHelper.getInstance().setZegoRoomCallback(ZGApiManager.getInstance());
        ZGBaseHelper.getInstance().setLiveEventCallback(ZGApiManager.getInstance());

        setZegoMediaSideCallback(ZGApiManager.getInstance());
    }

    /**
     * Turns each received buffer into a String with ZGUtil, then passes it to the callback with
     * the stream ID.
     */
    private void setZegoMediaSideCallback(final ZGCallback zgCallback) {
        zegoMediaSideInfo.setZegoMediaSideCallback(new IZegoMediaSideCallback() {
            @Override
            public void onRecvMediaSideInfo(String streamID, ByteBuffer byteBuffer, int dataLength) {
                String strInfo = ZGUtil.getStringFrom(byteBuffer, dataLength);
                zgCallback.onRecvMediaSideInfo(streamID, strInfo);
            }
        });
    }

    /**
     * The map holds only the publish_cdn_target key and is applied to the live room before the
     * next publish.
     */
    private void configPublishCdnUrl(String streamUrl) {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::configPublishCdnUrl streamUrl = " + streamUrl);
        Map<String, Object> config = new HashMap<>();
        config.put("publish_cdn_target", streamUrl);
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPublishConfig(config);
    }

    /**
     * Sets the frame rate to 25 with a 15–25 adaptive range and requires hardware encoding, then
     * publishes with an empty title and the caller's flag.
     */
    private void startPush(String streamID, int flag, boolean enableVideo) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPush streamID = " + streamID + " flag = " + flag);

        ZGConfigHelper.getInstance().setPublishVideoFps(25);    // 配置帧率
        // The camera is only switched off here, never back on; a later call with enableVideo true
        // leaves it off.
        if (!enableVideo) {
            ZGConfigHelper.getInstance().enableCamera(false);
        }
        ZegoCamera.enableCamAdaptiveFPS(true, 15, 25, 0);

        ZegoLiveRoom.requireHardwareEncoder(true);
        ZGPublishHelper.getInstance().startPublishing(streamID, "", flag);
    }

    /**
     * The preview is stopped before publishing stops.
     */
    private void stopPush() {
        WriteLogUtil.write("ZegoMsg: ZGApiManager::stopPush");
        ZGPublishHelper.getInstance().stopPreviewView();
        ZGPublishHelper.getInstance().stopPublishing();
    }

    /**
     * 根据StreamID、Cdn地址拉流，声音默认开启
     * */
    private void startPullWithCdn(String streamID, String streamUrl, String pullKey, TextureView view) {
        startPullWithCdn(streamID, streamUrl, pullKey, view, true);
    }

    /**
     * 根据StreamID、Cdn地址拉流、设置TextureView
     * */
    private void startPullWithCdn(String streamID, String streamUrl, String pullKey, TextureView view, boolean voiceActive) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPullWithCdn streamID = " + streamID + ", rtmp_url = " + streamUrl );
        ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();

        if (StringUtil.isEmpty(pullKey)) {
            extraPlayInfo.params = "";
            extraPlayInfo.rtmpUrls = new String[]{streamUrl};
        } else {
            extraPlayInfo.params = "";
            extraPlayInfo.rtmpUrls = new String[]{streamUrl + "?pull_key=" + pullKey};
        }

        ZGPlayHelper.getInstance().startPlaying(streamID, view, extraPlayInfo);

        if (!voiceActive) {
            ZGPlayHelper.getInstance().setStreamVoiceActive(streamID, false);
        }
        ZGConfigHelper.getInstance().setPlayViewMode(1, streamID);

    }

    /**
     * 根据StreamID、地址拉流、设置TextureView
     * */
    private void startPullWithCdn(String streamID, String streamUrl, TextureView view) {

        WriteLogUtil.write("ZegoMsg: ZGApiManager::startPullWithCdn streamID = " + streamID + ", url = " + streamUrl);
        ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
        extraPlayInfo.params = "";
        extraPlayInfo.rtmpUrls = new String[]{streamUrl};

        ZGPlayHelper.getInstance().startPlaying(streamID, view, extraPlayInfo);
        ZGConfigHelper.getInstance().setPlayViewMode(1, streamID);

    }

    public void enableMic(boolean enable) {
        ZGConfigHelper.getInstance().enableMic(enable);
    }

    private void enableAEC(boolean enable) {
        ZGConfigHelper.getInstance().enableAEC(enable);
    }

    /**
     * The plain ANS switch maps to the helper's AI noise suppression.
     */
    private void enableANS(boolean enable) {
        ZGConfigHelper.getInstance().enableAiANS(enable);
    }

    private void changeAudioBitrate(int bitrate) {
        ZGConfigHelper.getInstance().changeAudioBitrate(bitrate);
    }

    public void enableLoopback(boolean enable) {
        ZGConfigHelper.getInstance().enableLoopback(enable);
    }

    /**
     * Changes nothing when disabled or when type is 0; otherwise AiVoiceUtils maps the code to a
     * changer type.
     */
    private void setDefaultVoiceChange(boolean enabled, int type) {
        if (enabled && type != 0) {
            ZegoVoiceChangerType changeType = AiVoiceUtils.getVoiceChangerTypeByCode(type);
            ZGConfigHelper.getInstance().setAiVoiceType(changeType);
        }
    }

    /**
     * Only ever sets the studio reverb. A false argument does not clear a reverb that is already
     * set.
     */
    private static void setDefaultVoiceReverb(boolean enabled) {
        if (enabled) {
            ZGConfigHelper.getInstance().setAiReverbType(ZegoVoiceReverbType.RECORDING_STUDIO);
        }
    }

    public boolean startAudioObserver(String streamId, int closeSide, int pushSide) {
        return ZGConfigHelper.getInstance().startAudioObserver(streamId, closeSide, pushSide);
    }

    public void stopAudioObserver() {
        ZGConfigHelper.getInstance().stopAudioObserver();
    }

    public boolean setAiVoiceType(ZegoVoiceChangerType changeType) {
        return ZGConfigHelper.getInstance().setAiVoiceType(changeType);
    }

    public boolean setAiVoiceParam(float voiceParam) {
        return ZGConfigHelper.getInstance().setAiVoiceParam(voiceParam);
    }

    public boolean resetAiVoice() {
        return ZGConfigHelper.getInstance().resetAiVoice();
    }

    /**
     * Starts the preview without a view and turns loopback on, so the user can hear their own
     * voice with the effect.
     */
    public void startVoiceChangePreview() {
        ZGPublishHelper.getInstance().startPreview();
        enableLoopback(true);
    }

    /**
     * Turns loopback off before stopping the preview, the reverse of the start order.
     */
    public void stopVoiceChangePreview() {
        getInstance().enableLoopback(false);
        ZGPublishHelper.getInstance().stopPreviewView();
    }

    /**
     * Resets the first-frame flag, releases the publisher, player, room and live-event callbacks,
     * and logs out last. Every stop path ends here.
     */
    private void release() {
        setFirstFrame(false);
        ZGPublishHelper.getInstance().releasePublisherCallback();
        ZGPlayHelper.getInstance().releasePlayerCallback();
        ZGBaseHelper.getInstance().releaseZegoRoomCallback();
        ZGBaseHelper.getInstance().releaseLiveEventCallback();
        ZGBaseHelper.getInstance().loginOutRoom();
    }

    private Disposable mediaInfo;
}
