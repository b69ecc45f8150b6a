/*
 * Feeds a banner carousel with two kinds of page: plain image banners and ad slots. Each
 * BannerItem's link_type picks the view type. Ad slots draw an ad from the shared
 * AppData.nativeAds pool when the pool holds any, and fall back to the item's own image otherwise,
 * recording which happened in the item's isLoaded flag. AdHolder.bindData maps one native ad's
 * assets onto the ad view and then hands the ad to that view.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.round.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.Random;

/**
 * @description:Banner child view adapter
 */

public class MultipleTypesAdapter extends BannerAdapter<BannerResp.BannerItem, RecyclerView.ViewHolder> {

    /**
     * One generator, reused across binds, picks which pooled native ad an ad slot shows.
     */
    private final Random random = new Random();

    public MultipleTypesAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 builds an image page; any other type, which getItemViewType only ever returns as
        // 3, builds an ad page.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The carousel position is converted to a data index before the lookup, since carousel
        // positions need not match list indexes.
        BannerResp.BannerItem item = getData(getRealPosition(position));
        // link_type 3 marks an ad slot; every other value, 0 included, is shown as an image.
        return item.link_type != 3 ? 1 : 3;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerResp.BannerItem data, int position, int size) {
        // Switches on the holder's own type rather than re-reading link_type, so each cast matches
        // the holder built in onCreateHolder.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImageUtils.loadImage(imageHolder.imageView, data.img, imageHolder.imageView);
                break;
            case 3:
                AdHolder adHolder = (AdHolder) holder;
                // With an empty pool the slot shows the item's image and isLoaded is cleared, so
                // code reading the item can tell no ad was shown.
                if (AppData.nativeAds.size() == 0) {
                    data.isLoaded = false;
                    adHolder.bannerView.setVisibility(View.VISIBLE);
                    adHolder.nativeAdView.setVisibility(View.GONE);
                    ImageUtils.loadImage(adHolder.bannerView, data.img, adHolder.bannerView);
                } else {
                    data.isLoaded = true;
                    adHolder.bannerView.setVisibility(View.GONE);
                    adHolder.nativeAdView.setVisibility(View.VISIBLE);
                    // nextInt(size) returns 0 to size-1, e.g. 0, 1 or 2 for three ads; every
                    // rebind draws again, so the same slot may show a different ad after scrolling
                    // back.
                    adHolder.nativeAd = AppData.nativeAds.get(random.nextInt(AppData.nativeAds.size()));
                    adHolder.bindData();
                }
                break;
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imageView;

        ImageHolder(View view) {
            super(view);
            // The banner_image layout's root is the rounded image itself, so the whole view is
            // cast instead of searched.
            imageView = (RoundedImageView) view;
        }
    }

    class AdHolder extends RecyclerView.ViewHolder {
        private UnifiedNativeAdView nativeAdView;
        private ImageView bannerView;
        private UnifiedNativeAd nativeAd;
        private TextView primaryView;
        private TextView secondaryView;
        private TextView notificationView;
        private RatingBar ratingBar;
        private ImageView iconView;
        private Button callToActionView;

        AdHolder(View view) {
            super(view);
            nativeAdView = (UnifiedNativeAdView) view.findViewById(R.id.native_ad_view);
            primaryView = (TextView) view.findViewById(R.id.primary);
            secondaryView = (TextView) view.findViewById(R.id.secondary);
            notificationView = (TextView) view.findViewById(R.id.ad_notification_view);
            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            // The bar only displays the ad's rating, so user input on it is turned off.
            ratingBar.setEnabled(false);
            iconView = (ImageView) view.findViewById(R.id.icon);
            callToActionView = (Button) view.findViewById(R.id.cta);
            // Fallback image, shown in place of the native ad view when the pool is empty.
            bannerView = (ImageView) view.findViewById(R.id.iv_banner_logo);
        }

        private void bindData() {
            PersonHelper.logAdBean(nativeAd);
            // Some assets are guaranteed to be in every UnifiedNativeAd.
            String headline = nativeAd.getHeadline();
            String cta = nativeAd.getCallToAction();
            Double starRating = nativeAd.getStarRating();
            NativeAd.Image image = nativeAd.getIcon();
            // Registering each asset view with the ad view lets the ad SDK treat taps on it as
            // taps on the ad.
            nativeAdView.setCallToActionView(callToActionView);
            nativeAdView.setHeadlineView(primaryView);

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            secondaryView.setVisibility(View.VISIBLE);
            String secondaryText = nativeAd.getAdvertiser();
            // Priority for the secondary line: the store when it is the only one given, else the
            // advertiser, else empty; e.g. store set and advertiser empty gives the store, both
            // set gives the advertiser.
            if (adHasOnlyStore(nativeAd)) {
                nativeAdView.setStoreView(secondaryView);
                secondaryText = nativeAd.getStore();
            } else if (!TextUtils.isEmpty(secondaryText)) {
                nativeAdView.setAdvertiserView(secondaryView);
            } else {
                secondaryText = "";
            }

            // Populate the UnifiedNativeAdView with the ad's assets.
            primaryView.setText(headline);
            callToActionView.setText(cta);

            callToActionView.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.VISIBLE);

            // Set the secondary view to be the star rating if available.
            if (starRating != null && starRating > 0.0) {
                secondaryView.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setMax(5);
                ratingBar.setRating(starRating.floatValue());
                nativeAdView.setStarRatingView(ratingBar);
            } else {
                secondaryView.setText(secondaryText);
                secondaryView.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
            }

            // If the UnifiedNativeAd contains an image asset, use it to  display the app logo.
            if (image != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(image.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }

            // Called last, once every asset view is registered and filled.
            nativeAdView.setNativeAd(nativeAd);
        }

        /**
         * Determines if {@code adNativeAd} only has a store listed and doesn't have an advertiser
         * listed.
         */
        private boolean adHasOnlyStore(UnifiedNativeAd adNativeAd) {
            String store = adNativeAd.getStore();
            String advertiser = adNativeAd.getAdvertiser();
            return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
        }

    }
}
