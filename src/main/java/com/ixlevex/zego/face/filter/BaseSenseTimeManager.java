/*
 * Manages the output textures and background threads of a camera effects pipeline around a shared
 * set of switches and sizes. A constructor given a non-null context builds an accelerometer and
 * runs init once, guarded by isSenseTimeInit, which starts three HandlerThreads for image
 * processing, sticker changes and hand-action logging. The GL thread calls checkTexture for each
 * frame, and it allocates or rebuilds three output textures whenever the size changes or a camera
 * switch is pending. onSurfaceDestroyed deletes the textures and, through unInit, quits the
 * threads, and a later onSurfaceCreated runs init again to rebuild them. Outgoing notices go
 * through mySendMessage to the handler given by setHandler.
 */
package com.ixlevex.zego.face.filter;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.ZGConstant;
import com.ixlevex.zego.bean.StickerBaseModel;
import com.ixlevex.zego.bean.config.BluedBeautifyKey;
import com.ixlevex.zego.face.filter.gl.GlUtil;
import com.ixlevex.zego.face.filter.gl.TextureProcessor;
import com.ixlevex.zego.face.utils.Accelerometer;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * 滤镜特效管理基类
 */
public abstract class BaseSenseTimeManager {
    public static final String TAG = "SenseTimeManager";

    /**
     * 常量 返回结果
     */
    protected static final int RESULT_SUCCESS = 0;
    /**
     * Starting value of result and CHANGE_STICKER_RESULT, kept apart from RESULT_SUCCESS.
     */
    protected static final int RESULT_DEFAULT = 1000;
    private static final int ST_E_ZIP_EXIST_IN_MEMORY = -33;
    /**
     * 常量 消息类型
     */
    private static final int MESSAGE_NEED_CHANGE_STICKER = 1003;
    /**
     * What codes for mChangeStickerManagerHandler; each sender removes pending messages of its own
     * code first, so only the newest request of each kind stays queued.
     */
    private static final int MESSAGE_NEED_REMOVE_STICKER = 1004;
    private static final int MESSAGE_NEED_REMOVEALL_STICKERS = 1005;
    private static final int MESSAGE_NEED_ADD_STICKER = 1006;

    /**
     * 美颜效果输出纹理
     */
    protected int mBeautifyTextureId[];

    /**
     * 贴纸效果输出纹理
     */
    protected int mStickerTextureOutId[];

    /**
     * filter输出纹理
     */
    protected int mFilterTextureOutId[];

    /**
     * 滤镜样式
     */
    protected String mCurrentFilterStyle;
    /**
     * setFilterStyle sets this to the given path, or to an empty string when passed null, which
     * also turns mNeedFilter off.
     */
    protected String mFilterStyle;

    /**
     * Starts equal to mFilterStrength, and setFilterStrength changes only mFilterStrength.
     */
    protected float mCurrentFilterStrength = 0.65f;

    /**
     * 滤镜强度
     */
    protected float mFilterStrength = 0.65f;

    /**
     * Last viewport size given to adjustViewPort; unInit zeroes it so a following nonzero size
     * counts as a change.
     */
    protected int mSurfaceWidth;
    protected int mSurfaceHeight;
    /**
     * Size of the output textures, recorded by checkTexture before checkTextureOutId allocates
     * them.
     */
    protected int mTexWidth;
    protected int mTexHeight;

    /**
     * 动作信息 使用线程管理
     */
    protected Handler mUpdateHandActionHandler;

    /**
     * 处理相机数据的线程的 Handler
     */
    protected Handler mProcessImageHandler;

    /**
     * Latest preview frame, written by the subclass's handlePreviewFrame and cleared by onPause
     * and onSurfaceDestroyed; volatile so other threads read the newest reference.
     */
    protected volatile byte[] mImageData;

    protected Rect mIndexRect = new Rect();

    protected long mDetectConfig = 0;

    private int mHumanActionCreateConfig;

