/*
 * Binds badge items into list rows, styles each row by whether the badge is owned or in use, and
 * shows either the remaining whole days or a live countdown for badges that end within a day. Only
 * one countdown runs at a time. timerCountTool, timerView and timerItem describe that countdown,
 * and cancelTimer stops it and clears the item's cached remain_time before another row can take
 * over. When a countdown finishes, it marks its item as neither owned nor timed and refreshes the
 * list. update copies new in_use and is_have flags onto the item whose id matches.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimerCountTool;

public class BadgeAdapter extends BaseQuickAdapter<BadgeResp.BadgeItem, BaseViewHolder> {



    /**
     * Seconds in one day, 86400. Remaining time above this is shown as whole days instead of a
     * countdown.
     */
    static final int DAY = 60 * 60 * 24;

    /**
     * The single running countdown, or null when none runs.
     */
    private TimerCountTool timerCountTool;
    /**
     * Checked in the countdown's finish callback to decide whether the refresh has to be posted.
     */
    private RecyclerView recyclerView;
    /**
     * The row view and the item that the current countdown writes to. The view is compared on
     * rebind so that a recycled view stops ticking for its old item.
     */
    private TextView timerView;
    private BadgeResp.BadgeItem timerItem;

    public BadgeAdapter(RecyclerView recyclerView) {
        super(R.layout.item_badge);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, BadgeResp.BadgeItem item) {
        // The whole row and the tips icon both report clicks through the adapter's child-click
        // listener, so the host tells them apart by view id.
        helper.addOnClickListener(R.id.root_view,R.id.iv_tips);
        // setGone makes the tips icon visible only when link_url is non-empty; otherwise the icon
        // is removed from the layout.
        helper.setText(R.id.tv_badge_name, item.name)
                .setText(R.id.tv_badge_describe, item.describe)
                .setGone(R.id.iv_tips, !TextUtils.isEmpty(item.link_url));// 是否有前往按钮（任务徽章）

        final View rootView = helper.getView(R.id.root_view);
        final ImageView ivBadge = (ImageView) helper.getView(R.id.iv_badge);
        final ImageView ivBadgeBox = (ImageView) helper.getView(R.id.iv_badge_box);
        ImageUtils.loadImage(mContext, item.icon_url, ivBadge);
        ImageUtils.loadImage(mContext, item.box_url, ivBadgeBox);
        // Ownership sets the base palette. The in_use block below overrides the background and
        // both text colours, so an in-use badge takes the in-use look whatever is_have holds.
        if (item.is_have == 1) {// 未在使用，拥有状态
            rootView.setBackgroundResource(R.drawable.bg_ffedba_stroke_c58d2c);
            helper.setTextColor(R.id.tv_badge_describe, Color.parseColor("#DBB168"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#DBB168"));
        } else {// 未在使用，非拥有状态
            rootView.setBackgroundResource(R.drawable.bg_ffffff_stroke_c2c2c2);
            helper.setTextColor(R.id.tv_badge_describe, Color.parseColor("#C2C2C2"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#C2C2C2"));
        }
        if (item.in_use == 1) {// 使用状态
            ImageUtils.loadImage(mContext, item.icon_url, ivBadge);
            ImageUtils.loadImage(mContext, item.box_url, ivBadgeBox);
            rootView.setBackgroundResource(R.drawable.bg_cbbcff_stroke_873c91);
            helper.setTextColor(R.id.tv_badge_describe, Color.parseColor("#A668DB"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#A668DB"));
        }

        TextView endTimeView = helper.getView(R.id.tv_end_time);
        // A recycled row may still be the target of the running countdown.
        if (timerView == endTimeView) {
            cancelTimer();
        }
        // A zero or negative end_time means the badge was never received, and the row shows the
        // not-received text instead of a time.
        if (item.end_time <= 0) {// 未获得徽章
            helper.setText(R.id.tv_end_time, mContext.getString(R.string.text_no_receive));
        } else {
            // remain_time is preferred because the countdown keeps it current; a cancelled
            // countdown resets it to 0. Otherwise remaining seconds are end_time minus now in
            // seconds, e.g. end_time 5000 seconds ahead gives 5000.
            final long seconds = item.remain_time > 0 ? item.remain_time : item.end_time - (System.currentTimeMillis() / 1000); // 剩余时间，秒
            // Example: 200000 seconds left is more than 86400, so days is 200000 / 86400 = 2 by
            // integer division. Exactly 86400 or less starts a countdown instead.
            if (seconds > DAY) {// 大于一天显示剩余天数
                int days = (int) (seconds / DAY);
                helper.setText(R.id.tv_end_time, mContext.getString(R.string.text_badge_end,days));
            } else {// 使用倒计时处理
                // Any previous countdown is ended first, so only the most recently bound
                // short-lived badge keeps ticking.
                cancelTimer();
                // The duration is seconds times 1000 in milliseconds, with a one-second tick, and
                // the tool receives endTimeView.
                timerCountTool = new TimerCountTool(seconds * 1000, 1000, new TimerCountTool.CountDownFinish() {
                    @Override
                    public void finish() {
                        // Clearing both fields makes the next bind of this item take the
                        // not-received branch and the unowned palette.
                        item.is_have = 0;
                        item.end_time = 0;
                        // 倒计时结束，刷新列表
                        if (recyclerView.isComputingLayout()) {
                            recyclerView.post(runnable);
                        }else {
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void remainTime(long tm) {
                        // Stores whole seconds. cancelTimer resets it, so a rebind never resumes from a stale tick.
                        item.remain_time = (int) (tm / 1000);
                    }

                }, endTimeView);
                timerView = endTimeView;
                timerItem = item;
                timerCountTool.start();
            }
        }
    }

    /**
     * Posted from the countdown's finish callback when the list is in the middle of a layout pass.
     * It redraws every row once that pass is over.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    /**
     * Searches linearly by id, updates only the first match and redraws the whole list. Nothing
     * changes when no id matches.
     */
    public void update(BadgeResp.BadgeItem data) {
        for (BadgeResp.BadgeItem item : getData()) {
            if (item.id.equals(data.id)) {
                item.in_use = data.in_use;
                item.is_have = data.is_have;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does nothing when no countdown runs. Otherwise it stops the countdown and drops its
     * reference.
     */
    private void cancelTimer() {
        if (timerCountTool != null) {
            timerCountTool.cancel();
            timerCountTool = null;
            // The cancelled countdown no longer ticks, so its last value would go stale.
            timerItem.remain_time = 0;
        }
    }

    /**
     * Halts the countdown but leaves timerCountTool, timerView and timerItem set, so a later
     * cancelTimer still finds and clears them.
     */
    public void stopTimer(){
        if (timerCountTool!=null){
            timerCountTool.cancel();
        }
    }

}
