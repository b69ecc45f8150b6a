/*
 * Draws a red-packet rain on a TextureView's surface from its own thread. As the surface listener
 * it receives the SurfaceTexture on the UI thread and wakes run(), which waits under mLock and
 * then calls doAnimation. doAnimation lays out mCount packets in three columns above the screen
 * and moves them down at a speed chosen so the last one clears the screen in animatorDuration.
 * Clicks from other threads use getClickPosition, then openBoom or openGift, to change a packet's
 * type, which the frame loop turns into explosion or reward images. The loop ends when no packet
 * is visible or the surface fails, and halt notifies the listener.
 */
package com.ixlevex.utakemeapp.utils_ui.view.red;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.Surface;
import android.view.TextureView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draw red packet rain on a SurfaceTexture.  Renders directly to the surface
 * from a non-UI thread.  This does not use the framework's View mechanism
 * for drawing.
 */
public class RedPacketRender extends Thread implements TextureView.SurfaceTextureListener {
    /**
     * Target frame time; each frame sleeps whatever part of these 8 ms its drawing didn't use.
     */
    private static final int SLEEP_TIME = 8;//毫秒
    /**
     * Offset added to a packet's y to push it below the screen so the visibility test drops it.
     */
    private static final int INVISIBLE_Y = 5000;
    /**
     * Frames each explosion image stays up before moving to the next.
     */
    private static final int BOOM_PER_TIME = 10;//每个boom重复的次数
    private final Object mLock = new Object();          // guards mSurfaceTexture, mDone

    private Paint mPaint;
    private TextPaint mTextPaint;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Decoded bitmaps keyed by drawable id, filled lazily by getBitmapFromRes and emptied when an
     * animation ends.
     */
    private Map<Integer, Bitmap> mBitmapMap = new ConcurrentHashMap<>();
    private volatile boolean mDone;
    private int mWidth;
    private int mHeight;
    private Resources mResources;
    /**
     * Copy-on-write list, so click handlers on other threads can iterate or modify it while the
     * render loop iterates its own snapshot.
     */
    private List<RedPacket> mRedPackets = new CopyOnWriteArrayList<>();
    private Random mRandom;
    private final int mCount; //红包个数

    private Bitmap mStandardBitmap;//标准红包图片

    /**
     * Stored in milliseconds: the constructor multiplies its seconds argument by 1000, so 10
     * becomes 10000.
     */
    private float animatorDuration;//动画时长s

