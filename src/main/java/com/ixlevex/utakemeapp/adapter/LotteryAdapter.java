/*
 * Binds a lottery grid. The item whose index is 10000 is the start button, and every other item is
 * a prize tile showing gold and an icon. When the start item's clickState is 3, it shows a
 * countdown driven by a single TimerCountTool held by the adapter. When that countdown ends,
 * clickState is reset to currentType and position 4 is rebound. cancel stops a running countdown.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LotteryResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimerCountTool;

public class LotteryAdapter extends BaseQuickAdapter<LotteryResp.LotteryItem, BaseViewHolder> {

    /**
     * Only one countdown exists at a time; rebinding the start item in state 3 replaces it.
     */
    private TimerCountTool timerCountTool;

    public LotteryAdapter() {
        super(R.layout.item_lottery);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryResp.LotteryItem item) {
        if (item.index == 10000) {
            helper.setGone(R.id.cl_common, false);
            helper.setGone(R.id.cl_start, true);
            helper.setImageResource(R.id.iv_middle_holder, item.logoRes);
            helper.setGone(R.id.cl_start, true);
            if (item.clickState == 3) {
                helper.setGone(R.id.ll_count, true);
                helper.setGone(R.id.iv_middle_holder, false);
                // A currentType of 2 picks the ad-based free-time text; any other value picks the
                // plain one.
                helper.setText(R.id.tv_time_remain, mContext.getString(item.currentType == 2 ? R.string.text_next_free_time_ad : R.string.text_next_free_time));
                TextView tvCount = helper.getView(R.id.tv_count);
                // The older timer is cancelled first, so two timers never write to the same
                // tv_count.
                if (timerCountTool != null) {
                    timerCountTool.cancel();
                    timerCountTool = null;
                }
                // seconds becomes milliseconds as a long via 1000L. For example, 90 seconds gives
                // 90000 ms, ticking every 1000 ms.
                timerCountTool = new TimerCountTool(item.seconds * 1000L, 1000L, new TimerCountTool.CountDownFinish() {
                    @Override
                    public void finish() {
                        // Copying currentType into clickState ends state 3. notifyItemChanged(4)
                        // then rebinds position 4, which relies on the start item sitting at
                        // adapter position 4.
                        item.clickState = item.currentType;
                        notifyItemChanged(4);
                    }

                    @Override
                    public void remainTime(long second) {

                    }
                }, tvCount);
                timerCountTool.start();
            } else {
                helper.setGone(R.id.iv_middle_holder, true);
                helper.setGone(R.id.ll_count, false);
            }
        } else {
            helper.setGone(R.id.cl_common, true);
            helper.setGone(R.id.cl_start, false);
            helper.setText(R.id.tv_coupon, item.gold);
            ImageView ivItem = helper.getView(R.id.iv_item);
            ImageUtils.loadImage(ivItem, item.icon, ivItem);
        }
    }

    public void cancel() {
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
    }
}
