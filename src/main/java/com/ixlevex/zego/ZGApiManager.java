/*
 * Adapts the stream API to the live-room SDK. Commands that take a parameter cast it to
 * ZgStreamParam and forward the relevant fields to the ZGApiManagerImpl singleton, choosing the
 * call by flags such as isPc, lianMai, isAnchor or an empty URL. As the SDK callback subclass, it
 * lets the superclass handle each callback first, then posts a ZGEvent on the "zg_event"
 * LiveDataBus channel. Quality callbacks pass through two StreamQuality debouncers, which call
 * back into playQualityChange or publishQualityChange.
 */
package com.ixlevex.zego;

import android.text.TextUtils;
import android.view.TextureView;

import com.ixlevex.base.core.entity.StreamConfig;
import com.ixlevex.base.core.entity.zego.TempBrokenEvent;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.core.ZGConfigHelper;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.PublishResult;
import com.ixlevex.zego.event.StreamInfo;
import com.ixlevex.zego.event.ZGEvent;
import com.ixlevex.zego.stream.IStreamApi;
import com.ixlevex.zego.stream.IStreamParam;
import com.ixlevex.zego.stream.ZgStreamParam;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

public class ZGApiManager extends ZGCallback implements IStreamApi {
    /**
     * Each debouncer is fed one direction only: play quality goes to downloadQuality and publish
     * quality goes to uploadQuality.
     */
    private final StreamQuality uploadQuality = new StreamQuality(this);
    private final StreamQuality downloadQuality = new StreamQuality(this);
    /**
     * volatile lets double-checked locking publish a fully constructed instance.
     */
    private static volatile ZGApiManager instance;

    /**
     * This is package-private, and StreamFactory exposes it outside the package.
     */
    static ZGApiManager getInstance() {
        if (instance == null) {
            synchronized (ZGApiManager.class) {
                if (instance == null) {
                    instance = new ZGApiManager();
                }
            }
        }
        return instance;
    }

    private ZGApiManager() {
    }

    @Override
    public void initSdk() {
        ZGApiManagerImpl.getInstance().initSdk();
    }

    @Override
    public void startPreview(TextureView textureView, IStreamParam param) {
        // A parameter of any other IStreamParam type throws ClassCastException here, and the same
        // holds for the casts below.
        ZgStreamParam zgParam = (ZgStreamParam) param;
        ZGApiManagerImpl.getInstance().startPreview(textureView, zgParam.width, zgParam.height, zgParam.bitrate);
    }

    @Override
    public void stopPreview() {
        ZGApiManagerImpl.getInstance().stopPreview();
    }

