/*
 * Exposes the stream configuration API by forwarding each call to the matching helper singleton
 * and keeps no settings of its own.
 */
package com.ixlevex.zego;

import com.ixlevex.zego.core.ZGConfigHelper;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.stream.IStreamConfigApi;

public class ZGConfigApiManager implements IStreamConfigApi {

    /**
     * volatile ensures another thread that reads a non-null instance also sees it fully
     * constructed, which the unlocked first check in getInstance relies on.
     */
    private static volatile ZGConfigApiManager instance = null;

    static ZGConfigApiManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ZGConfigApiManager.class) {
                if (instance == null) {
                    instance = new ZGConfigApiManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void enableMic(boolean enable) {
        ZGApiManagerImpl.getInstance().enableMic(enable);
    }

    @Override
    public void switchCamera(boolean useFrontCamera) {
        ZGConfigHelper.getInstance().setFrontCam(useFrontCamera);
    }

    @Override
    public void mirror(boolean isMirror) {
        // The publish helper first turns the boolean into a mirror mode, which is then passed back
        // to the same helper's setter.
        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(isMirror));
    }

    @Override
    public void enableTorch(boolean enable) {
        ZGConfigHelper.getInstance().enableTorch(enable);
    }

    @Override
    public void voiceChangerParam(float type) {
        ZGConfigHelper.getInstance().setVoiceChangerParam(type);
    }

    @Override
    public void reverbRoomSize(float roomSize) {
        ZGConfigHelper.getInstance().setReverbRoomSize(roomSize);
    }

}
