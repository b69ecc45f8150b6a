/*
 * Draws a full-screen falling red-packet animation on a translucent background and moves each
 * packet through idle, clicked, burst and gift states in response to taps and result calls.
 * start() lays out the packets above the screen, computes one shared speed and starts a redraw
 * loop; each onDraw advances every packet by speed times elapsed time, updates its state-driven
 * image and draws it. Callers map a tap with getClickPosition, then report the outcome with
 * openBoom or openGift using the returned index. When every packet has fallen past the bottom, the
 * list is cleared and halt() sets mDone, which stops further drawing and notifies the listener.
 */
package com.ixlevex.utakemeapp.utils_ui.view.red;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 红包雨
 */
public class RedPacketView extends View {
    //每张裂变图展示的帧数
    private static final int BOOM_PER_TIME = 10;
    //block看不见的y坐标
    private static final int INVISIBLE_Y = 5000;
    private static final int SLEEP_TIME = 8;
    //标准高度
    private static final float standardHeight = 1920f;
    /**
     * Decoded bitmaps keyed by drawable resource id, so each image is decoded once and reused
     * across frames.
     */
    private final Map<Integer, Bitmap> mBitmapMap = new ConcurrentHashMap<>();
    private final List<RedPacket> mRedPackets = new CopyOnWriteArrayList<>();
    /**
     * block下落的动画时长（毫秒）
     */
    private final float animatorDuration;
    private final int mWidth;
    private final int mHeight;
    private final int mCount;
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    private final Random mRandom = new Random();
    private final Random random = new Random();
    /**
     * Set by halt(); once true, onDraw draws nothing and getClickPosition always returns -1.
     */
    private volatile boolean mDone;
    private OnStateChangeListener mOnStateChangeListener;
    private Bitmap standardBitmap;
    private long timeStamp = 0;
    private int boomWidth;
    private int boomHeight;
    private float blockSpeed;
    private int boomDx, boomDy;
    /**
     * Lowest y at which a packet is still drawn; set in start() to minus the bitmap height so a
     * packet appears as soon as its bottom edge enters the screen.
     */
    private int visibleY;

    private final Matrix matrix = new Matrix();

    /**
     * Vertical gap between consecutive packets at the 1920-pixel reference height, scaled to the
     * real screen in start().
     */
    private int baseDyPx = 282;

    /**
     * @param count          红包个数
     * @param apearDuration 出现动画的时间
     */
    public RedPacketView(Context context, int count, int apearDuration) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(26 * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(Color.parseColor("#FF3366"));
        mTextPaint.setFakeBoldText(true);

        standardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_red_packet);
        this.mCount = count;
        //加快了从屏幕顶部到底部的时间
        this.animatorDuration = apearDuration * 1000f * 0.7f;
        this.mWidth = DensityUtil.sScreenWidth;
        this.mHeight = DensityUtil.sScreenHeight;

