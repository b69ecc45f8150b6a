/*
 * Pages a gift list for ViewPager in the same way as GiftPageAdapter, eight items per page on
 * four-column grids, but binds cells with GiftItemAdapter. Its selection is a simple toggle:
 * tapping a gift highlights it, tapping it again clears it, and tapping another moves the
 * highlight. configItem both paints the cell and reports every change through GiftClickCallback,
 * reporting null on deselect, and it updates the shared bean, lastBean and lastView state.
 */
package com.ixlevex.utakemeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;

import java.util.ArrayList;
import java.util.List;

public class GiftPageAdapterV2 extends PagerAdapter {
    private final Context context;
    private List<GiftListResp.GiftItem> mList = new ArrayList<>();
    private GiftListResp.GiftItem bean;
    private GiftListResp.GiftItem lastBean;
    private View lastView;
    private GiftClickCallback giftClickCallback;

    public GiftPageAdapterV2(Context context) {
        this.context = context;
    }

    public void setGiftClickCallback(GiftClickCallback giftClickCallback) {
        this.giftClickCallback = giftClickCallback;
    }

    public void setNewData(List<GiftListResp.GiftItem> data) {
        if (data != null) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : (int) Math.ceil(mList.size() / 8.f);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        List<GiftListResp.GiftItem> list = new ArrayList<>();
        int end = (position + 1) * 8;
        if (end < mList.size()) {
            int start = position * 8;
            for (; start < end; start++) {
                list.add(mList.get(start));
            }
        } else {
            for (int i = position * 8; i < mList.size(); i++) {
                list.add(mList.get(i));
            }
        }
        GiftItemAdapter giftRecyclerAdapter = new GiftItemAdapter(list);
        recyclerView.setAdapter(giftRecyclerAdapter);
        // With no prior choice the tapped item is highlighted. Tapping the same gift id clears it
        // and reports null. Tapping a different one first clears lastView, which reports null and
        // nulls bean, so bean is assigned again before the new cell is highlighted; the callback
        // sees null and then the new gift.
        giftRecyclerAdapter.setOnItemClickListener((adapter, view, pos) -> {
            bean = list.get(pos);
            if (lastBean != null) {
                if (lastBean.gift_id.equals(bean.gift_id)) {
                    configItem(view, null);
                } else {
                    configItem(lastView, null);
                    bean = list.get(pos);
                    configItem(view,bean);
                }
            } else {
                configItem(view,bean);
            }
        });

        container.addView(recyclerView);
        return recyclerView;
    }

    /**
     * A null bean removes the highlight and resets bean and lastBean, keeping lastView. Otherwise
     * the view becomes lastView and the current bean becomes lastBean, so the next tap can compare
     * against it.
     */
    private void configItem(View view,GiftListResp.GiftItem bean){
        if(giftClickCallback!=null){
            giftClickCallback.giftClick(bean);
        }
        if(bean==null){
            view.setBackground(null);
            this.bean = null;
            this.lastBean = null;
            return;
        }
        this.lastView = view;
        this.lastBean = this.bean;
        view.setBackgroundResource(R.drawable.bg_pink_selected);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces every page to be recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Receives the newly selected gift, or null when the selection has been cleared.
     */
    public interface GiftClickCallback{
        void giftClick(GiftListResp.GiftItem bean);
    }
}
