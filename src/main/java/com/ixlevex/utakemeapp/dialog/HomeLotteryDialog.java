/*
 * Shows a bottom-anchored, full-screen lottery panel: a 3×3 grid whose eight outer cells are
 * prizes and whose centre cell, inserted at position 4, is the start button, plus a scrolling
 * reward feed and an SVGA result overlay. getData loads the board, and dealCenterItem uses two
 * refresh times to decide whether the centre offers a free draw, an ad-backed draw or a countdown.
 * A draw is started by a centre tap or an earned ad reward. startLottery asks the server for the
 * winning index, and MyRunnable then moves a highlight clockwise every 100 ms for a length chosen
 * from that index before showResultAnim plays. isRunning is shared by these paths so only one draw
 * runs at a time.
 */
package com.ixlevex.utakemeapp.dialog;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.LotteryAdapter;
import com.ixlevex.utakemeapp.adapter.LotteryRewardAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LotteryResp;
import com.ixlevex.utakemeapp.bean.http.LotteryResultResp;
import com.ixlevex.utakemeapp.bean.http.StartLotteryRqst;
import com.ixlevex.utakemeapp.data.LotteryData;
import com.ixlevex.utakemeapp.databinding.DialogLotteryBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.AdRewardManager;
import com.ixlevex.util.AppExecutors;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

/**
 * Acts as its own dismiss listener and as the ad manager's earned-reward callback; the constructor
 * wires both to this instance.
 */
