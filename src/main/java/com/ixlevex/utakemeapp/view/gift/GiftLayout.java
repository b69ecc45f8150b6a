/*
 * Holds four gift rows and routes each incoming gift: a gift matching one already shown (same gift
 * and sender) is added to that row, otherwise the first free row shows it, otherwise it waits in a
 * queue. A background task started by the first putGift checks every 50 ms whether any shown row
 * has outlived its stay time and ends it. Each row that finishes sliding out calls takeGift to
 * pull the next queued gift. release empties the queue, resets the rows and stops the task, and
 * the next putGift starts it again.
 */
package com.ixlevex.utakemeapp.view.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GiftLayout extends LinearLayout {
    public static final int MIN_CLEAR_TIME = 50;
    public static final int MAX_THREAD = 1;
    private ScheduledExecutorService clearService;
    private GiftClearer clearer;
    private GiftInterface clearTask;
    /**
     * Search order for rows: item_four first, item_one last.
     */
    private final List<GiftItemView> itemViews = new ArrayList<>();
    private final List<SendGiftBean> giftBeans = new ArrayList<>();
    /**
     * Moves every row off screen and frees it; the constructor and release both post it so it runs
     * on the view's thread.
     */
    private final Runnable goneRunnable = () -> {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).reset();
        }
    };
    public GiftLayout(Context context) {
        this(context, null);
    }
    public GiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_gift, this);
        GiftItemView itemOne = (GiftItemView) findViewById(R.id.item_one);
        itemOne.setGiftLayout(this);
        GiftItemView itemTwo = (GiftItemView) findViewById(R.id.item_two);
        itemTwo.setGiftLayout(this);
        GiftItemView itemThree = (GiftItemView) findViewById(R.id.item_three);
        itemThree.setGiftLayout(this);
        GiftItemView itemFour = (GiftItemView) findViewById(R.id.item_four);
        itemFour.setGiftLayout(this);
        itemOne.post(goneRunnable);
        itemViews.add(itemFour);
        itemViews.add(itemThree);
        itemViews.add(itemTwo);
        itemViews.add(itemOne);
    }
    private boolean checkUnique(SendGiftBean o, SendGiftBean t) {
        return o.getGiftId().equals(t.getGiftId())
                && o.getSendUserId().equals(t.getSendUserId());
    }
    private void clearGift() {
        for (int i = 0; i < itemViews.size(); i++) {
            final GiftItemView itemUI = itemViews.get(i);
            SendGiftBean giftIdentify = itemUI.getGiftIdentify();
            // Only rows that show a gift and are not already leaving are timed; a row ends once
            // the time since its last refresh reaches the bean's stay, for example refreshed 3000
            // ms ago with a stay of 3000.
            if (itemUI.getCurrentState() != GiftItemView.STATE_NORMAL && itemUI.getCurrentState()
                    != GiftItemView.STATE_OUT && giftIdentify != null) {
                if (System.currentTimeMillis() - giftIdentify.getLatestRefreshTime()
                        >= giftIdentify.getGiftStay()) {
                    onGiftEnd(itemUI);
                }
            }
        }
    }
    //同一个礼物累加数目；一下是不同的礼物
    private boolean checkGift(SendGiftBean _giftBean) {
        // Matching a shown gift comes first, so a repeat gift adds to its row even when a free row
        // exists.
        for (int i = 0; i < itemViews.size(); i++) {
            final GiftItemView itemUI = itemViews.get(i);
            SendGiftBean giftIdentify = itemUI.getGiftIdentify();
            LogUtil.e("checkGift giftBean==" + (giftIdentify != null ? JsonUtil.toJson(giftIdentify) : "null") + "  index== " + i);
            if (giftIdentify != null && checkUnique(giftIdentify, _giftBean)) {
                LogUtil.e("checkGift onUpdate");
                onUpdate(itemUI, giftIdentify, _giftBean);
                return true;
            }
        }
        for (int i = 0; i < itemViews.size(); i++) {
            final GiftItemView itemUI = itemViews.get(i);
            SendGiftBean giftIdentify = itemUI.getGiftIdentify();
            LogUtil.e("checkGift giftBean==" + (giftIdentify != null ? JsonUtil.toJson(giftIdentify) : "null") + "  index== " + i);
            // A leaving row has no identity but is not NORMAL, so it is neither matched nor reused
            // until its slide-out ends.
            if (itemUI.getCurrentState() == GiftItemView.STATE_NORMAL) {
                LogUtil.e("checkGift onInit");
                onInit(itemUI, _giftBean);
                return true;
            }
        }
        return false;
    }
    private void onInit(GiftItemView itemUI, SendGiftBean _giftBean) {
        itemUI.onInit(itemUI, _giftBean);
    }
    private void onUpdate(GiftItemView itemUI, SendGiftBean _giftBean, SendGiftBean newGiftBean) {
        itemUI.onUpdate(itemUI, _giftBean, newGiftBean);
    }
    private void onGiftEnd(GiftItemView itemUI) {
        itemUI.onGiftEnd(itemUI);
    }
    private void init() {
        // Exceptions are caught because the executor never runs a scheduled task again after it
        // throws.
        clearTask = () -> {
            try {
                clearGift();
            } catch (Exception e) {
                LogUtil.d("clearException=" + e.getMessage());
            }
        };
        clearer = new GiftClearer(clearTask);
        clearService = Executors.newScheduledThreadPool(MAX_THREAD);
        startClearService();
    }
    private void startClearService() {
        if (clearService.isShutdown()) {
            clearService = Executors.newScheduledThreadPool(MAX_THREAD);
        }
        // Runs start at once with a 50 ms gap after each run, on the executor's thread rather than
        // the UI thread.
        clearService.scheduleWithFixedDelay(clearer, 0, MIN_CLEAR_TIME,
                TimeUnit.MILLISECONDS);
        LogUtil.e("startClearService");
    }
    public void takeGift() {
        if (giftBeans.size()>0) {
            final SendGiftBean giftBean = giftBeans.get(0);
            giftBeans.remove(0);
            LogUtil.e("checkGift  takeGift");
            // The gift leaves the queue first and is retried on the UI thread; if no row can take
            // it then, it goes back to the head so the order is kept.
            post(() -> {
                if (!checkGift(giftBean)) {
                    giftBeans.add(0, giftBean);
                }
            });
        }
    }
    public void putGift(SendGiftBean giftBean) {
        // The clearing task starts lazily with the first gift, and again after release.
        if (clearTask == null) {
            init();
        }
        // A gift that no row can show is appended to the queue, and takeGift pulls it when a row
        // frees up.
        if (clearTask != null && !checkGift(giftBean)) {
            giftBeans.add(giftBean);
        }
    }
    public void release() {
        giftBeans.clear();
        post(goneRunnable);
        if (clearService != null) {
            // shutdownNow stops the 50 ms task, and clearing clearTask makes the next putGift
            // build a new executor.
            clearService.shutdownNow();
            clearService = null;
        }
        clearTask = null;
        clearer = null;
    }
    public static interface GiftInterface {
        public void doSomething();
    }
    /**
     * Runnable wrapper that forwards each scheduled run to the interface and does nothing when
     * none was given.
     */
    public static class GiftClearer implements Runnable {
        private final GiftInterface mInterface;
        public GiftClearer(GiftInterface _interface) {
            mInterface = _interface;
        }
        @Override
        public void run() {
            if (mInterface != null) {
                mInterface.doSomething();
            }
        }
    }
}