    /**
     * 变量 开关
     */
    protected boolean mNeedBeautify = false;
    protected boolean mNeedFaceAttribute = false;
    /**
     * 表示贴纸开启
     */
    protected boolean mNeedSticker = false;
    protected boolean mNeedFilter = false;
    protected boolean mNeedObject = false;
    protected boolean loadStickering = false;
    protected Object mHumanActionHandleLock = new Object();
    protected boolean mIsCreateHumanActionHandleSucceeded = false;
    /**
     * 标记，是否需要保存帧
     */
    protected boolean isNeedSaveFrame = false;
    /**
     * 标记，结果输出的 buffer
     */
    protected boolean isNeedOutputBuffer = false;
    /**
     * 获取人脸识别当前结果
     */
    protected int result = RESULT_DEFAULT;
    protected int mCustomEvent = 0;
    /**
     * switchCamera raises this and only init lowers it; while it is raised, checkTexture rebuilds
     * the textures on every call and changeSticker sets arg1 to 1.
     */
    protected volatile boolean mCameraChanging = false;
    protected int mCameraID = 1;
    /**
     * Exists only when the constructor got a non-null context, which is why onResume and onPause
     * test it for null.
     */
    protected Accelerometer mAccelerometer;
    protected TextureProcessor mTextureProcessor;
    /**
     * 美颜参数
     */
    private final float[] mBeautifyParams = new float[]{
            0.40f, 0.31f, 0.65f, 0.00f,
            0.11f, 0.20f, 0.10f, 0.00f,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0.32f,
            0.0f, 0
    };

    /**
     * Optional receiver for mySendMessage; messages are dropped until setHandler supplies one.
     */
    private Handler mHandler;
    private Context mContext;
    private int CHANGE_STICKER_RESULT = RESULT_DEFAULT;

    private HandlerThread mHumanActionDetectThread;

    private HandlerThread mChangeStickerManagerThread;
    private Handler mChangeStickerManagerHandler;
    private StickerBaseModel mCurrentStickerModel;
    private HashMap<String, Integer> mStickerMaps = new HashMap<>();
    private TreeMap<Integer, String> mCurrentStickerMaps = new TreeMap<>();
    private boolean mIsPaused = false;
    private int mParamType = 0;
    /**
     * init sets this and unInit clears it, so a second init while set, or a second unInit while
     * clear, returns at once.
     */
    private volatile boolean isSenseTimeInit = false;
    private HandlerThread mProcessImageThread;

    /**
     * A null context returns before any thread or handler is created, so changeSticker,
     * removeAllStickers and the frame paths need a manager built with a context.
     */
    public BaseSenseTimeManager(Context context) {
        if (context == null) {
            return;
        }
        mContext = context;
        mAccelerometer = new Accelerometer(mContext);
        init();
    }

    /**
     * initHandlerManager has to run before any sticker request because it creates
     * mChangeStickerManagerHandler, and clearing mCameraChanging here ends any camera switch in
     * progress.
     */
    private void init() {
        if (isSenseTimeInit == true)
            return;

        isSenseTimeInit = true;
        initNative();
        initHumanAction();
        initObjectTrack();
        initHandlerManager();
        initBeauty();
        initSticker();
        initFilter();

        mCameraChanging = false;
    }

    /**
     * 初始化动作模块
     */
    private void initHumanAction() {
        Log.d(TAG, "----》initHumanAction");
    }

    public void enableSticker(boolean enable) {
        mNeedSticker = enable;

        Log.d(TAG, "sticker, enableSticker : " + enable);

        // Disabling queues a change to a model with null name and path, replacing any change
        // request still pending.
        if (!enable)
            changeSticker(null, null);
    }

    public void setNeedSaveFrame(boolean isNeedSave) {
        this.isNeedSaveFrame = isNeedSave;
    }

    public void setFilterStyle(String path) {
        // Any non-null path, even an empty one, turns filtering on.
        if (path != null) {
            mNeedFilter = true;
            mFilterStyle = path;
        } else {
            mFilterStyle = "";
            mNeedFilter = false;
        }
    }

    public void setFilterStrength(float strength) {
        mFilterStrength = strength;
    }

    public void enableObject(boolean enable) {
        mNeedObject = enable;
    }

    public void switchCamera() {
        // Only raises the flag; the texture rebuild happens on the next checkTexture call from the
        // GL thread.
        mCameraChanging = true;
    }

