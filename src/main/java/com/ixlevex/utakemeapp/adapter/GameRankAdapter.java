/*
 * Renders a ranking list of users with avatar, name, VIP label and a rank marker derived from the
 * row's layout position rather than from any field of the item.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class GameRankAdapter extends BaseQuickAdapter<RankResp.RankItem, BaseViewHolder> {

    public GameRankAdapter() {
        super(R.layout.item_lottery_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankResp.RankItem item) {
        // The coupon area is hidden on every row although its text is still set.
        helper.setGone(R.id.ll_coupon,false);
        helper.setText(R.id.tv_user_name, item.user_name);
        helper.setText(R.id.tv_coupon, item.coupon);
        ImageUtils.loadImage(mContext, item.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
        // The label shows for any user_vip above 0 or user_type 8; its drawable comes from the
        // same two values.
        helper.setGone(R.id.iv_vip, item.user_vip > 0 || item.user_type == 8);
        helper.setImageResource(R.id.iv_vip, PersonHelper.getLabelRes(item.user_vip, item.user_type));

        int pos = helper.getLayoutPosition();

        // Positions 0, 1 and 2 show the first-, second- and third-place images with the number
        // text cleared; from position 3 on the image is hidden and the number is position plus
        // one, so position 3 reads "4". Both views are set in every branch because rows are
        // recycled.
        switch (pos) {
            case 0:
                helper.setGone(R.id.iv_rank, true);
                helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_num_one);
                helper.setText(R.id.tv_rank, "");
                break;
            case 1:
                helper.setGone(R.id.iv_rank, true);
                helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_num_two);
                helper.setText(R.id.tv_rank, "");
                break;
            case 2:
                helper.setGone(R.id.iv_rank, true);
                helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_num_three);
                helper.setText(R.id.tv_rank, "");
                break;
            default:
                helper.setGone(R.id.iv_rank, false);
                helper.setText(R.id.tv_rank, (helper.getLayoutPosition() + 1) + "");
        }

    }
}
