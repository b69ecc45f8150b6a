/*
 * Supplies the pages of a looping banner from Bannerable items, shown either as a rounded image or
 * as an ad slot. Ad slots draw a random native ad from the shared AdConstant.nativeAds list and
 * mark the item loaded, or fall back to the item's banner image and mark it not loaded when that
 * list is empty. AdHolder is public and static, so it can be built around any view carrying the
 * banner_ad view ids, and its bindData also shows the ad's star rating.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.Random;

public class MultipleTypesAdapter extends BannerAdapter<Bannerable, RecyclerView.ViewHolder> {
    /**
     * Chooses a cached ad on each bind, so a slot can show another ad each time it is rebound.
     */
    private final Random random = new Random();

    private int mFromType;

    private int mNavType;

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets the image layout; 3, the ad type, falls to the else branch.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The real position undoes the banner's looping offset before the data is read; link type
        // 3 means ad, anything else image.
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
                // The loaded flag on the item records whether a native ad, rather than the
                // fallback image, fills this slot; the size check also keeps nextInt from getting
                // zero.
                if (AdConstant.nativeAds.size() == 0) {
                    data.setLoaded(false);
                    adHolder.bannerView.setVisibility(View.VISIBLE);
                    adHolder.nativeAdView.setVisibility(View.GONE);
                    ImageUtils.loadImage(adHolder.bannerView, data.getBannerImgUrl(), adHolder.bannerView);
                } else {
                    data.setLoaded(true);
                    adHolder.bannerView.setVisibility(View.GONE);
                    adHolder.nativeAdView.setVisibility(View.VISIBLE);
                    adHolder.nativeAd = AdConstant.nativeAds.get(random.nextInt(AdConstant.nativeAds.size()));
                    adHolder.bindData();
                }
                break;
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imageView;

        ImageHolder(View view) {
            super(view);
            // The banner_image root view itself must be a RoundedImageView; the cast fails
            // otherwise.
            this.imageView = (RoundedImageView) view;
        }
    }

    public static class AdHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public NativeAd nativeAd;
        public NativeAdView nativeAdView;
        public TextView primaryView;
        public TextView secondaryView;
        public TextView notificationView;
        public RatingBar ratingBar;
        public ImageView iconView;
        public Button callToActionView;
        public ImageView bannerView;

        public AdHolder(View view) {
            super(view);
            rootView = view;
            nativeAdView = view.findViewById(R.id.native_ad_view);
            primaryView = view.findViewById(R.id.primary);
            secondaryView = view.findViewById(R.id.secondary);
            notificationView = view.findViewById(R.id.ad_notification_view);
            ratingBar = view.findViewById(R.id.rating_bar);
            // Disabled so the bar only displays the ad's rating and cannot be changed by touch.
            ratingBar.setEnabled(false);
            iconView = view.findViewById(R.id.icon);
            callToActionView = view.findViewById(R.id.cta);
            bannerView = view.findViewById(R.id.iv_banner_logo);
        }

        /**
         * Expects nativeAd to be assigned first, as onBindView does. Logs the ad, copies its
         * headline, call-to-action text, store or advertiser, rating and icon into the views, and
         * registers those views with nativeAdView so the SDK can track clicks on them.
         */
        public void bindData() {
            PersonHelper.logAdBean(nativeAd);
            String headline = nativeAd.getHeadline();
            String body = nativeAd.getCallToAction();
            // Creates a rating option, if the ad has a rating.
            Double starRating = nativeAd.getStarRating();
            NativeAd.Image icon = nativeAd.getIcon();

            nativeAdView.setCallToActionView(callToActionView);
            nativeAdView.setHeadlineView(primaryView);
            secondaryView.setVisibility(View.VISIBLE);

            String secondaryText;
            // Store text is used only when there is a store and no advertiser; otherwise the
            // advertiser, or empty text when neither applies.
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

            // With a positive rating, e.g. 4.5, the bar shows 4.5 of 5 stars and replaces the
            // secondary line; a null or zero rating hides the bar and shows the line.
            if (starRating != null && starRating > 0) {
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

            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }
            // Attached last, after every asset view has been registered above.
            nativeAdView.setNativeAd(nativeAd);
        }

        private boolean adHasOnlyStore(NativeAd nativeAd) {
            String store = nativeAd.getStore();
            String advertiser = nativeAd.getAdvertiser();
            return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
        }
    }

    /**
     * Starts the banner with no data list.
     */
    public MultipleTypesAdapter() {
        super(null);
    }

    public MultipleTypesAdapter(int fromType, int navType) {
        this();
        mFromType = fromType;
        mNavType = navType;
    }
}
