/*
 * Hosts four gift rows and routes each incoming gift to them. putGift first tries to merge the
 * gift into a row already showing the same gift from the same sender, then tries a free row, and
 * otherwise appends the gift to a waiting list. A row that finishes sliding out calls takeGift,
 * which retries the oldest waiting gift. A single-thread scheduler, started on the first putGift,
 * scans the rows every 50 ms and ends any whose stay time has passed since its last refresh.
 * release empties the list, parks the rows and stops the scheduler; the next putGift starts it
 * again.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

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

/**
 * 礼物帧动画容器
 */
public class GiftLayout extends LinearLayout {
    public static final int MAX_THREAD = 1;
    /**
     * Delay in milliseconds between the end of one clearing pass and the start of the next.
     */
    public static final int MIN_CLEAR_TIME = 50;
    private final List<GiftItemView> itemViews = new ArrayList<>();
    /**
     * Gifts that found no row, oldest first; entries leave only through takeGift.
     */
    private final List<SendGiftBean> giftBeans = new ArrayList<>();
    /**
     * Parks every row off screen; it is passed to post so it runs on the UI thread.
     */
    private final Runnable goneRunnable = () -> {
        for (int i = 0; i < itemViews.size(); i++) {
            GiftItemView view = itemViews.get(i);
            view.reset();
        }
    };
    private ScheduledExecutorService clearService;
    private GiftInterface clearTask;
    private GiftClearer clearer;

    public GiftLayout(Context context) {
        this(context, null);
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_gift, this);
        GiftItemView itemOne = findViewById(R.id.item_one);
        itemOne.setGiftLayout(this);
        GiftItemView itemTwo = findViewById(R.id.item_two);
        itemTwo.setGiftLayout(this);
        GiftItemView itemThree = findViewById(R.id.item_three);
        itemThree.setGiftLayout(this);
        GiftItemView itemFour = findViewById(R.id.item_four);
        itemFour.setGiftLayout(this);
        itemOne.post(goneRunnable);
        // Rows are stored in reverse order of their ids, so checkGift scans item_four first and
        // picks the first free row in that order.
        itemViews.add(itemFour);
        itemViews.add(itemThree);
        itemViews.add(itemTwo);
        itemViews.add(itemOne);
    }

    private boolean checkUnique(SendGiftBean o, SendGiftBean t) {
        return o.getGiftId().equals(t.getGiftId()) && o.getSendUserId().equals(t.getSendUserId());
    }

    /**
     * Runs on the scheduler thread. A row is ended when it is neither free nor already leaving,
     * still holds a bean, and at least getGiftStay() ms have passed since that bean's last
     * refresh; e.g. a 2500 ms stay refreshed at time 10000 ends at 12500 or later.
     */
    private void clearGift() {
        for (int i = 0; i < itemViews.size(); i++) {
            GiftItemView itemView = itemViews.get(i);
            SendGiftBean bean = itemView.getGiftIdentify();
            if (itemView.getCurrentState() != GiftItemView.STATE_NORMAL && itemView.getCurrentState() != GiftItemView.STATE_OUT &&
                    bean != null && System.currentTimeMillis() - bean.getLatestRefreshTime() >= bean.getGiftStay()) {
                onGiftEnd(itemView);
            }
        }
    }

    /**
     * 检查走马灯礼物队列，决定谁来播放礼物走马灯
     *
     * @param bean 新来的走马灯对象
     * @return whether playing bean
     */
    private boolean checkGift(SendGiftBean bean) {
        // Every row is checked for a match before a free row is used, so a gift keeps merging into
        // its existing row even when a free row comes earlier in the scan.
        GiftItemView freeItem = null;
        for (int i = 0; i < itemViews.size(); i++) {
            GiftItemView itemView = itemViews.get(i);
            SendGiftBean giftBean = itemView.getGiftIdentify();
            LogUtil.e("checkGift giftBean==" + (giftBean != null ? JsonUtil.toJson(giftBean) : "null") + "  index== " + i);
            //如果有空闲的走马灯，标记空闲走马灯
            if (freeItem == null && itemView.getCurrentState() == GiftItemView.STATE_NORMAL) {
                freeItem = itemView;
            }
            //如果发现可以投递，直接走挂件
            if (giftBean != null && checkUnique(giftBean, bean)) {
                LogUtil.e("checkGift onUpdate");
                onUpdate(itemView, giftBean, bean);
                return true;
            }
        }
        //如果发现有空闲的，就空闲开始
        if (freeItem != null) {
            onInit(freeItem, bean);
            return true;
        }
        //都没有，无法显示，直接返回false
        return false;
    }

    private void onInit(GiftItemView item, SendGiftBean bean) {
        item.onInit(item, bean);
    }

    private void onUpdate(GiftItemView itemView, SendGiftBean bean, SendGiftBean newGift) {
        itemView.onUpdate(itemView, bean, newGift);
    }

    private void onGiftEnd(GiftItemView itemView) {
        itemView.onGiftEnd(itemView);
    }

    private void init() {
        // Exceptions are caught inside the task because a fixed-delay scheduled task that throws
        // is never run again.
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
        if (clearService.isShutdown())
            clearService = Executors.newScheduledThreadPool(MAX_THREAD);
        clearService.scheduleWithFixedDelay(clearer, 0, MIN_CLEAR_TIME,
                TimeUnit.MILLISECONDS);
        LogUtil.e("startClearService");
    }

    public void takeGift() {
        // Shows the oldest waiting gift. This is called each time a row finishes sliding out.
        if (giftBeans.size() > 0) {
            SendGiftBean bean = giftBeans.get(0);
            // A gift that still finds no row stays at the head of the list, and later gifts wait
            // behind it.
            if (!checkGift(bean)) return;
            giftBeans.remove(0);
            LogUtil.e("checkGift  takeGift");
        }
    }

    /**
     * Starts the clearing scheduler lazily, on first use or after release. A gift that cannot be
     * shown now is queued until some row slides out.
     */
    public void putGift(SendGiftBean giftBean) {
        if (clearTask == null) init();
        if (clearTask == null) return;
        if (checkGift(giftBean)) {
            return;
        }
        giftBeans.add(giftBean);
    }

    public void release() {
        giftBeans.clear();
        post(goneRunnable);
        if (clearService != null) {
            // shutdownNow interrupts the scheduler; nulling clearTask makes the next putGift build
            // a fresh one.
            clearService.shutdownNow();
            clearService = null;
        }
        clearTask = null;
        clearer = null;
    }

    public interface GiftInterface {
        void doSomething();
    }

    /**
     * Runnable handed to the scheduler; it forwards each run to the task given at construction and
     * skips the run when that task is null.
     */
    public static class GiftClearer implements Runnable {
        private final GiftInterface mInterface;

        public GiftClearer(GiftInterface mInterface) {
            this.mInterface = mInterface;
        }

        @Override
        public void run() {
            if (mInterface != null) {
                mInterface.doSomething();
            }
        }
    }
}
