/*
 * Adapts index cells for a recommendation list that can be shortened while streaming: each cell's
 * item type picks one of three layouts and a matching convert helper, and getItemCount trims what
 * RecyclerView sees according to the mode stored by setSuitMode.
 */
package com.ixlevex.utakemeapp.live.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.utils_ui.adapter.BaseCellItemAdapter;

/**
 * desc: 首页推荐列表的 item
 */

public class RecommendItemAdapter extends BaseCellItemAdapter<IndexCell, BaseViewHolder> {

    //不同情况
    public static final int SUIT_MODE_DEFAULT = 0;
    public static final int SUIT_MODE_PUSH = 1;
    public static final int SUIT_MODE_PULL = 2;

    public static final int PUSH_SHOW_ITEM_COUNT = 2; //在推流时 显示2个cell
    public static final int PULL_SHOW_ITEM_COUNT = 4; //在拉流时 显示4个cell

    //控制 adapter 内容数量 在不同状态
    // 普通，推流，拉流
    private int mSuitMode = SUIT_MODE_DEFAULT;

    /**
     * Type 1 maps to the in-live card, 6 to the open-fans card and 2 to the banner; convert
     * switches on the same three numbers, so cells of any other type get no binding there.
     */
    public RecommendItemAdapter(int type) {
        super(type);
        addItemType(1, R.layout.layout_home_adapter_item_in_live);
        addItemType(6, R.layout.layout_home_adapter_item_open_fans);
        addItemType(2, R.layout.layout_item_banner_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCell homeData) {
        int type = homeData.getItemType();
        switch (type) {
            case 2:
                convertViewBanner(helper, homeData);
                break;
            case 1:
                convertViewNormal(helper, homeData);
                break;
            case 6:
                convertOpenFans(helper, homeData);
                break;
        }
    }

    /**
     * Only stores the mode; the list shows the new count the next time RecyclerView calls
     * getItemCount, for example after a notify call.
     */
    public void setSuitMode(int suitMode) {
        this.mSuitMode = suitMode;
    }

    @Override
    public int getItemCount() {
        int count = getData().size();

        // Push mode caps the raw data size at 2 and pull mode at 4, e.g. 5 cells in pull mode show
        // 4 and 1 cell in push mode shows 1; any other mode uses the superclass count.
        switch (mSuitMode) {
            default:
                count = super.getItemCount();
                break;
            case SUIT_MODE_PUSH:
                count = count >= PUSH_SHOW_ITEM_COUNT ? PUSH_SHOW_ITEM_COUNT : count;
                break;
            case SUIT_MODE_PULL:
                count = count >= PULL_SHOW_ITEM_COUNT ? PULL_SHOW_ITEM_COUNT : count;
                break;
        }

        return count;
    }
}
