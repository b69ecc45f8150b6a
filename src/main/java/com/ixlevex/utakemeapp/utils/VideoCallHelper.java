/*
 * Drives the local side of one video call: it starts the camera preview and the call sound, and it
 * can swap which view shows the preview and which shows the remote stream. It also sends a
 * Bluetooth start command and, after a delay, the matching end command, then reports that end to
 * the server. startPreview sets isCaller and mVideoParam for later calls, and commandDelay reads
 * mVideoParam.call_id, so startPreview has to run before that delayed end fires.
 */
package com.ixlevex.utakemeapp.utils;

import android.view.TextureView;

import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.zego.ZGApiManager;

public class VideoCallHelper {

    public static final VideoCallHelper instance = new VideoCallHelper();

    /**
     * Selects which sound VideoMusicHelper plays and releases.
     */
    private boolean isCaller;
    private VideoParamBean mVideoParam;
    /**
     * End command bytes kept for commandDelay to write later.
     */
    private byte[] endByte;

    public VideoCallHelper() {

    }

    /**
     * 开始预览
     *
     * @param localView
     * @param videoParam
     */
    public void startPreview(TextureView localView, VideoParamBean videoParam) {
        mVideoParam = videoParam;
        isCaller = videoParam.isCaller;
        startPlaySound();
        ZGApiManager.getInstance().startPreview(localView);
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        VideoMusicHelper.getInstance().release(isCaller);
    }

    /**
     * 切换view
     *
     * @param localView
     * @param remoteView
     * @param streamID
     * @param isBig
     */
    public void switchView(TextureView localView, TextureView remoteView, String streamID, boolean isBig) {
        // When isBig is true the views are swapped: the local preview goes into remoteView and the
        // remote stream into localView.
        if (isBig) {
            ZGApiManager.getInstance().setPreview(remoteView);
            ZGApiManager.getInstance().updatePlayView(streamID, localView);
        } else {
            ZGApiManager.getInstance().setPreview(localView);
            ZGApiManager.getInstance().updatePlayView(streamID, remoteView);
        }
    }

    /**
     * 自动向蓝牙发送数据
     */

    public void sendCmdDataToBt(BtMsgBean.BtCmd data) {
        WriteLogUtil.write("VideoCallActivity:sendCmdDataToBt enter");
        if (data == null) {
            return;
        }
        // data.time is given in seconds, so "3" becomes 3000 ms; text that is not a number throws
        // NumberFormatException.
        long time = Integer.valueOf(data.time) * 1000;
        byte[] startBytes = new byte[data.start_cmd.size()];
        for (int i = 0; i < data.start_cmd.size(); i++) {
            // Each entry is parsed as a decimal byte from -128 to 127, and a value outside that
            // range throws.
            startBytes[i] = Byte.parseByte(data.start_cmd.get(i));
        }
        endByte = new byte[data.end_cmd.size()];
        for (int i = 0; i < data.end_cmd.size(); i++) {
            endByte[i] = Byte.parseByte(data.end_cmd.get(i));
        }

        LogUtil.e("bt time--->" + time);

        // A new command cancels any pending end from an earlier one and restarts the delay with
        // the new end bytes.
        HandlerUtil.removeCallBack(commandDelay);
        HandlerUtil.postMainLooperDelay(commandDelay, time);
        BTManager.getInstance().write(startBytes);
    }

    private Runnable commandDelay = new Runnable() {
        @Override
        public void run() {
            BTManager.getInstance().write(endByte);
            LogUtil.e("bt end--->");
            TakeMeDataManager.btCommandEnd(mVideoParam.call_id, TakeMeHttp.COMMON_VOID_BACK);
        }
    };

    private void startPlaySound() {
        VideoMusicHelper.getInstance().playSound(isCaller);
    }

    /**
     * Removing the callback keeps the end command from being written after release.
     */
    public void release() {
        stopPlay();
        HandlerUtil.removeCallBack(commandDelay);
        BTManager.getInstance().clean();
    }
}
