/*
 * Gives Zego a new VideoFilterSurfaceTexture for each create call, all sharing one manager;
 * destroy does nothing, so cleanup is left to the filter's own stopAndDeAllocate.
 */
package com.ixlevex.zego.filter;

import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory;

public class VideoFilterFactory extends ZegoVideoFilterFactory {

    private final SenseTimeManagerForFilter mSenseTimeManager;

    public VideoFilterFactory(SenseTimeManagerForFilter manager) {
        mSenseTimeManager = manager;
    }

    @Override
    public ZegoVideoFilter create() {
        return new VideoFilterSurfaceTexture(mSenseTimeManager);
    }

    @Override
    public void destroy(ZegoVideoFilter videoFilter) {

    }
}
