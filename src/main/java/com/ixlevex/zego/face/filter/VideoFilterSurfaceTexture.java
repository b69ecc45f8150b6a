/*
 * Runs Zego camera frames through an effect renderer on a private thread that owns one EGL
 * context. allocateAndStart creates that thread, the EGL context and the input SurfaceTexture, and
 * blocks until they exist. dequeueInputBuffer rebuilds the output surface whenever the frame size
 * changes. For each frame, onFrameAvailable reads the input texture into an RGBA buffer, hands the
 * pixels and a texture to the renderer, and draws the result onto the client's surface.
 * stopAndDeAllocate frees the GL objects on the same thread, then stops the thread and destroys
 * the client. Fields other than the handler are meant to be touched only on that thread.
 */
package com.ixlevex.zego.face.filter;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import com.ixlevex.zego.face.FURenderer;
import com.ixlevex.zego.face.filter.gl.GlUtil;
import com.ixlevex.zego.face.filter.gl.STGLRender;
import com.ixlevex.zego.face.filter.gl.ve_gl.EglBase;
import com.ixlevex.zego.face.filter.gl.ve_gl.EglBase14;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public class VideoFilterSurfaceTexture extends ZegoVideoFilter implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "FilterSurfaceTexture";
    private Client mClient = null;
    private HandlerThread mThread = null;
    /**
     * Volatile because Zego's calling threads read it while start and stop write it; it is null
     * before start and after stop.
     */
    private volatile Handler mHandler = null;
    private EglBase mEglContext = null;
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;
    private SurfaceTexture mInputSurfaceTexture = null;
    /**
     * Zero means no OES texture is attached to the input SurfaceTexture yet, so the next frame
     * creates and attaches one.
     */
    private int mCopyTextureId = 0;
    private Surface mOutputSurface = null;
    private boolean mIsEgl14 = false;
    private STGLRender mGLRender = null;
    /**
     * Holds one RGBA frame of mOutputWidth * mOutputHeight * 4 bytes, e.g. 1,228,800 bytes for
     * 640x480.
     */
    private ByteBuffer mRGBABuffer;
    private final FURenderer mFURenderer;

    VideoFilterSurfaceTexture(FURenderer fuRenderer) {
        mFURenderer = fuRenderer;
    }

    @Override
    protected void allocateAndStart(Client client) {
        Log.d(TAG, "allocateAndStart.");
        mClient = client;

        mThread = new HandlerThread("video-filter");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());

        final CountDownLatch barrier = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // No window surface is created here; setOutputSurface attaches one once the frame
                // size is known.
                mEglContext = EglBase.create(null, EglBase.CONFIG_RECORDABLE);
                mIsEgl14 = EglBase14.isEGL14Supported();
                // The SurfaceTexture is built and its listener is set on the filter thread, so
                // frame callbacks are expected on this thread's looper. It is detached right away
                // so the first frame can attach it to a texture made while the context is current.
                mInputSurfaceTexture = new SurfaceTexture(0);
                mInputSurfaceTexture.setOnFrameAvailableListener(VideoFilterSurfaceTexture.this);
                mInputSurfaceTexture.detachFromGLContext();
                mGLRender = new STGLRender();
                mGLRender.adjustTextureBuffer(0, true, true);
                barrier.countDown();
            }
        });
        // Blocks the caller until setup has run, so getSurfaceTexture returns a real texture
        // afterwards. An interrupt is only logged.
        try {
            barrier.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void stopAndDeAllocate() {
        Log.d(TAG, "stopAndDeAllocate.");
        // release must run on the filter thread because the EGL context is current there; the
        // caller waits for it before quitting the thread.
        final CountDownLatch barrier = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                release();
                barrier.countDown();
            }
        });
        try {
            barrier.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The handler is cleared only after the posted release has finished, and the client is
        // destroyed last, once no frame work can still reach it.
        mHandler = null;

        mThread.quit();
        mThread = null;

        mClient.destroy();
        mClient = null;
    }

    @Override
    protected int supportBufferType() {
        return 8;
    }

    /**
     * Frames arrive through getSurfaceTexture, so this and queueInputBuffer do nothing with byte
     * buffers.
     */
    @Override
    protected ByteBuffer getInputBuffer(int index) {
        return null;
    }

    @Override
    protected void queueInputBuffer(int bufferIndex, int width, int height, int stride, long timestamp_100n) {
    }

    @Override
    protected int dequeueInputBuffer(final int width, final int height, int stride) {
        Log.d(TAG, "dequeueInputBuffer, width : " + width + " , height : " + height + " , stride :" + stride);
        // Rows must be tightly packed RGBA. A 720-pixel-wide frame needs a stride of exactly 2880,
        // or the frame is refused with -1.
        if (stride != width * 4) {
            return -1;
        }

        // The output is rebuilt only when the size changes. The first frame always triggers it
        // because both fields start at 0.
        if (mOutputWidth != width || mOutputHeight != height)
        {
            // The downstream client must accept a buffer of the same size; if it refuses, -1 is
            // passed up and the old surface is kept.
            if (mClient.dequeueInputBuffer(width, height, stride) < 0) {
                return -1;
            }

            final SurfaceTexture surfaceTexture = mClient.getSurfaceTexture();
            final CountDownLatch barrier = new CountDownLatch(1);
            // The rebuild touches the EGL context, so it runs on the filter thread while this
            // thread waits.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setOutputSurface(surfaceTexture, width, height);
                    mFURenderer.adjustViewPort(width, height);
                    barrier.countDown();
                }
            });
            try {
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Index 0 is returned every time, since frames are not taken from indexed buffers.
        return 0;
    }

    @Override
    protected SurfaceTexture getSurfaceTexture() {
        return mInputSurfaceTexture;
    }

    @Override
    protected void onProcessCallback(int textureId, int width, int height, long timestamp_100n) {

    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Runs on the first frame after start, and again after each surface rebuild resets the id
        // to 0.
        if (mCopyTextureId == 0) {
            mCopyTextureId = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            surfaceTexture.attachToGLContext(mCopyTextureId);
        }

        // Latches the newest camera frame into the OES texture; its timestamp is reused when the
        // frame is presented.
        surfaceTexture.updateTexImage();
        long timestamp = surfaceTexture.getTimestamp();

        // The buffer is reallocated only when the output size changes, so it matches what
        // preProcess writes.
        if (mRGBABuffer == null || mRGBABuffer.capacity() != mOutputWidth * mOutputHeight * 4) {
            mRGBABuffer = ByteBuffer.allocate(mOutputWidth * mOutputHeight * 4);
        }
        ((Buffer) mRGBABuffer).rewind();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // preProcess draws the camera texture, fills mRGBABuffer with its pixels and returns the
        // texture id passed on to the renderer.
        int textureId = mGLRender.preProcess(mCopyTextureId, mRGBABuffer);

        // 送给美颜处理
        byte[] data = mRGBABuffer.array();
        // array() is valid because ByteBuffer.allocate gives a heap buffer.
        mFURenderer.handlePreviewFrame(data, mOutputWidth, mOutputHeight);

        int newTextureId = mFURenderer.drawFrame(textureId, mOutputWidth, mOutputHeight);

        // If the renderer returns an id of 0 or less, nothing is drawn or swapped for this frame.
        if (newTextureId > 0) {
            GLES20.glViewport(0, 0, mOutputWidth, mOutputHeight);
            mGLRender.onDrawFrame(newTextureId);
            // On EGL14 the frame timestamp is passed with the swap so the consumer sees the
            // capture time.
            if (mIsEgl14) {
                ((EglBase14)mEglContext).swapBuffers(timestamp);
            } else {
                mEglContext.swapBuffers();
            }
        }
    }

    /**
     * Must run on the filter thread. Old GL objects are deleted while the old surface is still
     * current, because deleting them after releaseSurface would leave no current context. Then a
     * new Surface sized to the frame is wrapped around the client's texture, made current, and the
     * render state is rebuilt for the new size.
     */
    private void setOutputSurface(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d(TAG, "setOutputSurface, width : " + width + " , height : " + height);

        if (mEglContext.hasSurface()) {
            mEglContext.makeCurrent();
            if (mCopyTextureId != 0) {
                // Detaching lets the next frame attach a freshly generated texture under the new
                // surface.
                mInputSurfaceTexture.detachFromGLContext();
                GLES20.glDeleteTextures(1, new int[]{mCopyTextureId}, 0);
                mCopyTextureId = 0;
            }
            mGLRender.destroyFrameBuffers();
            mGLRender.destroyResizeFrameBuffers();
            mFURenderer.onSurfaceDestroyed();
            mEglContext.releaseSurface();
            mEglContext.detachCurrent();
        }

        if (mOutputSurface != null) {
            mOutputSurface.release();
            mOutputSurface = null;
        }
        // Sets the buffer size of the client's texture so its buffers match width x height instead
        // of a default size.
        surfaceTexture.setDefaultBufferSize(width, height);
        mOutputSurface = new Surface(surfaceTexture);
        mOutputWidth = width;
        mOutputHeight = height;

        mEglContext.createSurface(mOutputSurface);
        mEglContext.makeCurrent();

        mFURenderer.onSurfaceCreated();
        mGLRender.adjustTextureBuffer(0, true, true);
        GLES20.glViewport(0, 0, mOutputWidth, mOutputHeight);
        mGLRender.calculateVertexBuffer(mOutputWidth, mOutputHeight, mOutputWidth, mOutputHeight);
        mGLRender.init(mOutputWidth, mOutputHeight);
    }

    /**
     * GL objects and the EGL context are freed only when a surface exists, because makeCurrent
     * needs one. The size fields and the output Surface are reset in either case.
     */
    private void release() {
        if (mEglContext.hasSurface()) {
            mEglContext.makeCurrent();

            if (mCopyTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{mCopyTextureId}, 0);
                mCopyTextureId = 0;
            }
            mGLRender.destroyFrameBuffers();
            mGLRender.destroyResizeFrameBuffers();
            mGLRender = null;
            mFURenderer.onSurfaceDestroyed();

            // The listener is cleared after release, so no frame callback should reach this class
            // afterwards.
            mInputSurfaceTexture.release();
            mInputSurfaceTexture.setOnFrameAvailableListener(null);
            mInputSurfaceTexture = null;

            mEglContext.release();
            mEglContext = null;
        }

        mOutputWidth = 0;
        mOutputHeight = 0;

        if (mOutputSurface != null) {
            mOutputSurface.release();
            mOutputSurface = null;
        }
    }
}