    private OnStateChangeListener mOnStateChangeListener;

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        mOnStateChangeListener = onStateChangeListener;
    }

    /**
     * Creates render thread.
     *
     * @param resources to load drawable from
     * @param count     number of redPackets
     */
    public RedPacketRender(Resources resources, int count, int animatorDuration) {
        super("TextureViewCanvas Renderer");
        mRandom = new Random();
        mResources = resources;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(26 * resources.getDisplayMetrics().density);
        mTextPaint.setColor(Color.parseColor("#FF3366"));
        mTextPaint.setFakeBoldText(true);
        mStandardBitmap = BitmapFactory.decodeResource(mResources, R.drawable.img_red_packet);
        mCount = count;
        this.animatorDuration = animatorDuration * 1000F;
    }

    @Override
    public void run() {

        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onRun();
        }
        // Cleared here so a rendering pass can begin; halt sets it again to end both loops.
        mDone = false;
        while (!mDone) {
            SurfaceTexture surfaceTexture = null;

            // Latch the SurfaceTexture when it becomes available.  We have to wait for
            // the TextureView to create it.
            synchronized (mLock) {
                // Waits until the UI thread supplies a SurfaceTexture or halt is called; both
                // notify mLock.
                while (!mDone && (surfaceTexture = mSurfaceTexture) == null) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException ie) {
                        throw new RuntimeException(ie);     // not expected
                    }
                }
                if (mDone) {
                    break;
                }
            }
            LogUtil.d("Got surfaceTexture=" + surfaceTexture);

            // Render frames until we're told to stop or the SurfaceTexture is destroyed.
            doAnimation();
        }

    }

    /**
     * Lays out the red packets and draws frames until the animation is done
     * or the surface is gone.
     */
    private void doAnimation() {
        Surface surface;
        synchronized (mLock) {
            SurfaceTexture surfaceTexture = mSurfaceTexture;
            if (surfaceTexture == null) {
                return;
            }
            // The Surface is created while holding the lock so the texture can't be cleared by
            // onSurfaceTextureDestroyed in between.
            surface = new Surface(surfaceTexture);
        }

        mRedPackets.clear();

        int redItemWidth = mStandardBitmap.getWidth();
        int halfRedHeight = -mStandardBitmap.getHeight() / 2;
        // Column x positions as fractions of the free width: with width 1080 and a 180 px packet,
        // the free 900 gives 210, 480 and 750.
        int halfWidth = (mWidth - redItemWidth) * 7 / 30;
        int centerWidth = (mWidth - redItemWidth) * 16 / 30;
        int edgeWidth = (mWidth - redItemWidth) * 5 / 6;
        int startHeight = -mStandardBitmap.getHeight();
        int mItemHeight = mHeight;
        // The explosion image is larger than the packet by 368/242 in width and 400/281 in height;
        // the offsets below recenter it over the packet.
        int boomWidth = mStandardBitmap.getWidth() * 368 / 242;//爆炸动画基于原红包的宽高比例
        int boomHeight = mStandardBitmap.getHeight() * 400 / 281;
        int offsetBoomX = (boomWidth - mStandardBitmap.getWidth()) / 2;
        int offsetBoomY = (boomHeight - mStandardBitmap.getHeight()) / 2;

        // Random horizontal jitter range: (900 - 3 * 180) / 6 = 60 gives offsets from -60 to 60,
        // and it clamps at 0 on narrow screens.
        int maxOffset = Math.max(0, ((mWidth - redItemWidth) - redItemWidth * 3) / 6);
        int offsetX = 0;
        for (int i = 0; i < mCount; i++) {
            // The first three packets keep offset 0; later ones get jitter, which is also added to
            // their y.
            if (i >= 3) {
                offsetX = mRandom.nextInt(2 * maxOffset + 1) - maxOffset;
            }

            RedPacket redPacket;
            switch (i % 3) {
                case 0:
                    // Each packet starts a tenth of the screen height above the previous one; the
                    // first column is lowered by a ninth more. With height 2000 and a 200 px
                    // packet, i = 0 starts at -100 + 222 = 122 and i = 1 at -300.
                    redPacket = new RedPacket(halfWidth + offsetX, halfRedHeight - i * mItemHeight / 10 + mItemHeight / 9 + offsetX);
                    break;
                case 1:
                    redPacket = new RedPacket(centerWidth + offsetX, halfRedHeight - i * mItemHeight / 10 + offsetX);
                    break;
                default:
                    redPacket = new RedPacket(edgeWidth + offsetX, halfRedHeight - i * mItemHeight / 10 + offsetX);
                    break;
            }

            redPacket.setImageRes(R.drawable.img_red_packet);
            redPacket.setIndex(i);
            mRedPackets.add(redPacket);

        }

        // Pixels per millisecond so the last packet travels the screen height plus its own
        // distance above it in animatorDuration: 2000 + 9000 px over 10000 ms gives 1.1.
        float speed = (mHeight + Math.abs(mRedPackets.get(mRedPackets.size() - 1).nextY(0))) / animatorDuration;// 像素/ms
        LogUtil.e("Red Rain Speed==" + speed + "start time==" + System.currentTimeMillis());
        long prevTimeNanos = 0;
        while (!mDone) {
            long now = System.nanoTime();
            Canvas canvas = null;
            try {
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A surface that can't be locked ends this pass; run() then waits for another surface.
            if (canvas == null) {
                break;
            }

            long currTimeNanos;
            try {
                if (canvas.getWidth() != mWidth || canvas.getHeight() != mHeight) {
                    LogUtil.e("WEIRD: width/height mismatch");
                }
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);


                // Advance state
                currTimeNanos = System.nanoTime();
                // The first frame moves one millisecond's worth; later frames move elapsed time
                // times speed, so 16 ms at 1.1 gives 18 px.
                int dy = prevTimeNanos == 0 ?
                        (int) speed :
                        Math.round((currTimeNanos - prevTimeNanos) / 1000000f * speed);
                boolean liveFlag = false;//是否还有需要显示的红包
                for (RedPacket redPacket : mRedPackets) {
                    int actualY = redPacket.nextY(dy);
                    int actualX = redPacket.nextX(0);
                    // Only packets between one packet height above the top and the bottom edge are
                    // drawn and keep the animation alive.
                    if (actualY > startHeight && actualY < mHeight && actualX < mWidth) {
                        liveFlag = true;
                        // Used below as a per-packet frame counter for its current type, with 0
                        // marking the first frame.
                        int loop = redPacket.addTypeIndex(1) - 1;
                        switch (redPacket.getType()) {
                            case 3://已点击
                                if (loop == 0) {
                                    redPacket.setImageRes(R.drawable.img_red_packet);
                                }
                                // A clicked packet shows the plain image for 76 frames, then
                                // switches to explosion.
                                if (loop > 75) {//停留一段时间后播放爆炸
                                    redPacket.setType(5);
                                }
                                break;
                            case 5://炸弹
                            case 7://礼包
                                // Every BOOM_PER_TIME frames selects the next explosion image;
                                // with two images, frames 0 to 19 show them.
                                int position = loop / BOOM_PER_TIME;
                                if (position < RedPacketRes.BOOM_LIST.length) {
                                    redPacket.setImageRes(RedPacketRes.BOOM_LIST[position]);
                                    //居中播放动画
                                    if (loop == 0) {
                                        // On the first explosion frame the packet shifts up and
                                        // left by the offsets so the larger image stays centered.
                                        actualX = redPacket.nextX(-offsetBoomX);
                                        actualY = redPacket.nextY(-offsetBoomY);
                                    }
                                    // A gift cancels the fall each frame so its image stays where
                                    // it opened.
                                    if (loop != 0 && redPacket.getType() == 7) {//保持位置不变
                                        actualY = redPacket.nextY(-dy);
                                    }


                                } else {
                                    if (redPacket.getType() == 5) {//爆炸动画播完，移到视线外消失
                                        redPacket.nextY(INVISIBLE_Y);
                                    } else {//礼物动画播完停留在屏幕作为结果
                                        actualY = redPacket.nextY(-dy);
                                        redPacket.setImageRes(R.drawable.ic_boom_result);
                                        // The gift result stays for 125 frames after the explosion
                                        // images, then is pushed off screen.
                                        if (loop > BOOM_PER_TIME * RedPacketRes.BOOM_LIST.length + 125) {//停留后再移动到屏幕外
                                            redPacket.nextY(INVISIBLE_Y);
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }

                        Bitmap bitmap = getBitmapFromRes(redPacket.getImageRes());
                        canvas.drawBitmap(bitmap, actualX, actualY, mPaint);
                        if (redPacket.getType() == 7) {
                            float x, y;
                            float textWidth = mTextPaint.measureText(redPacket.reward_amount);
                            // Text is centered across the explosion width at its vertical middle
                            // on the first frame; later frames reuse the stored text position.
                            if (loop == 0) {
                                x = actualX + (boomWidth - textWidth) / 2;
                                x = redPacket.nextTextX((int) x);
                                y = redPacket.nextTextY(actualY + boomHeight / 2);
                            } else {
                                x = redPacket.nextTextX(0);
                                y = redPacket.nextTextY(0);
                            }
                            canvas.drawText(redPacket.reward_amount, x, y, mTextPaint);
                        }
                    }
                }
                // When nothing visible is left, the list is emptied and halt ends this loop and
                // the outer one.
                if (!liveFlag) {
                    mRedPackets.clear();
                    halt();
                }
            } finally {
                // Publish the frame.
                // If the SurfaceTexture has been destroyed, this will throw an exception.
                try {
                    // Posting happens in finally so a locked canvas is always released; a failure
                    // here means the surface is gone and the loop stops.
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException iae) {
                    LogUtil.e("unlockCanvasAndPost failed: " + iae.getMessage());
                    break;
                }
            }

            prevTimeNanos = currTimeNanos;
            long costNanos = System.nanoTime() - now;
            long durTimeMills = costNanos / 1000000;
            long sleep = SLEEP_TIME - durTimeMills;
            LogUtil.i("costNano==" + costNanos + "  sleepMills==" + sleep);
            // Frames that took 8 ms or more don't sleep at all.
            if (sleep > 0) {
                SystemClock.sleep(sleep);
            }
        }

        LogUtil.e("end time==" + System.currentTimeMillis());
        // The Surface made at the start is released, and the packets and bitmap cache are dropped,
        // so a new pass starts empty.
        surface.release();
        mRedPackets.clear();
        mBitmapMap.clear();
    }

    private Bitmap getBitmapFromRes(int imageRes) {
        Bitmap bitmap;
        // Decodes each drawable id once, then reuses the cached bitmap.
        if (mBitmapMap.containsKey(imageRes)) {
            bitmap = mBitmapMap.get(imageRes);
        } else {
            bitmap = BitmapFactory.decodeResource(mResources, imageRes);
            mBitmapMap.put(imageRes, bitmap);
        }
        return bitmap;
    }

    /**
     * 根据点击的坐标判断点击的位置
     *
     * @param clickX
     * @param clickY
     * @return position
     */
    public int getClickPosition(int clickX, int clickY) {

        // Returns -1 after halt, before layout, or when no clickable packet covers the point; the
        // hit box uses the standard packet bitmap's size.
        if (!mDone && mStandardBitmap != null && mRedPackets.size() > 0) {
            for (RedPacket redPacket : mRedPackets) {
                if (redPacket.isClickable() && redPacket.isInArea(clickX, clickY, mStandardBitmap.getWidth(), mStandardBitmap.getHeight())) {
                    // The first matching packet in list order is marked clicked and its index
                    // returned for openBoom or openGift.
                    redPacket.setType(3);
                    return redPacket.getIndex();
                }
            }
        }
        return -1;
    }

    /**
     * 打开炸弹
     *
     * @param position
     */
    public void openBoom(int position) {
        RedPacket redPacket = findRedPacket(position);
        if (redPacket != null) {
            redPacket.setType(5);
        }
    }

    /**
     * 打开礼包
     *  @param position
     * @param reward_amount
     */
    public void openGift(int position, String reward_amount) {
        RedPacket redPacket = findRedPacket(position);
        if (redPacket != null) {
            // The amount is shown with a leading plus sign beneath the gift explosion.
            redPacket.reward_amount = "+" + reward_amount;
            redPacket.setType(7);
        }
    }

    private RedPacket findRedPacket(int position) {
        RedPacket redPacket = null;
        // Packets are added in index order, so the list slot is tried first and a scan by index is
        // the fallback; an empty list gives null.
        if (mRedPackets.size() > position) {
            redPacket = mRedPackets.get(position);
        }
        if (redPacket == null || redPacket.getIndex() != position) {
            for (RedPacket item : mRedPackets) {
                if (item.getIndex() == position) {
                    redPacket = item;
                    break;
                }
            }
        }
        return redPacket;
    }

    /**
     * Tells the thread to stop running.
     */
    public void halt() {
        synchronized (mLock) {
            // Setting the flag and notifying under the lock wakes run() if it is waiting for a
            // surface.
            mDone = true;
            mLock.notify();
        }
        // The listener runs on whichever thread called halt, including the render thread when the
        // rain ends.
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onHalt();
        }
    }

    @Override   // will be called on UI thread
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // Size is stored before the texture is published, so the render thread sees it once it
        // wakes.
        mWidth = width;
        mHeight = height;

        synchronized (mLock) {
            mSurfaceTexture = st;
            mLock.notify();
        }
    }

    @Override   // will be called on UI thread
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override   // will be called on UI thread
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        synchronized (mLock) {
            // Clearing the texture makes run() wait again after the current pass fails to draw.
            mSurfaceTexture = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override   // will be called on UI thread
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    public interface OnStateChangeListener {
        void onRun();

        void onHalt();
    }
}
