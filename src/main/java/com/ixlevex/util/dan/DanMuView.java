/*
 * Runs a barrage over the view from three structures: a priority-ordered waiting queue, the list
 * of items on screen, and a record of the last item placed in each lane. Each animation frame,
 * mFrame calls step to move shown items left by their speed, drop those past the left edge, and
 * place waiting items into the first lane whose last item has cleared the right edge by a gap;
 * invalidate then has onDraw paint them. The queue and lists are guarded by the view's monitor and
 * the loop is restarted through post(mWake), so add, remove and the other synchronized calls can
 * come from any thread. Touch-downs are offered to shown items from the last placed back to the
 * first.
 */
package com.ixlevex.util.dan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixlevex.util.dan.model.DanMuModel;
import com.ixlevex.util.dan.view.IDanMuParent;
import com.ixlevex.util.dan.view.OnDanMuParentViewTouchCallBackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Barrage view: queued DanMuModel items enter at the right edge in the first free lane and move
 * left each frame until they have left the view. Higher-priority items leave the queue first;
 * add(0, item) puts an item at the head of the queue. prepare starts the frame loop, which rests
 * while nothing waits or moves and wakes on the next add; release stops it and drops every item.
 */
public class DanMuView extends View implements IDanMuParent {

    /**
     * Lane gap is added under an item's height to size a lane; item gap is the room a lane's last
     * item must leave before the next enters. Both are in dp and go through dp().
     */
    private static final int LANE_GAP_DP = 6;
    private static final int ITEM_GAP_DP = 20;

    /**
     * Items not yet shown, in priority order when filled by add; guarded by the view's monitor
     * like mShowing and mTouchModels.
     */
    private final LinkedList<DanMuModel> mWaiting = new LinkedList<>();
    private final List<DanMuModel> mShowing = new ArrayList<>();
    /**
     * Items registered by addAllTouchListener; each is dropped when it leaves the view or is
     * removed.
     */
    private final List<DanMuModel> mTouchModels = new ArrayList<>();
    /**
     * For each lane, the item most recently placed there; resized in step when the lane count
     * changes and emptied by clear.
     */
    private DanMuModel[] mLaneLast = new DanMuModel[0];

    private boolean mPrepared;
    /**
     * Set by forceSleep and lockDraw: frames keep coming but skip moving and redrawing.
     */
    private boolean mSleeping;
    private boolean mHideNormal;
    private boolean mHideAll;
    private OnDanMuParentViewTouchCallBackListener mParentTouchListener;

    /** Whether the frame loop runs; it rests while nothing waits or moves. */
    private boolean mLooping;

