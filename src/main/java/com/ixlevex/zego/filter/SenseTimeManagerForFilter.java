/*
 * Feeds RGBA frames and GL textures through native SenseTime effects whose handles and flags come
 * from BaseSenseTimeManager. handlePreviewFrame stores the latest CPU frame and, when object
 * tracking is on, replaces any pending message with one new process message. drawFrame runs on the
 * GL thread and chains textures through beautify, sticker and filter stages. A stage's output
 * texture is used only when its native call sets the shared result field to 0; otherwise the
 * previous texture passes through. The shared result field and mInputTextureId carry state between
 * stages, so the stages must run in that order.
 */
package com.ixlevex.zego.filter;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STStickerInputParams;
import com.ixlevex.zego.filter.gl.contract.IGetBufferCallback;
import com.ixlevex.zego.utils.Accelerometer;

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

    /**
     * Keeps only a reference to the caller's array, so its contents must stay valid until
     * detection reads them in drawFrame.
     */
    public void handlePreviewFrame(byte[] rgbaBuffer, int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        Log.d(TAG, "handlePreviewFrame: @@@ data:" + rgbaBuffer.length + " | width:" + width + " | height:" + height);
        mImageData = rgbaBuffer;
        if (mNeedObject) {
            // Removing pending messages first means only the newest frame is queued for
            // processing.
            mProcessImageHandler.removeMessages(MESSAGE_PROCESS_IMAGE);
            mProcessImageHandler.sendEmptyMessage(MESSAGE_PROCESS_IMAGE);
        }
    }

    /**
     * Returns the last texture that processed successfully, or the input texture unchanged if its
     * id is 0 or no stage succeeds.
     */
    public int drawFrame(int previewTexId, int texWidth, int texHeight) {
        checkTexture(texWidth, texHeight);
        mInputTextureId = previewTexId;
        if (previewTexId == 0) {
            return previewTexId;
        }
        if (mNeedBeautify || mNeedSticker || mNeedFaceAttribute) {
            // checkHumanActionDetect returns null on every path, so later stages rely on the
            // native result pointer rather than a Java object.
            STHumanAction humanAction = checkHumanActionDetect();
            if (humanAction == null) {
                Log.i(TAG, "checkHumanActionDetect() humanAction == null");
            }
            Log.d(TAG, "flashDrawFrame() getCurrentOrientation():" + getCurrentOrientation());
            mInputTextureId = onBeautifyProcessTexture(mInputTextureId, mTexWidth, mTexHeight, getCurrentOrientation(), humanAction, isNeedOutputBuffer);
            // result is still 1000 when beautify is off, so the undetected action is used; a 0
            // means beautify ran and its output action is used.
            STHumanAction copyHumanAction = result == 0 ? mHumanActionBeautyOutput : humanAction;
            // While the camera is switching, sticker and filter are skipped, and so are the
            // depth-test reset and the save-frame flag reset.
            if (mCameraChanging) {
                return mInputTextureId;
            }
            mInputTextureId = onStickerProcessTexture(mInputTextureId, mTexWidth, mTexHeight, getCurrentOrientation(), copyHumanAction, isNeedOutputBuffer);
        }
        // The filter stage runs even when beautify, sticker and face attributes are all off.
        mInputTextureId = onFilterProcessTexture(mInputTextureId, mTexWidth, mTexHeight, isNeedOutputBuffer);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        isNeedSaveFrame = false;
        return mInputTextureId;
    }

    /**
     * Writes the detection result on the native side only. It is skipped while the camera switches
     * and when no frame has arrived.
     */
    private STHumanAction checkHumanActionDetect() {
        if (mIsCreateHumanActionHandleSucceeded && !mCameraChanging && mImageData != null && mImageData.length > 0) {
            //图像宽高必须和传入的宽高一致,否则会检测异常
            if (mImageHeight * mImageWidth * 4 > mImageData.length) {
                return null;
            }
            mSTHumanActionNative.nativeHumanActionDetectPtr(mImageData, 6, mDetectConfig, getCurrentOrientation(), mImageWidth, mImageHeight);
        }
        return null;
    }

    /**
     * result is reset to the non-zero value 1000, so a disabled stage can never look successful to
     * the caller's result == 0 check.
     */
    private int onBeautifyProcessTexture(int textureId, int texWidth, int texHeight, int orientation, STHumanAction humanAction, boolean isNeedOutputBuffer) {
        //人脸美化
        result = 1000;
        if (mNeedBeautify) {
            long startTime = System.currentTimeMillis();
            result = mStBeautifyNative.processTextureWithNativePtr(textureId, texWidth, texHeight,  orientation, mBeautifyTextureId[0], mSTHumanActionNative.getNativeHumanActionResultPtr());
            long runTime = System.currentTimeMillis() - startTime;
            Log.i(TAG, "beautify result:" + result + " | cost time: " + runTime);
            //返回成功再使用
            if (result == 0) {
                textureId = mBeautifyTextureId[0];
            }
        }
        return textureId;
    }

    private int onStickerProcessTexture(int textureId, int texWidth, int texHeight, int orientation, STHumanAction humanAction, boolean isNeedOutputBuffer) {
        //贴纸
        result = 1000;
        if (mNeedSticker && !loadStickering) {
            long startTime = System.currentTimeMillis();
            // The event is copied before processing so that an event set during this frame
            // survives the reset at the end.
            int event = mCustomEvent;
            Log.d(TAG, "sticker, event : " + mCustomEvent);
            STStickerInputParams inputParams = new STStickerInputParams(new float[]{0f, 0f, 0f, 1f}, mCameraID == Camera.CameraInfo.CAMERA_FACING_FRONT, event);
            Log.d(TAG, "sticker, input event : " + inputParams);
            Log.d(TAG, "sticker, humanAction face count : " + (humanAction == null ? 0 : humanAction.faceCount));
            if (isNeedOutputBuffer) {
                // When output is requested, a new width * height * 4 array is allocated on every
                // frame for the native call to fill.
                mOutputBuffer = new byte[mImageWidth * mImageHeight * 4];
                result = mStStickerNative.processTextureAndOutputBuffer(textureId, humanAction, orientation, 2, texWidth, texHeight, false, inputParams, mStickerTextureOutId[0], 6, mOutputBuffer);
                Log.d(TAG, "sticker, processTextureAndOutputBuffer : " + result);
            } else {
                result = mStStickerNative.processTextureWithNativePtr(textureId, mSTHumanActionNative.getNativeHumanActionResultPtr(), orientation, 2,texWidth, texHeight, false, inputParams,mStickerTextureOutId[0]);
                Log.d(TAG, "sticker, processTexture : " + result);
            }

            //点赞显示
            if (humanAction != null && humanAction.hands != null && humanAction.hands.length > 0) {
                // Message 141 carries the action of the first detected hand; the else branch sends
                // 0 so the display clears when no hand is seen.
                long handAction = getShowHandAction(humanAction.hands[0]);
                Message msg = mUpdateHandActionHandler.obtainMessage(141);
                msg.obj = handAction;
                mUpdateHandActionHandler.sendMessage(msg);
            } else {
                Message msg = mUpdateHandActionHandler.obtainMessage(141);
                msg.obj = 0;
                mUpdateHandActionHandler.sendMessage(msg);
            }

            // The event is cleared only if nothing replaced it during processing, so each custom
            // event is applied to one frame.
            if (event == mCustomEvent) {
                mCustomEvent = 0;
            }
            //返回成功再使用
            if (result == 0) {
                textureId = mStickerTextureOutId[0];
            }
            long runTime = System.currentTimeMillis() - startTime;
            Log.i(TAG, "sticker result:" + result + " | cost time: " + runTime);
        }
        return textureId;
    }

    private int onFilterProcessTexture(int textureId, int texWidth, int texHeight, boolean isNeedOutput) {
        // Style and strength go to the native filter only when they differ from the last values
        // sent, which avoids a native call on each frame.
        if (!TextUtils.isEmpty(mFilterStyle)) {
            if (!mFilterStyle.equals(mCurrentFilterStyle)) {
                mCurrentFilterStyle = mFilterStyle;
                mSTMobileStreamFilterNative.setStyle(mCurrentFilterStyle);
            }
            if (mCurrentFilterStrength != mFilterStrength) {
                mCurrentFilterStrength = mFilterStrength;
                mSTMobileStreamFilterNative.setParam(0, mCurrentFilterStrength);
            }
        }
        //滤镜
        if (mNeedFilter) {
            long startTime = System.currentTimeMillis();
            // Reads mInputTextureId, which drawFrame passes as textureId, so both name the same
            // texture here.
            result = mSTMobileStreamFilterNative.processTexture(mInputTextureId, mTexWidth, mTexHeight, mFilterTextureOutId[0]);
            long runTime = System.currentTimeMillis() - startTime;
            Log.i(TAG, "filter result:" + result + " | cost time: " + runTime);
            if (result == 0) {
                textureId = mFilterTextureOutId[0];
            }
        }
        return textureId;
    }

    @Override
    public void onSurfaceDestroyed() {
        super.onSurfaceDestroyed();
        if (mOutputBuffer != null) {
            // The buffer is emptied but stays non-null; the next sticker call with output enabled
            // allocates a full-size one again.
            mOutputBuffer = new byte[0];
        }
    }

    private int getCurrentOrientation() {
        return Accelerometer.getDirection();
    }

    @Override
    public void readBuffer(byte[] buffer) {
        // Copies only while the filter stage is off; the copy length is that of the incoming
        // buffer.
        if (!mNeedFilter && buffer != null && mOutputBuffer != null) {
            System.arraycopy(buffer, 0, mOutputBuffer, 0, buffer.length);
        }
    }
}
