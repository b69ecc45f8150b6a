package com.ixlevex.utakemeapp.utils_ui.view.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets batches of sprites fall over the screen. Each addFallObject call is one batch; when every
 * sprite of a batch has left the view, the callback is told once for that batch. Frames are only
 * scheduled while sprites are falling.
 */
public class FallingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final List<List<FallObject>> mBatches = new ArrayList<>();
    private GiftAnimateHelper.AnimateCallBack mAnimateCallBack;

    public FallingView(Context context) {
        this(context, null);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimateCallBack(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        mAnimateCallBack = animateCallBack;
    }

    /**
     * Drops num copies of the object as one batch.
     */
    public void addFallObject(FallObject fallObject, int num) {
        List<FallObject> batch = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            batch.add(fallObject.copy());
        }
        mBatches.add(batch);
        // Only an idle view needs a kick; a running one already asks for its next frame.
        if (mBatches.size() == 1) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBatches.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            // Not laid out yet: try again on the next frame.
            if (!mBatches.isEmpty()) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
            return;
        }
        for (int i = mBatches.size() - 1; i >= 0; i--) {
            List<FallObject> batch = mBatches.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                FallObject object = batch.get(j);
                object.drawObject(canvas, mPaint, getWidth(), getHeight());
                if (object.isOut()) {
                    batch.remove(j);
                }
            }
            if (batch.isEmpty()) {
                mBatches.remove(i);
                if (mAnimateCallBack != null) {
                    mAnimateCallBack.onFinished();
                }
            }
        }
        if (!mBatches.isEmpty()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
