/*
 * Splits a flat gift list into ViewPager pages of up to eight items, each page a four-column
 * RecyclerView grid bound by GiftRecyclerAdapter. Taps on any page run one selection state machine
 * held in bean, lastBean and lastView, so only one gift is highlighted across all pages. Tapping a
 * new gift moves the highlight to it, and tapping the selected gift again steps through its
 * quantity options. configItem paints the cell, sets the quantity label and income, and reports
 * the choice through the click callback and, outside type 4, to GiftData. reset clears the
 * selection and rebuilds the pages.
 */
package com.ixlevex.utakemeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.GiftData;
import com.ixlevex.utakemeapp.dialog.GiftDialog;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GiftPageAdapter extends PagerAdapter {
    private final Context context;
    private int type;
    private List<GiftListResp.GiftItem> mList = new ArrayList<>();
    private GiftDialog.GiftItemClickCallBack giftItemClickCallBack;
    private boolean isTargetVj;
    private int typeId;
    private boolean isFree;
    /**
     * bean is the current choice returned by getSelectedBean, while lastBean and lastView hold the
     * item and cell last highlighted so that cell can be cleared when another is tapped; all three
     * are shared by every page.
     */
    private GiftListResp.GiftItem bean;//选中的item
    private GiftListResp.GiftItem lastBean = null;
    private View lastView = null;

    public GiftPageAdapter(Context context, int mType, boolean isFree) {
        this.context = context;
        this.type = mType;
        this.isFree = isFree;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setGiftItemClickCallBack(GiftDialog.GiftItemClickCallBack giftItemClickCallBack) {
        this.giftItemClickCallBack = giftItemClickCallBack;
    }

    public void setTargetVj(boolean targetVj) {
        isTargetVj = targetVj;
    }

    /**
     * Null data keeps the current list but still notifies, so the pages are rebuilt from it.
     */
    public void setNewData(List<GiftListResp.GiftItem> data) {
        if (data != null) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * remove drops the first equal occurrence before the item is reinserted at index 0, so it is
     * not duplicated; reset then clears the selection and notifies the pager only if a cell had
     * been highlighted.
     */
    public void notifyFirst(GiftListResp.GiftItem bean) {
        mList.remove(bean);
        mList.add(0, bean);
        reset();
    }

    @Override
    public int getCount() {
        // Eight items per page, rounded up: 17 items give ceil(2.125) = 3 pages, and 0 items give
        // 0 pages.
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
        // Page slice: for a full page, position 1 copies indexes 8 to 15; otherwise the last page
        // copies from position*8 to the end, so with 17 items page 2 gets only index 16.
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
        GiftRecyclerAdapter giftRecyclerAdapter = new GiftRecyclerAdapter(list,isFree);
        recyclerView.setAdapter(giftRecyclerAdapter);
        // The first tap seeds lastBean with the tapped item, setting tap 0 and select false, so it
        // takes the else branch and is selected without stepping its quantity. A second tap on the
        // selected item sets tap 1, so configItem advances its state. A tap on a different item
        // un-highlights lastView and makes the new item the anchor with tap 0.
        giftRecyclerAdapter.setOnItemClickListener((adapter, view, pos) -> {
            LogUtil.e("reset lastView performClick after");
            GiftListResp.GiftItem giftItem = list.get(pos);
            // Placeholder cells carrying AppData.EMPTY_ID ignore taps and never become the
            // selection.
            if (giftItem.gift_id.equals(AppData.EMPTY_ID)) {
                return;
            }
            bean = giftItem;
            if (lastBean == null) {
                lastBean = bean;
                lastView = view;
                bean.tap = 0;
                bean.select = false;
            }
            if (bean.select) {
                lastBean.tap = 1;
            } else {
                // Clears select on every item in mList, not just this page, so a stale selection
                // on another page cannot linger.
                for (GiftListResp.GiftItem item : mList) {
                    item.select = false;
                }
                if (!lastBean.gift_id.equals(bean.gift_id)) {
                    configItem(lastView, null);
                    lastBean = bean;
                    lastView = view;
                    bean.tap = 0;
                }
                bean.select = true;
            }
            configItem(view, bean);
        });

        container.addView(recyclerView);
        return recyclerView;
    }

    private void configItem(View view, GiftListResp.GiftItem giftItem) {
        // Gifts listed in AppData.SPECIAL_IDS are not highlighted and only fire specialClick; a
        // null item means this cell should be un-highlighted.
        if (giftItem != null && Arrays.asList(AppData.SPECIAL_IDS).contains(giftItem.gift_id)) {
            if (giftItemClickCallBack != null) {
                giftItemClickCallBack.specialClick(giftItem.gift_id,giftItem);
            }
        } else {
            TextView num = view.findViewById(R.id.gift_num);
            if (giftItem == null) {
                view.setBackground(null);
                num.setVisibility(View.GONE);
                return;
            }
            String count = "x1";
            view.setBackgroundResource(R.drawable.bg_gift_select);
            int state = giftItem.state;
            // Type 4 reports the click without reading count_gear, so the label stays "x1" and
            // GiftData is not updated.
            if (type == 4) {
                if (giftItemClickCallBack != null) {
                    giftItemClickCallBack.normalClick(giftItem, isTargetVj);
                }
            } else {
                try {
                    // count_gear is a JSON array of quantities and state is a 1-based index into
                    // it; a non-zero tap advances state and wraps past the end. Example: with gear
                    // [1,10,99] and state 3, a repeat tap gives 4, which is at least len+1 = 4, so
                    // state becomes 1 and the label shows "x1".
                    JSONArray jsonArray = new JSONArray(giftItem.count_gear);
                    int len = jsonArray.length();
                    if (giftItem.tap != 0) {
                        state++;
                    }
                    if (state >= len + 1) {
                        state = 1;
                    }
                    giftItem.state = state;
                    if (len > state - 1) {
                        int newGiftNumber = (int) jsonArray.get(state - 1);
                        // The ratio is a percentage, tax_ratio when the target is a VJ and
                        // user_ratio otherwise. Example: gold "50", quantity 10 and ratio 30 give
                        // 50*10*0.30 = 150 as income.
                        float ratio = (float) (isTargetVj ? giftItem.tax_ratio : giftItem.user_ratio) / 100;
                        giftItem.income = (int) (Integer.valueOf(giftItem.gold) * newGiftNumber * ratio);
                        count = "x" + newGiftNumber;
                        if (giftItemClickCallBack != null) {
                            giftItemClickCallBack.normalClick(giftItem, isTargetVj);
                        }
                        GiftData.getInstance().setSelectDataAndTypeId(giftItem, typeId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            num.setVisibility(View.VISIBLE);
            num.setText(count);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so each grid is rebuilt from the current mList.
        return POSITION_NONE;
    }

    public GiftListResp.GiftItem getSelectedBean(){
        return bean;
    }

    /**
     * Clears the selection; the old cell is un-highlighted and the pages rebuilt only when
     * lastView is set, and lastView itself is kept.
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
