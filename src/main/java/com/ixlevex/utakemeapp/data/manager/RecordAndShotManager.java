/*
 * Captures the screen through a MediaProjection, either as one screenshot saved to a file or as a
 * short MP4 recording with microphone audio, and reports each stage to AppScreenUtils.
 * setResultData has to run first, because it sets mProjectionManager, which getMediaProjection
 * uses. startShot and startRecord then create a virtual display that mirrors the screen into an
 * ImageReader or into the MediaRecorder surface. While recording, a main-looper handler ticks once
 * per second to update the elapsed time, and it stops the recording on low storage or after
 * MAX_LENGTH ticks. stopRecord deletes recordings shorter than MIN_LENGTH ticks.
 */
package com.ixlevex.utakemeapp.data.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Implements Handler.Callback so that the once-per-second countdown messages are handled by
 * handleMessage.
 */
public class RecordAndShotManager implements Handler.Callback {

    /**
     * The recorder's video size and the recording virtual display both use this size, so the two
     * always match.
     */
    private static final int VIDEO_WIDTH = 720;
    private static final int VIDEO_HEIGHT = 1280;
    /**
     * Recording stops when the tick count reaches 15, and stopRecord deletes files with fewer than
     * 5 ticks.
     */
    private static final int MAX_LENGTH = 15;
    private static final int MIN_LENGTH = 5;
    private static final int MSG_TYPE_COUNT_DOWN = 110;
    private int mResultCode;
    private Intent mResultData;
    private boolean mIsRunning = false;
    /**
     * mVirtualDisplay feeds the recorder. virtualDisplay below belongs to screenshots and is the
     * only display the projection's onStop callback releases.
     */
    private VirtualDisplay mVirtualDisplay;
    /**
     * Counts countdown ticks, one per second after start; stopRecord resets it to 0.
     */
    private int mRecordSeconds = 0;

    private MediaRecorder mMediaRecorder;

    private VirtualDisplay virtualDisplay;
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mProjectionManager;

    private String mRecordFilePath, fileName;
    private Handler mHandler;

    private static RecordAndShotManager instance;

    /**
     * Lazily creates the single instance; creating it also builds a MediaRecorder and the
     * main-looper handler.
     */
    public static RecordAndShotManager getInstance() {
        if (instance == null) {
            synchronized (RecordAndShotManager.class) {
                if (instance == null) {
                    instance = new RecordAndShotManager();
                }
            }
        }
        return instance;
    }

    private RecordAndShotManager() {
        mMediaRecorder = new MediaRecorder();
        // Because the handler is bound to the main looper, countdown ticks and the state they
        // touch run on the main thread, whichever thread started the recording.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }


    /**
     * Keeps the permission result so later projections can be rebuilt, and creates a projection at
     * once when the projection service is available.
     */
    public void setResultData(int mResultCode, Intent mResultData) {
        this.mResultCode = mResultCode;
        this.mResultData = mResultData;

        mProjectionManager = (MediaProjectionManager) AppUtil.getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mProjectionManager != null) {
            mMediaProjection = getMediaProjection(mResultCode, mResultData);
        }
    }

    private MediaProjection getMediaProjection() {
        return getMediaProjection(mResultCode, mResultData);
    }

    /**
     * Every projection created here registers mediaProjectionCallback, so stopping it releases the
     * screenshot display.
     */
    private MediaProjection getMediaProjection(int resultCode, Intent resultData) {
        MediaProjection mp = mProjectionManager.getMediaProjection(resultCode, resultData);
        mp.registerCallback(mediaProjectionCallback, null);
        return mp;
    }

