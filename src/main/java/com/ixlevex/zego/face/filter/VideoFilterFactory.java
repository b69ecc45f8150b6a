/*
 * Gives the Zego SDK a filter factory: each create call returns a new VideoFilterSurfaceTexture
 * that shares the FURenderer passed to the constructor, while destroy takes no action.
 */
package com.ixlevex.zego.face.filter;

import com.ixlevex.zego.face.FURenderer;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory;

public class VideoFilterFactory extends ZegoVideoFilterFactory {


    private final FURenderer fuRenderer;



    public VideoFilterFactory(FURenderer fuRenderer) {

        this.fuRenderer = fuRenderer;
    }

    @Override
    public ZegoVideoFilter create() {
        return new VideoFilterSurfaceTexture(fuRenderer);
    }

    @Override
    public void destroy(ZegoVideoFilter filter) {

    }
}
