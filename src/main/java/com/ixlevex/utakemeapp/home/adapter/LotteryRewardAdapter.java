/*
 * Feeds a banner with lottery reward results, one page per result, each showing a single text line
 * built from the winner's user name and coupon. Every page uses the same item_lottery_reward
 * layout, so the view type is ignored.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.LotteryResp;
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
        // Fills the text_lottery_get_coupon string resource with user_name then coupon, in that
        // argument order.
        holder.tvItem.setText(ResourceUtil.getStringFromRes(R.string.text_lottery_get_coupon,data.user_name,data.coupon));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        private MyHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
