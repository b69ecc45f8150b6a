/*
 * Captures the screen through MediaProjection, either as one still image saved to a bitmap file or
 * as an MP4 video with microphone audio. A client binds through RecordBinder, hands over the
 * screen-capture permission result with setResultData or setResultShotData, and then calls
 * startRecord and stopRecord. While a recording runs, a main-looper Handler ticks once a second,
 * reports the elapsed time and stops the recording when free space runs low or MAX_LENGTH is
 * reached. mIsRunning, mRecordSeconds and mMediaProjection are shared by the start, stop and tick
 * paths.
 */
package com.ixlevex.utakemeapp.service;

import android.app.Service;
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
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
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
 * description：ScreenRecordService
 */
public class ScreenRecordService extends Service implements Handler.Callback {

    //0、常量定义
    private static final int VIDEO_WIDTH = DensityUtil.sScreenWidth;
    /**
     * Width and height are read once from DensityUtil when the class loads, and are used for the
     * encoder size, the virtual display size and the bitrate.
     */
    private static final int VIDEO_HEIGHT = DensityUtil.sScreenHeight;
    /**
     * Message id of the one-second tick handled in handleMessage.
     */
    private static final int MSG_TYPE_COUNT_DOWN = 110;

    /**
     * stopRecord deletes the output file when fewer ticks than this were counted.
     */
    private static final int MIN_LENGTH = 5;    //最短时长
    /**
     * handleMessage stops the recording when the tick count reaches this value; the first tick
     * fires one second after start.
     */
    private static final int MAX_LENGTH = 15;    //最长时长

    //1、对象定义
    private MediaProjectionManager mProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private MediaRecorder mMediaRecorder;
    /**
     * Runs on the main looper with this service as its Callback, so every tick lands in
     * handleMessage on the main thread.
     */
    private Handler mHandler;   //定时器录制结束

    //2、参数定义
    private boolean mIsRunning;
    /**
     * The permission result is kept so that startRecord can get a new projection after stopRecord
     * has set mMediaProjection to null.
     */
    private int mResultCode;
    private Intent mResultData;
    private String mRecordFilePath;     //视频保存路径
    private String fileName;
    /**
     * Each tick adds one, and stopRecord resets it to 0.
     */
    private int mRecordSeconds = 0;   //记录录制时长


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder that gives the client this service instance directly.
        return new RecordBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mIsRunning = false;
        mMediaRecorder = new MediaRecorder();
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    //---------------- 录制所需条件 ----------------
    public boolean isReady() {
        // Both the projection and the permission data must be held, so this returns false after
        // stopRecord, after a still capture or after clearRecordElement.
        return mMediaProjection != null && mResultData != null ? true : false;
    }

    //获取录制权限
    public void setResultData(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
        //获得mediaProjectionManager
        mProjectionManager = (MediaProjectionManager) getSystemService
                (Context.MEDIA_PROJECTION_SERVICE);
        // When the manager is null, any projection held before stays in place.
        if (mProjectionManager != null)
            mMediaProjection = mProjectionManager.getMediaProjection(mResultCode, mResultData);
    }

