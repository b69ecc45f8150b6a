/*
 * Renders the home recommendation list, where getItemType makes each HomeData either a banner row
 * (type 2) or a user card (type 1). Card rows take their user from the live, follow or call field,
 * chosen by cell_type. The constructor's type value hides price and star rating for types 2 and 5,
 * and those types also get a fixed status.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.WebActivity;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.NumberUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class RecommendItemAdapter extends BaseMultiItemQuickAdapter<HomeDataResp.HomeData, BaseViewHolder> {

    private final int type;

    public RecommendItemAdapter(int type) {
        super(null);
        addItemType(1, R.layout.layout_home_adapter_item_new);
        addItemType(2, R.layout.layout_item_banner_new);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.HomeData homeData) {
        switch (homeData.getItemType()){
            case 2:
                HomeDataResp.AdDataItem ad = homeData.ad;
                Banner view = helper.getView(R.id.item_banner);
                // A new banner adapter and indicator are attached on every bind. Taps open
                // WebActivity only for entries whose isLoaded is false, passing true as the last
                // argument when link_type is 2.
                view.setAdapter(new ListBannerItemAdapter()).setIndicator(new CircleIndicator(mContext)).setOnBannerListener((o, i) -> {
                    HomeDataResp.HomeBannerItem item = (HomeDataResp.HomeBannerItem) o;
                    if (!item.isLoaded) {
                        WebActivity.start(mContext, item.name, item.link,1,item.link_type == 2);
                    }
                });
                view.setDatas(ad.bannerlist);
                break;
            case 1:
                HomeDataResp.HomeDtaItem item;
                // cell_type 2 reads live, 6 reads follow and 1 reads call; any other value throws
                // IllegalStateException, so an unsupported cell fails the bind.
                switch (homeData.cell_type){
                    case 2:
                        item = homeData.live;
                        break;
                    case 6:
                        item = homeData.follow;
                        break;
                    case 1:
                        item = homeData.call;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + homeData.cell_type);
                }
                ImageUtils.loadImage(mContext,item.user_logo,  (ImageView)helper.getView(R.id.iv_user_logo));
                // setVisible switches between VISIBLE and INVISIBLE, so the status and
                // viewer-count views keep their space when hidden.
                helper.setVisible(R.id.tv_status,item.is_banner == 0);
                helper.setVisible(R.id.tv_number,item.cur_people > 0);
                helper.setText(R.id.tv_number,item.cur_people + "");
                helper.setText(R.id.tv_user_name, PersonHelper.fromHtml(item.user_name));
                helper.setText(R.id.tv_user_sign,item.user_describe);
                helper.setText(R.id.tv_price, mContext.getString(R.string.text_call_unit,item.user_gold));
                // Price shows only when type is neither 2 nor 5 and user_gold is nonzero; for
                // example, type 1 with user_gold 30 shows it, while type 5 hides it.
                helper.setGone(R.id.ll_price, !(this.type == 2 || item.user_gold == 0 || this.type == 5));
                helper.setText(R.id.tv_star, "" + NumberUtil.saveOneBit(item.rating_star));
                // The star row needs a positive rating and a type other than 2 or 5; its text is
                // set even when the row is hidden.
                boolean showStar = item.rating_star > 0 && (this.type != 2) && (this.type != 5);
                helper.setGone(R.id.ll_star,showStar);
                helper.setGone(R.id.iv_shadow,item.is_lock == 1);
                helper.setGone(R.id.tv_user_name,item.link_type == 0 || item.display_name == 1);
                helper.setGone(R.id.tv_user_sign,!TextUtils.isEmpty(item.user_describe));
                if( this.type == 2 || this.type == 5){
                    PersonHelper.setUserStatus(5,(TextView) helper.getView(R.id.tv_status));
                }else {
                    PersonHelper.setUserStatus(item.state,(TextView) helper.getView(R.id.tv_status));
                }
                ImageView ivFlag = helper.getView(R.id.iv_flag);
                PersonHelper.setCountryFlag(item.user_country, ivFlag);
                PersonHelper.setLiveStar(mContext,item.live_star,  (ImageView)helper.getView(R.id.iv_live_star));
                break;
        }
    }
}