    @Override
    public void startPublish(IStreamParam param, TextureView textureView) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // Mobile publishing passes encoder size and bitrate. The PC path renders into the given
        // TextureView and takes no size or bitrate.
        if (!zgParam.isPc) {
            ZGApiManagerImpl.getInstance().startPublish(zgParam.roomId, zgParam.streamId, zgParam.cdnUrl, zgParam.width, zgParam.height, zgParam.bitrate);
        } else {
            ZGApiManagerImpl.getInstance().startPcLive(textureView, zgParam.roomId, zgParam.streamId, zgParam.cdnUrl);
        }
    }

    @Override
    public void restartPublish(IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // Only the CDN URL, stream id and width are forwarded, and height and bitrate are not.
        ZGApiManagerImpl.getInstance().restartPush(zgParam.cdnUrl, zgParam.streamId, zgParam.width);
    }


    @Override
    public void startPlay(TextureView view, IStreamParam param) {
        startPlay(view, param, false);
    }

    @Override
    public void startPlay(TextureView view, IStreamParam param, boolean blueBackground) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // With no RTMP URL the stream is pulled by id alone. Otherwise room id, RTMP URL and pull
        // key are passed too. Both paths pass needVoice and the background flag.
        if (TextUtils.isEmpty(zgParam.rtmpUrl)) {
            ZGApiManagerImpl.getInstance().startPull(zgParam.streamId, view, blueBackground, zgParam.needVoice);
        } else {
            ZGApiManagerImpl.getInstance().startPlay(zgParam.roomId, zgParam.streamId, zgParam.rtmpUrl, zgParam.pullKey, view, blueBackground, zgParam.needVoice);
        }
    }

    @Override
    public void restartPlay(TextureView view, IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // The stream is stopped, then pulled again into the view through the shorter startPull
        // overload, which takes no background or voice arguments.
        ZGApiManagerImpl.getInstance().stopPlay(zgParam.streamId);
        ZGApiManagerImpl.getInstance().startPull(zgParam.streamId, view);
    }

    @Override
    public void startMixStream(IStreamParam param, boolean lianMai, StreamConfig config, boolean open) {
        // The voice flag defaults to false.
        startMixStream(param, lianMai, config, open, false);
    }

    @Override
    public void startMixStream(IStreamParam param, boolean lianMai, StreamConfig config, boolean open, boolean voice) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // The anchor side passes the CDN URL and the StreamConfig, and the audience side passes
        // its preview view instead. Without lianMai, a video call in roomId uses open, voice and
        // voiceCode.
        if (lianMai) {//连麦
            if (zgParam.isAnchor) {
                ZGApiManagerImpl.getInstance().anchorStartLianMai(zgParam.anchorStreamId, zgParam.audienceStreamId, zgParam.cdnUrl, zgParam.playView, config);
            } else {
                ZGApiManagerImpl.getInstance().audienceStartLianMai(zgParam.anchorStreamId, zgParam.audienceStreamId, zgParam.playView, zgParam.preview);
            }
        } else {//视频通话
            ZGApiManagerImpl.getInstance().startVideoCall(zgParam.roomId, zgParam.streamId, open, voice, zgParam.voiceCode);
        }
    }

    @Override
    public void stopMixStream(IStreamParam param, boolean lianMai) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        if (lianMai) {//连麦
            if (zgParam.isAnchor) {
                // The anchor side passes the CDN URL, size and bitrate. The audience side passes
                // the RTMP URL, pull key and play view.
                ZGApiManagerImpl.getInstance().anchorStopLianMai(zgParam.anchorStreamId, zgParam.audienceStreamId, zgParam.cdnUrl, zgParam.width, zgParam.height, zgParam.bitrate);
            } else {
                ZGApiManagerImpl.getInstance().audienceStopLianMai(zgParam.anchorStreamId, zgParam.rtmpUrl, zgParam.pullKey, zgParam.playView);
            }
        } else {
            ZGApiManagerImpl.getInstance().stopVideoCall(zgParam.streamId);
        }
    }

    @Override
    public void stopPublish(IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        ZGApiManagerImpl.getInstance().stopPublish(zgParam.anchorStreamId, zgParam.audienceStreamId, zgParam.cdnUrl);
    }

    @Override
    public void stopPlay(IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // completely stops both the anchor and audience streams by id. Otherwise only streamId is
        // stopped.
        if (zgParam.completely)
            ZGApiManagerImpl.getInstance().stopPlayCompletely(zgParam.anchorStreamId, zgParam.audienceStreamId);
        else
            ZGApiManagerImpl.getInstance().stopPlay(zgParam.streamId);
    }

    @Override
    public void switchView(TextureView oldTv, TextureView newTv, IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // The old view first becomes the preview target, then the played stream's view is moved to
        // the new one.
        setPreview(oldTv);
        ZGConfigHelper.getInstance().updatePlayView(zgParam.streamId, newTv);
    }

    @Override
    public void changeStreamParameter(IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        // Whether the CDN URL is empty picks the changeDefinition overload, and both overloads use
        // anchorStreamId.
        if (TextUtils.isEmpty(zgParam.cdnUrl)) {
            ZGApiManagerImpl.getInstance().changeDefinition(zgParam.anchorStreamId, zgParam.width, zgParam.height, zgParam.bitrate);
        } else {
            ZGApiManagerImpl.getInstance().changeDefinition(zgParam.anchorStreamId, zgParam.cdnUrl, zgParam.width, zgParam.height, zgParam.bitrate);
        }
    }

    @Override
    public void setPreview(TextureView view) {
        ZGApiManagerImpl.getInstance().setPreview(view);
    }

    @Override
    public void streamConfig(IStreamParam param) {
        ZgStreamParam zgParam = (ZgStreamParam) param;
        WriteLogUtil.write("ZegoMsg: ZGApiManager::setUser userId = " + zgParam.userId + ", userName = " + zgParam.userName);
        // The user identity is set on the SDK before the experimental config is applied.
        ZegoLiveRoom.setUser(zgParam.userId, zgParam.userName);
        ZGConfigHelper.getInstance().configExperimental();
    }

    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {
        super.onPlayStateUpdate(stateCode, streamID);
        LogUtil.e("========== onPlayStateUpdate, stateCode == SUCCESS " + (stateCode == 0) + ", isFirstFrame = " + ZGApiManagerImpl.getInstance().isFirstFrame());
        // A nonzero state posts a play failure at once. Success posts TYPE_PLAY_YES, 300 ms later
        // on the main looper, only if a first frame was already rendered. Before that,
        // onRenderRemoteVideoFirstFrame posts the success instead.
        if (stateCode != 0) {
            LiveDataBus.get().with("zg_event", ZGEvent.class)
                    .postValue(new ZGEvent(ZGConstant.TYPE_PLAY_NO, new PlayResult(streamID)));
        } else {
            if (ZGApiManagerImpl.getInstance().isFirstFrame()) {
                HandlerUtil.postMainLooperDelay(new Runnable() {
                    @Override
                    public void run() {
                        LiveDataBus.get().with("zg_event", ZGEvent.class)
                                .postValue(new ZGEvent(ZGConstant.TYPE_PLAY_YES, new PlayResult(streamID)));
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        super.onPlayQualityUpdate(streamID, zegoPlayStreamQuality);
        // Only the numeric quality is used and streamID is ignored, so readings from several
        // played streams feed one debouncer.
        downloadQuality.downloadQuality(zegoPlayStreamQuality.quality);
    }

    public void playQualityChange(int quality) {
        // Called from downloadQuality after five identical readings, it posts the new level boxed
        // as an Integer.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_STREAM_DOWNLOAD_CHANGE, Integer.valueOf(quality)));
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
        super.onPublishStateUpdate(stateCode, streamID, streamInfo);
        // State 0 maps to publish success and anything else to failure, each carrying the stream
        // id.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(stateCode == 0 ? ZGConstant.TYPE_PUBLISH_YES : ZGConstant.TYPE_PUBLISH_NO, new PublishResult(streamID)));
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {
        super.onPublishQualityUpdate(streamID, zegoPublishStreamQuality);
        uploadQuality.uploadQuality(zegoPublishStreamQuality.quality);
    }

    public void publishQualityChange(int quality) {
        // Called from uploadQuality after five identical readings, it posts the accepted upload
        // level.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_STREAM_UPLOAD_CHANGE, Integer.valueOf(quality)));
    }

    @Override
    public void onDisconnect(int errorCode, String roomId) {
        super.onDisconnect(errorCode, roomId);
        // The disconnect event carries no payload, so errorCode and roomId are dropped.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_ROOM_DISCONNECT, null));
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String roomId) {
        super.onStreamUpdated(type, streamInfos, roomId);
        // One event is posted for each stream in the batch, and update types other than these two
        // are ignored.
        for (ZegoStreamInfo streamInfo : streamInfos) {
            if (type == 2001) {
                // stream added
                LiveDataBus.get().with("zg_event", ZGEvent.class)
                        .postValue(new ZGEvent(ZGConstant.TYPE_ADD_STREAM, new StreamInfo(streamInfo.userID, streamInfo.streamID)));
            } else if (type == 2002) {
                // stream deleted
                LiveDataBus.get().with("zg_event", ZGEvent.class)
                        .postValue(new ZGEvent(ZGConstant.TYPE_DELETE_STREAM, new StreamInfo(streamInfo.userID, streamInfo.streamID)));
            }
        }
    }
    @Override
    public void onLiveEvent(int eventType, HashMap<String, String> streamInfo) {
        // Only the superclass handles this, and no event is posted.
        super.onLiveEvent(eventType, streamInfo);
    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {
        super.onRenderRemoteVideoFirstFrame(streamID);
        // The flag is set before posting, so a later successful play state also posts a delayed
        // TYPE_PLAY_YES. This class never clears the flag.
        ZGApiManagerImpl.getInstance().setFirstFrame(true);
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_PLAY_YES, new PlayResult(streamID)));
    }

    @Override
    public void onTempBroken(int errCode, String roomID) {
        super.onTempBroken(errCode, roomID);
        // The error code and room id travel in a TempBrokenEvent.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_TEMP_BROKEN, new TempBrokenEvent(errCode, roomID)));
    }

    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {
        super.onVideoSizeChangedTo(streamID, width, height);
        // The new size is forwarded with its stream id.
        LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_VIDEO_SIZE_CHANGED, new VideoSizeChangeEvent(streamID, width, height)));
    }
}
