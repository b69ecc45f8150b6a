package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.mrwang.imageframe.ImageFrameHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays frame animations (an ImageFrameHandler each) one after another in this image view. Each
 * finished animation, or one that could not be built (a null handler), is reported to the
 * callback, which then hands in the next one.
 */
public class CustomFrameImage extends AppCompatImageView {

    private final List<ImageFrameHandler> mHandlers = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GiftAnimateHelper.AnimateCallBack mAnimateCallBack;
    private ImageFrameHandler mPlaying;

    public CustomFrameImage(Context context) {
        this(context, null);
    }

    public CustomFrameImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setAnimateCallBack(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        mAnimateCallBack = animateCallBack;
    }

    /**
     * Queues the handler and starts it when nothing is playing. A null handler has nothing to
     * show, so it is reported as finished straight away.
     */
    public void addImageFrameHandler(ImageFrameHandler imageFrameHandler) {
        mMainHandler.post(() -> {
            if (imageFrameHandler == null) {
                notifyFinished();
                return;
            }
            mHandlers.add(imageFrameHandler);
            if (mPlaying == null) {
                playNext();
            }
        });
    }

    private void playNext() {
        if (mHandlers.isEmpty()) {
            mPlaying = null;
            return;
        }
        final ImageFrameHandler handler = mHandlers.remove(0);
        mPlaying = handler;
        handler.setOnImageLoaderListener(new ImageFrameHandler.OnImageLoadListener() {
            @Override
            public void onImageLoad(BitmapDrawable drawable) {
                if (mPlaying == handler) {
                    setImageDrawable(drawable);
                }
            }

            @Override
            public void onPlayFinish() {
                if (mPlaying != handler) {
                    return;
                }
                setImageDrawable(null);
                mPlaying = null;
                notifyFinished();
                playNext();
            }
        });
        handler.start();
    }

    private void notifyFinished() {
        if (mAnimateCallBack != null) {
            mAnimateCallBack.onFinished();
        }
    }

    /**
     * Leaving the window stops the running animation and drops the queued ones.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMainHandler.removeCallbacksAndMessages(null);
        if (mPlaying != null) {
            mPlaying.stop();
            mPlaying = null;
        }
        for (ImageFrameHandler handler : mHandlers) {
            handler.stop();
        }
        mHandlers.clear();
        setImageDrawable(null);
    }
}
