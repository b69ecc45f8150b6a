/*
 * Shows a bottom, full-screen lottery dialog whose 3×3 grid holds eight prize cells from request
 * 152 plus a center button built here at adapter position 4. The center cell's state, set by
 * dealCenterItem from server refresh times, decides whether a tap draws for free, shows a rewarded
 * ad, or only counts down; an ad reward arrives later as a bus event and starts the ad draw. A
 * draw (request 153) returns a prize index, which sets how long MyRunnable and the main-thread
 * handler walk a highlight round the outer ring before it stops on that prize and plays the SVGA
 * result animation. Both draw paths share isRunning, which blocks new draws while a request or
 * spin is in progress. show() loads data and attaches the bus observer, and onDismiss detaches it.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.entity.event.LotteryEventEntity;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.LotteryData;
import com.ixlevex.utakemeapp.databinding.DialogLotteryBinding;
import com.ixlevex.utakemeapp.home.adapter.LotteryAdapter;
import com.ixlevex.utakemeapp.home.adapter.LotteryRewardAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LotteryResp;
import com.ixlevex.utakemeapp.net.message.http.LotteryResultResp;
import com.ixlevex.utakemeapp.net.message.http.StartLotteryRqst;
import com.ixlevex.utakemeapp.utils.AdRewardManager;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.AppExecutors;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class HomeLotteryDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Base spin length in ms. A draw spins this long plus the per-prize offset from result, so at
     * least 25 highlight steps are shown.
     */
    static final int DEFAULT_DURATION = 2400;
    /**
     * May be null; dealCenterItem then treats ads as unavailable. clickState 2 is only set when it
     * is non-null and ready, so the click path to showAd never sees null.
     */
    private final AdRewardManager adRewardManager;
    /**
     * Reused for every draw. is_ad and time are set before each request, and is_ad is cleared
     * after a successful draw.
     */
    private final StartLotteryRqst startLotteryRqst;
    /**
     * Set only after the first grid load, so countdown events that arrive earlier are ignored.
     */
    private boolean isLoaded;
    /**
     * Last draw result. It refreshes the center cell when an ad loads and supplies the prize text
     * to the result animation.
     */
    private LotteryResultResp resultResp;
    /**
     * Grid response from the last load, used to refresh the center cell before any draw has
     * happened.
     */
    private LotteryResp lotteryInfo;
    private final LotteryAdapter lotteryAdapter;
    private final SVGAImageView svgaImageView;
    /**
     * Created on first use and reused on later opens.
     */
    private LotteryRankDialog rankDialog;
    private LotteryRecordDialog recordDialog;

    public HomeLotteryDialog(Context context, AdRewardManager adRewardManager) {
        super(context, R.style.dialogTranslucent);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lottery, null, false);
        setContentView(dialogBinding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        // The dialog is its own dismiss listener, so the cleanup in onDismiss runs however it
        // closes.
        setOnDismissListener(this);
        this.adRewardManager = adRewardManager;
        startLotteryRqst = new StartLotteryRqst();
        // 3dp on every side of each cell; the same Rect is returned for every position.
        int margin = DensityUtil.dip2px(3);
        final Rect offsetRect = new Rect(margin, margin, margin, margin);
        dialogBinding.rvLottery.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public int getColor(int position,int orientation) {
                return 0;
            }

            @Override
            public Rect getOffsetInfo(int position) {
                return offsetRect;
            }
        }));
        // Three columns, so positions 0–8 form a 3×3 grid with position 4 in the center.
        dialogBinding.rvLottery.setLayoutManager(new GridLayoutManager(getContext(), 3));
        lotteryAdapter = new LotteryAdapter();
        dialogBinding.rvLottery.setAdapter(lotteryAdapter);
        // Only the center item (index 10000) with clickState 1 starts a free draw. Any item with
        // clickState 2 shows a rewarded ad instead, and the reward comes back later through
        // adLoaded. Both are ignored while a draw is running.
        lotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryResp.LotteryItem item = lotteryAdapter.getItem(position);
            if (item.index == 10000 && !isRunning && item.clickState == 1) {
                startLottery();
            } else if (item.clickState == 2 && !isRunning) {
                adRewardManager.showAd();
            }
        });
        LotteryRewardAdapter rewardAdapter = new LotteryRewardAdapter();
        dialogBinding.rvReward.setAdapter(rewardAdapter);
        dialogBinding.emptyView.setOnClickListener(this);
        dialogBinding.ivRank.setOnClickListener(this);
        dialogBinding.ivRecord.setOnClickListener(this);
        // The result animation plays once over the grid and hides itself in onFinished. It stays
        // gone until showResultAnim makes it visible.
        svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setLoops(1);
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaImageView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        dialogBinding.containerView.addView(svgaImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        svgaImageView.setVisibility(View.GONE);
    }

    /**
     * Stretches the window to fill the screen with no decor padding and a transparent background,
     * so the layout and its empty view cover the whole screen.
     */
    @Override
    protected void onStart() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Loads the prize grid. Remaining seconds are server refresh times minus the server's
     * current_time, or minus the device clock when current_time is 0. For example, refresh_time
     * 1000 and current_time 940 give 60 seconds to the next free draw.
     */
    private void getData() {
        TakeMeHttp.request(152, new AppHttpCallBack<LotteryResp>() {
            @Override
            public void onSuccess(LotteryResp response) {
                List<LotteryResp.LotteryItem> list = response.list;
                long currentTime = response.current_time != 0 ? response.current_time : System.currentTimeMillis() / 1000;
                long second = response.refresh_time - currentTime;
                long secondAd = response.ad_refresh_time - currentTime;
                // The center button is not in the response; it is built here and inserted at
                // position 4. The response must therefore hold at least four items, and eight fill
                // the 3×3 grid.
                LotteryResp.LotteryItem item = new LotteryResp.LotteryItem(10000);
                dealCenterItem(item, second, secondAd);
                list.add(4, item);
                lotteryAdapter.setNewData(list);
                lotteryInfo = response;
                // msg_list must be non-null; an empty list leaves the reward ticker as it was.
                if (response.msg_list.size() > 0) {
                    dialogBinding.rvReward.setDatas(response.msg_list);
                }
                isLoaded = true;
            }
        });
        // setValue must run on the main thread. TYPE_DIALOG_STATUS with true marks the dialog as
        // open; onDismiss sends false.
        LiveDataBus.get().with("home_lottery_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_DIALOG_STATUS, true));
    }

    /**
     * Free draw. time 0 and is_ad 0 are sent whatever dealCenterItem set before.
     */
    private void startLottery() {
        // Set before the request so further clicks are ignored. It is cleared when the animation
        // stops or the request fails.
        isRunning = true;
        startLotteryRqst.time = 0L;
        startLotteryRqst.is_ad = 0;
        // On success the spin restarts from num 0 and the center cell is refreshed from the
        // response times. The first step runs on the disk I/O executor, and later steps are posted
        // to the main-thread handler.
        TakeMeHttp.request(153, startLotteryRqst, new DrawCallBack() {
            @Override
            public void onSuccess(LotteryResultResp response) {
                resultResp = response;
                startLotteryRqst.is_ad = 0;
                num = 0;
                // response.index must be 1–8. Index 4 gives 2400 + 700 = 3100 ms, so 32 steps run
                // and the last highlights array[31 % 8] = 3, the fourth prize cell. Index k stops
                // on the k-th non-center cell.
                stopTime = DEFAULT_DURATION + result[response.index - 1];
                updateCenterView(response);
                AppExecutors.getInstance().diskIO().execute(myRunnable);
            }
        });
    }

    /**
     * Ad-rewarded draw. It keeps is_ad as onUserEarnedReward set it and sends the time from the
     * reward event; the success path matches the free draw.
     */
    private void startLottery(Long time) {
        isRunning = true;
        startLotteryRqst.time = time;
        TakeMeHttp.request(153, startLotteryRqst, new DrawCallBack() {
            @Override
            public void onSuccess(LotteryResultResp response) {
                resultResp = response;
                startLotteryRqst.is_ad = 0;
                num = 0;
                stopTime = DEFAULT_DURATION + result[response.index - 1];
                updateCenterView(response);
                AppExecutors.getInstance().diskIO().execute(myRunnable);
            }
        });
    }

    /** A draw request's callback: a failed draw lets the wheel be spun again. */
    private abstract class DrawCallBack extends AppHttpCallBack<LotteryResultResp> {
        @Override
        public void onFail(int code, BackData data) {
            super.onFail(code, data);
            isRunning = false;
        }

        @Override
        public void onFail(int code, String message) {
            super.onFail(code, message);
            isRunning = false;
        }
    }

    /**
     * Shows the draw result. It refreshes the reward ticker, decodes the SVGA asset, and draws the
     * prize text into the "text01" layer.
     */
    private void showResultAnim() {
        if (resultResp != null && resultResp.msg_list.size() > 0) {
            dialogBinding.rvReward.setDatas(resultResp.msg_list);
        }
        svgaImageView.setVisibility(View.VISIBLE);
        // resultResp must be set here; the text is the coupon string formatted with the gold won.
        String content = getContext().getString(R.string.text_get_coupon, resultResp.gold);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.dip2px(13));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#FFE990"));
        Rect bounds = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        // The vertical gradient spans the measured text height from the lighter color to the
        // deeper one and mirrors beyond it.
        Shader mShader = new LinearGradient(0, 0, 0, bounds.height(),
                Color.parseColor("#FFE990"), Color.parseColor("#FFCC00"), Shader.TileMode.MIRROR);
        textPaint.setShader(mShader);
        SVGAParser.Companion.shareParser().decodeFromAssets("home_lottery.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The layout width is the text's desired width rounded up, which keeps the text on
                // one line.
                dynamicEntity.setDynamicText(new StaticLayout(content, textPaint,
                        (int) Math.ceil(StaticLayout.getDesiredWidth(content, textPaint)),
                        Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true), "text01");
                // The coupon layer is hidden unless show_msg is 1.
                if (resultResp.show_msg != 1) {
                    dynamicEntity.setHidden(true, "ic_lucky_coupon");
                }
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * 抽奖倒计时事件处理
     *
     * @param baseEvent 事件
     */
    private void managerLotteryEvent(BaseEvent baseEvent) {
        // Event countdowns apply only once the grid exists, because updateCenterView reads adapter
        // position 4. freeTime and adTime are used directly as remaining seconds.
        if (!isLoaded) {
            return;
        }
        LotteryEventEntity entity = (LotteryEventEntity) baseEvent.data;
        long nowSeconds = entity.currentTime != 0 ? entity.currentTime : System.currentTimeMillis() / 1000;
        updateCenterView(entity.freeTime, entity.adTime);
    }

    /**
     * Turns a draw response's absolute refresh times into remaining seconds, using the same
     * current_time fallback as getData.
     */
    private void updateCenterView(LotteryResultResp result) {
        long currentTime = result.current_time != 0 ? result.current_time : System.currentTimeMillis() / 1000;
        long second = result.refresh_time - currentTime;
        long secondAd = result.ad_refresh_time - currentTime;
        updateCenterView(second, secondAd);
    }

    /**
     * Recomputes the existing center item in place and redraws only position 4.
     */
    private void updateCenterView(long second, long secondAd) {
        LotteryResp.LotteryItem item = lotteryAdapter.getItem(4);
        dealCenterItem(item, second, secondAd);
        lotteryAdapter.notifyItemChanged(4);
    }

    /**
     * Sets clickState 1 (free) once the free refresh has passed. It sets 3 (countdown) while the
     * ad still cools down or ads are unavailable. Otherwise it sets 2 (ad), which also flags the
     * next request as an ad draw. With ads ready the countdown shows the shorter wait: second 120
     * and secondAd 30 give seconds 30, currentType 2 and the ad logo.
     */
    private void dealCenterItem(LotteryResp.LotteryItem item, long second, long secondAd) {
        if (second <= 0) {//免费
            item.clickState = 1;
        } else if (secondAd > 0 || adRewardManager == null || !adRewardManager.isReady()) {//倒计时
            item.clickState = 3;
            if (adRewardManager != null && adRewardManager.isReady()) {
                item.seconds = Math.min(Math.abs(second), Math.abs(secondAd));
                item.currentType = Math.abs(second) > Math.abs(secondAd) ? 2 : 1;
                if (item.currentType == 2) {
                    item.logoRes = R.drawable.ic_lottery_ad;
                } else {
                    item.logoRes = R.drawable.ic_lottery_start;
                }
            } else {
                // Without a ready ad, only the free-draw countdown is shown.
                item.seconds = second;
                item.currentType = 1;
                item.logoRes = R.drawable.ic_lottery_start;
            }
        } else {//广告
            item.clickState = 2;
            item.logoRes = R.drawable.ic_lottery_ad;
            startLotteryRqst.is_ad = 1;
        }
    }

    /**
     * Adapter positions of the outer ring in clockwise order around the 3×3 grid, skipping the
     * center 4.
     */
    private final int[] array = {0, 1, 2, 5, 8, 7, 6, 3};
    /**
     * Extra spin time in ms, indexed by prize index minus one. Each value makes the step count end
     * on that prize's cell; see stopTime in startLottery.
     */
    private final int[] result = {0, 100, 200, 700, 300, 600, 500, 400};
    /**
     * Next ring slot to highlight, 0–7. Only the handler advances it.
     */
    private int num;
    private boolean isRunning;
    /**
     * Elapsed and target spin time in ms. startTime advances by 100 per step and goes back to 0
     * when the spin stops.
     */
    private int startTime, stopTime;

    /**
     * Bound to the main looper so view selection runs there. Each message highlights the next ring
     * cell, and num wraps after 8.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            change(array[num]);
            num++;
            if (num >= 8) {
                num = 0;
            }
        }
    };

    private final MyRunnable myRunnable = new MyRunnable();

    /**
     * Each run sends one highlight step, then either reposts itself after 100 ms or ends the spin,
     * for stopTime / 100 + 1 steps in total. stopTime is at least 2400, so the final run always
     * comes from the main-thread post and showResultAnim touches views on the main thread.
     */
    class MyRunnable implements Runnable {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
            // 每 100ms 走一格，到达 stopTime 后停在中奖位置
            if (startTime >= stopTime) {
                isRunning = false;
                // Drops any pending post of this runnable so the spin cannot go on.
                handler.removeCallbacks(myRunnable);
                startTime = 0;
                showResultAnim();
            } else {
                handler.postDelayed(myRunnable, 100);
                startTime = startTime + 100;
            }
        }
    }

    /**
     * Marks the cell at pos as selected and clears every other cell except the center at 4. The
     * child index is taken as the grid position.
     */
    private void change(int pos) {
        for (int i = 0; i < dialogBinding.rvLottery.getChildCount(); i++) {
            View view = dialogBinding.rvLottery.getChildAt(i);
            View content = view.findViewById(R.id.cl_common);
            if (i == pos) {
                content.setSelected(true);
            } else {
                if (i != 4) {
                    content.setSelected(false);
                }
            }
        }
    }

    /**
     * Ignored while a draw is running; otherwise the reward time is sent as an ad draw.
     */
    private void onUserEarnedReward(Long time) {
        if (isRunning) {
            return;
        }
        startLotteryRqst.is_ad = 1;
        startLottery(time);
    }

    private final Observer<BaseEvent> adLoaded = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            // TYPE_AD_LOADED refreshes the center from the last draw result, or before the first
            // draw from the loaded lottery data. TYPE_GET_REWARD_DISMISS carries the time for the
            // ad-rewarded draw.
            if (baseEvent.type == BaseEvent.TYPE_AD_LOADED) {
                if (resultResp != null) {
                    updateCenterView(resultResp);
                } else if (lotteryInfo != null) {
                    // No server time is available here, so the device clock is used.
                    long currentTime = System.currentTimeMillis() / 1000;
                    updateCenterView(lotteryInfo.refresh_time - currentTime, lotteryInfo.ad_refresh_time - currentTime);
                }
            } else if (baseEvent.type == BaseEvent.TYPE_GET_REWARD_DISMISS) {//广告完成
                onUserEarnedReward((Long) baseEvent.data);
            }
        }
    };

    /**
     * Rank and record open their dialog and then close this one; the empty area only closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_view:
                dismiss();
                break;
            case R.id.iv_rank:
                showRankDialog();
                dismiss();
                break;
            case R.id.iv_record:
                showRecordDialog();
                dismiss();
                break;
        }
    }

    private void showRankDialog() {
        if (rankDialog == null) {
            rankDialog = new LotteryRankDialog(getContext());
        }
        rankDialog.show();
    }

    private void showRecordDialog() {
        if (recordDialog == null) {
            recordDialog = new LotteryRecordDialog(getContext());
        }
        recordDialog.show();
    }

    /**
     * Loads the grid and subscribes to the lottery bus each time the dialog shows; onDismiss
     * removes the subscription.
     */
    @Override
    public void show() {
        super.show();
        getData();
        LiveDataBus.get().with("home_lottery_key", BaseEvent.class).observeForever(adLoaded);
    }

    /**
     * Undoes what show() set up. It detaches the bus observer, sends TYPE_DIALOG_STATUS false,
     * calls LotteryData.checkLottery, and stops the reward ticker and the grid adapter.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        LiveDataBus.get().with("home_lottery_key", BaseEvent.class).removeObserver(adLoaded);
        LiveDataBus.get().with("home_lottery_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_DIALOG_STATUS, false));
        LotteryData.instance.checkLottery();
        dialogBinding.rvReward.stop();
        lotteryAdapter.cancel();
    }

    /**
     * Set once in the constructor; every view lookup in the dialog goes through it.
     */
    private final DialogLotteryBinding dialogBinding;
}
