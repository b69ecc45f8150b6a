/*
 * Turns horizontal swipes into x offsets for the bound content. onInterceptTouchEvent records the
 * down point and takes over a gesture once it is mostly horizontal and past a 50 px dead zone.
 * onTouchEvent then reports live offsets and, on release, picks an end edge, and mEndAnimator
 * slides from the release offset to that edge. mDownX, mEndX, mOrientation and isCanScroll are
 * shared by the touch handlers, the animator listeners and clear(). setClearSide,
 * setIPositionCallBack and setIClearEvent must be called before touches arrive, since all three
 * are read without null checks.
 */
package com.ixlevex.util.scroll.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ixlevex.util.scroll.Constants;
import com.ixlevex.util.scroll.IClearEvent;
import com.ixlevex.util.scroll.IClearRootView;
import com.ixlevex.util.scroll.IPositionCallBack;

/**
 * The RelativeLayout form of FrameRootView. Intercepts horizontal swipes and reports x positions through IPositionCallBack, sliding content
 * out (clear) or back. The direction alternates after each completed slide.
 */
public class RelativeRootView extends RelativeLayout implements IClearRootView {

    private IPositionCallBack mIPositionCallBack;

    /**
     * Holds the down point while touching; from release on it is the offset the slide starts from,
     * and after a slide it is the edge the content rests at.
     */
    private int mDownX;

    /**
     * Edge the content settles at: 0 (in place) or RIGHT_SIDE_X (cleared). It stays 0 until a
     * swipe first passes a third of the width.
     */
    private int mEndX;

    private int mDownY;

    private Constants.Orientation mOrientation;

    /**
     * Set on ACTION_DOWN; while true the gesture is never intercepted, so a running slide is not
     * disturbed.
     */
    private boolean isTouchWithAnimRunning;

    /**
     * Set when a swipe is intercepted and cleared when a slide ends; onTouchEvent acts only while
     * it is true.
     */
    private boolean isCanScroll;

    private final int MIN_SCROLL_SIZE = 50;

    private final int LEFT_SIDE_X = 0;

    private final int RIGHT_SIDE_X;

    private ValueAnimator mEndAnimator;

    private IClearEvent mIClearEvent;

    @Override
    public void setIPositionCallBack(IPositionCallBack IPositionCallBack) {
        this.mIPositionCallBack = IPositionCallBack;
    }

    @Override
    public void setIClearEvent(IClearEvent mIClearEvent) {
        this.mIClearEvent = mIClearEvent;
    }

    public RelativeRootView(Context context) {
        this(context,null);
    }

