/*
 * Draws a row or a column of star bitmaps, solid up to the rating and hollow after it, and lets a
 * touch set the rating unless the view is an indicator. The constructor reads the attributes and
 * scales both bitmaps to star_width by star_height through getZoomBitmap. onMeasure sizes the view
 * from the star size, the spacing and the star count. A touch maps its coordinate to a whole-star
 * rating and passes it to setStarRating, which notifies the listener and redraws.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixlevex.utakemeapp.R;

public class StarBarView extends View {

    /**
     * These values match the integers read from the star_orientation attribute. Any value other
     * than HORIZONTAL is laid out as vertical.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Bitmap mSolidBitmap, mHollowBitmap;
    private int mStarWidth, mStarHeight;
    private int mSpaceWidth;
    private int mStarMaxNumber;
    private float mStarRating;
    private int mOrientation;
    private boolean isIndicator;
    private Paint paint = new Paint();
    private StarBarViewListener mListener;

    public interface StarBarViewListener {
        /**
         * 用户改变了星星个数后的监听
         *
         * @param oldRating
         * @param newRating
         */
        void onChange(float oldRating, float newRating);


    }

    public StarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarView(Context context, AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarBarView, defStyle, 0);
        // The star size must be read before the bitmaps are decoded, because getZoomBitmap uses
        // mStarWidth and mStarHeight. If those are still 0, the images stay at their original
        // size.
        mSpaceWidth = typedArray.getDimensionPixelSize(R.styleable.StarBarView_space_width, 0); //间距为0
        mStarWidth = typedArray.getDimensionPixelSize(R.styleable.StarBarView_star_width, 0);
        mStarHeight = typedArray.getDimensionPixelSize(R.styleable.StarBarView_star_height, 0);
        mStarMaxNumber = typedArray.getInt(R.styleable.StarBarView_star_max, 0);
        mStarRating = typedArray.getFloat(R.styleable.StarBarView_star_rating, 0);
        // ic_star is used when star_solid is not given, and ic_star_empty is the matching fallback
        // for star_hollow.
        mSolidBitmap = BitmapFactory.decodeResource(context.getResources(), typedArray.getResourceId(R.styleable.StarBarView_star_solid, R.drawable.ic_star));
        mSolidBitmap = getZoomBitmap(mSolidBitmap);
        mHollowBitmap = BitmapFactory.decodeResource(context.getResources(), typedArray.getResourceId(R.styleable.StarBarView_star_hollow, R.drawable.ic_star_empty));
        mHollowBitmap = getZoomBitmap(mHollowBitmap);
        mOrientation = typedArray.getInt(R.styleable.StarBarView_star_orientation, 0);//默认横向
        isIndicator = typedArray.getBoolean(R.styleable.StarBarView_star_is_indicator, false);//默认手机可以滑动
        typedArray.recycle();
    }

    public void setListener(StarBarViewListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mHollowBitmap != null && mSolidBitmap != null) {
            Bitmap bitmap = null;
            // The integer part of the rating, which is how many leading stars are drawn solid.
            int solidStart = (int) mStarRating;
            // the index is advanced inside the loop body
            for (int i = 0; i < mStarMaxNumber; ) {
                // Offsets use the scaled bitmap width (height when vertical) plus spacing. For a
                // 40 px star and 10 px spacing, star index 2 starts at 100.
                int curr = (mSpaceWidth + (mOrientation == HORIZONTAL ? mSolidBitmap.getWidth() : mSolidBitmap.getHeight())) * i;
                // The pre-increment makes i the 1-based star number before the comparison. With a
                // rating of 2.5 and 5 stars, stars 1 and 2 are solid, and star 3 is hollow because
                // 3 > 2.5. Any fractional part therefore shows as hollow. No integer can be above
                // the floor yet not above the rating, so one branch always picks the bitmap.
                if (++i <= solidStart) {
                    bitmap = mSolidBitmap;
                } else if (i > mStarRating) {
                    bitmap = mHollowBitmap;
                }
                if (mOrientation == HORIZONTAL) {
                    canvas.drawBitmap(bitmap, curr, 0, paint);
                } else {
                    canvas.drawBitmap(bitmap, 0, curr, paint);
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false lets the touch go on to the parent, so an indicator never changes its
        // rating.
        if (isIndicator) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mOrientation == HORIZONTAL) {
                    // A press is accepted anywhere over the full strip, including the gap after
                    // the last star.
                    if (event.getX() <= mStarMaxNumber * (mStarWidth + mSpaceWidth)) {
                        // The coordinate is cast to int before dividing, so touch ratings are
                        // always whole numbers. With 40 px stars and 10 px spacing, x = 120 gives
                        // 120 / 50 = 2, plus 1, for a rating of 3. The math uses the star_width
                        // attribute, not the bitmap width.
                        setStarRating((int) event.getX() / (mStarWidth + mSpaceWidth) + 1);
                    }
                } else {
                    if (event.getY() <= mStarMaxNumber * (mStarHeight + mSpaceWidth)) {
                        setStarRating((int) event.getY() / (mStarHeight + mSpaceWidth) + 1);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting one spacing means the gap after the last star does not count while
                // dragging. X is read when horizontal, Y when vertical.
                if (mOrientation == HORIZONTAL) {
                    if (event.getX() <= mStarMaxNumber * (mStarWidth + mSpaceWidth) - mSpaceWidth) {
                        setStarRating((int) event.getX() / (mStarWidth + mSpaceWidth) + 1);
                    }
                } else if (event.getY() <= mStarMaxNumber * (mStarHeight + mSpaceWidth) - mSpaceWidth) {
                    setStarRating((int) event.getY() / (mStarHeight + mSpaceWidth) + 1);
                }
                break;
        }
        // Consuming the event, including ACTION_DOWN, is what makes Android send the following
        // ACTION_MOVE events to this view.
        return true;
    }

    public void setStarRating(float starRating) {
        // The listener fires only on a real change, and it runs before the field is updated.
        // Calling getStarRating inside onChange still returns the old value.
        if (mListener != null && mStarRating != starRating) {
            mListener.onChange(mStarRating, starRating);
        }
        this.mStarRating = starRating;
        invalidate();
    }

    public float getStarRating() {
        return mStarRating;
    }

    /**
     * Scales the bitmap to exactly mStarWidth by mStarHeight with filtering, ignoring its aspect
     * ratio. A 64×64 source at 40×30 uses scales of 0.625 and 0.46875. If either attribute is 0,
     * the input is returned unscaled.
     */
    public Bitmap getZoomBitmap(Bitmap bitmap) {
        if (mStarWidth == 0 || mStarHeight == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = mStarWidth;
        int newHeight = mStarHeight;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The long side is the axis the stars run along, and the short side is the cross axis.
        if (mOrientation == HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    /**
     * With EXACTLY the parent size is used as given. Otherwise the size is padding + count × (star
     * + space) − space. For 5 stars of 40 px with 10 px spacing that is 240 plus padding, and
     * AT_MOST caps it at the offered size.
     */
    private int measureLong(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = mOrientation == HORIZONTAL
                    ? getPaddingLeft() + getPaddingRight() + (mStarWidth + mSpaceWidth) * mStarMaxNumber - mSpaceWidth
                    : getPaddingTop() + getPaddingBottom() + (mStarHeight + mSpaceWidth) * mStarMaxNumber - mSpaceWidth;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * Same mode handling as measureLong, applied to the size of one star across the strip.
     */
    private int measureShort(final int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Uses star height plus vertical padding when horizontal, star width plus horizontal
            // padding when vertical.
            result = mOrientation == HORIZONTAL
                    ? mStarHeight + getPaddingTop() + getPaddingBottom()
                    : mStarWidth + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    public int getStarMaxNumber() {
        return mStarMaxNumber;
    }

    /**
     * This only redraws. The measured length is recalculated only on the next layout pass.
     */
    public void setStarMaxNumber(final int starMaxNumber) {
        this.mStarMaxNumber = starMaxNumber;
        invalidate();
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public void setIsIndicator(final boolean isIndicator) {
        this.isIndicator = isIndicator;
    }
}
