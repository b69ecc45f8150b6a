/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.videofilter;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

/**
 * An external filter the camera frames would pass through. There is no camera here, so the
 * stand-in never drives a filter; this is the shape a filter has.
 */
public abstract class ZegoVideoFilter {

    /**
     * What the SDK hands a filter to give the processed frames back.
     */
    public interface Client {
        void destroy();

        int dequeueInputBuffer(int width, int height, int stride);

        SurfaceTexture getSurfaceTexture();
    }

    protected abstract void allocateAndStart(Client client);

    protected abstract void stopAndDeAllocate();

    protected abstract int supportBufferType();

    protected abstract ByteBuffer getInputBuffer(int index);

    protected abstract void queueInputBuffer(int bufferIndex, int width, int height, int stride, long timestamp100n);

    protected abstract int dequeueInputBuffer(int width, int height, int stride);

    protected abstract SurfaceTexture getSurfaceTexture();

    protected abstract void onProcessCallback(int textureId, int width, int height, long timestamp100n);
}
