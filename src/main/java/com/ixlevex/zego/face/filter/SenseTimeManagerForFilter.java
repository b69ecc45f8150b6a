/*
 * Adds a frame path on top of the base effects manager. handlePreviewFrame stores the latest
 * preview bytes and size, and queues one processing message when object tracking is on. drawFrame
 * sizes the output textures to the frame, then returns the input texture id. readBuffer copies
 * incoming bytes into the output buffer while no filter is set.
 */
package com.ixlevex.zego.face.filter;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.ixlevex.zego.face.filter.gl.contract.IGetBufferCallback;
import com.ixlevex.zego.face.utils.Accelerometer;

public class SenseTimeManagerForFilter extends BaseSenseTimeManager implements IGetBufferCallback {
    private static final String TAG = "SenseTimeManager";
    private static final int MESSAGE_PROCESS_IMAGE = 100;
    private int mImageWidth;
    private int mImageHeight;
    private byte[] mOutputBuffer;
    private int mInputTextureId;

    public SenseTimeManagerForFilter(Context context) {
        super(context);
    }

    public void handlePreviewFrame(byte[] data, int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        Log.d(TAG, "handlePreviewFrame: @@@ data:" + data.length
                + " | width:" + width + " | height:" + height);
        mImageData = data;

        if (mNeedObject) {
            // Removing before sending keeps at most one process message pending, so a burst of
            // frames collapses into one.
            mProcessImageHandler.removeMessages(MESSAGE_PROCESS_IMAGE);
            mProcessImageHandler.sendEmptyMessage(MESSAGE_PROCESS_IMAGE);
        }
    }

    public int drawFrame(int texture, int width, int height) {
        // Textures are checked before the zero test, so the outputs are sized even when no input
        // texture is given.
        checkTexture(width, height);
        mInputTextureId = texture;

        if (texture == 0)
            return texture;

        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        isNeedSaveFrame = false;

        return mInputTextureId;
    }

    @Override
    public void onSurfaceDestroyed() {
        super.onSurfaceDestroyed();
        if (mOutputBuffer != null) {
            mOutputBuffer = new byte[0];
        }
    }

    private int getCurrentOrientation() {
        return Accelerometer.getDirection();
    }

    @Override
    public void readBuffer(byte[] bytes) {
        // The copy takes bytes.length bytes, so mOutputBuffer must be at least that long.
        if (mNeedFilter || bytes == null || mOutputBuffer == null)
            return;
        System.arraycopy(bytes, 0, mOutputBuffer, 0, bytes.length);
    }
}
