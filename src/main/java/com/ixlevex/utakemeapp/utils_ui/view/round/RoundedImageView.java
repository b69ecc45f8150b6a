package com.ixlevex.utakemeapp.utils_ui.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixlevex.utakemeapp.R;

/**
 * ImageView whose picture is clipped to a rounded rectangle, used for the covers of the list
 * cells. The corner radius comes from riv_corner_radius and is 8dp when not given.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Corner radius in dp when the layout gives none.
     */
    private static final float DEFAULT_RADIUS = 8f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mCornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        mCornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_riv_corner_radius,
                DEFAULT_RADIUS * getResources().getDisplayMetrics().density);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCornerRadius <= 0 || mRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
