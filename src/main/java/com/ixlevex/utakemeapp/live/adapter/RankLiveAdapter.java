/*
 * Binds each ranking entry to an item_rank_live row: avatar, name and VIP marker come from the
 * entry's nested user base, the rank is drawn as a medal image for the first three rows and as a
 * number after that, and the score text comes from PersonHelper.getNumber.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class RankLiveAdapter extends BaseQuickAdapter<RankInfoResp.RankInfoEntity, BaseViewHolder> {

    public RankLiveAdapter() {
        super(R.layout.item_rank_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfoResp.RankInfoEntity item) {
        // Assumes item.user and its base are non-null; if either is missing, this line throws
        // before anything is bound.
        BaseEntity user = item.user.base;

        ImageUtils.loadImage(mContext, user.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_user_name, user.user_name);

        // setGone with true makes the view visible, so the VIP icon shows only for a positive
        // user_vip or a user_type of 8, and is removed from the layout otherwise.
        helper.setGone(R.id.iv_vip, user.user_vip > 0 || user.user_type == 8);
        PersonHelper.setViewLabelByInvisible((ImageView) helper.getView(R.id.iv_vip), user.user_vip, user.user_type);

        //排行榜前三为图片 后面是数字
        int position = helper.getLayoutPosition();
        // Rows are recycled, so each branch sets both the medal image and the rank text; the
        // default branch hides the medal and writes the one-based rank, e.g. layout position 3
        // shows "4".
        switch (position) {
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
                break;
        }

        helper.setText(R.id.tv_value, PersonHelper.getNumber(item.score));
    }
}
