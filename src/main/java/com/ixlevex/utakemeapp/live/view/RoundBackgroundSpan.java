package com.ixlevex.utakemeapp.live.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text as a small pill: white text of the given size on a rounded background of the
 * given colour, centred on the line. Used for the "Click" link at the end of a barrage message.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int mBgColor;
    private final int mTextSize;
    private final RectF mRect = new RectF();

    /**
     * @param bgColor  background colour
     * @param textSize text size in px
     */
    public RoundBackgroundSpan(int bgColor, int textSize) {
        this.mBgColor = bgColor;
        this.mTextSize = textSize;
    }

    /**
     * Padding on each side of the text: half the text size.
     */
    private float padding() {
        return mTextSize / 2f;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        paint.setTextSize(mTextSize);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(oldSize);
        return (int) (width + padding() * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();

        paint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float width = paint.measureText(text, start, end) + padding() * 2;
        // Centred on the line box, whatever size the surrounding text has.
        float centerY = (top + bottom) / 2f;
        float rectHeight = textHeight + padding() / 2;
        mRect.set(x, centerY - rectHeight / 2, x + width, centerY + rectHeight / 2);
        paint.setColor(mBgColor);
        canvas.drawRoundRect(mRect, rectHeight / 2, rectHeight / 2, paint);

        paint.setColor(Color.WHITE);
        float baseline = centerY - (metrics.descent + metrics.ascent) / 2;
        canvas.drawText(text, start, end, x + padding(), baseline, paint);

        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }
}