    public RelativeRootView(Context context,
                         AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RelativeRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int metrics = getResources().getDisplayMetrics().widthPixels;
        RIGHT_SIDE_X = metrics;
        //ObjectAnimator 的底层是 ValueAnimator
        mEndAnimator = ValueAnimator.ofFloat(0f,1f)
                //200毫秒执行完毕
                .setDuration(200);
        mEndAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (Float) animation.getAnimatedValue();
                //最后减去按下的X
                int dx = mEndX - mDownX;
                // Linear interpolation, e.g. from 450 to 1080 at value 0.5 gives 765.
                mIPositionCallBack.onPositionChange((int)(mDownX + dx * currentValue), 0);
            }
        });
        // The direction flips only when the slide reached the far edge; a slide that sprang back
        // keeps its direction, so the next swipe goes the same way.
        mEndAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //做右滑
                if(mOrientation.equals(Constants.Orientation.RIGHT) && mEndX == RIGHT_SIDE_X) {
                    mIClearEvent.onClearEnd();
                    //交换方向
                    mOrientation = Constants.Orientation.LEFT;
                }else if (mOrientation.equals(Constants.Orientation.LEFT) && mEndX == LEFT_SIDE_X) {
                    //做左滑
                    mIClearEvent.onRecovery();
                    mOrientation = Constants.Orientation.RIGHT;
                }
                //滑动结束后把结束位置置为下一次滑动的开始位置
                mDownX = mEndX;
                isCanScroll = false;
            }
        });
    }

    @Override
    public void setClearSide(Constants.Orientation orientation) {
        this.mOrientation = orientation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int curX = (int)event.getX();
        // Signed distance from the down point: isGreaterThanMinSize checks its sign, and
        // getPositionChangeX and fixPosition use its size.
        int distanceMove = curX - mDownX;

        switch (event.getAction() & MotionEvent.ACTION_MASK){

            case MotionEvent.ACTION_MOVE:
                if(isGreaterThanMinSize(mDownX,curX) && isCanScroll) {
                    mIPositionCallBack.onPositionChange(getPositionChangeX(distanceMove),0);
                    return true;
                }else {
                    return super.onTouchEvent(event);
                }

                //第二根手指按下屏幕
            case MotionEvent.ACTION_POINTER_DOWN:

            // A second finger going down falls through to here and ends the swipe as a release
            // would.
            case MotionEvent.ACTION_UP:
                if(isGreaterThanMinSize(mDownX,curX) && isCanScroll){
                    // The slide starts from where the content is drawn now.
                    mDownX = getPositionChangeX(distanceMove);
                    fixPosition(distanceMove);
                    //设置执行渐变动画
                    mEndAnimator.start();
                }else if(isCanScroll){
                    // Back inside the dead zone: settle at the edge the content rests at.
                    mDownX = mEndX;
                    mEndAnimator.start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int curX = (int)ev.getX();
        int curY = (int)ev.getY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时动画是否在执行，执行中则不拦截
                this.isTouchWithAnimRunning = mEndAnimator.isRunning();
                // A down during a slide must not overwrite mDownX, because the animator reads it
                // on every frame.
                if(!isTouchWithAnimRunning) {
                    mDownX = curX;
                }
                mDownY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taking over needs a move that is more horizontal than vertical and past the dead
                // zone in the current direction, with no slide running at the down.
                if(canMove(curX,curY) && isGreaterThanMinSize(mDownX,curX)
                        && !isTouchWithAnimRunning) {
                    isCanScroll = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Drag length minus the dead zone, measured from the edge the content rests at. With a 1080 px
     * screen, a 500 px drag gives 450 going RIGHT and 1080 - 450 = 630 going LEFT.
     */
    private int getPositionChangeX(int distance) {
        distance = Math.abs(distance);
        int positionX;
        if(mOrientation.equals(Constants.Orientation.RIGHT)){
            positionX = distance - MIN_SCROLL_SIZE;
        }else{
            positionX = RIGHT_SIDE_X - (distance - MIN_SCROLL_SIZE);
        }
        return positionX;
    }

    private boolean canMove(int curX,int curY) {
        return Math.abs(curX - mDownX) >Math.abs( curY - mDownY);
    }

    /**
     * Targets the far edge once the drag passes a third of the width; otherwise mEndX is kept, so
     * the content returns. At 1080 px the limit is 360: a 500 px drag clears, a 300 px drag
     * springs back.
     */
    private void fixPosition(int distanceMove) {
        distanceMove = Math.abs(distanceMove);
        if(mOrientation.equals(Constants.Orientation.RIGHT)) {
            if(distanceMove > RIGHT_SIDE_X/3) {
                mEndX = RIGHT_SIDE_X;
            }
        }
        if(mOrientation.equals(Constants.Orientation.LEFT)) {
            if(distanceMove > RIGHT_SIDE_X/3) {
                mEndX = LEFT_SIDE_X;
            }
        }
    }

    /**
     * Clears the content off screen (true) or brings it back (false) with the same animation as a
     * swipe. Does nothing when the content is already there or a slide is running.
     */
    public void clear(boolean clear) {
        // mOrientation is null until setClearSide. A running slide must finish first, so mDownX
        // and mEndX are not replaced mid-animation.
        if (mEndAnimator.isRunning() || mOrientation == null) {
            return;
        }
        if (clear && mOrientation.equals(Constants.Orientation.RIGHT)) {
            mDownX = LEFT_SIDE_X;
            mEndX = RIGHT_SIDE_X;
            mEndAnimator.start();
        } else if (!clear && mOrientation.equals(Constants.Orientation.LEFT)) {
            mDownX = RIGHT_SIDE_X;
            mEndX = LEFT_SIDE_X;
            mEndAnimator.start();
        }
    }

    /**
     * Only movement in the current direction counts: going RIGHT, curX must exceed downX by more
     * than 50; going LEFT, it must fall short of downX by more than 50.
     */
    public boolean isGreaterThanMinSize(int downX, int curX) {
        if(mOrientation.equals(Constants.Orientation.RIGHT)) {
            if(curX - downX > MIN_SCROLL_SIZE){
                return true;
            }
        }else{
            if(downX - curX > MIN_SCROLL_SIZE){
                return true;
            }
        }
        return false;
    }

}