        LogUtil.e("hareWare is open construct ==>" + isHardwareAccelerated());

    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.mOnStateChangeListener = onStateChangeListener;
    }

    /**
     * Must be called after the view is attached; the listener's onRun fires before the packets are
     * rebuilt.
     */
    public void start() {
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onRun();
        }
        mRedPackets.clear();
        this.visibleY = -standardBitmap.getHeight();
        // The burst frames are larger than the packet, so the burst box is the bitmap scaled by
        // 368/242 in width and 400/281 in height; for a 242x281 bitmap this gives 368x400 with
        // boomDx 63 and boomDy 59, the shifts that center the burst over the packet.
        this.boomWidth = standardBitmap.getWidth() * 368 / 242;
        this.boomHeight = standardBitmap.getHeight() * 400 / 281;
        this.boomDx = (boomWidth - standardBitmap.getWidth()) / 2;
        this.boomDy = (boomHeight - standardBitmap.getHeight()) / 2;

        // Scales the gap to screen height, e.g. a 2400-pixel screen gives 2400/1920 = 1.25 and
        // finalDyPx 352.
        float standardDy = DensityUtil.sScreenHeight / standardHeight;
        //按屏幕高度缩放红包间距
        int finalDyPx = (int) (baseDyPx * standardDy);
        for (int i = 0; i < mCount; i++) {

            // Jitter of 0 to 79 pixels subtracted from every packet's offset except the first, so
            // packet i starts at roughly -i*finalDyPx; with finalDyPx 282, packet 3 starts between
            // -846 and -767.
            int nextInt = mRandom.nextInt(80);
            int dy;
            if (i == 0) {
                dy = finalDyPx;
            } else {
                dy = i * finalDyPx - nextInt;
            }

            int type = i % 2;
            RedPacket block;
            if (type == 0) {
                // Even-indexed packets use the left side, x from 0 to 483.
                block = new RedPacket(mRandom.nextInt(484), -dy);
            } else {
                //右半屏，超出屏幕宽度时改为靠右边缘随机
                int leftX = mRandom.nextInt(250) + 540;
                // Odd-indexed packets start at x 540 to 789; if that leaves under 240 pixels
                // before the right edge they are re-placed at width - 242 minus up to 241, e.g. on
                // a 720-wide screen x falls between 237 and 478.
                if (leftX + 240 > DensityUtil.sScreenWidth) {
                    leftX = DensityUtil.sScreenWidth - 242 - random.nextInt(242);
                }
                block = new RedPacket(leftX, -dy);
            }

            block.setImageRes(R.drawable.img_red_packet);
            block.setWidth(boomWidth);
            block.setHeight(boomHeight);

            // Each packet is drawn at a random scale between 0.7 and 0.9.
            block.setScaleSize(random.nextFloat() * 0.2f + 0.7f);
            // Even packets fall up to 5% faster and odd packets up to 5% slower than the shared
            // speed, so the two columns drift apart.
            if (type == 0) {
                block.setScaleSpeed(1 + random.nextFloat() * 0.05f);
            } else {
                block.setScaleSpeed(1 - random.nextFloat() * 0.05f);
            }

            block.setIndex(i);
            mRedPackets.add(block);
        }
        //计算出block的速度
        this.blockSpeed = (mHeight + Math.abs(mRedPackets.get(mRedPackets.size() - 1).nextY(0))) / animatorDuration;

        // The speed just computed is pixels per millisecond needed for the last, highest packet to
        // travel from its start through the full screen height within animatorDuration; posting an
        // animation frame starts the onDraw loop.
        setLayerType(LAYER_TYPE_NONE, null);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first frame only records the clock so the next frame has a time difference to work
        // with.
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // The offset is elapsed milliseconds times blockSpeed, e.g. 16 ms at 0.5 px/ms moves
        // packets 8 pixels.
        long nowTimeStamp = System.currentTimeMillis();
        //速度 * 时间差
        int positionOffset = Math.round((int) (nowTimeStamp - timeStamp) * blockSpeed);
        timeStamp = nowTimeStamp;

        //动画没有结束 而且容器内还有未飞出的block
        if (!mDone && mRedPackets.size() > 0) {
            for (RedPacket b : mRedPackets) {
                // Applies the packet's own speed factor to the shared offset; its nextY result is
                // the y drawn this frame.
                int dyPosition = (int) (positionOffset * b.getScaleSpeed());
                int y = b.nextY(dyPosition);
                int x = b.nextX(0);
                // Only packets inside the screen vertically and left of the right edge are
                // animated and drawn, so state frame counters advance only while a packet is on
                // screen.
                if (y > visibleY && y < mHeight && x < mWidth) {
                    // times is treated as the number of frames already spent in the current state,
                    // so 0 marks the first frame after a state change.
                    int times = b.addTypeIndex(1) - 1;
                    switch (b.getType()) {
                        //点击状态
                        case 3:
                            // State 3 is set by a tap; the packet keeps its normal image and after
                            // more than 50 frames switches to the burst state 5 by itself, even
                            // without a result call.
                            if (times == 0) {
                                b.setImageRes(R.drawable.img_red_packet);
                            }
                            //点击了 times > 50的时候执行拆红包动画
                            if (times > 50) {
                                b.setType(5);
                            }
                            break;
                        //礼物、炸弹状态
                        case 7:
                        case 5:
                            // Each burst image is shown for BOOM_PER_TIME frames, e.g. times 25
                            // shows burst frame 2.
                            int boomIndex = times / BOOM_PER_TIME;
                            if (boomIndex < RedPacketRes.BOOM_LIST.length) {
                                b.setImageRes(RedPacketRes.BOOM_LIST[boomIndex]);
                                //处理裂变位置
                                if (times == 0) {
                                    // On the first burst frame the packet is shifted up and left
                                    // by half the size difference so the larger burst image is
                                    // centered on where the packet was.
                                    x = b.nextX(-boomDx);
                                    y = b.nextY(-boomDy);
                                }
                                if (times != 0) {
                                    // A gift packet subtracts this frame's fall again, so it stays
                                    // in place while its burst plays and its amount is shown.
                                    if (b.getType() == 7) {
                                        y = b.nextY(-dyPosition);
                                    }
                                }
                            } else {
                                // After the last burst image, a plain burst is moved far below the
                                // screen so it is never drawn again.
                                if (b.getType() == 5) {
                                    //不展示了
                                    b.nextY(INVISIBLE_Y);
                                } else {
                                    //礼物展示结果图
                                    y = b.nextY(-dyPosition);
                                    // A gift switches to the result image and is held in place
                                    // until its counter passes the burst length plus 125 frames,
                                    // then is moved off screen.
                                    b.setImageRes(R.drawable.ic_boom_result);

                                    //礼物展示完消失
                                    if (times > RedPacketRes.BOOM_LIST.length * 10 + 125) {
                                        b.nextY(INVISIBLE_Y);
                                    }
                                }
                            }
                            break;
                        //待机状态
                        default:
                            break;
                    }
                    // postTranslate followed by preScale applies the scale first and then the
                    // translation, so the bitmap grows from its top-left corner at (x, y).
                    matrix.reset();
                    matrix.postTranslate(x, y);
                    matrix.preScale(b.getScaleSize(), b.getScaleSize());
                    Bitmap itemBitmap = getBitmapFromRes(b.getImageRes());
                    canvas.drawBitmap(itemBitmap, matrix, mPaint);
                    //reward_amount 就是 +金额
                    if (b.getType() == 7) {
                        // On the first gift frame the amount text is centered horizontally over
                        // the scaled burst box and placed at its vertical middle, and that
                        // position is stored in the packet.
                        float displayTextDx = mTextPaint.measureText(b.reward_amount);
                        int textDx = 0;
                        if (times == 0) {
                            textDx = b.nextTextX((int) (x + (boomWidth * b.getScaleSize() - displayTextDx) / 2f));
                            int textDy = b.nextTextY((int) (y + boomHeight * b.getScaleSize() / 2));
                            canvas.drawText(b.reward_amount, textDx, textDy, mTextPaint);
                        } else {
                            // Later frames pass 0 to reuse the stored text position, so the amount
                            // stays put while the packet is held.
                            textDx = b.nextTextX(0);
                            int textDy = b.nextTextY(0);
                            canvas.drawText(b.reward_amount, textDx, textDy, mTextPaint);
                        }

                    }
                }
                // Checked after each packet; once every packet is below the screen the list is
                // cleared and halt() ends the rain.
                if (isAllGone()) {
                    LogUtil.e("y==>" + y + " x===>" + x);
                    mRedPackets.clear();
                    halt();
                    break;
                }
            }
            // Keeps the frame loop running while the rain is active; after halt() the next onDraw
            // sees mDone and draws nothing.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * True only when every packet's y is at least half a bitmap below the bottom edge; an empty
     * list also counts as gone.
     */
    private boolean isAllGone() {
        for (RedPacket block : mRedPackets) {
            if (block.nextY(0) < mHeight + standardBitmap.getHeight() / 2) {
                return false;
            }
        }
        return true;
    }

    public void halt() {
        mDone = true;
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onHalt();
        }
    }

    /**
     * Decodes a resource on first request and stores it, so later frames read the same bitmap from
     * the map.
     */
    private Bitmap getBitmapFromRes(int res) {
        Bitmap bitmap;
        if (mBitmapMap.containsKey(res)) {
            bitmap = mBitmapMap.get(res);
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), res);
            mBitmapMap.put(res, bitmap);
        }
        return bitmap;
    }

    /**
     * 点击在红包上的时候，切换状态
     */
    public int getClickPosition(int x, int y) {
        // Returns the index of the first clickable packet containing the point and marks it as
        // tapped (state 3), or -1 when none matches or the rain is over.
        if (!mDone && standardBitmap != null && mRedPackets.size() > 0) {
            for (RedPacket redPacket : mRedPackets) {
                // The hit box uses the unscaled standard bitmap size rather than each packet's
                // drawn scale.
                if (redPacket.isClickable() && redPacket.isInArea(x, y, standardBitmap.getWidth(), standardBitmap.getHeight())) {
                    redPacket.setType(3);
                    return redPacket.getIndex();
                }
            }
        }
        return -1;
    }

    public void openBoom(int position) {
        RedPacket currentRedPacket = findRedPacket(position);
        if (currentRedPacket != null) {
            currentRedPacket.setType(5);
        }
    }

    public void openGift(int position, String praise) {
        RedPacket currentRedPacket = findRedPacket(position);
        if (currentRedPacket != null) {
            currentRedPacket.reward_amount = "+" + praise;
            currentRedPacket.setType(7);
        }
    }

    /**
     * start() adds packets in index order, so the list position is tried first; a linear search by
     * index is the fallback, and null is returned when no packet has that index.
     */
    private RedPacket findRedPacket(int index) {
        RedPacket redPacket = null;

        if (mRedPackets.size() > index) {
            redPacket = mRedPackets.get(index);
        }

        if (redPacket == null || redPacket.getIndex() != index) {
            for (RedPacket packet : mRedPackets) {
                if (packet.getIndex() == index) {
                    redPacket = packet;
                    break;
                }
            }
        }

        return redPacket;
    }

    public interface OnStateChangeListener {
        void onRun();

        void onHalt();
    }
}