    MediaProjection.Callback mediaProjectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            super.onStop();
            if (virtualDisplay != null) {
                virtualDisplay.release();
            }
        }
    };

    /**
     * Does not stop the projection itself; clearAll, startShot and stopRecord call stop() before
     * calling this.
     */
    private void releaseMediaProjection() {
        if (mMediaProjection != null) {
            mMediaProjection.unregisterCallback(mediaProjectionCallback);
        }
        mMediaProjection = null;
    }

    /**
     * Requires the stored permission result. Waits 500 ms for the mirror to produce a frame. The finally
     * block always stops the projection, even if no frame was captured.
     */
    public void startShot() {
        // The screenshot uses the default display's width, height and density, so the mirrored
        // frame has the screen's pixel size.
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) AppUtil.getApp().getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        final int mWidth = mDisplayMetrics.widthPixels;
        final int mHeight = mDisplayMetrics.heightPixels;
        // Keeping room for two images lets acquireLatestImage skip older frames and return the
        // newest.
        final ImageReader mImageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 2);
        if (mMediaProjection == null) {
            mMediaProjection = getMediaProjection();
        }
        virtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                mWidth, mHeight, mDisplayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mImageReader.getSurface(), null, null);

        HandlerUtil.postMainLooperDelay(new Runnable() {
            @Override
            public void run() {
                Image image = null;
                try {
                    // 获取最新一帧画面
                    image = mImageReader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }
                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int width = image.getWidth();
                    int height = image.getHeight();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Buffer rows can be longer than width times pixelStride. Example: width 720,
                    // pixelStride 4 and rowStride 2944 give rowPadding 64, so the bitmap is made
                    // 720 + 64/4 = 736 pixels wide to hold whole rows, then cropped back to the
                    // image width.
                    int rowPadding = rowStride - pixelStride * mWidth;

                    // 转换为Bitmap
                    Bitmap bitmap = Bitmap.createBitmap(
                            width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

                    // The file is saved first, and its path is then passed to shotFinish.
                    String save = AppFileUtils.bitmapSave(bitmap);
                    AppScreenUtils.shotFinish(save);

                    bitmap.recycle();
                    image.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Teardown also leaves mMediaProjection null, so the next screenshot or
                    // recording builds a new projection from the stored permission result.
                    mImageReader.close();
                    if (virtualDisplay != null)
                        virtualDisplay.release();
                    mImageReader.setOnImageAvailableListener(null, null);
                    mMediaProjection.stop();
                    releaseMediaProjection();
                }
            }
        }, 500);
    }

    //开始录制
    public boolean startRecord() {
        if (mIsRunning) {
            return false;
        }
        if (mMediaProjection == null) {
            mMediaProjection = getMediaProjection(mResultCode, mResultData);
        }
        // When setUpMediaRecorder fails it nulls the recorder, and the && then skips display
        // creation.
        if (setUpMediaRecorder() && createVirtualDisplay()) {
            try {
                mMediaRecorder.start();
                AppScreenUtils.startRecord();
                // Only the first tick is queued here; handleMessage queues each of the following
                // ones.
                mHandler.sendEmptyMessageDelayed(MSG_TYPE_COUNT_DOWN, 1000);
                mIsRunning = true;
                return true;
            } catch (IllegalStateException e) {
                // The recorder, its display and the projection are all released, so the next
                // attempt starts from scratch.
                mMediaRecorder.release();
                mVirtualDisplay.release();
                clearAll();
                mMediaRecorder = null;
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean setUpMediaRecorder() {
        // Names come from the current millisecond time, so each recording gets a new path; mkdir
        // creates only the last directory level.
        fileName = System.currentTimeMillis() + ".mp4";
        mRecordFilePath = Url.recordPath + File.separator + fileName;
        File file = new File(Url.recordPath);
        if (!file.exists()) {
            file.mkdir();
        }
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // 设置音频源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            // 设置输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置输出文件
            mMediaRecorder.setOutputFile(mRecordFilePath);
            // 设置尺寸和宽高大小
            mMediaRecorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
            // 设置视频编解码
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 音频
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setVideoEncodingBitRate(2396160);
            mMediaRecorder.setVideoFrameRate(20);
            mMediaRecorder.prepare();
            return true;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            clearAll();
            mMediaRecorder = null;
            return false;
        }
    }

    /**
     * getSurface on a recorder with a SURFACE video source is valid only after prepare, which is
     * why setUpMediaRecorder runs before this.
     */
    private boolean createVirtualDisplay() {
        try {
            mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                    "MainScreen",
                    VIDEO_WIDTH,
                    VIDEO_HEIGHT,
                    DensityUtil.getDpi(AppUtil.getApp()),
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mMediaRecorder.getSurface(),
                    null,
                    null);
            return true;
        } catch (RuntimeException e) {
            mMediaRecorder.release();
            mMediaRecorder = null;
            clearAll();
            return false;
        }
    }

    /**
     * mIsRunning is cleared before teardown, so a second call returns false at once. If stop()
     * throws, as MediaRecorder does when no valid data was captured, the catch still releases the
     * recorder, display and projection.
     */
    public boolean stopRecord(String reasonStr) {
        if (!mIsRunning) {
            return false;
        }
        mIsRunning = false;
        try {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mVirtualDisplay.release();
            mMediaProjection.stop();
        } catch (Exception e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mVirtualDisplay.release();
            mMediaProjection.stop();
        }

        releaseMediaProjection();
        // Removing it stops further ticks.
        mHandler.removeMessages(MSG_TYPE_COUNT_DOWN);
        AppScreenUtils.stopRecord(reasonStr);
        // Example: a recording stopped after 3 ticks is deleted, while one with 5 or more ticks is
        // kept; the count is then reset for the next recording.
        if (mRecordSeconds < MIN_LENGTH) {
            AppFileUtils.deleteSDFile(mRecordFilePath);
        }
        mRecordSeconds = 0;
        return true;
    }


    public boolean ismIsRunning() {
        return mIsRunning;
    }

    /**
     * Resets and releases any recorder without calling stop(), stops the projection, forgets the
     * stored permission intent and clears the running flag.
     */
    public void clearRecordElement() {
        clearAll();
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        mResultData = null;
        mIsRunning = false;
    }

    /**
     * Does nothing when no projection exists; otherwise it stops the projection and detaches its
     * callback.
     */
    public void clearAll() {
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            releaseMediaProjection();
        }
    }

    public String getRecordFilePath() {
        return mRecordFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TYPE_COUNT_DOWN:
                // Free space is integer-divided by 1048576 (1024 × 1024), and a result below 4
                // stops the recording without queueing another tick.
                int quantity = (int) (AppFileUtils.getSDFreeMemory() / 1048576);
                if (quantity < 4) {
                    stopRecord("空间不足");
                    mRecordSeconds = 0;
                } else {
                    int minute = 0, second = 0;
                    mRecordSeconds += 1;
                    if (mRecordSeconds >= 60) {
                        minute = mRecordSeconds / 60;
                        second = mRecordSeconds % 60;
                    } else {
                        second = mRecordSeconds;
                    }
                    // Example: tick 7 gives minute 0 and second 7, shown as "00:07".
                    AppScreenUtils.onRecording(mRecordSeconds, "0" + minute + ":" + (second < 10 ? "0" + second : second + ""));

                    // Below 15 the next tick is queued. At exactly 15 the recording stops and no
                    // tick is queued, so the count never goes past MAX_LENGTH.
                    if (mRecordSeconds < MAX_LENGTH) {
                        mHandler.sendEmptyMessageDelayed(MSG_TYPE_COUNT_DOWN, 1000);
                    } else if (mRecordSeconds == MAX_LENGTH) {
                        stopRecord("录制已到限定时长");
                        mRecordSeconds = 0;
                    }
                }
                break;
        }

        // Returns true for every message, which marks it as handled even for unknown what codes.
        return true;
    }
}