public class HomeLotteryDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener, AdRewardManager.UserEarnedCallBack {
    private final DialogLotteryBinding dialogBinding;
    private final AdRewardManager adRewardManager;
    private final LotteryAdapter lotteryAdapter;
    private LotteryResultResp resultResp;
    private LotteryResp lotteryInfo;
    // grid positions of the outer cells, visited clockwise
    private final int[] array = new int[]{0, 1, 2, 5, 8, 7, 6, 3};
    /**
     * Index into array of the next cell to highlight; it wraps from 7 back to 0 and is reset to 0
     * before each spin, so every spin starts at grid position 0.
     */
    private int num;
    /**
     * Full-size overlay inside containerView that plays the result animation once and hides itself
     * again when the animation finishes.
     */
    private final SVGAImageView svgaImageView;
    /**
     * Both sub-dialogs are created on first use and reused after that.
     */
    private LotteryRankDialog rankDialog;
    private LotteryRecordDialog recordDialog;
    // extra spin time per prize index so the highlight stops on that prize
    private final int[] result = new int[]{0, 100, 200, 700, 300, 600, 500, 400};
    /**
     * Shared request body: is_ad is set by dealCenterItem and onUserEarnedReward, and is cleared
     * after a successful draw.
     */
    private final StartLotteryRqst startLotteryRqst = new StartLotteryRqst();

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Undoes the constructor's setup. The observer was added with observeForever, so it stays
        // registered until it is removed here. Event 44 is sent with false to pair with the true
        // sent by getData.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(adLoaded);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(44, false));
        LotteryData.instance.checkLottery();
        dialogBinding.rvReward.stop();
        lotteryAdapter.cancel();
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            change(array[num]);
            num++;
            if (num >= 8)
                num = 0;
        }
    };
    /**
     * True from the moment a draw is requested until the spin ends or the request fails; the grid
     * click listener and onUserEarnedReward refuse to start a draw while it is set.
     */
    private boolean isRunning;
    /**
     * Elapsed and target spin time in milliseconds; each MyRunnable step adds 100 to startTime.
     */
    private int startTime, stopTime;
    /**
     * 2400 ms is 24 steps, exactly three laps of the eight cells, so the extra time taken from
     * result alone decides the final cell.
     */
    static final int DEFAULT_DURATION = 2400;
    private final MyRunnable myRunnable = new MyRunnable();

    /**
     * One spin step: it queues a highlight message, then either reschedules itself 100 ms later on
     * handler or, once startTime has reached stopTime, ends the spin. Because the check comes
     * after the send, a spin of stopTime ms gives stopTime/100 + 1 highlights.
     */
    class MyRunnable implements Runnable {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
            // End of spin: clear the flag so a new draw can start, reset the elapsed time for the
            // next spin, and show the prize.
            if (startTime >= stopTime) {
                isRunning = false;
                handler.removeCallbacks(myRunnable);
                startTime = 0;
                showResultAnim();
                return;
            }
            handler.postDelayed(myRunnable, 100);
            startTime += 100;
        }
    }

    /**
     * Builds the views once and starts loading the board straight away, so the grid fills in
     * asynchronously after construction.
     */
    public HomeLotteryDialog(Context context, AdRewardManager adRewardManager) {
        super(context, R.style.dialogTranslucent);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lottery, null, false);
        setContentView(dialogBinding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        setOnDismissListener(this);
        this.adRewardManager = adRewardManager;
        adRewardManager.setEarnedCallBack(this);
        // Every cell gets a 3 dp transparent margin on all four sides.
        int space = DensityUtil.dip2px(3);
        Rect rect = new Rect(space, space, space, space);
        dialogBinding.rvLottery.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int index) {
                return rect;
            }

            @Override
            public int getColor(int index, int direction) {
                return Color.TRANSPARENT;
            }
        }));
        dialogBinding.rvLottery.setLayoutManager(new GridLayoutManager(getContext(), 3));
        lotteryAdapter = new LotteryAdapter();
        dialogBinding.rvLottery.setAdapter(lotteryAdapter);
        // The centre cell is created with index 10000. State 1 starts a free draw; state 2 shows a
        // rewarded ad, and the reward then starts the draw through onUserEarnedReward; state 3, a
        // countdown, does nothing.
        lotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryResp.LotteryItem item = lotteryAdapter.getItem(position);
            if (item.index == 10000 && !isRunning && item.clickState == 1) {
                startLottery();
            } else if (item.clickState == 2 && !isRunning) {
                adRewardManager.showAd();
            } else if (item.clickState == 3) {
            }
        });
        // Stays registered until onDismiss removes it; see adLoaded.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(adLoaded);
        LotteryRewardAdapter rewardAdapter = new LotteryRewardAdapter();
        dialogBinding.rvReward.setAdapter(rewardAdapter);
        dialogBinding.emptyView.setOnClickListener(this);

        dialogBinding.ivRank.setOnClickListener(this);
        dialogBinding.ivRecord.setOnClickListener(this);

        // Loops is 1, so the result plays once and onFinished hides the view again.
        svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setLoops(1);
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                svgaImageView.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        dialogBinding.containerView.addView(svgaImageView, new FrameLayout.LayoutParams(-1, -1));
        svgaImageView.setVisibility(View.GONE);
        getData();
    }

    @Override
    protected void onStart() {
        // Stretches the window to the full screen with no decor padding and a transparent
        // background, so the layout alone positions the panel.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    private void getData() {
        TakeMeHttp.request(152, new AppHttpCallBack<LotteryResp>() {
            @Override
            public void onSuccess(LotteryResp lotteryResp) {
                List<LotteryResp.LotteryItem> list = lotteryResp.list;
                // The server times are compared in seconds, so the current time is divided down
                // from milliseconds; a positive difference is the wait still remaining.
                long currentTime = System.currentTimeMillis() / 1000;
                long seconds = lotteryResp.refresh_time - currentTime;
                long seconds1 = lotteryResp.ad_refresh_time - currentTime;
                LotteryResp.LotteryItem centerItem = new LotteryResp.LotteryItem(10000);
                dealCenterItem(centerItem, seconds, seconds1);
                // Position 4 is the middle of the 3×3 grid, and updateCenterView and change both
                // rely on the centre sitting there. This needs at least four items in the list.
                list.add(4, centerItem);
                lotteryAdapter.setNewData(list);
                lotteryInfo = lotteryResp;
                if (lotteryResp.msg_list.size() > 0) {
                    dialogBinding.rvReward.setDatas(lotteryResp.msg_list);
                }
            }
        });
        // Sent as soon as the request is issued, without waiting for the response.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(44, true));
    }

    /**
     * Event type 54 triggers a recompute of the centre cell, which checks
     * adRewardManager.isReady() again.
     */
    private final Observer<BaseEvent> adLoaded = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent != null && baseEvent.type == 54) {
                updateCenterView();
            }
        }
    };

    private void startLottery() {
        // Set before the request goes out, so taps made while waiting cannot start another draw.
        // A failed request clears it again.
        isRunning = true;
        TakeMeHttp.request(153, startLotteryRqst, new AppHttpCallBack<LotteryResultResp>() {
            @Override
            public void onSuccess(LotteryResultResp resultResp1) {
                resultResp = resultResp1;
                startLotteryRqst.is_ad = 0;
                num = 0;
                // The spin lasts 2400 ms plus result[index - 1], so index is read as 1-based over
                // eight entries. For index 3: stopTime = 2400 + 200 = 2600, giving 27 highlight
                // steps; the last is step 26, and 26 mod 8 = 2 selects array[2], grid position 2.
                stopTime = DEFAULT_DURATION + result[resultResp1.index - 1];
                // Refreshes the centre from this response's refresh times, which updateCenterView
                // prefers over the board data.
                updateCenterView();
                // The first step runs on a background executor; every later step is posted through
                // the main-thread handler.
                AppExecutors.getInstance().diskIO().execute(myRunnable);
            }

            @Override
            public void onFail(int code, BackData data) {
                // Both failure paths clear the flag so the centre can be tapped again.
                super.onFail(code, data);
                isRunning = false;
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                isRunning = false;
            }
        });
    }

    /**
     * Updates the reward feed with the draw's messages, then renders the prize text into the
     * animation. The text is bold 13 dp with a vertical gradient from #FFE990 to #FFCC00 across
     * its measured height.
     */
    private void showResultAnim() {
        if (resultResp != null && resultResp.msg_list.size() > 0) {
            dialogBinding.rvReward.setDatas(resultResp.msg_list);
        }
        svgaImageView.setVisibility(View.VISIBLE);
        String content = getContext().getString(R.string.text_get_coupon, resultResp.gold);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.dip2px(13));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#FFE990"));
        Rect bounds = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        Shader mShader = new LinearGradient(0, 0, 0, bounds.height(),
                Color.parseColor("#FFE990"), Color.parseColor("#FFCC00"),
                Shader.TileMode.MIRROR);
        textPaint.setShader(mShader);
        // Decoding is asynchronous: the overlay is already visible before it finishes, and nothing
        // is played on a decode error.
        SVGAParser.Companion.shareParser().decodeFromAssets("home_lottery.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The layout width is the text's own width rounded up, so the centred text is not
                // wrapped narrower than its measured size.
                int textWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(content, textPaint));
                StaticLayout myStaticLayout = new StaticLayout(content, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, true);
                // text01 and ic_lucky_coupon are keys inside home_lottery.svga; the coupon image
                // is hidden unless show_msg is 1.
                dynamicEntity.setDynamicText(myStaticLayout, "text01");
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
     * Recomputes the centre cell from the latest refresh times, taken from the last draw result
     * when there is one and otherwise from the board, then redraws only position 4.
     */
    private void updateCenterView() {
        // no lottery data loaded yet, so there are no refresh times to show
        if (resultResp == null && lotteryInfo == null) return;
        long currentTime = System.currentTimeMillis() / 1000;
        long seconds = (resultResp != null ? resultResp.refresh_time : lotteryInfo.refresh_time) - currentTime;
        long seconds1 = (resultResp != null ? resultResp.ad_refresh_time : lotteryInfo.ad_refresh_time) - currentTime;
        dealCenterItem(lotteryAdapter.getItem(4), seconds, seconds1);
        lotteryAdapter.notifyItemChanged(4);
    }

    /**
     * seconds is the wait for a free draw and seconds1 the wait for an ad-backed draw, and is_ad
     * is kept in line with the chosen state. A free draw wins whenever its wait is over. An ad
     * draw needs both its wait over and an ad ready. Otherwise the cell counts down.
     */
    private void dealCenterItem(LotteryResp.LotteryItem centerItem, long seconds, long seconds1) {
        if (seconds <= 0) {
            centerItem.clickState = 1;
            startLotteryRqst.is_ad = 0;
        } else if (seconds1 <= 0 && adRewardManager.isReady()) {
            centerItem.clickState = 2;
            centerItem.logoRes = R.drawable.ic_lottery_ad;
            startLotteryRqst.is_ad = 1;
        } else {
            // With an ad ready, the countdown shows the shorter wait and its icon: seconds 300 and
            // seconds1 120 give 120 with type 2 and the ad logo, and a tie gives type 1. Without a
            // ready ad, only the free-draw wait is shown.
            centerItem.clickState = 3;
            if (adRewardManager.isReady()) {
                centerItem.seconds = Math.min(Math.abs(seconds), Math.abs(seconds1));
                centerItem.currentType = Math.abs(seconds) > Math.abs(seconds1) ? 2 : 1;
                if (centerItem.currentType == 2) {
                    centerItem.logoRes = R.drawable.ic_lottery_ad;
                } else {
                    centerItem.logoRes = R.drawable.ic_lottery_start;
                }
            } else {
                centerItem.seconds = seconds;
                centerItem.currentType = 1;
                centerItem.logoRes = R.drawable.ic_lottery_start;
            }
        }
    }

    /**
     * Selects the child at position and deselects the others, but never deselects child 4, the
     * centre. It treats the child index as the grid position, which holds while all nine cells are
     * laid out as children.
     */
    private void change(int position) {
        for (int i = 0; i < dialogBinding.rvLottery.getChildCount(); i++) {
            View container = dialogBinding.rvLottery.getChildAt(i).findViewById(R.id.cl_common);
            if (i == position) {
                container.setSelected(true);
            } else if (i != 4) {
                container.setSelected(false);
            }
        }
    }

    @Override
    public void onUserEarnedReward() {
        // A reward that arrives while a draw is in progress is ignored.
        if (isRunning) return;
        // Marks the draw as ad-backed; startLottery's success handler resets it to 0.
        startLotteryRqst.is_ad = 1;
        startLottery();
    }

    @Override
    public void onClick(View v) {
        // empty_view closes the dialog. The record and rank buttons open their dialog and then
        // close this one, which also runs onDismiss.
        int id = v.getId();
        if (id == R.id.empty_view) {
            dismiss();
        } else if (id == R.id.iv_record) {
            showRecordDialog();
            dismiss();
        } else if (id == R.id.iv_rank) {
            showRankDialog();
            dismiss();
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
}
