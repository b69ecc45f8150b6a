/*
 * Binds lottery ranking rows: a rank number taken from the row's layout position, plus the user's
 * name, score and avatar, with the coupon container hidden.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.LotteryRankResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class LotteryRankAdapter extends BaseQuickAdapter<LotteryRankResp.LotteryRankItem, BaseViewHolder> {

    public LotteryRankAdapter() {
        super(R.layout.item_lottery_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRankResp.LotteryRankItem item) {
        // Layout position is zero-based, so the first row shows rank 1.
        helper.setText(R.id.tv_rank, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_user_name, item.user_name);
        helper.setText(R.id.tv_coupon, item.score);
        helper.setGone(R.id.ll_coupon,false);
        ImageUtils.loadImage(mContext, item.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
    }
}
