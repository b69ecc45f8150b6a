/*
 * Runs a coin-rain animation on a plain View by redrawing every animation frame while coins
 * remain. addCoinObject adds a batch of CoinObjects with staggered delays and starts the frame
 * loop if it was idle. Each onDraw measures wall-clock time since the previous frame, scales it,
 * advances and draws each coin, and drops finished ones. When the list empties, the loop stops
 * requesting frames and the timestamp resets.
 */
package com.ixlevex.utakemeapp.utils_ui.view.lucky;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.BitmapUtils;
import com.ixlevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CoinView extends View {

    /**
     * A plain ArrayList that onDraw also changes, so additions belong on the thread that draws
     * this view.
     */
    private List<CoinObject> coinObjects = new ArrayList<>();
    private static final String TAG = "CoinView";
    private Bitmap image;
    /**
     * Antialiased paint carrying a clamped shader of the coin image; every coin is drawn with it.
     */
    private Paint mBitmapPaint;

    private long timeStamp = 0;

    /**
     * Real milliseconds are multiplied by this before reaching the coins: a 16 ms frame advances
     * them 4.8 units.
     */
    private float mMoveRate = 0.3f;
    private static final int CoinNum = 50;

    public CoinView(Context context) {
        super(context);
        initPaint();
    }

    public CoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint(){
        image = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_lucky_coupon));
        mBitmapPaint = new Paint();
        Shader mBitmapShader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setShader(mBitmapShader);
        mBitmapPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "CoinView onDraw: timeStamp = " + timeStamp);

        if (coinObjects.size() == 0) {
            return;
        }
        // The next frame is requested before the timestamp check, so the loop keeps going while
        // any coin is left.
        ViewCompat.postInvalidateOnAnimation(this);
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
            // The first frame after idle only records the time, so the first real step measures
            // one frame instead of the idle gap.
            return;
        }
        long current = System.currentTimeMillis();
        int tm = (int) (current - timeStamp);
        timeStamp = current;

        Log.d(TAG, "CoinView onDraw: tm = " + tm + "， obj size = " + coinObjects.size());

        if (coinObjects.size() > 0) {
            CoinObject obj;
            for (int i = 0; i < coinObjects.size(); i++) {
                obj = coinObjects.get(i);
                if (obj.isRemove()) {
                    // Decrementing i keeps the element that slides into slot i from being skipped.
                    coinObjects.remove(i--);
                } else {
                    obj.drawObject(canvas, image, mBitmapPaint, tm * mMoveRate);
                }
            }

            if (coinObjects.size() == 0) {
                // Clearing the stamp lets the next batch start with a fresh measurement rather
                // than the whole idle period.
                timeStamp = 0;
            }
        }
    }

    /**
     * 增加金币
     * @param startCoordinate 开始点坐标
     * @param num 金币数量
     */
    public void addCoinObject(int[] startCoordinate, int num) {
        Log.d(TAG, "CoinView onDraw: addCoinObject " );
        // startCoordinate must hold at least two entries, x at index 0 and y at index 1.
        PointF startPoint = new PointF(startCoordinate[0], startCoordinate[1]);
        // Only kick off drawing when idle; otherwise onDraw is already rescheduling itself.
        if (coinObjects.size() == 0) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        for (int i = 0; i < num; i++) {
            // Delays of i * 10 stagger the batch: with 50 coins the last waits 490 units, about
            // 1633 ms at rate 0.3.
            coinObjects.add(new CoinObject(startPoint, image.getWidth(), image.getHeight(), i * 10));
        }
    }

    /**
     * 雨下金币
     * @param startCoordinate 下金币开始坐标
     */
    public void startCoinRain(int[] startCoordinate){
        addCoinObject(startCoordinate, CoinNum);
    }
}