    /**
     * The size is recorded on a change or during a camera switch, and the output textures are then
     * released so that checkTextureOutId allocates them again at the recorded size.
     */
    protected void checkTexture(int texWidth, int texHeight) {
        // Example: going from 720x1280 to 1080x1920 deletes the three textures and allocates new
        // ones at 1080x1920, while the same size with no switch only reaches checkTextureOutId,
        // which allocates nothing when all three exist.
        if (mTexWidth != texWidth || mTexHeight != texHeight || mCameraChanging) {
            mTexWidth = texWidth;
            mTexHeight = texHeight;
            releaseTexture();
        }
        checkTextureOutId();
    }

    /**
     * A null array is the signal to allocate: releaseTexture nulls each array, so after a release
     * each gets a fresh one-element id array, filled by GlUtil as a 2D texture at the recorded
     * size.
     */
    private void checkTextureOutId() {

        if (mBeautifyTextureId == null) {
            mBeautifyTextureId = new int[1];
            GlUtil.initEffectTexture(mTexWidth, mTexHeight, mBeautifyTextureId, GLES20.GL_TEXTURE_2D);
        }

        if (mStickerTextureOutId == null) {
            mStickerTextureOutId = new int[1];
            GlUtil.initEffectTexture(mTexWidth, mTexHeight, mStickerTextureOutId, GLES20.GL_TEXTURE_2D);
        }

        if (mFilterTextureOutId == null) {
            mFilterTextureOutId = new int[1];
            GlUtil.initEffectTexture(mTexWidth, mTexHeight, mFilterTextureOutId, GLES20.GL_TEXTURE_2D);
        }
    }

    /**
     * Returns the field itself rather than a copy, so callers and the manager share one Rect.
     */
    public Rect getIndexRect() {
        return mIndexRect;
    }

