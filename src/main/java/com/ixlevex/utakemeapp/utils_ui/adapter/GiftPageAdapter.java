/*
 * Splits a gift list into ViewPager pages of eight, each a four-column RecyclerView grid, and
 * tracks one selected gift across all pages. A click picks a gift, and clicking the selected gift
 * again steps its quantity through the counts in its count_gear JSON array. configItem computes
 * the income for that count, reports it through the GiftDialog callback and stores the selection
 * in GiftData. The fields bean, lastBean and lastView carry the selection between clicks, and
 * reset or notifyFirst clear them.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.data.GiftData;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GiftPageAdapter extends PagerAdapter {

    /**
     * setNewData copies entries into this list, so later changes to the caller's list do not reach
     * the pages.
     */
    private List<GiftListResp.GiftItem> mList = new ArrayList<>();
    /**
     * The gift most recently clicked. getSelectedBean returns it and reset clears it.
     */
    private GiftListResp.GiftItem bean;
    private final Context context;
    private GiftDialog.GiftItemClickCallBack giftItemClickCallBack;
    private boolean isTargetVj = false;
    private int typeId;
    /**
     * Compared with 4 in configItem: with 4, a click only reports the gift and skips stepping
     * through count_gear.
     */
    private int type;
    private boolean isFree;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setGiftItemClickCallBack(GiftDialog.GiftItemClickCallBack giftItemClickCallBack) {
        this.giftItemClickCallBack = giftItemClickCallBack;
    }

    public void setTargetVj(boolean isVj) {
        this.isTargetVj = isVj;
    }

    public GiftPageAdapter(Context context, int type, boolean isFree) {
        this.context = context;
        this.type = type;
        this.isFree = isFree;
    }

    /**
     * @param lists 礼物信息
     */
    public void setNewData(List<GiftListResp.GiftItem> lists) {
        // A null list keeps the current gifts but still triggers a page rebuild.
        if (lists != null) {
            mList.clear();
            mList.addAll(lists);
        }
        notifyDataSetChanged();
    }

    /**
     * 将该礼物提到最前
     */
    public void notifyFirst(GiftListResp.GiftItem bean) {
        // remove matches by equals, so a gift already in the list is moved rather than duplicated;
        // one not found is just inserted at the front.
        mList.remove(bean);
        mList.add(0, bean);
        reset();
    }

    @Override
    public int getCount() {
        // Eight gifts per page, rounded up: 19 gifts give ceil(2.375) = 3 pages.
        return mList == null ? 0 : (int) Math.ceil(mList.size() / 8.0f);
    }

    /**
     * lastBean and lastView remember the gift and cell highlighted by the earlier click, so that
     * highlight can be cleared when another gift is picked.
     */
    private GiftListResp.GiftItem lastBean = null;
    private View lastView = null;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        List<GiftListResp.GiftItem> list = new ArrayList<>();
        // Page p covers indices p*8 to p*8+7, cut at the list end: with 19 gifts, page 2 gets
        // indices 16 to 18.
        int next = (position + 1) * 8;
        if (next < mList.size()) {
            for (int i = position * 8; i < next; i++) {
                list.add(mList.get(i));
            }
        } else {
            for (int i = position * 8; i < mList.size(); i++) {
                list.add(mList.get(i));
            }
        }

        // Each page gets its own adapter over a sublist copy. Selection state lives in the shared
        // GiftItem objects and in this class.
        GiftRecyclerAdapter adapter = new GiftRecyclerAdapter(list, isFree);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            LogUtil.e("reset lastView performClick after");
            GiftListResp.GiftItem bean = list.get(position1);
            // A gift whose id equals this string cannot be selected.
            if (bean.gift_id.equals("0000000000"))
                return;
            this.bean = bean;

            // First click since creation or reset: record this gift as the last one with tap 0, so
            // the branch below selects it without stepping its count.
            if (lastBean == null) {
                lastBean = bean;
                lastView = view;
                bean.tap = 0;
                bean.select = false;
            }
            // Clicking the selected gift again sets tap on lastBean, the gift chosen by the
            // earlier click, so configItem moves it to its next count.
            if (this.bean.select) {
                lastBean.tap = 1;
            } else {
                // Clears every gift's select flag on all pages, so only the gift clicked now ends
                // up selected.
                for (GiftListResp.GiftItem item : mList) {
                    item.select = false;
                }
                // A different gift was picked: clear the old cell's highlight, make this gift the
                // last one and start it with tap 0, so its first click keeps its current count.
                if (!lastBean.gift_id.equals(this.bean.gift_id)) {
                    configItem(lastView, null);
                    lastBean = this.bean;
                    lastView = view;
                    bean.tap = 0;
                }
                this.bean.select = true;
            }
            configItem(view, this.bean);
        });
        // A long press hands the gift to the callback and returns true to consume the event.
        adapter.setOnItemLongClickListener((adapter1, view, position12) -> {
            GiftListResp.GiftItem item = list.get(position12);
            if (giftItemClickCallBack != null)
                giftItemClickCallBack.giftLongClick(item);
            LogUtil.e("============== onItemLongClick, , position = " + position12 + ", item = " + new Gson().toJson(item));
            return true;
        });
        // The RecyclerView itself serves as the page key, which isViewFromObject compares by
        // identity.
        container.addView(recyclerView);
        return recyclerView;
    }

    private void configItem(View view, GiftListResp.GiftItem item) {
        // Gift ids listed in AppConstant.SPECIAL_IDS go to specialClick and get no highlight or
        // count.
        if (item != null && Arrays.asList(AppConstant.SPECIAL_IDS).contains(item.gift_id)) {
            if (giftItemClickCallBack != null) {
                giftItemClickCallBack.specialClick(item.gift_id, item);
            }
            return;
        }
        TextView tvGiftNum = view.findViewById(R.id.gift_num);
        // A null item clears the cell by removing its background and hiding the count label.
        if (item == null) {
            view.setBackground(null);
            tvGiftNum.setVisibility(View.GONE);
            return;
        }
        view.setBackgroundResource(R.drawable.bg_gift_select);
        int state = item.state;
        String count = "x1";
        // With type 4 the gift is reported as it is, and the label shows x1.
        if (type == 4) {
            if (giftItemClickCallBack != null) {
                giftItemClickCallBack.normalClick(item, isTargetVj);
            }
        } else {
            try {
                JSONArray jsonArray = new JSONArray(item.count_gear);
                int len = jsonArray.length();
                // tap is non-zero only on a repeat click of the selected gift, which moves it to
                // the next gear.
                if (item.tap != 0)
                    state++;

                // Wraps after the last gear: with count_gear [1,10,66] and state 3, a repeat click
                // makes state 4, which resets to 1.
                if (state >= len + 1) {
                    state = 1;
                }

                item.state = state;
                // state is 1-based, so state 2 reads index 1 of the array.
                if (len > state - 1) {
                    int i = (int) jsonArray.get(state - 1);

                    // isTargetVj chooses tax_ratio or user_ratio, both percentages. For example,
                    // gold 10, gear 10 and ratio 50 give income (int)(10*10*0.5) = 50, with any
                    // fraction truncated.
                    float raito = isTargetVj ? item.tax_ratio : item.user_ratio;
                    raito /= 100;

                    item.income = (int) (Integer.valueOf(item.gold) * i * raito);
                    count = "x" + i;
                    if (giftItemClickCallBack != null) {
                        giftItemClickCallBack.normalClick(item, isTargetVj);
                    }
                    // Saves the chosen gift with the current typeId in the GiftData singleton.
                    GiftData.getInstance().setSelectDataAndTypeId(item, typeId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        tvGiftNum.setVisibility(View.VISIBLE);
        tvGiftNum.setText(count);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so the pages follow mList.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public GiftListResp.GiftItem getSelectedBean() {
        return this.bean;
    }

    /**
     * Clears the selection while keeping lastView. Pages are rebuilt only if a cell had been
     * highlighted.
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
