/*
 * Fills item_lottery_rank rows for a ranking list with the user's name, score text, avatar, VIP
 * badge and rank marker. The first three layout positions get medal images, and every later row
 * gets a 1-based number.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.rank.BaseRankItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class GameRankAdapter extends BaseQuickAdapter<BaseRankItem, BaseViewHolder> {
    public GameRankAdapter() {
        super(R.layout.item_lottery_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseRankItem item) {
        // In this library setGone(id, false) makes the view GONE, so the coupon block is hidden on
        // every row.
        helper.setGone(R.id.ll_coupon,false);
        helper.setText(R.id.tv_user_name,item.user_name);
        helper.setText(R.id.tv_coupon,item.getShowScore());
        ImageUtils.loadImage(mContext,item.user_logo,(ImageView) helper.getView(R.id.iv_user_logo));
        // The badge is visible when user_vip is above 0 or user_type is 8, and PersonHelper then
        // picks the label from both values.
        helper.setGone(R.id.iv_vip, item.user_vip > 0 ||item.user_type==8);
        PersonHelper.setViewLabelByInvisible((ImageView) helper.getView(R.id.iv_vip),item.user_vip,item.user_type);
        // The rank comes from the row's layout position, not from a field on the item.
        switch (helper.getLayoutPosition()) {
            case 0:
                // The number text is cleared so that a recycled row from a lower rank does not
                // keep its old number beside the medal.
                helper.setGone(R.id.iv_rank,true);
                helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_one);
                helper.setText(R.id.tv_rank,"");
                break;
            case 1:
                helper.setGone(R.id.iv_rank,true);
                helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_two);
                helper.setText(R.id.tv_rank,"");
                break;
            case 2:
                helper.setGone(R.id.iv_rank,true);
                helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_three);
                helper.setText(R.id.tv_rank,"");
                break;
            default:
                // For example, position 3 hides the medal image and shows "4".
                helper.setGone(R.id.iv_rank,false);
                helper.setText(R.id.tv_rank, helper.getLayoutPosition() + 1 + "");
                break;
        }
    }
}
