/*
 * Supplies the pages of a looping banner from Bannerable items, rendering each either as a plain
 * image or as an ad slot. getItemViewType reads the item's link type to pick the holder,
 * onCreateHolder inflates the matching layout, and onBindView fills it. Ad slots show a randomly
 * chosen native ad from the AdConstant list for this adapter's from and nav types, or the item's
 * own banner image when hasAdNativeList reports none. AdHolder.bindData writes the native ad's
 * fields into a NativeAdView.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Random;

/**
 * 列表banner Adapter
 */
public class ListBannerItemAdapter extends BannerAdapter<Bannerable, RecyclerView.ViewHolder> {

    /**
     * Picks which cached native ad a slot shows on each bind, so the same slot can show a
     * different ad after it is rebound.
     */
    private final Random random = new Random();

    /**
     * Together with mNavType, selects which native-ad list AdConstant supplies; both stay 0 when
     * the no-argument constructor is used.
     */
    private int mFromType;

    private int mNavType;

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the ad layout, so the value 3 from getItemViewType lands
        // here.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdHolder(BannerUtils.getView(parent, R.layout.layout_medium_ad));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's looping adapter position back to a data index before
        // the item is read. Link type 3 marks an ad slot; every other link type, e.g. 0 or 5, is
        // shown as a plain image.
        int linkType = getData(getRealPosition(position)).getLinkType();
        if (linkType != 3) {
            return 1;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Bannerable data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImageUtils.loadImage(imageHolder.imageView, data.getBannerImgUrl(), imageHolder.imageView);
                break;
            case 3:
                AdHolder adHolder = (AdHolder) holder;
                // Without a native-ad list for this type pair, the slot falls back to the item's
                // own banner image in bannerView and marks the item not loaded.
                if (!AdConstant.hasAdNativeList(mFromType, mNavType)) {
                    data.setLoaded(false);
                    adHolder.bannerView.setVisibility(View.VISIBLE);
                    adHolder.nativeAdView.setVisibility(View.GONE);
                    ImageUtils.loadImage(adHolder.bannerView, data.getBannerImgUrl(), adHolder.bannerView);
                } else {
                    adHolder.bannerView.setVisibility(View.GONE);
                    adHolder.nativeAdView.setVisibility(View.VISIBLE);
                    List<NativeAd> nativeAds = AdConstant.getAdNativeList(mFromType, mNavType);
                    // nextInt throws on zero, so this branch relies on the returned list being
                    // non-empty.
                    adHolder.nativeAd = nativeAds.get(random.nextInt(nativeAds.size()));
                    adHolder.bindData();
                }
                break;
        }
    }


    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }


    class AdHolder extends RecyclerView.ViewHolder {

        private NativeAd nativeAd;
        private NativeAdView nativeAdView;
        private TextView primaryView;
        private TextView secondaryView;
        private TextView notificationView;
        private ImageView iconView;
        private Button callToActionView;
        private ImageView bannerView;

        AdHolder(View view) {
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
         * Fills the views from nativeAd, which onBindView assigns just before calling this;
         * registering each view with nativeAdView lets the ad SDK attribute clicks on it.
         */
        private void bindData() {
            String headline = nativeAd.getHeadline();
            String body = nativeAd.getCallToAction();
            Double starRating = nativeAd.getStarRating();
            NativeAd.Image icon = nativeAd.getIcon();

            nativeAdView.setCallToActionView(callToActionView);
            nativeAdView.setHeadlineView(primaryView);
            secondaryView.setVisibility(View.VISIBLE);

            String secondaryText;
            // Secondary line: the store name only when there is a store and no advertiser, else
            // the advertiser, else empty text.
            if (adHasOnlyStore(nativeAd)) {
                nativeAdView.setStoreView(secondaryView);
                secondaryText = nativeAd.getStore();
            } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
                secondaryText = nativeAd.getAdvertiser();
                nativeAdView.setAdvertiserView(secondaryView);
            } else {
                secondaryText = "";
            }

            primaryView.setText(headline);
            callToActionView.setText(body);
            callToActionView.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.VISIBLE);

            // A positive star rating, e.g. 4.0, hides the secondary line; a null or 0 rating shows
            // it with the text chosen above.
            if (starRating != null && starRating > 0) {
                secondaryView.setVisibility(View.GONE);
            } else {
                secondaryView.setText(secondaryText);
                secondaryView.setVisibility(View.VISIBLE);
            }

            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }
            // Called last so the asset views registered above are in place when the ad is
            // attached.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    /**
     * True only when the store is non-empty and the advertiser is empty or null.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Passes no initial data list to the banner base class.
     */
    public ListBannerItemAdapter() {
        super(null);
    }

    public ListBannerItemAdapter(int fromType, int navType) {
        this();
        mFromType = fromType;
        mNavType = navType;
    }
}
