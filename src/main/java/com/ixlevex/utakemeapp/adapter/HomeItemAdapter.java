/*
 * Binds the home feed, where each HomeData picks a layout by item type: 1 for a user card, 4 for a
 * game card and AD (2) for an image banner carousel. User cards take their fields from call, live
 * or follow according to cell_type. The list-wide type fixed at construction hides price, rating
 * and live status for types 2 and 5. bindAdData and adHasOnlyStore fill a native ad view from a
 * UnifiedNativeAd.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.WebActivity;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.NumberUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Random;

public class HomeItemAdapter extends BaseMultiItemQuickAdapter<HomeDataResp.HomeData, BaseViewHolder> {
    private final static int AD = 2;
    private final Random random = new Random();
    private final int type;

    /**
     * Starts with no data; each registered item type maps to its own layout.
     */
    public HomeItemAdapter(int type) {
        super(null);
        addItemType(1, R.layout.layout_home_adapter_item);
        addItemType(4, R.layout.layout_game_adapter_item);
        addItemType(AD, R.layout.layout_item_banner);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.HomeData item) {
        switch (item.getItemType()) {
            case 1:
                HomeDataResp.HomeDtaItem bean = null;
                // cell_type chooses which nested bean feeds the card; any value other than 1, 2 or
                // 6 throws IllegalStateException while binding.
                switch (item.cell_type) {
                    case 1:
                        bean = item.call;
                        break;
                    case 2:
                        bean = item.live;
                        break;
                    case 6:
                        bean = item.follow;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + item.cell_type);
                }
                ImageUtils.loadImage(mContext, bean.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
                // Status is shown only when is_banner is 0, and the viewer count only when it is
                // positive.
                helper.setVisible(R.id.tv_status, bean.is_banner == 0);
                helper.setVisible(R.id.tv_number, bean.cur_people > 0);
                helper.setText(R.id.tv_number, bean.cur_people + "");
                helper.setText(R.id.tv_user_name, PersonHelper.fromHtml(bean.user_name));
                helper.setText(R.id.tv_user_sign, bean.user_describe);
                helper.setText(R.id.tv_price, mContext.getString(R.string.text_call_unit,bean.user_gold));
                // setGone here receives a visibility flag: the price row is hidden when user_gold
                // is 0 or the list type is 2 or 5, and the rating row is shown only for a positive
                // rating outside those types.
                helper.setGone(R.id.ll_price, bean.user_gold == 0 || type == 2
                        || type == 5 ? false : true);
                helper.setText(R.id.tv_star, NumberUtil.saveOneBit(Double.valueOf(bean.rating_star)) + "");
                helper.setGone(R.id.ll_star, bean.rating_star > 0 && type != 2
                        && type != 5 ? true : false);
                helper.setGone(R.id.iv_shadow, bean.is_lock == 1);
                // The user name is shown when link_type is 0 or display_name is 1.
                boolean show = bean.link_type == 0 || bean.display_name == 1
                        ? true : false;
                helper.setGone(R.id.tv_user_name, show);
                helper.setGone(R.id.tv_user_sign, TextUtils.isEmpty(bean.user_describe) ? false : true);

                // Types 2 and 5 always pass status code 5 instead of the user's own state.
                if (type == 2 || type == 5) {
                    PersonHelper.setUserStatus(5, (TextView) helper.getView(R.id.tv_status));
                } else {
                    PersonHelper.setUserStatus(bean.state, (TextView) helper.getView(R.id.tv_status));
                }

                ImageView iv_flag = helper.getView(R.id.iv_flag);
                PersonHelper.setCountryFlag(bean.user_country, iv_flag);
                ImageView iv_live_star = helper.getView(R.id.iv_live_star);
                PersonHelper.setLiveStar(mContext, bean.live_star, iv_live_star);
                break;
            case 4:
                GameDataResp.GameItem game = item.game;
                final ImageView logoView = helper.getView(R.id.iv_game_logo);
                ImageView imageView = helper.getView(R.id.iv_banner_logo);
                // Game cells explicitly show the logo and hide the banner image, whatever the
                // reused view showed before.
                logoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                ImageUtils.loadImage(logoView, game.images, logoView);
                helper.setText(R.id.tv_game_name, game.name);
                helper.setText(R.id.tv_game_info, game.description);
                // The player-count row is shown only for link_type 0; the count is shortened by
                // dealGameNumber.
                helper.setGone(R.id.ll_game_number, game.link_type == 0
                        ? true : false);
                helper.setText(R.id.tv_hot_num, dealGameNumber(game.people_num));
                break;
            case AD:
                HomeDataResp.AdDataItem adDataItem = item.ad;
                Banner banner = helper.getView(R.id.item_banner);
                // The banner adapter and indicator are rebuilt on every bind. A click opens
                // WebActivity with the item's link unless isLoaded is true, and link_type 2 is
                // passed as the self-built flag.
                banner.setAdapter(new ListBannerItemAdapter()).setIndicator(new CircleIndicator(mContext)).setOnBannerListener((data, position) -> {
                    HomeDataResp.HomeBannerItem bannerItem = (HomeDataResp.HomeBannerItem) data;
                    if (!bannerItem.isLoaded) {
                        boolean isSelfBuild = bannerItem.link_type == 2;
                        WebActivity.start(mContext, bannerItem.name, bannerItem.link, 1, isSelfBuild);
                    }
                });
                banner.setDatas(adDataItem.bannerlist);
                break;
        }
    }

    /**
     * Counts of 10000 or more are divided by 1000, formatted by NumberUtil.saveOneBitOne and
     * suffixed with "k", so 12345 is formatted from 12.345; smaller counts are printed as is, so
     * 9999 gives "9999".
     */
    private String dealGameNumber(int people_num) {
        String num;
        if (people_num >= 10000) {
            num = NumberUtil.saveOneBitOne(people_num / 1000.0f) + "k";
        } else {
            num = people_num + "";
        }
        return num;
    }

    /**
     * Registers the call-to-action, headline and media views before setNativeAd, which binds the
     * ad to them. The secondary line shows the store when there is a store but no advertiser,
     * otherwise the advertiser if it is non-empty, otherwise nothing. The icon is hidden when the
     * ad has none.
     */
    private void bindAdData(BaseViewHolder helper, UnifiedNativeAd nativeAd) {
        PersonHelper.logAdBean(nativeAd);
        UnifiedNativeAdView unifiedNameAdView = helper.getView(R.id.native_ad_view);
        TextView primaryTv = helper.getView(R.id.primary);
        TextView secondaryTv = helper.getView(R.id.secondary);
        ImageView imageView = helper.getView(R.id.icon);
        Button actionBtn = helper.getView(R.id.cta);
        MediaView mediaView = helper.getView(R.id.media_view);

        unifiedNameAdView.setCallToActionView(actionBtn);
        unifiedNameAdView.setHeadlineView(primaryTv);
        unifiedNameAdView.setMediaView(mediaView);

        String headline = nativeAd.getHeadline();
        String cta = nativeAd.getCallToAction();
        NativeAd.Image image = nativeAd.getIcon();
        String secondaryText = nativeAd.getAdvertiser();

        if (adHasOnlyStore(nativeAd)) {
            unifiedNameAdView.setStoreView(secondaryTv);
            secondaryText = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(secondaryText)) {
            unifiedNameAdView.setAdvertiserView(secondaryTv);
        } else {
            secondaryText = "";
        }

        primaryTv.setText(headline);
        actionBtn.setText(cta);
        secondaryTv.setText(secondaryText);

        if (image != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(image.getDrawable());
        } else {
            imageView.setVisibility(View.GONE);
        }
        unifiedNameAdView.setNativeAd(nativeAd);
    }

    /**
     * True only when the store is non-empty and the advertiser is empty.
     */
    private boolean adHasOnlyStore(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }
}
