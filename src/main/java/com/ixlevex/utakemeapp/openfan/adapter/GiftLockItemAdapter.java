/*
 * Binds one page of gift items into grid cells. Each cell shows a name, a price and an icon, and a
 * selected item also shows a quantity badge and a highlight background. setData only swaps the
 * list reference, so the caller must call notify afterwards, as GiftLockPageAdapter does. A click
 * passes the cell, its position in this list and the item to OnItemClickListener. An item flagged
 * needNotify fires that click itself once during binding.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftLockItemAdapter extends RecyclerView.Adapter<GiftLockItemAdapter.ContainerViewHolder> {

    /**
     * Starts empty. setData can replace it with null, which getItemCount treats as zero rows.
     */
    List<GiftListResp.GiftItem> mData = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ContainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_gift, null);
        return new ContainerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContainerViewHolder holder, int position) {
        // The listener is read at bind time, so a listener set later applies only to cells bound
        // after that.
        holder.setData(position, mData.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<GiftListResp.GiftItem> stickerListItem) {
        this.mData = stickerListItem;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    class ContainerViewHolder extends RecyclerView.ViewHolder {

        TextView tvMoney;
        TextView tvName;
        ImageView ivLogo;
        TextView tvGiftNum;
        View ivCouponSign;
        View llCoupon;
        View mRootView;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvName = itemView.findViewById(R.id.tv_name);
            llCoupon = itemView.findViewById(R.id.ll_coupon);
            ivCouponSign = itemView.findViewById(R.id.iv_coupon_sign);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvGiftNum = itemView.findViewById(R.id.gift_num);
        }

        public void setData(int position, GiftListResp.GiftItem data, OnItemClickListener onItemClickListener) {
            // A null item, or the special id below, returns before any view or click listener is
            // set.
            if (data == null) {
                return;
            }
            // 特殊 id 的礼物不显示
            if (data.gift_id.equals("0000000000")) {
                return;
            }

            // position is the index within this adapter's list, not within the full gift list.
            mRootView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(mRootView, position, data);
                }
            });

            Context context = mRootView.getContext();
            tvMoney.setText(data.gold);
            tvName.setText(data.name);
            llCoupon.setVisibility(View.VISIBLE);
            // gold must parse as an integer. A value of 0 or less hides the price and the coupon
            // sign but keeps their space, because INVISIBLE still takes up room in the layout.
            tvMoney.setVisibility(Integer.valueOf(data.gold) > 0 ? View.VISIBLE : View.INVISIBLE);
            ivCouponSign.setVisibility(Integer.valueOf(data.gold) > 0 ? View.VISIBLE : View.INVISIBLE);
            // These two ids load through Glide with fitCenter. All other ids use the ImageUtils
            // loader.
            if (data.gift_id.equals("1001") || data.gift_id.equals("2003")) {
                Glide.with(context)
                        .load(data.icon)
                        .apply(RequestOptions.fitCenterTransform())
                        .into(ivLogo);
            } else {
                ImageUtils.loadImage(context, data.icon, ivLogo);
            }

            mRootView.findViewById(R.id.parent);
            if (data.select) {
                // An empty num shows "x0"; otherwise num "3" shows "x3". The badge text is set
                // only for selected items.
                if (StringUtil.isEmpty(data.num)) {
                    tvGiftNum.setText("x0");
                } else {
                    tvGiftNum.setText(("x" + data.num));
                }
                mRootView.setBackgroundResource(R.drawable.bg_gift_select);
            } else {
                mRootView.setBackground(null);
            }

            // The flag is cleared before the click, so a later rebind does not fire it again.
            // itemView is the same view as mRootView, so performClick runs the listener set above.
            if (data.needNotify) {
                data.needNotify = false;
                itemView.performClick();
            }

        }

    }

    public interface OnItemClickListener {
        void onItemClicked(View itemView, int position, GiftListResp.GiftItem item);
    }
}
