/*
 * Draws a fixed bitmap at the top-left corner and writes the current password text over it. The
 * text is centred within the bitmap's width and placed vertically by the view's measured height.
 * invalidatePassword stores the text and requests a redraw, and onDraw reads the height saved in
 * onMeasure.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.BitmapUtils;
import com.ixlevex.util.DensityUtil;

public class PasswordFrameView extends View {
    /**
     * Loaded once per instance; the text is centred within this bitmap's width, not the view's.
     */
    private Bitmap pwdBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_pwd));
    private Paint mPaint = new Paint();
    private TextPaint textPaint;
    private String content;
    private int width;
    private int height;

    public PasswordFrameView(Context context) {
        this(context,null);
    }

    public PasswordFrameView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PasswordFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(true);
        // Text size is 12dp converted to pixels.
        textPaint.setTextSize(DensityUtil.dip2px(12));


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY and the suggested minimum for
        // UNSPECIFIED; the height is saved for onDraw.
        width = getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
        height = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
        this.setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(pwdBitmap,0f,0f,mPaint);
        // Null or empty text becomes "", so measureText and drawText always get a string.
        if(TextUtils.isEmpty(content)){
           content = "";
        }
        // Example: bitmap 100 px wide and text 40 px wide gives startX 30. drawText's y is the
        // baseline, so with height 60, ascent -12 and descent 4 we get 30 + 16 / 2 = 38.
        int startX = (int) ((pwdBitmap.getWidth() - textPaint.measureText(content))/2);
        int startY = (int) (height/2 + (textPaint.descent()-textPaint.ascent())/2);
        canvas.drawText(content,startX,startY,textPaint);
    }

    public void invalidatePassword(String password){
        content = password;
        invalidate();
    }
}
