/*
 * Fills every divider piece with one solid color, which a subclass picks from the item position
 * and the direction code.
 */
package com.ixlevex.util.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.ColorInt;

public abstract class ColorRectListener implements DividerItemDecoration.Listener{

    /**
     * Shared by all pieces; draw sets its color again before each fill.
     */
    protected Paint mPaint = new Paint();

    @Override
    public void draw(int position, int direction, Canvas canvas, Rect rect) {
        int color = getColor(position, direction);
        mPaint.setColor(color);
        canvas.drawRect(rect, mPaint);
    }

    public abstract @ColorInt
    int getColor(int position, int direction);
}
