/*
 * Base of a state machine in which every operation, by default, only writes a log line naming the
 * operation and the current state, then returns. Each subclass sets zgState in its constructor and
 * overrides only the operations allowed in that state. Each override first calls the matching
 * ZGApiManagerImpl method with its arguments unchanged, then asks ZGApiManager to change to the
 * next ZgState. A call that the current state does not override falls through to these logging
 * defaults, so a disallowed operation is ignored instead of throwing.
 */
package com.ixlevex.zego.state;

import android.view.TextureView;

import com.ixlevex.util.log.WriteLogUtil;

/**
 * Zego状态机的基类，默认实现只记录当前状态下不支持该操作
 */

public class AbZgState {

    /**
     * Prefix for every log line the defaults write, followed by the method name and the current
     * state, for example "ZG_STATE_MSG startPlay fail current state=STATE_NONE".
     */
    public static final String TAG = "ZG_STATE_MSG ";

    /**
     * Starts as STATE_NONE, and each subclass overwrites it in its constructor; nothing shown
     * reassigns it afterwards, so each state object reports one fixed value.
     */
    protected ZgState zgState = ZgState.STATE_NONE;

    /**
     * Each value has a matching subclass, and the subclasses pass these values to
     * ZGApiManager.changeState.
     */
    public enum ZgState {
        STATE_NONE,     //没有初始化
        STATE_IDLE,     //空闲
        STATE_PLAY,     //播放中
        STATE_PUBLISH,  //推流中
        STATE_CALL,     //通话中
        STATE_LIAN_MAI  //连麦中
    }

    public ZgState getState() {
        return zgState;
    }

    /**
     * 1.初始化SDK
     */
    public void initSdk() {
        WriteLogUtil.write(TAG + "initSdk fail current state=" + zgState);
    }

    /**
     * 2.开始拉流：播放其他推流
     */
    public void startPlay(String roomId, final String streamID, final String rtmp_url, final String pull_key, final TextureView playView) {
        WriteLogUtil.write(TAG + "startPlay fail current state=" + zgState);
    }

    /**
     * 3.停止拉流
     */
    public void stopPlay(String anchorStreamId, String audienceStreamId) {
        WriteLogUtil.write(TAG + "stopPlay fail current state=" + zgState);
    }

    /**
     * 4.开始推流
     */
    public void startPublish(String roomId, final String streamId, String cdnUrl, int width, int height, int bitrate) {
        WriteLogUtil.write(TAG + "startPublish fail current state=" + zgState);
    }

    /**
     * 5.停止推流
     */
    public void stopPublish(String anchorStreamId, String audienceStreamId, String cdnUrl) {
        WriteLogUtil.write(TAG + "stopPublish fail current state=" + zgState);
    }

    /**
     * 6.开始视频通话
     */
    public void startVideoCall(String roomId, final String streamId, final int width, final int height, final int bitrate) {
        WriteLogUtil.write(TAG + "startVideoCall fail current state=" + zgState);
    }

    /**
     * 7.结束视频通话
     */
    public void stopVideoCall(String streamId) {
        WriteLogUtil.write(TAG + "stopVideoCall fail current state=" + zgState);
    }

    /**
     * 8.主播开启连麦
     */
    public void anchorStartLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, TextureView playView) {
        WriteLogUtil.write(TAG + "anchorStartLianMai fail current state=" + zgState);
    }

    /**
     * 9.主播关闭连麦
     */
    public void anchorStopLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, int width, int height, int bitrate) {
        WriteLogUtil.write(TAG + "anchorStopLianMai fail current state=" + zgState);
    }

    /**
     * 10.用户开启连麦
     */
    public void audienceStartLianMai(String anchorStreamId, String audienceStreamId, TextureView playView, TextureView preview) {
        WriteLogUtil.write(TAG + "audienceStartLianMai fail current state=" + zgState);
    }

    /**
     * 11.用户关闭连麦
     */
    public void audienceStopLianMai(String anchorStreamId, String rtmpUrl, String pullKey, TextureView playView) {
        WriteLogUtil.write(TAG + "audienceStopLianMai fail current state=" + zgState);
    }
}
