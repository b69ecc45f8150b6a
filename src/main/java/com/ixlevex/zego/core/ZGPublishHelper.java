/*
 * Wraps camera preview and stream publishing on the ZegoLiveRoom held by ZGBaseHelper's singleton.
 * Each method fetches that instance anew and, when it is null, returns false or returns without
 * acting. So a false result means either that no instance exists or that the SDK call itself
 * failed. startPreview(TextureView) sets the preview view, while the no-argument startPreview
 * relies on one set earlier.
 */
package com.ixlevex.zego.core;

import android.view.TextureView;

import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;

/**
 * @Package: com.ixlevex.zego.core
 * @Description:
 * 预览与推流
 */
public class ZGPublishHelper {

    /**
     * 镜像模式：预览与推流都镜像
     */
    public static final int MIRROR_MODE_PREVIEW_PUBLISH = 1;
    /**
     * 镜像模式：预览与推流都不镜像
     */
    public static final int MIRROR_MODE_NONE = 2;

    /**
     * 单例对象
     */
    private static ZGPublishHelper zgPublishHelper = null;

    /**
     * Lazily created singleton; the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static ZGPublishHelper getInstance() {
        if (zgPublishHelper == null) {
            synchronized (ZGPublishHelper.class) {
                if (zgPublishHelper == null) {
                    zgPublishHelper = new ZGPublishHelper();
                }
            }
        }
        return zgPublishHelper;
    }

    /**
     * 把预览渲染到view并开始预览
     *
     * @param view
     */
    public boolean startPreview(TextureView view) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        // Null means ZGBaseHelper holds no room yet, so this false is not an SDK result.
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: startPreview");
        // The view is set before startPreview is called.
        zegoLiveRoom.setPreviewView(view);
        return zegoLiveRoom.startPreview();
    }

    /**
     * 在已设置的预览view上开始预览
     */
    public boolean startPreview() {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: startPreview");
        return zegoLiveRoom.startPreview();
    }

    /**
     * 停止预览
     */
    public boolean stopPreviewView() {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: stopPreview");
        return zegoLiveRoom.stopPreview();
    }

    /**
     * 开始推流
     *
     * @param streamID
     * @param title
     * @param flag     0 连麦, 4 单主播(推到CDN)
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: startPublishing streamID = " + streamID + ", flag = " + flag);
        // The flag is passed to the SDK unchanged and logged together with the stream ID.
        return zegoLiveRoom.startPublishing(streamID, title, flag);
    }

    /**
     * 停止推流
     */
    public boolean stopPublishing() {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        WriteLogUtil.write("ZegoMsg: stopPublishing");
        return zegoLiveRoom.stopPublishing();
    }

    /**
     * 设置推流代理
     *
     * @param callback
     */
    public void setPublisherCallback(IZegoLivePublisherCallback callback) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            // On failure only a warning is logged; the method returns nothing, so the caller
            // cannot tell that the callback was not set.
            LogUtil.w("设置推流代理失败! zegoLiveRoom为null");
            return;
        }
        zegoLiveRoom.setZegoLivePublisherCallback(callback);
    }

    /**
     * 释放推流代理
     */
    public void releasePublisherCallback() {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom != null) {
            WriteLogUtil.write("ZegoMsg: 释放推流的代理");
            // Setting null replaces whatever callback setPublisherCallback installed.
            zegoLiveRoom.setZegoLivePublisherCallback(null);
        }
    }

    /**
     * 设置镜像模式
     *
     * @param mode {@link #getVideoMirrorMode(boolean)}
     */
    public boolean setVideoMirrorMode(int mode) {
        ZegoLiveRoom zegoLiveRoom = getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return false;
        }
        LogUtil.w("设置镜像模式 mode : %d", mode);
        return zegoLiveRoom.setVideoMirrorMode(mode);
    }

    /**
     * 镜像开关对应的镜像模式：开启时预览与推流都镜像，关闭时都不镜像
     */
    public int getVideoMirrorMode(boolean isMirror) {
        // True gives 1 (MIRROR_MODE_PREVIEW_PUBLISH) and false gives 2 (MIRROR_MODE_NONE); the
        // result is meant for setVideoMirrorMode.
        return isMirror ? MIRROR_MODE_PREVIEW_PUBLISH : MIRROR_MODE_NONE;
    }

    /**
     * Read on every call rather than cached, so a room that ZGBaseHelper creates or drops later is
     * seen.
     */
    private ZegoLiveRoom getZegoLiveRoom() {
        return ZGBaseHelper.getInstance().getZegoLiveRoom();
    }
}
