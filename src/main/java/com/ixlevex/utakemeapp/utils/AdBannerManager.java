/*
 * Builds AdMob banner views, one factory per screen, each bound to its own ad unit id from
 * AdConstant. Every factory follows the same three steps: create an AdView on the given context,
 * set the unit id, and attach a listener. That listener only reports clicks to the server through
 * HttpManager, as a banner-type AdClickRecordRqst tagged with that screen's source value. No
 * method sets an ad size or issues an ad request, so the returned view is configured but not yet
 * filled with an ad.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;

/**
 * @info 横幅广告管理类
 */
public class AdBannerManager {

    /**
     * Returns a new view on each call, so two calls give two independent banners that report
     * clicks separately. The unit id is set here, before the view has made any ad request.
     */
    public static AdView loadMsgBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_MSG_ID);
        adView.setAdListener(new AdListener() {
            // onAdClicked is the only overridden listener method, so load failures and other
            // banner events pass through unhandled. Each click sends one record, so repeated
            // clicks produce repeated records.
            @Override
            public void onAdClicked() {
                //广告点击上传
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_MESSAGE_PAGE));
            }
        });
        return adView;
    }

    /**
     * Built the same way as the message banner. Only the unit id and the chat-page source value
     * sent on click differ.
     */
    public static AdView loadChatBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_CHAT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_CHAT_PAGE));
            }
        });
        return adView;
    }

    /**
     * Same build, using the call-record unit id and the call-record source value.
     */
    public static AdView loadCallRecordBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_CALL_RECORD_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_CALL_RECORD));
            }
        });
        return adView;
    }

    /**
     * Same build, using the interact unit id and the system-interact source value.
     */
    public static AdView loadInteractBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_INTERACT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_SYSTEM_INTERACT));
            }
        });
        return adView;
    }

    /**
     * Same build, using the system-message unit id and its matching source value.
     */
    public static AdView loadSystemMessageBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_SYSTEM_MESSAGE_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_SYSTEM_MESSAGE));
            }
        });
        return adView;
    }

    public static AdView loadFollowRecommendBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_BANNER_FANS_RECOMMEND_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // The source value is written as the literal 4 rather than taken from an
                // AdClickRecordRqst constant, so a search for those constants will not find this
                // use.
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, 4));
            }
        });
        return adView;
    }

    /**
     * Same build, using the social open fans recommend unit id and its source value.
     */
    public static AdView loadSocialOpenFansRecommendBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_SOCIAL_OPEN_FANS_RECOMMEND_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_SOCIAL_OPEN_FANS_RECOMMEND));
            }
        });
        return adView;
    }

    /**
     * Same build, using the social open fans follow unit id and its source value.
     */
    public static AdView loadSocialOpenFansFollowBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_SOCIAL_OPEN_FANS_FOLLOW_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_SOCIAL_OPEN_FANS_FOLLOW));
            }
        });
        return adView;
    }

    /**
     * Same build, using the home person unit id and its source value.
     */
    public static AdView loadHomePersonBanner(Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdConstant.ADMOB_AD_BANNER_HOME_PERSON_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_BANNER, AdClickRecordRqst.AD_FROM_BANNER_HOME_PERSON));
            }
        });
        return adView;
    }
}
