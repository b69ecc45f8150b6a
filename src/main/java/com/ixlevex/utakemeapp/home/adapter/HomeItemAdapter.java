/*
 * Home feed adapter that maps four item types to layouts (1 normal cell, 4 game, 2 banner, 5
 * middle banner) and sends each row to the matching BaseCellItemAdapter helper. setData and
 * addData build a new list of feed cells and pass it to managerData, which inserts banner entries
 * at their indexes and then replaces the adapter's data.
 */
package com.ixlevex.utakemeapp.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.utils_ui.adapter.BaseCellItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeItemAdapter extends BaseCellItemAdapter<MultiItemEntity, BaseViewHolder> {

    public HomeItemAdapter(int mPageType) {
        super(mPageType);
        // These numbers must match what each entity's getItemType returns.
        addItemType(1, R.layout.layout_home_adapter_item);
        addItemType(4, R.layout.layout_game_adapter_item);
        addItemType(2, R.layout.layout_item_banner);
        addItemType(5, R.layout.adapter_mid_banner_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type with no case here is left unbound.
        switch (item.getItemType()) {
            case 1://普通item
                convertViewNormal(helper,item);
                break;
            case 4://游戏
                convertViewGame(helper,item);
                break;
            case 5://中部轮播图
                convertMidBanner(helper,item);
                break;
            case 2:
                convertViewBanner(helper, item);
        }
    }

    public void setData(List<MultiItemEntity> list) {
        super.setNewData(list);
    }

    public void setData(NewIndexResp bean) {
        // bean must be non-null; its cell list and banner list are passed on separately.
        setData(bean.list, bean.banner_list);
    }

    public void setData(List<? extends MultiItemEntity> list, List<IndexBannerEntity> bannerList) {
        List<MultiItemEntity> dataList = new ArrayList<>();
        managerData(list, bannerList, dataList);
    }

    /**
     * Only IndexCell rows from the current data are kept, so earlier banners are dropped; the new
     * cells are appended after them, and only the new banners are inserted.
     */
    public void addData(List<? extends MultiItemEntity> list, List<IndexBannerEntity> bannerList) {
        List<MultiItemEntity> allList = getData();
        List<MultiItemEntity> dataList = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : allList) {
            if(multiItemEntity instanceof IndexCell){
                dataList.add(multiItemEntity);
            }
        }
        managerData(list, bannerList, dataList);
    }

    /**
     * 把图片集合按各自的index插入数据集合，index会加上已插入的数量
     * @param list
     * @param bannerList
     * @param dataList
     */
    private void managerData(List<? extends MultiItemEntity> list, List<IndexBannerEntity> bannerList, List<MultiItemEntity> dataList) {
        // offset counts the banners already inserted, so each banner index refers to a position
        // among cells alone, and a skipped banner does not raise it.
        int offset = 0;
        if(list != null){
            dataList.addAll(list);
        }
        if(bannerList != null){
            for (IndexBannerEntity item : bannerList) {
                // Example: with cells A,B,C,D and banners at indexes 1 and 3, the first banner
                // lands at 1 (A,X,B,C,D), offset becomes 1, and the second lands at 4
                // (A,X,B,C,Y,D), still just before D.
                int trueIndex = item.index + offset;
                //如果插入的位置超出集合长度
                if(trueIndex > dataList.size()){
                    //数据为偶数条或位置超出末尾一位以上时不插入，否则添加到最后
                    if(list == null || list.size() % 2 == 0 || trueIndex > dataList.size()+1){
                        // The parity test uses the size of the newly passed list, not of dataList,
                        // which in addData also holds earlier cells.
                        continue;
                    }
                   // For example, three cells and a banner index of 4 give trueIndex 4, one past
                   // the size of 3; the list is odd, so the banner is appended at position 3.
                   dataList.add(dataList.size(),item);
                }else{
                    //如果没有超出限制，则直接插入集合
                    dataList.add(trueIndex,item);
                }
                //插入完成之后让偏移量+1
                offset = offset+1;
            }
        }
        // The adapter's data is replaced wholesale, not merged.
        setNewData(dataList);
    }

}
