/*
 * Lazily creates one shared anti-aliased TextPaint and returns that same object to every caller,
 * so a change made by one caller is seen by all.
 */
package com.ixlevex.util.dan.model.utils;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintUtils {
    private static TextPaint paint;
    public static TextPaint getPaint(){
        if(paint==null){
            paint = new TextPaint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }
}
