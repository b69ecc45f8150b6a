/*
 * Binds a selectable video list plus the same two banner row types as OpenFansItemAdapter. A video
 * row shows its cover, optional expiry, uploader avatar, title, length and play count. It also
 * shows an icon that follows the entity's isSelected flag. The icon only changes when isSelected
 * is changed and the row is bound again. Banner rows build their adapters with 0 as the list type.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.home.adapter.ListBannerItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class OpenFansLinkAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public OpenFansLinkAdapter(List<MultiItemEntity> data) {
        super(data);

        // Type 6 uses the link layout; the two banner types share their layouts with
        // OpenFansItemAdapter.
        addItemType(6, R.layout.item_open_fans_link);
        addItemType(2, R.layout.layout_item_banner_open_fans);
        addItemType(5, R.layout.adapter_mid_banner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 6:
                convertOpenFans(helper, item);
                break;
            case 2:
                convertViewBanner(helper, item);
                break;
            case 5:
                convertMidBanner(helper, item);
                break;
        }
    }

    private void convertOpenFans(BaseViewHolder helper, MultiItemEntity dataEntity) {
        // Types 6 and 2 must be OpenFansEntity and type 5 IndexBannerEntity, or the cast throws.
        OpenFansEntity entity = (OpenFansEntity) dataEntity;

        ImageView view = helper.getView(R.id.iofl_riv_bg);
        ImageUtils.loadImage(mContext, entity.video_pic_url, view);

        if (entity.isVideoWithoutExpireTime()) {
            // setGone(id, false) hides the expiry line for videos without an expire time, and true
            // shows it with the localized prefix.
            helper.setGone(R.id.iofl_tv_expire_time, false);
        } else {
            helper.setGone(R.id.iofl_tv_expire_time, true);
            String expireTime = TimeUtils.formatExpireTime(entity.expire_time);
            helper.setText(R.id.iofl_tv_expire_time, mContext.getString(R.string.text_expire) + ":" + expireTime);
        }
        ImageView logoView = helper.getView(R.id.iofl_civ_logo);
        // The default avatar drawable is passed for both extra arguments of loadImage.
        ImageUtils.loadImage(mContext, entity.user.getUserLogo(),logoView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
        helper.setText(R.id.iofl_tv_desc_desc, entity.video_title);
        // duration / 1000 is truncated to int before formatting; for example 61999 gives 61.
        helper.setText(R.id.iofl_tv_duration, TimeUtils.formatVideoLength((int) (entity.duration / 1000)));
        // The play count goes through PersonHelper.getNumber here rather than being shown as a raw
        // number.
        helper.setText(R.id.iofl_tv_eye, PersonHelper.getNumber(entity.play_nums));

        ImageView ivSelected = helper.getView(R.id.iofl_iv_selected);
        // The state is set on every bind, so a recycled row never keeps another item's selection
        // icon.
        ivSelected.setBackgroundResource(entity.isSelected ? R.drawable.icon_open_fans_link_selected : R.drawable.icon_open_fans_link_default);
    }

    /**
     * banner
     */
    private void convertViewBanner(BaseViewHolder helper, MultiItemEntity dataEntity) {
        OpenFansEntity entity = (OpenFansEntity) dataEntity;
        Banner view = helper.getView(R.id.item_banner);
        // Passes 0 where OpenFansItemAdapter passes mType. A click opens WebActivity only when
        // isLoaded is false.
        view.setAdapter(new ListBannerItemAdapter(2, 0)).
                setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data, position) -> {
                    CenterBannerEntity item = (CenterBannerEntity) data;
                    if (!item.isLoaded) {
                        WebActivity.start(mContext, item.name, item.link, 1, item.getLinkType() == 2);
                    }
                });

        view.setDatas(entity.bannerlist);
    }

    private void convertMidBanner(BaseViewHolder helper, MultiItemEntity dataEntity) {
        IndexBannerEntity entity = (IndexBannerEntity) dataEntity;
        Banner view = helper.getView(R.id.ambi_banner);
        view.setAdapter(new MultipleTypesAdapter(2, 0)).
                setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data, position) -> {
                    Bannerable item = (Bannerable) data;
                    if (!item.isLoaded()) {
                        WebActivity.start(mContext, item.getName(), item.getLink(), 1, item.getLinkType() == 2);
                    }
                });

        view.setDatas(entity.items);
    }
}
