/*
 * Pages a gift list into a ViewPager, eight gifts per page, each page a four-column RecyclerView
 * grid built anew in instantiateItem. Clicks on any page share one selection state in bean,
 * lastBean and lastView, so picking a gift clears the highlight of the earlier pick even when that
 * pick sits on another page. configItem applies each change and reports the chosen gift, or null
 * on deselection, to the GiftClickCallback.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

import java.util.ArrayList;
import java.util.List;

public class GiftPageAdapterV2 extends PagerAdapter {

    private List<GiftListResp.GiftItem> mList = new ArrayList<>();
    private final Context context;

    public GiftPageAdapterV2(Context context) {
        this.context = context;
    }

    private GiftListResp.GiftItem bean;
    private GiftListResp.GiftItem lastBean;
    private View lastView;

    private GiftClickCallback giftClickCallback;

    public void setGiftClickCallback(GiftClickCallback giftClickCallback) {
        this.giftClickCallback = giftClickCallback;
    }

    /**
     * A null list keeps the current gifts but still refreshes the pages.
     */
    public void setNewData(List<GiftListResp.GiftItem> newData) {
        if (newData != null) {
            mList.clear();
            mList.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up so a partial page still counts: 19 gifts give ceil(2.375) = 3 pages.
        return mList == null ? 0 : (int) Math.ceil(mList.size() / 8f);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        List<GiftListResp.GiftItem> items = new ArrayList<>();
        // A page covers indices 8*position up to maxIndex, exclusive; for 19 gifts page 2 has
        // maxIndex 24, which is not below 19, so the else loop takes indices 16 to 18.
        int maxIndex = 8 * (position + 1);
        if (maxIndex < mList.size()) {
            for (int i = 8 * position; i < maxIndex; i++) {
                items.add(mList.get(i));
            }
        } else {
            for (int i = 8 * position; i < mList.size(); i++) {
                items.add(mList.get(i));
            }
        }
        GiftItemAdapter adapter = new GiftItemAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, po) -> {
            bean = items.get(po);
            if (lastBean != null) {
                // Gifts are matched by gift_id, so tapping the selected gift again is the deselect
                // case.
                if (lastBean.gift_id.equals(bean.gift_id)) {
                    //取消选择
                    configItem(view, null);
                } else {
                    //选中状态变更
                    configItem(lastView, null);
                    // configItem with null resets the bean field, so it is read again before the
                    // new gift is selected.
                    bean = items.get(po);
                    configItem(view, bean);
                }
            } else {
                configItem(view, bean);
            }
        });
        container.addView(recyclerView);
        return recyclerView;
    }

    /**
     * Null clears the view's background and forgets the selection; a gift paints the selected
     * background and records this view and gift as the last pick. The callback hears of every
     * change before the view is touched.
     */
    private void configItem(View view, GiftListResp.GiftItem bean) {
        if (giftClickCallback != null) {
            giftClickCallback.giftClick(bean);
        }
        if (bean == null) {
            view.setBackground(null);
            this.bean = null;
            lastBean = null;
        } else {
            lastView = view;
            lastBean = this.bean;
            view.setBackgroundResource(R.drawable.bg_pink_selected);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop every page on notifyDataSetChanged, so setNewData always leads to
        // freshly sliced pages.
        return POSITION_NONE;
    }


    public interface GiftClickCallback {
        void giftClick(GiftListResp.GiftItem bean);
    }

}
