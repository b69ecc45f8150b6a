/*
 * Wraps stream playback in the Zego live-room SDK behind one shared instance. Each method asks
 * ZGBaseHelper for the current ZegoLiveRoom on every call rather than holding it, so it works only
 * once that helper has one. When there is none, the boolean methods return false and the callback
 * setter logs and returns. Otherwise the call goes straight to the SDK and its result is returned.
 */
package com.ixlevex.zego.core;

import android.view.TextureView;

import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;

/**
 * @Package: com.ixlevex.zego.core
 * @Description:
 * 拉流
 */
public class ZGPlayHelper {

    /**
     * 单例对象
     */
    private static ZGPlayHelper zgPlayHelper = null;

    /**
     * Created lazily on the first call; the null check is repeated inside the lock, so two threads
     * racing here still build one instance.
     */
    public static ZGPlayHelper getInstance() {
        if (zgPlayHelper == null) {
            synchronized (ZGPlayHelper.class) {
                if (zgPlayHelper == null) {
                    zgPlayHelper = new ZGPlayHelper();
                }
            }
        }
        return zgPlayHelper;
    }

    /**
     * 拉流，并把画面渲染到view
     *
     * @param streamID
     * @param view
     */
    public boolean startPlaying(String streamID, TextureView view) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        // Logged before the call, so the log shows the attempt even when the SDK returns false.
        WriteLogUtil.write("ZegoMsg: startPlaying streamID = " + streamID);
        return zegoLiveRoom.startPlayingStream(streamID, view);
    }

    /**
     * 根据额外拉流信息（如rtmp地址）拉流
     *
     * @param streamID
     * @param view
     * @param extraPlayInfo
     */
    public boolean startPlaying(String streamID, TextureView view, ZegoStreamExtraPlayInfo extraPlayInfo) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: startPlaying with extra info, streamID = " + streamID);
        // Same as the two-argument form, but the extra play info is passed to the SDK along with
        // the view.
        return zegoLiveRoom.startPlayingStream(streamID, view, extraPlayInfo);
    }

    /**
     * 停止拉流
     *
     * @param streamID
     */
    public boolean stopPlaying(String streamID) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        return zegoLiveRoom.stopPlayingStream(streamID);
    }

    /**
     * 开启或关闭指定流的声音
     *
     * @param streamID
     * @param active
     */
    public boolean setStreamVoiceActive(String streamID, boolean active) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        LogUtil.w("设置拉流声音 streamID : %s, active : " + active, streamID);
        return zegoLiveRoom.activateAudioPlayStream(streamID, active);
    }

    /**
     * 设置拉流代理
     *
     * @param callback
     */
    public void setPlayerCallback(IZegoLivePlayerCallback2 callback) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            LogUtil.w("设置拉流代理失败! zegoLiveRoom为null");
            return;
        }
        // Play events go to this callback until it is replaced, or until releasePlayerCallback
        // sets null.
        zegoLiveRoom.setZegoLivePlayerCallback(callback);
    }

    /**
     * 释放拉流代理
     */
    public void releasePlayerCallback() {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom != null) {
            WriteLogUtil.write("ZegoMsg: 释放拉流的代理");
            zegoLiveRoom.setZegoLivePlayerCallback(null);
        }
    }

    private ZegoLiveRoom getZegoLiveRoom() {
        return ZGBaseHelper.getInstance().getZegoLiveRoom();
    }
}
