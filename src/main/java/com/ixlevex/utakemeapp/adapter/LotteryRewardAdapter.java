/*
 * Feeds a banner carousel of lottery reward results. Each page is one text line built from a
 * string resource using the winner's user_name and coupon. Every page uses the same single holder
 * type.
 */
package com.ixlevex.utakemeapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LotteryResp;
import com.ixlevex.util.ResourceUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class LotteryRewardAdapter extends BannerAdapter<LotteryResp.RewardResult, LotteryRewardAdapter.MyHolder> {

    public LotteryRewardAdapter() {
        super(null);
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MyHolder(BannerUtils.getView(parent, R.layout.item_lottery_reward));
    }

    @Override
    public void onBindView(MyHolder holder, LotteryResp.RewardResult data, int position, int size) {
        // user_name and coupon fill the format arguments of text_lottery_get_coupon, in that
        // order.
        holder.tvItem.setText(ResourceUtil.getStringFromRes(R.string.text_lottery_get_coupon, data.user_name, data.coupon));
    }

    /**
     * Static, so holders keep no reference to the adapter. It caches tv_item, so binding needs no
     * view lookup.
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        TextView tvItem;

        private MyHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
