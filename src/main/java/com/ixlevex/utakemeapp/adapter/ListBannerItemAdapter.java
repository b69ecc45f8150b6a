/*
 * Feeds a banner carousel with home banner items, mixing plain images and native ads.
 * getItemViewType maps link_type 3 to an ad slot and every other link type to an image slot.
 * onCreateHolder inflates the matching layout and onBindView fills it. Ad slots take a random ad
 * from the shared AppData.nativeAds list, or fall back to the item's own image when that list is
 * empty.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.LogUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.Random;

public class ListBannerItemAdapter extends BannerAdapter<HomeDataResp.HomeBannerItem, RecyclerView.ViewHolder> {
    /**
     * One Random per adapter, reused each time an ad slot is bound.
     */
    private final Random random = new Random();
    public ListBannerItemAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //根据设置的不同创建对应的viewHolder
        if (viewType == 1){
            RecyclerView.ViewHolder holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            return holder;
        }else{
            return new AdHolder(BannerUtils.getView(parent, R.layout.layout_medium_ad));
        }
    }

    @Override
    public int getItemViewType(int position) {
        //返回的type对应不同项目的样式
        HomeDataResp.HomeBannerItem item = getData(getRealPosition(position));
        return item.link_type != 3 ? 1 : 3;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HomeDataResp.HomeBannerItem data, int position, int i1) {
        // The type is read back from the holder, so each cast below matches the holder class
        // created for that type.
        int type = holder.getItemViewType();
        LogUtil.e("load ad viewType==" + type);
        //根据不同的type设置不同的逻辑
        if (type == 1){
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageUtils.loadImage(imageHolder.imageView, data.img, imageHolder.imageView);
        }else if (type == 3){
            LogUtil.e("load ad start");
            AdHolder adHolder = (AdHolder) holder;
            // With no loaded native ads, isLoaded is cleared, the ad view hides, and the item's
            // own image fills bannerView instead.
            if (AppData.nativeAds.size() == 0){
                data.isLoaded = false;
                adHolder.bannerView.setVisibility(View.VISIBLE);
                adHolder.nativeAdView.setVisibility(View.GONE);
                ImageUtils.loadImage(adHolder.bannerView, data.img, adHolder.bannerView);
            }else{
                adHolder.bannerView.setVisibility(View.GONE);
                adHolder.nativeAdView.setVisibility(View.VISIBLE);
                // Picks any cached ad. With 3 ads, nextInt(3) yields 0, 1 or 2, so the same ad can
                // appear in several slots.
                adHolder.nativeAd = AppData.nativeAds.get(random.nextInt(AppData.nativeAds.size()));
                adHolder.bindData();
            }
        }
    }
//自定义图片holder
    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view;
        }
    }

    /**
     * Holds the views of the medium native ad layout plus bannerView for the image fallback.
     * nativeAd must be set before bindData runs.
     */
    class AdHolder extends RecyclerView.ViewHolder{
        private TextView notificationView;
        private Button callToActionView;
        private UnifiedNativeAd nativeAd;
        private UnifiedNativeAdView nativeAdView;
        private TextView primaryView;
        private TextView secondaryView;
        private ImageView iconView;
        private ImageView bannerView;

        AdHolder(View view){
            super(view);
            nativeAdView = view.findViewById(R.id.native_ad_view);
            primaryView = view.findViewById(R.id.primary);
            secondaryView = view.findViewById(R.id.secondary);
            notificationView = view.findViewById(R.id.ad_notification_view);
            iconView = view.findViewById(R.id.icon);
            callToActionView = view.findViewById(R.id.cta);
            bannerView = view.findViewById(R.id.iv_banner_logo);
        }

        /**
         * Registers the call-to-action, headline and secondary views with nativeAdView. It then
         * fills the headline, button, secondary line and icon, and finally hands the ad to the
         * view.
         */
        private void bindData(){
            PersonHelper.logAdBean(nativeAd);
            String headline = nativeAd.getHeadline();
            String cta = nativeAd.getCallToAction();
            Double starRating = nativeAd.getStarRating();
            NativeAd.Image icon = nativeAd.getIcon();

            String secondaryText = null; //初始化
            //UnifiedNativeAdView事物中设置资产视图
            //以便GMA可以追踪展示和提供用户和自定义触摸

            nativeAdView.setCallToActionView(callToActionView);
            //标题是唯一需要展示的数据
            nativeAdView.setHeadlineView(primaryView);

            secondaryView.setVisibility(View.VISIBLE);
            //除标题资源如果有其他可显示资源 那么显示出来
            if (adHasOnlyStore(nativeAd)){
                nativeAdView.setStoreView(secondaryView);
                secondaryText = nativeAd.getStore();
            }else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())){
                nativeAdView.setAdvertiserView(secondaryView);
                secondaryText = nativeAd.getAdvertiser();
            }else{
                secondaryText = "";
            }
            //在设置文本和图片之间 呼吁每个资产视图
            primaryView.setText(headline);
            callToActionView.setText(cta);
            //下面设置视图间受约束的影响 应优先考虑始终显示呼吁行动和品牌 通知视图
            //始终显示在其他视图之前 否则可能会对其进行剪辑
            callToActionView.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.VISIBLE);

            // A positive star rating hides the secondary line. The rating itself is not drawn by
            // this method.
            if (starRating !=null && starRating.doubleValue() > 0){
                secondaryView.setVisibility(View.GONE);
            }else{
                secondaryView.setText(secondaryText);
                secondaryView.setVisibility(View.VISIBLE);
            }
            // The icon view is hidden when the ad has no icon, so a reused holder does not keep a
            // previous ad's icon.
            if (icon != null){
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            }else{
                iconView.setVisibility(View.GONE);
            }
            //UnifiedNativeAd必须是最后一个操作 一旦调用GMA onUnifiedNativeAdLoaded回调中
            //丢弃先前注册的所有视图 包括不提供视图
            nativeAdView.setNativeAd(nativeAd);
        }

        /**
         * True only for a non-empty store with an empty advertiser. Store set and advertiser empty
         * gives true; both set gives false.
         */
        private boolean adHasOnlyStore(UnifiedNativeAd nativeAd){
            String store = nativeAd.getStore();
            String advertiser = nativeAd.getAdvertiser();
            return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
        }
    }
}
