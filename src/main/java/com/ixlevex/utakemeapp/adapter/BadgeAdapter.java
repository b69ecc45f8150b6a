/*
 * Binds badge items into cards. Ownership and in-use state set the styling, and the footer shows
 * either the days left or a live countdown. At most one countdown runs at a time. timerCountTool,
 * timerView and timerItem together record which row's end-time view and which item it belongs to.
 * Recycling that view, or binding another row that needs a countdown, cancels it. When the
 * countdown ends, the item is marked unowned and expired and the list is refreshed. The host calls
 * update to change one badge's state, and stopTimer to halt the countdown.
 */
package com.ixlevex.utakemeapp.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimerCountTool;

public class BadgeAdapter extends BaseQuickAdapter<BadgeResp.BadgeItem, BaseViewHolder> {

    private TimerCountTool timerCountTool;
    /**
     * Seconds in one day (86400), compared against end_time values that are in seconds.
     */
    static final int DAY = 24 * 60 * 60;
    private RecyclerView recyclerView;
    private TextView timerView;
    private BadgeResp.BadgeItem timerItem;
    /**
     * Defers a full refresh to the next frame when the countdown ends while RecyclerView is
     * computing layout.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    public BadgeAdapter(RecyclerView recyclerView) {
        super(R.layout.item_badge);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, BadgeResp.BadgeItem item) {
        // Clicks on the card and on the tips icon go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.root_view, R.id.iv_tips);
        helper.setText(R.id.tv_badge_name, item.name);
        helper.setText(R.id.tv_badge_describe, item.describe);
        // The tips icon is shown only when the badge has a link URL.
        helper.setGone(R.id.iv_tips, !TextUtils.isEmpty(item.link_url));
        //获取控件
        View rootView = helper.getView(R.id.root_view);
        ImageView ivBadge = helper.getView(R.id.iv_badge);
        ImageView ivBadgeBox = helper.getView(R.id.iv_badge_box);
        ImageUtils.loadImage(mContext, item.icon_url, ivBadge);
        ImageUtils.loadImage(mContext, item.box_url, ivBadgeBox);
        //获取状态
        if (item.is_have == 1) {
            //用户拥有勋章
            rootView.setBackgroundResource(R.drawable.bg_ffedba_stroke_c58d2c);
            helper.setTextColor(R.id.tv_badge_describe, Color.parseColor("#DBB168"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#DBB168"));
        } else {
            //用户未拥有的勋章
            rootView.setBackgroundResource(R.drawable.bg_ffffff_stroke_c2c2c2);
            helper.setTextColor(R.id.tv_badge_describe, Color.parseColor("#C2C2C2"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#C2C2C2"));
        }
        // Runs after the ownership styling, so an in-use badge's purple colors replace the gold or
        // grey ones.
        if (item.in_use == 1) {
            //用户使用中的勋章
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
        // A non-positive end time means the badge has no expiry running, and the footer shows the
        // "not received" text.
        if (item.end_time <= 0) {
            helper.setText(R.id.tv_end_time, mContext.getString(R.string.text_no_receive));
        } else {
            long second;
            // remain_time is updated each tick and reset to 0 when its countdown is cancelled, so a
            // rebind never resumes from a stale tick. Otherwise the time left is end_time minus now
            // in seconds. For example, end_time 1000 s ahead gives second = 1000.
            if (item.remain_time > 0) {
                second = item.remain_time;
            } else {
                second = item.end_time - System.currentTimeMillis() / 1000;
            }
            // Whole days are shown by integer division; for example 200000 s gives 2 days. A value
            // of exactly 86400 s or less goes to the countdown.
            if (second > DAY) {
                int day = (int) (second / DAY);
                helper.setText(R.id.tv_end_time, mContext.getString(R.string.text_badge_end, day));
            } else {
                // Only one countdown is kept, so binding a second short-lived badge stops the
                // first. The first row's footer then stops updating, and its remain_time is
                // cleared.
                cancelTimer();
                // The countdown runs for second * 1000 ms, ticks every 1000 ms, and is handed the
                // footer view.
                timerCountTool = new TimerCountTool(second * 1000, 1000, new TimerCountTool.CountDownFinish() {
                    @Override
                    public void finish() {
                        // With end_time 0 the next bind shows the "not received" text, and with
                        // is_have 0 it shows the grey styling.
                        item.is_have = 0;
                        item.end_time = 0;
                        // Calling notifyDataSetChanged while RecyclerView computes layout throws
                        // IllegalStateException, so the refresh is posted in that case.
                        if (recyclerView.isComputingLayout()) {
                            recyclerView.post(runnable);
                        } else {
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void remainTime(long mills) {
                        // Stores whole seconds, truncating the remainder; for example 59999 ms is
                        // stored as 59.
                        item.remain_time = (int) (mills / 1000);
                    }
                }, endTimeView);
                timerView = endTimeView;
                timerItem = item;
                timerCountTool.start();
            }
        }
    }

    /**
     * 刷新自己需要刷新的勋章
     */
    public void update(BadgeResp.BadgeItem newBadge) {
        for (BadgeResp.BadgeItem badgeItem : getData()) {
            // Matches on id, and the stored item's id must be non-null. Only the first match is
            // changed, and only its in_use and is_have fields are copied.
            if (badgeItem.id.equals(newBadge.id)) {
                badgeItem.in_use = newBadge.in_use;
                badgeItem.is_have = newBadge.is_have;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * timerItem is always set together with timerCountTool, so it is non-null whenever this branch
     * runs.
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
     * Unlike cancelTimer, this keeps the reference and leaves timerItem.remain_time as it was, so
     * a later bind of that item resumes from its last tick.
     */
    public void stopTimer() {
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
    }
}
