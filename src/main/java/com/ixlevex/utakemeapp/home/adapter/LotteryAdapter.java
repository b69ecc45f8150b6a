/*
 * Binds lottery grid items, showing the one item whose index is 10000 as the start cell and every
 * other item as a reward cell with its gold text and icon. When the start item is in click state
 * 3, a single countdown timer runs in its count view; on finish it restores the item's click state
 * and rebinds adapter position 4. cancel lets the owner stop that timer.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.LotteryResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimerCountTool;

public class LotteryAdapter extends BaseQuickAdapter<LotteryResp.LotteryItem, BaseViewHolder> {

    /**
     * Holds the running countdown; each new bind of the start item cancels and replaces it, so
     * only one timer from this adapter writes to tv_count.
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
                helper.setText(R.id.tv_time_remain, mContext.getString(item.currentType == 2 ? R.string.text_next_free_time_ad : R.string.text_next_free_time));
                TextView textView = (TextView) helper.getView(R.id.tv_count);
                if (timerCountTool != null) {
                    timerCountTool.cancel();
                    timerCountTool = null;
                }
                // seconds is scaled to milliseconds with one-second ticks; e.g. 90 seconds gives
                // 90000 ms, about 90 ticks.
                timerCountTool = new TimerCountTool(item.seconds * 1000L, 1000L, new TimerCountTool.CountDownFinish() {
                    @Override
                    public void remainTime(long remainTime) {

                    }

                    @Override
                    public void finish() {
                        // Copying currentType back into clickState lets the rebind of position 4
                        // take the non-countdown branch whenever currentType is not 3.
                        item.clickState = item.currentType;
                        notifyItemChanged(4);
                    }
                },textView);
                timerCountTool.start();
            } else {
                helper.setGone(R.id.iv_middle_holder, true);
                helper.setGone(R.id.ll_count, false);
            }
        } else {
            helper.setGone(R.id.cl_common, true);
            helper.setGone(R.id.cl_start, false);
            helper.setText(R.id.tv_coupon, item.gold);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_item);
            ImageUtils.loadImage(imageView, item.icon, imageView);
        }
    }

    public void cancel(){
        if (timerCountTool != null){
            timerCountTool.cancel();
        }
    }
}
