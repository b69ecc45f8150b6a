/*
 * Lists lottery ranking rows, each with a rank number, user name, score and avatar.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LotteryRankResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class LotteryRankAdapter extends BaseQuickAdapter<LotteryRankResp.LotteryRankItem, BaseViewHolder> {
    public LotteryRankAdapter() {
        super(R.layout.item_lottery_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRankResp.LotteryRankItem item) {
        // The rank is the layout position plus one, so the first row reads 1. The order comes
        // entirely from the data list.
        helper.setText(R.id.tv_rank, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_user_name, item.user_name);
        helper.setText(R.id.tv_coupon, item.score);
        // The coupon block is hidden on every row regardless of the data.
        helper.setGone(R.id.ll_coupon, false);
        ImageUtils.loadImage(mContext, item.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
    }
}
