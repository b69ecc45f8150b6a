/*
 * Binds a mixed RecyclerView list in which each row is one OpenFansDetailResp shown by a
 * recommend, landscape or portrait widget. The constructor maps item types 1, 2 and 3 to their
 * layouts. convert reads the item's type to pick a binder. Each binder casts the item and hands it
 * to the widget in that layout.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.ui.widget.LandscapeRecommendView;
import com.ixlevex.utakemeapp.openfan.ui.widget.PortraitRecommendView;
import com.ixlevex.utakemeapp.openfan.ui.widget.RecommendRecommendView;

import java.util.List;

/**
 *
 * @see PortraitRecommendView 竖版
 * @see LandscapeRecommendView 横版
 * @see RecommendRecommendView 通用
 */
public class OpenFansRecommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    protected FragmentManager mFragmentManager;
    public OpenFansRecommendAdapter(FragmentManager fragmentManager,List<MultiItemEntity> data) {
        super(data);
        mFragmentManager = fragmentManager;
        // These numbers must match what the items return from getItemType, and convert switches on
        // the same three values.
        addItemType(1, R.layout.item_open_fans_rcmd_recommend);
        addItemType(2, R.layout.item_open_fans_rcmd_landscape);
        addItemType(3, R.layout.item_open_fans_rcmd_portrait);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int viewType = item.getItemType();
        // Any other type falls through the switch and leaves the row unbound.
        switch (viewType){
            case 1:
                convertRecommend(helper,item);
                break;
            case 2:
                convertLandScape(helper,item);
                break;
            case 3:
                convertPortrait(helper,item);
                break;
        }
    }

    private void convertRecommend(BaseViewHolder helper, MultiItemEntity dataEntity) {
        // Items of types 1 to 3 must be OpenFansDetailResp, or this cast throws
        // ClassCastException; the same holds in the other two binders.
        OpenFansDetailResp dataResp = (OpenFansDetailResp) dataEntity;
        // The view id belongs to the type-1 layout, so each binder only works with the layout
        // registered for its own type.
        RecommendRecommendView rcmdContainer = helper.getView(R.id.iofrr_rrv_container);
        rcmdContainer.setData(dataResp);
    }

    private void convertLandScape(BaseViewHolder helper, MultiItemEntity dataEntity) {
        OpenFansDetailResp dataResp = (OpenFansDetailResp) dataEntity;
        LandscapeRecommendView landscapeRecommendView = helper.getView(R.id.iofrl_lrv_container);
        landscapeRecommendView.setData(dataResp);
    }

    private void convertPortrait(BaseViewHolder helper, MultiItemEntity dataEntity) {
        OpenFansDetailResp dataResp = (OpenFansDetailResp) dataEntity;
        PortraitRecommendView portraitContainer = helper.getView(R.id.iofrp_prv_container);
        portraitContainer.setData(dataResp);
    }
}