    /**
     * Loop body, run on the UI thread through postOnAnimation; it reposts itself each frame until
     * release or until nothing is waiting or shown.
     */
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mPrepared) {
                mLooping = false;
                return;
            }
            // While sleeping the loop still reposts every frame, so moving resumes on the next
            // frame after forceWake clears the flag.
            if (!mSleeping) {
                step();
                invalidate();
            }
            // Checked under the lock because add and jumpQueue may fill mWaiting from another
            // thread; when both lists are empty the loop rests until mWake restarts it.
            synchronized (DanMuView.this) {
                if (mWaiting.isEmpty() && mShowing.isEmpty()) {
                    mLooping = false;
                    return;
                }
            }
            postOnAnimation(this);
        }
    };

    /** Restarts a resting frame loop (on the UI thread) once an item is queued. */
    private final Runnable mWake = new Runnable() {
        @Override
        public void run() {
            // mLooping stops a second copy of mFrame from being posted while one is already
            // cycling.
            if (mPrepared && !mLooping) {
                mLooping = true;
                postOnAnimation(mFrame);
            }
        }
    };

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the frame loop; items added before are shown from now on.
     */
    public void prepare() {
        if (mPrepared) {
            return;
        }
        mPrepared = true;
        mSleeping = false;
        // Drops a frame left pending from an earlier cycle before posting a fresh one.
        removeCallbacks(mFrame);
        mLooping = true;
        postOnAnimation(mFrame);
    }

    public void setOnDanMuParentViewTouchCallBackListener(OnDanMuParentViewTouchCallBackListener listener) {
        this.mParentTouchListener = listener;
    }

    /**
     * Rounds dp to pixels; e.g. 20dp at density 2.75 gives 55.5, truncated to 55.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public synchronized void add(DanMuModel danMuModel) {
        if (danMuModel == null) {
            return;
        }
        // After items of the same or higher priority, ahead of lower ones.
        int index = 0;
        // E.g. a queue with priorities 5, 3, 3, 1 and a new 3: the loop stops at the 1 with index
        // 3, so the new item follows the other 3s.
        for (DanMuModel waiting : mWaiting) {
            if (waiting.getPriority() < danMuModel.getPriority()) {
                break;
            }
            index++;
        }
        mWaiting.add(index, danMuModel);
        post(mWake);
    }

    @Override
    public synchronized void add(int position, DanMuModel danMuModel) {
        if (danMuModel == null) {
            return;
        }
        // Out-of-range positions are clamped: -2 becomes 0 and any value past the end appends.
        mWaiting.add(Math.max(0, Math.min(position, mWaiting.size())), danMuModel);
        post(mWake);
    }

    @Override
    public synchronized void remove(DanMuModel danMuModel) {
        // An item on screen is marked dead, so a lane still pointing at it counts as free in step
        // through isAlive.
        mWaiting.remove(danMuModel);
        if (mShowing.remove(danMuModel)) {
            danMuModel.setAlive(false);
        }
        mTouchModels.remove(danMuModel);
    }

    /**
     * The given items go to the head of the queue, in their order.
     */
    @Override
    public synchronized void jumpQueue(List<DanMuModel> paintedList) {
        if (paintedList == null) {
            return;
        }
        // Walking backwards with addFirst keeps the list's order at the head, e.g. [A, B] on queue
        // [C] gives [A, B, C]; priorities are not consulted.
        for (int i = paintedList.size() - 1; i >= 0; i--) {
            mWaiting.addFirst(paintedList.get(i));
        }
        post(mWake);
    }

    @Override
    public synchronized void clear() {
        mWaiting.clear();
        // Shown items are marked dead before the list is dropped, so their onTouch returns false
        // from now on.
        for (DanMuModel model : mShowing) {
            model.setAlive(false);
        }
        mShowing.clear();
        mTouchModels.clear();
        mLaneLast = new DanMuModel[0];
        // postInvalidate because clear may run off the UI thread.
        postInvalidate();
    }

    @Override
    public synchronized boolean hasCanTouchDanMus() {
        for (DanMuModel model : mShowing) {
            if (model.isTouchEnable()) {
                return true;
            }
        }
        // Also true for items registered for touch that are still waiting to be shown.
        return !mTouchModels.isEmpty();
    }

    /**
     * Resumes moving and drawing.
     */
    @Override
    public void forceWake() {
        mSleeping = false;
        postInvalidate();
    }

    /**
     * Pauses: items stay where they are until forceWake.
     */
    @Override
    public void forceSleep() {
        mSleeping = true;
    }

    @Override
    public void hideNormalDanMuView(boolean needAnim) {
        // Only flags are set: onDraw and onTouchEvent then skip NORMAL items, or every item for
        // hideAll.
        mHideNormal = true;
        fadeIfNeeded(needAnim);
    }

    @Override
    public void hideAllDanMuView(boolean needAnim) {
        mHideAll = true;
        fadeIfNeeded(needAnim);
    }

    /**
     * Shows hidden items again.
     */
    public void showAllDanMuView() {
        mHideNormal = false;
        mHideAll = false;
        setAlpha(1f);
        postInvalidate();
    }

    private void fadeIfNeeded(boolean needAnim) {
        if (needAnim) {
            // The fade runs on the whole view; at its end alpha goes back to 1 and the redraw
            // honours the hide flags, so the items stay hidden while the view is visible again.
            animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setAlpha(1f);
                    invalidate();
                }
            }).start();
        } else {
            invalidate();
        }
    }

    /**
     * The given items answer touches even before they are shown.
     */
    @Override
    public synchronized void addAllTouchListener(List<DanMuModel> danMuList) {
        if (danMuList == null) {
            return;
        }
        for (DanMuModel model : danMuList) {
            if (model != null && !mTouchModels.contains(model)) {
                model.enableTouch(true);
                mTouchModels.add(model);
            }
        }
    }

    /**
     * Keeps the current picture: nothing moves or is redrawn until forceWake.
     */
    @Override
    public void lockDraw() {
        mSleeping = true;
    }

    @Override
    public void release() {
        // Cleared first so a frame already running stops at its mPrepared check instead of
        // reposting.
        mPrepared = false;
        mLooping = false;
        removeCallbacks(mFrame);
        synchronized (this) {
            for (DanMuModel model : mShowing) {
                model.release();
            }
            for (DanMuModel model : mWaiting) {
                model.release();
            }
        }
        // clear empties the lists only after each item has been released above.
        clear();
        if (mParentTouchListener != null) {
            mParentTouchListener.release();
            mParentTouchListener = null;
        }
    }

    /**
     * Moves the shown items, drops those that have left, and lets waiting items into free lanes.
     */
    private synchronized void step() {
        // Before layout the size is 0, and nothing moves or enters until the view has a size.
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Iterator<DanMuModel> iterator = mShowing.iterator();
        while (iterator.hasNext()) {
            DanMuModel model = iterator.next();
            // Items move speed pixels per frame, so their pace follows the frame rate; an item
            // released or marked dead elsewhere is dropped here as well.
            model.x -= model.speed;
            if (!model.isAlive() || model.x + model.getWidth() < 0) {
                iterator.remove();
                mTouchModels.remove(model);
                model.setAlive(false);
            }
        }
        while (!mWaiting.isEmpty()) {
            DanMuModel next = mWaiting.peekFirst();
            // Lanes are cut from the height of the item at the head of the queue; e.g. a 600-pixel
            // view with a 40-pixel item and a 16-pixel gap gives 600 / 56 = 10 lanes.
            int laneHeight = next.getHeight() + dp(LANE_GAP_DP);
            int lanes = Math.max(1, height / Math.max(1, laneHeight));
            if (mLaneLast.length != lanes) {
                DanMuModel[] resized = new DanMuModel[lanes];
                // Lane records are kept up to the smaller count; extra lanes start empty.
                System.arraycopy(mLaneLast, 0, resized, 0, Math.min(lanes, mLaneLast.length));
                mLaneLast = resized;
            }
            int free = -1;
            for (int i = 0; i < lanes; i++) {
                DanMuModel last = mLaneLast[i];
                // A lane is free when empty, when its last item is dead, or when that item's right
                // edge plus the gap lies left of the view's right edge.
                if (last == null || !last.isAlive() || last.x + last.getWidth() + dp(ITEM_GAP_DP) < width) {
                    free = i;
                    break;
                }
            }
            if (free < 0) {
                // All lanes busy: the head waits for a later frame, and everything behind it waits
                // too, keeping queue order.
                break;
            }
            mWaiting.pollFirst();
            // Enters just past the right edge, at the top of its lane.
            next.x = width;
            next.y = free * laneHeight;
            next.setAlive(true);
            mLaneLast[free] = next;
            mShowing.add(next);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHideAll) {
            return;
        }
        synchronized (this) {
            // Drawn in list order, so later-placed items paint over earlier ones; onTouchEvent
            // checks from the end of the list to match.
            for (DanMuModel model : mShowing) {
                if (mHideNormal && model.getDisplayType() == DanMuModel.NORMAL) {
                    continue;
                }
                model.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !mHideAll) {
            List<DanMuModel> candidates;
            synchronized (this) {
                // Copied under the lock so that item and listener callbacks run without holding
                // it.
                candidates = new ArrayList<>(mShowing);
            }
            for (int i = candidates.size() - 1; i >= 0; i--) {
                if (mHideNormal && candidates.get(i).getDisplayType() == DanMuModel.NORMAL) {
                    continue;
                }
                // The first item hit takes the event and tells the parent listener; a down on no
                // item asks it to hide its control panel instead.
                if (candidates.get(i).onTouch(event.getX(), event.getY())) {
                    if (mParentTouchListener != null) {
                        mParentTouchListener.callBack();
                    }
                    return true;
                }
            }
            if (mParentTouchListener != null) {
                mParentTouchListener.hideControlPanel();
            }
        }
        // Other actions and unclaimed downs fall through to View's handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No frames while detached; onAttachedToWindow reposts the loop if the view is still
        // prepared.
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPrepared) {
            removeCallbacks(mFrame);
            postOnAnimation(mFrame);
        }
    }
}
