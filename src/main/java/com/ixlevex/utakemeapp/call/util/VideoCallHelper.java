/*
 * Wraps the video call's local preview, view swapping and ring sound behind one shared instance,
 * and tracks whether an invitation was cancelled almost as soon as it arrived. startPreview
 * records the caller role that stopPlay and release later pass to the sound helper, so it should
 * run before them for the matching sound to be released. setLastInviteReceivedTime,
 * receiveTimeCheck and isCancel share a timestamp and a counter: each cancel within one second of
 * the latest invite adds one, and each true result from isCancel consumes one.
 */
package com.ixlevex.utakemeapp.call.util;

import android.view.TextureView;

import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.core.ZGConfigHelper;
import com.ixlevex.zego.stream.ZgStreamParam;

public class VideoCallHelper {
    private long inviteReceivedTime; // 最后一次收到邀请的时间
    private int cancelCount; // 收到邀请后 1 秒内收到取消的次数

    /**
     * Set only by startPreview and reused by stopPlay, so stopping uses the role from the last
     * preview; it stays false before any preview.
     */
    private boolean isCaller;

    public final static VideoCallHelper instance = new VideoCallHelper();

    public void startPreview(TextureView localTextureView,
                             VideoParamBean paramBean,
                             int width,int height,int bitrate) {
        isCaller = paramBean.isCaller;
        startPlaySound();
        ZgStreamParam streamParam = new ZgStreamParam();
        streamParam.width = width;
        streamParam.height = height;
        streamParam.bitrate = bitrate;
        StreamFactory.getInstance()
                .startPreview(localTextureView, streamParam);
    }

    public void stopPlay(){
        VideoMusicHelper.getInstance().release(isCaller);
    }

    /**
     * With isSwitch the remote view is passed first and the local view second, swapping which
     * surface shows which stream; the room id is used as the stream id.
     */
    public void switchView(TextureView local, TextureView remote, String roomID, boolean isSwitch) {
        ZgStreamParam param = new ZgStreamParam();
        param.streamId = roomID;
        if (isSwitch) {
            StreamFactory.getInstance()
                    .switchView(remote,local, param);
        }
        else {
            StreamFactory.getInstance()
                    .switchView(local, remote, param);
        }
    }

    /**
     * Rebinds each stream id to a surface: with isSwitch the remote stream plays on the local view
     * and the local stream on the remote view.
     */
    public void switchView(TextureView local,String localId,TextureView remote,String remoteId,boolean isSwitch){
        if (isSwitch) {
            ZGConfigHelper.getInstance().updatePlayView(remoteId,local);
            ZGConfigHelper.getInstance().updatePlayView(localId,remote);
        } else {
            ZGConfigHelper.getInstance().updatePlayView(localId,local);
            ZGConfigHelper.getInstance().updatePlayView(remoteId,remote);
        }
    }

    // 音频播放
    private void startPlaySound() {
        VideoMusicHelper.getInstance().playSound(isCaller);
    }

    public void setLastInviteReceivedTime(long lastInviteReceivedTime) {
        inviteReceivedTime = lastInviteReceivedTime;
    }

    public void receiveTimeCheck(long cancelCurTime) {
        // Example: an invite at 5000 ms and a cancel at 5800 give 800, which is counted; a cancel
        // at 6001 gives 1001 and is ignored. A cancel stamped before the invite gives a negative
        // gap and is also counted.
        long dis = cancelCurTime - inviteReceivedTime;
        if (dis <= 1000){
            cancelCount ++;
        }
    }

    public boolean isCancel(){
        // Consumes one pending quick cancel per call, so two counted cancels make this return true
        // twice and then false.
        boolean cancel = cancelCount > 0;
        if (cancel){
            cancelCount --;
        }
        return cancel;
    }

    public void release() {
        // The sound is released before the Bluetooth manager is cleaned.
        stopPlay();
        BTManager.getInstance().clean();
    }
}