    /**
     * The TextureProcessor is created and set up on the first size change, and each new size is
     * then passed to it; a repeated call with the same size only logs.
     */
    public void adjustViewPort(int width, int height) {
        Log.d(TAG, "adjustViewPort: | width:" + width + " height:" + height);
        if (mSurfaceWidth != width || mSurfaceHeight != height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            if (mTextureProcessor == null) {
                mTextureProcessor = new TextureProcessor();
                mTextureProcessor.setup();
            }

            mTextureProcessor.setViewportSize(width, height);
        }
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void changeSticker(String name, String localPath) {
        StickerBaseModel stickerModel = new StickerBaseModel();
        stickerModel.name = name;
        stickerModel.localPath = localPath;

        // Removing first drops an earlier change request not yet handled on the sticker thread, so
        // only this one is processed.
        mChangeStickerManagerHandler.removeMessages(MESSAGE_NEED_CHANGE_STICKER);
        Message msg = mChangeStickerManagerHandler.obtainMessage(MESSAGE_NEED_CHANGE_STICKER);
        msg.obj = stickerModel;
        // Records whether a camera switch was in progress when the call was made: 1 if so, 0 if
        // not.
        msg.arg1 = mCameraChanging ? 1 : 0;
        mChangeStickerManagerHandler.sendMessage(msg);
    }

    public void removeAllStickers() {
        // Keeps at most one remove-all request queued.
        mChangeStickerManagerHandler.removeMessages(MESSAGE_NEED_REMOVEALL_STICKERS);
        Message msg = mChangeStickerManagerHandler.obtainMessage(MESSAGE_NEED_REMOVEALL_STICKERS);
        mChangeStickerManagerHandler.sendMessage(msg);
    }

    /**
     * 初始化接收相机数据处理线程的Handler
     */
    private void initHandlerManager() {
        // Each of the three threads gets a Handler bound to its own looper; unInit quits all
        // three, so init must run again before they are used.
        mProcessImageThread = new HandlerThread("ProcessImageThread");
        mProcessImageThread.start();
        mProcessImageHandler = new Handler(mProcessImageThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {


            }
        };


        // changeSticker and removeAllStickers queue their requests on this thread's looper.
        mChangeStickerManagerThread = new HandlerThread("ChangeStickerManagerThread");
        mChangeStickerManagerThread.start();
        mChangeStickerManagerHandler = new Handler(mChangeStickerManagerThread.getLooper());

        mHumanActionDetectThread = new HandlerThread("mHumanActionDetectThread");
        mHumanActionDetectThread.start();
        mUpdateHandActionHandler = new Handler(mHumanActionDetectThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case ZGConstant.MSG_WHAT.MSG_UPDATE_HAND_ACTION_INFO:
                        // The (int) cast unboxes obj as an Integer, and the catch absorbs the
                        // ClassCastException that any other payload type throws.
                        try {
                            if (msg.obj != null)
                                Log.i(TAG, "update hand action info, handAction : " + (int) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };


    }

    public void onSurfaceCreated() {
        Log.i(TAG, "onSurfaceCreated()");
        WriteLogUtil.write("SenseTimeManager onSurfaceCreated");

        // Skipped while already initialised; otherwise it rebuilds the threads that an earlier
        // onSurfaceDestroyed quit.
        init();
    }

    public void onResume() {
        Log.i(TAG, "onResume()");
        WriteLogUtil.write("SenseTimeManager onResume");

        if (mAccelerometer != null)
            mAccelerometer.start();

        mIsPaused = false;
    }

    /**
     * Stops the accelerometer, drops the last frame and marks the manager paused; onResume
     * reverses the sensor and flag changes.
     */
    public void onPause() {
        Log.i(TAG, "onPause()");
        WriteLogUtil.write("SenseTimeManager onPause");
        if (mAccelerometer != null)
            mAccelerometer.stop();
        mImageData = null;
        mIsPaused = true;
    }

    public void onSurfaceDestroyed() {
        Log.i(TAG, "onSurfaceDestroyed()");
        WriteLogUtil.write("SenseTimeManager onSurfaceDestroyed");
        // glDeleteTextures needs the GL context current on the calling thread, so this must run on
        // the GL thread and before unInit tears down the rest.
        releaseTexture();
        unInit();
        mImageData = null;
    }

    private void releaseTexture() {
        WriteLogUtil.write("SenseTimeManager releaseTexture");

        if (mBeautifyTextureId != null) {
            GLES20.glDeleteTextures(1, mBeautifyTextureId, 0);
            mBeautifyTextureId = null;
        }

        if (mStickerTextureOutId != null) {
            GLES20.glDeleteTextures(1, mStickerTextureOutId, 0);
            mStickerTextureOutId = null;
        }

        if (mFilterTextureOutId != null) {
            GLES20.glDeleteTextures(1, mFilterTextureOutId, 0);
            mFilterTextureOutId = null;
        }
    }

    private void unInit() {
        WriteLogUtil.write("SenseTimeManager unInit");
        Log.i(TAG, "unInit, isSenseTimeInit : " + result);

        if (isSenseTimeInit == false)
            return;

        // Clearing the flag first means a repeated call stops at the guard above.
        isSenseTimeInit = false;

        if (mStickerMaps != null) {
            mStickerMaps.clear();
            mStickerMaps = null;
        }

        if (mTextureProcessor != null) {
            mTextureProcessor.release();
            mTextureProcessor = null;
        }
        // Zeroing the size after the processor is released makes adjustViewPort create a new
        // processor for the next surface.
        mSurfaceWidth = 0;
        mSurfaceHeight = 0;

        // Quitting each looper discards messages still queued on it, such as a pending sticker
        // change.
        mProcessImageThread.quit();
        mChangeStickerManagerThread.quit();
        mHumanActionDetectThread.quit();
    }

    protected void mySendMessage(int msgWhat) {
        mySendMessage(msgWhat, null, -1, -1);
    }

    protected void mySendMessage(int msgWhat, Object msgObj) {
        mySendMessage(msgWhat, msgObj, -1, -1);
    }

    /**
     * A value of -1 means "not set", so obj, arg1 and arg2 keep the Message defaults; a real -1 is
     * treated the same way and arrives as 0.
     */
    protected void mySendMessage(int msgWhat, Object msgObj, int msgArg1, int msgArg2) {
        // With no handler set, the message is neither built nor sent.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(msgWhat);
            if (msgObj != null)
                msg.obj = msgObj;
            if (msgArg1 != -1)
                msg.arg1 = msgArg1;
            if (msgArg2 != -1)
                msg.arg2 = msgArg2;

            mHandler.sendMessage(msg);
        }
    }

    private void initBeauty() {

    }

    private void initFilter() {

    }

    private void initNative() {

    }


    private void initObjectTrack() {


    }

    private void initSticker() {

    }

    private void setHumanActionDetectConfig(boolean isFrontCamera, long config) {

    }

    public void changeCustomEvent() {


    }

    public void enableBeautify(boolean enable) {

    }

    public void setBeautyParam(BluedBeautifyKey.KEY key, float value) {

    }

}
