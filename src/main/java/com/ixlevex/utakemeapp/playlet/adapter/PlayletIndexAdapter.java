/*
 * Binds the playlet home-page list, where the item's type picks one of two row styles: type 1 rows
 * hold a recommend widget and type 2 rows a portrait widget. The adapter only inflates the layout
 * and passes the row's PlayletSeriesListEntity to that widget's setData. The widget does all
 * further rendering.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;
import com.ixlevex.utakemeapp.playlet.ui.widget.PlayletIndexPortraitView;
import com.ixlevex.utakemeapp.playlet.ui.widget.PlayletIndexRecommendView;

import java.util.List;

/**
 * 首页类型
 */
public class PlayletIndexAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    protected FragmentManager mFragmentManager;

    public PlayletIndexAdapter(FragmentManager fragmentManager, List<MultiItemEntity> data) {
        super(data);
        mFragmentManager = fragmentManager;
        // These type numbers must match what each entity's getItemType returns. An item reporting
        // any other value has no layout registered here and is skipped by the switch in convert.
        addItemType(1, R.layout.item_playlet_index_style_recommend);
        addItemType(2, R.layout.item_playlet_index_style_portrait);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                convertRecommend(helper, item);
                break;
            case 2:
                convertPortrait(helper, item);
                break;
        }
    }

    /**
     * 推荐样式
     */
    private void convertRecommend(BaseViewHolder helper, MultiItemEntity dataEntity) {
        // The cast assumes every item of type 1 or 2 is a PlayletSeriesListEntity. Any other
        // MultiItemEntity with those types throws ClassCastException when bound.
        PlayletSeriesListEntity data = (PlayletSeriesListEntity) dataEntity;
        PlayletIndexRecommendView pivContainer = helper.getView(R.id.ipir_piv_container);
        pivContainer.setData(data);
    }

    /**
     * 竖版样式
     */
    private void convertPortrait(BaseViewHolder helper, MultiItemEntity dataEntity) {
        PlayletSeriesListEntity data = (PlayletSeriesListEntity) dataEntity;
        PlayletIndexPortraitView pipvContainer = helper.getView(R.id.ipip_pipv_container);
        pipvContainer.setData(data);
    }
}
