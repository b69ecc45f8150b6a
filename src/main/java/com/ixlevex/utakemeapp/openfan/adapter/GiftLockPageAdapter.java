/*
 * Splits the gift list into ViewPager pages of eight items. Each page is a four-column
 * RecyclerView grid with a new GiftLockItemAdapter. A click on any page reaches
 * OnItemClickedListener with the item's index in the full list. setNewData copies the list, and
 * getItemPosition returns POSITION_NONE so that notifyDataSetChanged rebuilds every page instead
 * of keeping the old ones.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

import java.util.ArrayList;
import java.util.List;

public class GiftLockPageAdapter extends PagerAdapter {

    private List<GiftListResp.GiftItem> mList = new ArrayList<>();
    private GiftListResp.GiftItem bean;
    private GiftListResp.GiftItem lastBean = null;
    private View lastView = null;
    private int typeId;
    private final Context context;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public interface OnItemClickedListener {
        void onItemClicked(View iv,int viewPagerPosition ,GiftListResp.GiftItem data);
    }

    private OnItemClickedListener mItemClickCallBack;

    public void setItemClickCallBack(OnItemClickedListener itemClickCallBack) {
        mItemClickCallBack = itemClickCallBack;
    }

    public GiftLockPageAdapter(Context context) {
        this.context = context;
    }

    public void setNewData(List<GiftListResp.GiftItem> data) {
        // A null list keeps the current items but still refreshes the pages.
        if (data != null) {
            this.mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up so that a partial last page counts: 17 items give ceil(2.125) = 3 pages, 16
        // items give 2, and 0 items give 0.
        return mList == null ? 0 : (int) Math.ceil(mList.size() / 8f);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView itemView = new RecyclerView(context);
        itemView.setLayoutManager(new GridLayoutManager(context, 4));
        List<GiftListResp.GiftItem> subData = new ArrayList<>();
        // A full page takes eight items; otherwise the page runs to the end of the list. With 17
        // items, page 2 starts at 16 and holds one item. With 16 items, page 1 takes the else
        // branch but still gets indices 8 to 15.
        if ((position + 1) * 8 < mList.size()) {
            for (int i = position * 8; i < (position + 1) * 8; i++) {
                subData.add(mList.get(i));
            }
        } else {
            for (int i = position * 8; i < mList.size(); i++) {
                subData.add(mList.get(i));
            }
        }
        GiftLockItemAdapter adapter = new GiftLockItemAdapter();
        itemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftLockItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View itemView, int viewPagerPosition, GiftListResp.GiftItem item) {
                if (mItemClickCallBack != null) {
                    // The item adapter reports the index within its page. Adding position * 8
                    // turns it into the full-list index, e.g. page 2, cell 3 gives 19.
                    mItemClickCallBack.onItemClicked(itemView,position * 8 + viewPagerPosition, item);
                }
            }
        });
        // The data is set after the adapter is attached, so the notify that follows is needed to
        // show it.
        adapter.setData(subData);
        adapter.notifyDataSetChanged();
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void configItem(View iv, GiftListResp.GiftItem data) {
        if (iv == null) {
            return;
        }
    }

    public GiftListResp.GiftItem getSelectedBean() {
        return bean;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Clears both selection fields. The page refresh runs only when lastView holds a view.
     */
    public void reset() {
        bean = null;
        lastBean = null;
        if (lastView != null) {
            configItem(lastView, null);
            notifyDataSetChanged();
        }
    }
}