    /**
     * Does the same setup as setResultData and then takes a single frame: a virtual display
     * mirrors the screen into an ImageReader, the latest image is read 500 ms later on the main
     * looper, and the reader, display and projection are then released.
     */
    public void setResultShotData(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
        //获得mediaProjectionManager
        mProjectionManager = (MediaProjectionManager) getSystemService
                (Context.MEDIA_PROJECTION_SERVICE);
        if (mProjectionManager != null)
            mMediaProjection = mProjectionManager.getMediaProjection(mResultCode, mResultData);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Up to two RGBA images can be held, so acquireLatestImage can drop an older frame and
        // return the newest.
        final ImageReader mImageReader = ImageReader.newInstance(screenWidth, screenHeight,
                PixelFormat.RGBA_8888, 2);
        final VirtualDisplay virtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                screenWidth, screenHeight, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.getSurface(),
                null, null);
        // The read runs 500 ms later, so only a frame rendered by then is seen; if there is none,
        // image is null, nothing is saved and cleanup still runs.
        HandlerUtil.postMainLooperDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    Image image = mImageReader.acquireLatestImage();
                    if (image != null) {
                        Image.Plane[] planes = image.getPlanes();
                        ByteBuffer buffer = planes[0].getBuffer();
                        int width = image.getWidth();
                        int height = image.getHeight();
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        // Extra bytes at the end of each row. For example, width 1080, pixelStride
                        // 4 and rowStride 4352 give 4352 - 4320 = 32 bytes, so the bitmap below is
                        // 1080 + 8 = 1088 pixels wide.
                        int rowPadding = rowStride - pixelStride * screenWidth;
                        // create bitmap
                        Bitmap bmp = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                        // The buffer is copied with its row padding into the wider bitmap, and the
                        // next step crops it back to width by height.
                        bmp.copyPixelsFromBuffer(buffer);
                        // write bitmap to a file
                        Bitmap saveBmp = Bitmap.createBitmap(bmp, 0, 0, width, height);
                        String savePath = AppFileUtils.bitmapSave(saveBmp);
                        // The saved path is handed to AppScreenUtils.shotFinish.
                        AppScreenUtils.shotFinish(savePath);

                        saveBmp.recycle();
                        image.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block releases the reader, display and projection whether or not
                    // an image was saved.
                    mImageReader.close();

                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                    }
                    mImageReader.setOnImageAvailableListener(null, null);
                    mMediaProjection.stop();
                    // With the projection set to null, the next startRecord gets a new one from
                    // the stored result.
                    mMediaProjection = null;
                }
            }
        }, 500);
    }

    public boolean ismIsRunning() {
        return mIsRunning;
    }

    //清空录制须知元素
    public void clearRecordElement() {
        // Stops the projection, releases the recorder and drops the permission data, so isReady is
        // false until setResultData is called again.
        clearAll();
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        mResultData = null;
        mIsRunning = false;
    }

    //---------------- 录屏 ----------------
    //开始截屏
    public boolean startShot() {
        // A call made while a recording runs returns false without touching the recorder.
        if (mIsRunning)
            return false;
        if (mMediaProjection == null)//重新获取mMediaProjection
            mMediaProjection = mProjectionManager.getMediaProjection(mResultCode, mResultData);
        // When prepare fails, setUpMediaRecorder sets mMediaRecorder to null, which the next check
        // catches.
        setUpMediaRecorder();
        if (mMediaRecorder == null)
            return false;
        // The display is created after prepare because it renders into the recorder's input
        // surface.
        createVirtualDisplay();
        mMediaRecorder.start();
        AppScreenUtils.startRecord();

        //启动定时器
        mHandler.sendEmptyMessageDelayed(MSG_TYPE_COUNT_DOWN, 1000);
        // The flag is set only once the recorder has started, so a failed prepare leaves the
        // service idle.
        mIsRunning = true;
        return true;
    }

    //开始录屏
    public boolean startRecord() {
        if (mIsRunning)
            return false;
        if (mMediaProjection == null)//重新获取mMediaProjection
            mMediaProjection = mProjectionManager.getMediaProjection(mResultCode, mResultData);
        // Same sequence as startShot: a new output file, prepare, a mirrored display, start, then
        // the first tick one second later.
        setUpMediaRecorder();
        if (mMediaRecorder == null)
            return false;
        createVirtualDisplay();
        mMediaRecorder.start();
        AppScreenUtils.startRecord();

        //启动定时器
        mHandler.sendEmptyMessageDelayed(MSG_TYPE_COUNT_DOWN, 1000);
        mIsRunning = true;
        return true;
    }

    //停止录屏
    public boolean stopRecord(String tip) {
        if (!mIsRunning)
            return false;
        // The flag is cleared before teardown, so a repeated call returns false.
        mIsRunning = false;
        try {
            // stop comes before reset and release, as the MediaRecorder state order requires.
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mVirtualDisplay.release();
            mMediaProjection.stop();
        }catch (Exception e){
            e.printStackTrace();
            // When stop throws, the recorder, display and projection are still released.
            mMediaRecorder.release();
            mMediaRecorder = null;
            mVirtualDisplay.release();
            mMediaProjection.stop();
        }
        mMediaProjection = null;
        // Any pending tick is dropped so the counter stops after the recording ends.
        mHandler.removeMessages(MSG_TYPE_COUNT_DOWN);
        AppScreenUtils.stopRecord(tip);
        // For example, stopping after 3 ticks gives 3 < 5 and the file is deleted, while 5 or more
        // ticks keep it.
        if (mRecordSeconds < MIN_LENGTH)
            AppFileUtils.deleteSDFile(mRecordFilePath);
        mRecordSeconds = 0;
        return true;
    }

    private void setUpMediaRecorder() {
        // The name comes from the current time in milliseconds, giving one file per start.
        fileName = System.currentTimeMillis() + ".mp4";
        mRecordFilePath = Url.recordPath + File.separator + fileName;
        // mkdir creates only the last directory level.
        File recordFile = new File(Url.recordPath); //判断文件夹是否存在
        if (!recordFile.exists()) {
            recordFile.mkdir();//不存在，就创建它
        }

        if (mMediaRecorder == null)
            mMediaRecorder = new MediaRecorder();
        // Sources are set before the output format, the format before the file and encoders, and
        // prepare comes last, as MediaRecorder requires.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音频输入源
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);//视频输入源
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//视频输出格式
        if (mRecordFilePath != null) {
            mMediaRecorder.setOutputFile(mRecordFilePath);
        } else if (mRecordFilePath == null) {
            mMediaRecorder.setOutputFile(mRecordFilePath);
        }
        mMediaRecorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);//设置分辨率
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);//视频编码格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//声音编码格式
        // Bits per second equal pixels × 2.6; for 1080×1920 that is 2,073,600 × 2.6 = 5,391,360.
        mMediaRecorder.setVideoEncodingBitRate((int) (VIDEO_WIDTH * VIDEO_HEIGHT * 2.6));
        mMediaRecorder.setVideoFrameRate(20);
        try {
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            // Set to null so that startShot and startRecord return false after a failed prepare.
            mMediaRecorder = null;
        }

    }

    private void createVirtualDisplay() {

        // The display matches the encoder's video size, and its density comes from DensityUtil.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("MainScreen", VIDEO_WIDTH, VIDEO_HEIGHT, DensityUtil.getDpi(AppUtil.getApp()),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mMediaRecorder.getSurface(), null,
                null);
    }

    public String getRecordFilePath() {
        return mRecordFilePath;
    }

    public String getFileName() {
        return fileName;
    }


    public void clearAll() {
        // Does nothing when no projection is held.
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TYPE_COUNT_DOWN://计时  运行
                //空间不足~~~
                if (AppFileUtils.getSDFreeMemory() / (1024 * 1024) < 4) //Mb
                {
                    stopRecord("空间不足");
                    mRecordSeconds = 0;
                    break;
                }
                //计时
                mRecordSeconds++;
                // Formats the count as 0M:SS, for example 7 gives "00:07" and 75 gives minute 1,
                // second 15, "01:15".
                int minute = 0;
                int second = mRecordSeconds;
                String timetext = "";
                if (second >= 60) {
                    second = mRecordSeconds % 60;
                    minute = mRecordSeconds / 60;
                }
                timetext += "0" + minute;
                timetext += ":";
                timetext += second < 10 ? "0" + second : second + "";
                AppScreenUtils.onRecording(mRecordSeconds, timetext);

                //启动定时器
                if (mRecordSeconds < MAX_LENGTH) {
                    // The next tick is scheduled only while the count is below MAX_LENGTH.
                    mHandler.sendEmptyMessageDelayed(MSG_TYPE_COUNT_DOWN, 1000);
                } else if (mRecordSeconds == MAX_LENGTH) {
                    // At the fifteenth tick the recording stops, and the clip is kept because 15 ≥
                    // MIN_LENGTH.
                    stopRecord("录制已到限定时长");
                    mRecordSeconds = 0;
                }
                break;
        }
        // Returning true marks every message as handled.
        return true;
    }

    /**
     * A local binder that gives clients in the same process the service object itself.
     */
    public class RecordBinder extends Binder {
        public ScreenRecordService getRecordService() {
            return ScreenRecordService.this;
        }
    }
}
