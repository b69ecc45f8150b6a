package com.ixlevex.utakemeapp.data.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.StreamConstant;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.person.LiveStartEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.LanguageBean;
import com.ixlevex.utakemeapp.data.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.bean.PushData;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.net.message.http.MaterialResp;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.utils.CountryUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.JS2AndroidViewUtil;
import com.ixlevex.utakemeapp.utils.NotificationUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.share.Share;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.util.log.WriteLogUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PersonHelper {
    public static int PRICE_CUSTOM = 256;

    public final static List<Integer> sVideoPrice = new ArrayList<>();

    static {
        sVideoPrice.add(500);
        sVideoPrice.add(1000);
        sVideoPrice.add(2000);
        sVideoPrice.add(3000);
        sVideoPrice.add(256);
    }

    public final static List<LanguageBean> sLanguage = new ArrayList<>();

    static {
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_thai), 1, AppConstant.LANGUAGE_TH_LOCALE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_english), 2, Locale.ENGLISH));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_chinese), 3, Locale.CHINESE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_japanese), 4, Locale.JAPANESE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_bahasa), 5, AppConstant.LANGUAGE_IN_LOCALE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_vietnamese), 6, AppConstant.LANGUAGE_VI_LOCALE));
    }


    private static List<CountryBean> sCountry;

    public static List<CountryBean> getCountryData() {
        if (sCountry == null) {
            sCountry = CountryUtil.getCountryFromAss();
        }
        return sCountry;
    }

    public static LanguageBean getAppLanguageBean(Context mContext) {
        Locale local = LanguagesManager.getAppLanguage(mContext);
        for (LanguageBean languageBean : sLanguage) {
            if (LanguagesManager.equalsLanguage(local, languageBean.locale)) {
                return languageBean;
            }
        }
        return null;
    }


    public static final ArrayMap<String, Definition> supportDefinition = new ArrayMap<>();

    static {
        supportDefinition.put("360P", new Definition(360, 640, StreamConstant.BITRATE_360P));
        supportDefinition.put("540P", new Definition(540, 960, StreamConstant.BITRATE_540P));
        supportDefinition.put("720P", new Definition(720, 1280, StreamConstant.BITRATE_720P));
    }

    // Live connection quality hints, indexed by quality level
    public static final SparseArray<String> map_hints = new SparseArray<>();

    static {
        map_hints.put(0, ResourceUtil.getStringFromRes(R.string.live_quality_excellent));
        map_hints.put(1, ResourceUtil.getStringFromRes(R.string.live_quality_great));
        map_hints.put(2, ResourceUtil.getStringFromRes(R.string.live_quality_fair));
        map_hints.put(3, ResourceUtil.getStringFromRes(R.string.live_quality_bad));
    }

    public static final ArrayMap<String, Integer> sUnReadNum = new ArrayMap<>();
    public static final ArrayMap<String, Long> sDeleteConversation = new ArrayMap<>();
    public final static ArrayMap<String, Long> sAllReadTimeMap = new ArrayMap<>();

    public static void clearLiveMsg() {
        sUnReadNum.clear();
        sDeleteConversation.clear();
        sAllReadTimeMap.clear();
    }


    public static void setUserStatus(int onMic, int status, TextView tvStatus) {
        String text = ResourceUtil.getStringFromRes(R.string.text_online);
        int bg = R.drawable.bg_da3f3f_corner_10;
        if (1 == onMic) {
            text = ResourceUtil.getStringFromRes(R.string.text_busy);
            bg = R.drawable.bg_da3f3f_corner_10;
            tvStatus.setBackgroundResource(bg);
            tvStatus.setText(text);
            return;
        }
        switch (status) {
            default:
                text = ResourceUtil.getStringFromRes(R.string.text_offline);
                bg = R.drawable.bg_b6b6b6_corner_10;
                break;
            case 1:
                text = ResourceUtil.getStringFromRes(R.string.text_online);
                bg = R.drawable.bg_corner_10_5bd071;
                break;
            case 2:
                text = ResourceUtil.getStringFromRes(R.string.text_do_not_mess);
                bg = R.drawable.bg_4160c6_corner_10;
                break;
            case 3:
                text = ResourceUtil.getStringFromRes(R.string.text_busy);
                bg = R.drawable.bg_da3f3f_corner_10;
                break;
            case 5:
                text = ResourceUtil.getStringFromRes(R.string.text_live);
                break;
        }

        tvStatus.setBackgroundResource(bg);
        tvStatus.setText(text);
    }

    public static void setUserStatus(int status, TextView tvStatus) {
        setUserStatus(0, status, tvStatus);
    }


    public static void shareLive(Activity activity, String code) {
        Share share = new Share.Builder(activity)
                .setContentType("text/plain")
                .setTextContent(code)
                .setTitle("Share")
                .build();
        share.shareBySystem();
    }


    public static void shareVideo(Activity activity, String videoUrl) {
        String path = Url.recordPath + File.separator + videoUrl;
        Share share = new Share.Builder(activity).setContentType("video/*").setShareFileUri(getUriByPath(path)).setTitle("Share Video").build();
        share.shareBySystem();
    }

    public static void shareImage(Activity activity, String path) {
        Share share = new Share.Builder(activity).setContentType("image/*").setShareFileUri(getUriByPath(path)).setTitle("Share Image").build();
        share.shareBySystem();
    }


    public static Message getMessage(SendGiftBean giftBean) {
        RichContentMessage richContentMessage = RichContentMessage.obtain("gift", "gift", "");
        richContentMessage.setExtra(JsonUtil.toJson(giftBean));
        return Message.obtain(giftBean.getTargetId(), Conversation.ConversationType.PRIVATE, richContentMessage);
    }

    public static void setUserSexAge(int sex, String user_age, TextView tvUserAge) {
        tvUserAge.setText(user_age);
        switch (sex) {
            case 1:
                tvUserAge.setBackgroundResource(R.drawable.ic_man);
                break;
            case 2:
                tvUserAge.setBackgroundResource(R.drawable.ic_woman);
                break;
        }
    }

    public static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(html);
    }

    public static void setUserSex(int sex, String user_age, TextView tvUserAge) {
        tvUserAge.setText(user_age);
        switch (sex) {
            case 1:
                tvUserAge.setBackgroundResource(R.drawable.ic_man);
                break;
            case 2:
                tvUserAge.setBackgroundResource(R.drawable.ic_woman);
                break;
            case 3:
                tvUserAge.setBackground(null);
                break;
        }
    }

    public final static Integer[] userLevelBgs = {R.drawable.bg_level_1, R.drawable.bg_level_2, R.drawable.bg_level_3, R.drawable.bg_level_4, R.drawable.bg_level_5,
            R.drawable.bg_level_6, R.drawable.bg_level_7, R.drawable.bg_level_8, R.drawable.bg_level_9, R.drawable.bg_level_10};

    public static void setUserLevel(View view, int level, int levelStyle) {
        ImageView iv_level_icon = (ImageView) view.findViewById(R.id.iv_level_icon);
        TextView tv_user_level = (TextView) view.findViewById(R.id.tv_user_level_s);
        view.setBackgroundResource(userLevelBgs[level - 1]);
        if (levelStyle > 4) {
            iv_level_icon.setVisibility(View.VISIBLE);
            tv_user_level.setText("" + level);
        } else {
            tv_user_level.setText("Lv" + level);
            iv_level_icon.setVisibility(View.GONE);
        }
    }

    public static void setUserFlag(int flag, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        switch (flag) {
            case 1:
                textView.setTextColor(Color.parseColor("#D1D1DA"));
                textView.setText(ResourceUtil.getStringFromRes(R.string.text_auth_not));
                textView.setBackgroundResource(R.drawable.bg_white_stroke_d1d1da_corner_8);
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#F9ABB8"));
                textView.setText(ResourceUtil.getStringFromRes(R.string.text_auth_yes));
                textView.setBackgroundResource(R.drawable.bg_white_stroke_f9abb8_corner_8);
                break;
        }
    }

    public static void pushSet(Activity mContext) {
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(mContext, new ResultCallback() {
            @Override
            public void onAreadlyOpened(String pushAction) {

            }

            @Override
            public boolean onBeforeShowDialog(String pushAction) {
                return false;
            }

            @Override
            public void onFailed(String pushAction, FailedType type) {

            }

            @Override
            public void onGoToSetting(String pushAction) {

            }
        });
    }

    public static List<String> getPicPath(List<MaterialResp.MaterialItem> mDatas) {
        List<String> paths = new ArrayList<>();
        for (MaterialResp.MaterialItem mObject : mDatas) {
            paths.add(mObject.img);
        }
        return paths;
    }

    public static String getSex(int sex) {
        switch (sex) {
            case 1:
                return ResourceUtil.getStringFromRes(R.string.text_man);
            case 2:
                return ResourceUtil.getStringFromRes(R.string.text_woman);
            case 3:
                return ResourceUtil.getStringFromRes(R.string.text_unknown);
        }
        return "";
    }

    public static CountryBean getCountry(String countryCode) {
        return getCountry(countryCode, false);
    }

    public static CountryBean getCountry(String countryCode, boolean isMine) {
        if (TextUtils.isEmpty(countryCode) && isMine) {
            countryCode = AppGlobalData.CountryCode;
        }
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        if (sCountry == null) {
            getCountryData();
        }

        for (CountryBean countryBean : sCountry) {
            if (countryBean.countryCode.equals(countryCode)) {
                return countryBean;
            }
        }
        return null;
    }


    public static int getLanguageType() {
        Locale local = LanguagesManager.getAppLanguage(AppUtil.getApp());
        if (LanguagesManager.equalsLanguage(local, Locale.CHINESE)) {
            return 3;
        }
        if (LanguagesManager.equalsLanguage(local, Locale.ENGLISH)) {
            return 2;
        }
        if (LanguagesManager.equalsLanguage(local, AppConstant.LANGUAGE_TH_LOCALE)) {
            return 1;
        }
        if (LanguagesManager.equalsLanguage(local, Locale.JAPANESE)) {
            return 4;
        }
        if (LanguagesManager.equalsLanguage(local, AppConstant.LANGUAGE_IN_LOCALE)) {
            return 5;
        }
        if (LanguagesManager.equalsLanguage(local, AppConstant.LANGUAGE_VI_LOCALE)) {
            return 6;
        }
        return 2;
    }


    public static String getNumber(int coinCount) {
        if (coinCount >= 1000000) {
            if ((coinCount / 100000 % 10) == 0) {
                return coinCount / 1000000 + "m";
            }
            return NumberUtil.saveOneBit(coinCount / 1000000D) + "m";
        }
        if (coinCount >= 1000) {
            if (((coinCount / 100) % 10) == 0) {
                return coinCount / 1000 + "k";
            }
            return NumberUtil.saveOneBit(coinCount / 1000D) + "k";
        }

        return coinCount + "";
    }

    //直播游戏
    public static String getLiveGameGiftCoupon(int couponNum) {
        if (couponNum >= 1_000_000) {
            return couponNum / 1_000_000 + "m";
        }
        if (couponNum >= 100_000) {
            return couponNum / 1_000 + "k";
        }
        return couponNum + "";
    }

    public static String getCouponNumber(int giftCoupon) {
        if (giftCoupon >= 1000000) {
            if ((giftCoupon % 100000) == 0) {
                return giftCoupon / 1000000 + "m";
            }
            return giftCoupon / 1000000 + "." + NumberUtil.getIntRemoveZero(giftCoupon % 1000000) + "m";
        }
        if (giftCoupon >= 1000) {
            if (((giftCoupon) / 100) == 0) {
                return giftCoupon / 1000 + "k";
            }
            return giftCoupon / 1000 + "." + NumberUtil.getIntRemoveZero(giftCoupon % 1000) + "k";
        }
        return giftCoupon + "";
    }


    public static int getVipBgColor(int vip_level) {
        int vipBgColor = Color.parseColor("#4d000000");
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip_level);
        if (vipConfigItem != null) {
            try {
                vipBgColor = Color.parseColor("#4d" + vipConfigItem.vip_live_chat_bg);
            } catch (Exception e) {
            }
        }
        return vipBgColor;
    }


    public static void setViewLabel(ImageView ivLabel, int vip_level, int user_type, boolean isOpenVipBox) {
        if (user_type == 8) {
            ivLabel.setVisibility(View.VISIBLE);
            ivLabel.setImageResource(R.drawable.ic_admin);
            return;
        }
        if (vip_level <= 0 || isOpenVipBox) {
            ivLabel.setVisibility(View.GONE);
            return;
        }
        Object labelRes = getLabelRes(vip_level, user_type);
        if (labelRes != null) {
            ivLabel.setVisibility(View.VISIBLE);
            Glide.with(AppUtil.getApp()).load(labelRes).into(ivLabel);
        } else {
            ivLabel.setVisibility(View.GONE);
        }
    }

    public static void setViewLabelByInvisible(ImageView ivLabel, int vip_level, int user_type) {
        setViewLabelByInvisible(ivLabel, vip_level, user_type, false);
    }

    public static void setViewLabelByInvisible(ImageView ivLabel, int vip_level, int user_type, boolean isOpenVipBox) {
        if (user_type == 8) {
            ivLabel.setVisibility(View.VISIBLE);
            ivLabel.setImageResource(R.drawable.ic_admin);
            return;
        }
        if (vip_level <= 0 || isOpenVipBox) {
            ivLabel.setVisibility(View.INVISIBLE);
            return;
        }
        ivLabel.setVisibility(View.VISIBLE);
        Glide.with(AppUtil.getApp()).load(getLabelRes(vip_level, user_type)).into(ivLabel);
    }

    public static boolean showVipLabel(int vip_level, int user_type, boolean isOpenVipBox) {
        if (user_type == 8) {
            return true;
        }
        if (vip_level <= 0 || isOpenVipBox) {
            return false;
        }
        if (NewAppConfig.getInstance().getVipLabel(vip_level) != null) {
            return true;
        } else {
            return false;
        }
    }


    public static Object getLabelRes(int vip_level, int user_type) {
        if (user_type == 8) {
            return R.drawable.ic_admin;
        }
        return NewAppConfig.getInstance().getVipLabel(vip_level);
    }

    public static String getVipBoxBg(int vip_level) {
        String iconUrl = null;
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip_level);
        if (vipConfigItem != null) {
            iconUrl = vipConfigItem.vip_box_url;
        }
        return iconUrl;
    }


    public static void setVipBox(Context context, ImageView ivVipBox, boolean isAdmin, int vipLevel) {
        if (isAdmin) {
            Glide.with(context).load(R.drawable.bg_admin).into(ivVipBox);
        } else {
            Glide.with(context).load(PersonHelper.getVipBoxBg(vipLevel)).into(ivVipBox);
        }
    }


    public static void setLastFaceParam() {


    }

    /******直播星设置begin---------------------------------------------------------------------------------*/

    public static void setLiveStar(Context context, LiveStartEntity userLiveAchieve, ImageView live_star) {
        if (userLiveAchieve == null || userLiveAchieve.level <= 0) {
            live_star.setVisibility(View.GONE);
            return;
        }
        live_star.setVisibility(View.VISIBLE);
        if (userLiveAchieve.level > 100) {
            if (!TextUtils.isEmpty(userLiveAchieve.url)) {
                ImageUtils.loadNormalTypeImage(context, userLiveAchieve.url, live_star);
            } else {
                live_star.setImageResource(R.drawable.ic_active_label);
            }
        } else {
            live_star.setImageResource(getLiveStartRes(userLiveAchieve.level));
        }
    }

    public static int getLiveStartRes(int level) {
        switch (level) {
            case 1:
                return R.drawable.ic_live_star_1;
            case 2:
                return R.drawable.ic_live_star_2;
            case 3:
                return R.drawable.ic_live_star_3;
            case 4:
                return R.drawable.ic_live_star_4;
            case 5:
                return R.drawable.ic_live_star_5;
            case 6:
                return R.drawable.ic_live_star_6;
            default:
                return R.drawable.ic_live_star_1;
        }
    }

    /******直播星设置end---------------------------------------------------------------------------------*/

    public static IndexCell.CellTypeCommon createHomeCellItem(PushData pushData) {
        IndexCell.CellTypeCommon result = new IndexCell.CellTypeCommon();
        result.user.base.user_id = pushData.senderId;
        result.user.base.user_name = pushData.senderName;
        result.user.base.user_logo = pushData.imageUrl;
        result.user.base.user_vip = pushData.senderVip;
        result.user.base.vip_box_switch = pushData.vipBoxSwitch;
        result.user.base.user_gold = pushData.senderGold;
        return result;

    }


    public static MessageExtraBean getExtraBean(String extraJson) {
        return JsonUtil.toBean(extraJson, MessageExtraBean.class);
    }

    public static void setCountryFlag(String countryCode, ImageView imageView) {
        CountryBean countryBean = getCountry(countryCode);
        if (countryBean != null) {
            imageView.setImageResource(countryBean.flagRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void setDrawableTop(int drawableId, TextView textView) {
        if (drawableId > 0) {
            Drawable drawable = ContextCompat.getDrawable(AppUtil.getApp(), drawableId);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
        }
    }

    public static void setSelectedStyles(TextView tab_text) {
        float mWidth = tab_text.getPaint().getTextSize() * tab_text.getText().length();
        int[] colors = {Color.parseColor("#9A62F9"), Color.parseColor("#EB58F1")};
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                mWidth,
                0,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP);
        tab_text.getPaint().setShader(mLinearGradient);
        tab_text.invalidate();
    }

    public static void setSelectedNotStyles(TextView tab_text) {
        float mWidth = tab_text.getPaint().getTextSize() * tab_text.getText().length();
        int[] colors = {Color.parseColor("#736F7B"), Color.parseColor("#736F7B")};
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                mWidth,
                0,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP);
        tab_text.getPaint().setShader(mLinearGradient);
        tab_text.invalidate();
    }

    public static void setTextViewStyles(TextView textView, @ColorInt int color) {
        float mWidth = textView.getPaint().getTextSize() * textView.getText().length();
        int[] colors = {color, color};
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                mWidth,
                0,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }

    public static void setSelectedStylesWithoutGradual(TextView tab_text) {
        float mWidth = tab_text.getPaint().getTextSize() * tab_text.getText().length();
        int[] colors = {Color.parseColor("#A45EFA"), Color.parseColor("#A45EFA")};
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                mWidth,
                0,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP);
        tab_text.getPaint().setShader(mLinearGradient);
        tab_text.invalidate();
    }

    public static void setSelectedNotStylesWithoutGradual(TextView tab_text) {
        float mWidth = tab_text.getPaint().getTextSize() * tab_text.getText().length();
        int[] colors = {Color.parseColor("#736F7B"), Color.parseColor("#736F7B")};
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                mWidth,
                0,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP);
        tab_text.getPaint().setShader(mLinearGradient);
        tab_text.invalidate();
    }

    public static void setDrawableStart(int drawableId, TextView textView) {
        if (drawableId > 0) {
            Drawable drawable = ContextCompat.getDrawable(AppUtil.getApp(), drawableId);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
        }
    }

    public static void setDrawableEnd(int drawableId, TextView textView) {
        if (drawableId > 0) {
            Drawable drawable = ContextCompat.getDrawable(AppUtil.getApp(), drawableId);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
        }
    }

    //提取直播数据
    public static <T extends MultiItemEntity> List<IndexCell.CellTypeCommon> getLiveList(List<T> mDataList) {
        List<IndexCell.CellTypeCommon> result = new ArrayList<>();
        for (T data : mDataList) {
            if (data instanceof IndexCell) {
                IndexCell indexCell = (IndexCell) data;
                if (indexCell.cell_type == 2) {
                    IndexCell.CellTypeCommon item = indexCell.live;
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static List<IndexCell.CellTypeGame> getGamesCell(List<IndexCell> listData) {
        List<IndexCell.CellTypeGame> list = new ArrayList<>();
        for (IndexCell indexCell : listData) {
            if (indexCell.cell_type == 4) {
                list.add(indexCell.game);
            }
        }
        return list;
    }

    public static List<IndexCell> wrapGameDataToHomeData(List<IndexCell.CellTypeGame> gameItemList) {
        List<IndexCell> result = new ArrayList<>();
        for (IndexCell.CellTypeGame cellTypeGame : gameItemList) {
            result.add(new IndexCell(4, cellTypeGame));
        }
        return result;
    }

    public static <T> List<T> removeRepeat(List<T> fromList, List removeList) {
        Iterator<T> iterator = removeList.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (fromList.contains(item)) {
                iterator.remove();
            }
        }
        return removeList;
    }

    public static <T extends MultiItemEntity> List<T> filterData(List<T> listData) {
        List<T> result = new ArrayList<>(listData);

        Iterator<T> iterator = result.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity entity = iterator.next();
            if (entity instanceof IndexCell) {
                IndexCell indexCell = (IndexCell) entity;
                if (indexCell.cell_type != 2) {
                    iterator.remove();
                    continue;
                }
            } else {
                iterator.remove();
            }
        }
        return result;
    }

    public static void checkUnread(Message elem) {
        String otherId = elem.getTargetId();
        LogUtil.e("checkUnread otherId =" + otherId);
        Long lastReadTime = sAllReadTimeMap.get(otherId);
        if (lastReadTime == null || elem.getReceivedTime() > lastReadTime) {
            Integer integer = sUnReadNum.get(otherId);
            if (integer == null) {
                sUnReadNum.put(otherId, 1);
            } else {
                sUnReadNum.put(otherId, integer + 1);
            }
            sAllReadTimeMap.put(otherId, System.currentTimeMillis());
        }
        for (String key : sUnReadNum.keySet()) {
            LogUtil.e("checkUnread  key= " + key + " and value= " + sUnReadNum.get(key));
        }
    }

    public static boolean hasUnread() {
        try {
            Iterator<String> iterator = sUnReadNum.keySet().iterator();
            int count = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                count += sUnReadNum.get(key);
            }
            if (count > 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static List<UserEntity> removeRepeatLive(List<UserEntity> listData, List<UserEntity> addDatas) {
        Iterator<UserEntity> iterator = addDatas.iterator();
        while (iterator.hasNext()) {
            UserEntity liveContent = iterator.next();
            if (listData.contains(liveContent)) {
                iterator.remove();
            }
        }
        return addDatas;
    }


    public static void logAdBean(NativeAd nativeAd) {
        if (nativeAd == null) {
            WriteLogUtil.write("logAdBean null");
            return;
        }
        logString("logAdBean store", nativeAd.getStore());
        logString("logAdBean advertiser", nativeAd.getAdvertiser());
        logString("logAdBean headline", nativeAd.getHeadline());
        logString("logAdBean cta", nativeAd.getCallToAction());
    }

    private static void logString(String name, String string) {
        if (TextUtils.isEmpty(string)) {
            WriteLogUtil.write(name + " is null");
        } else {
            WriteLogUtil.write(name + " is " + string);
        }
    }

    /***---------------下载更新最新版本--------------------------------------------------------***/
    public static int UPDATE_ID = 111;
    public final static ArrayMap<Integer, Notification> sNotifications = new ArrayMap<>();

    public static void downloadApk(String apkUrl, String title, String path) {
        BaseDownloadTask task = FileDownloader.getImpl().create(apkUrl)
                .setTag(title)
                .setPath(path);
        task.setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                cancelNotification();
                LogUtil.e("downloadApk completed");
                LiveDataBus.get()
                        .with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_DOWNLOAD_PROGRESS, 100));

                LiveDataBus.get()
                        .with("super_base_event_key", BaseEvent.class, true)
                        .postValue(new BaseEvent(BaseEvent.TYPE_DOWNLOAD_OK, task.getPath()));
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtil.e("downloadApk progress soFarBytes=" + soFarBytes + " totalBytes=" + totalBytes);
                int prog = (int) ((soFarBytes * 1f / totalBytes) * 100);
                updateProgress(prog);
                LiveDataBus.get()
                        .with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_DOWNLOAD_PROGRESS, prog));
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtil.e("downloadApk error=" + e.getMessage());
                WriteLogUtil.write("downloadApk error=" + e.getMessage());
                cancelNotification();
            }
        });
        task.start();
        Notification notification = sNotifications.get(UPDATE_ID);
        if (notification == null) {
            LogUtil.e("downloadApk create Builder");
            NotificationCompat.Builder mBuilder = NotificationUtil.getInstance().createUpdateNotification(AppUtil.getApp());
            NotificationManager nm = (NotificationManager) AppUtil.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            notification = mBuilder.build();
            sNotifications.put(UPDATE_ID, notification);
            nm.notify(UPDATE_ID, notification);
        }
    }


    private static void cancelNotification() {
        NotificationManager nm = (NotificationManager) AppUtil.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(PersonHelper.UPDATE_ID);
        sNotifications.clear();
    }

    private static void updateProgress(int prog) {
        Notification notification = sNotifications.get(UPDATE_ID);
        if (notification == null) {
            return;
        }
        notification = sNotifications.get(UPDATE_ID);
        if (notification == null) {
            return;
        }
        RemoteViews notifyViews = notification.contentView;
        notifyViews.setProgressBar(R.id.pBar, 100, prog, false);
        NotificationManager nm = (NotificationManager) AppUtil.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(UPDATE_ID, notification);
    }


    public static class Definition {
        public int width;
        public int height;
        public int bitrate;

        public Definition(int width, int height, int bitrate) {
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }
    }

    //是否为小米手机
    public static boolean isXiaomi() {
        return Build.MANUFACTURER.equals("Xiaomi");
    }


    public static Uri getUriByPath(String path) {
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppUtil.getApp(),
                    AppUtil.getApp().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static boolean isMoreXMb(String path, int needLimit) {
        File file = new File(path);
        long size = file.length();
        size = size / 1024;
        size = size / 1024;
        return size >= needLimit;
    }

    public static int getVideoTotalTime(String path) {
        File file = new File(path);
        if (file.exists()) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(file.getAbsolutePath());
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长(毫秒)
            int timeInMillisec = 0;
            try {
                timeInMillisec = Integer.parseInt(duration);
            } catch (Exception e) {

            }
            return timeInMillisec;
        }
        return 0;
    }

    public static void webViewConfig(ProgressWebView pwbGame) {
        pwbGame.addJavascriptInterface(new JS2AndroidViewUtil(), "android");

        pwbGame.setInitialScale(100);
        WebSettings settings = pwbGame.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);

        settings.setSaveFormData(true);

        settings.setJavaScriptEnabled(true);

        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
    }

    public static void openSubView(Context context, OpenFansDetailResp data, int position) {
        if (data == null) {
            return;
        }
        switch (data.assoc_type) {
            case 1:
                OpenFansPlayActivity.start(context, 1, TranslateUtil.translateOpenFansInfoListToEntityList(data.assoc_source_openfans), position);
                break;
            case 2:
                NewWorksListActivity.start(context, data.assoc_source_opus, 6, position);
                break;
        }
    }

    public static List<RecommendBean> getDataListFromResp(OpenFansDetailResp data) {
        List<RecommendBean> resultList = new ArrayList<>();
        switch (data.assoc_type) {
            case 1:
                resultList.addAll(data.assoc_source_openfans);
                break;
            case 2:
                resultList.addAll(data.assoc_source_opus);
                break;
        }
        return resultList;
    }


    public static List<OpenFansInfoEntity> filterOpenFansDataList(List<RecommendBean> beans) {
        List<OpenFansInfoEntity> result = new ArrayList<>();
        for (RecommendBean bean : beans) {
            if (bean instanceof OpenFansInfoEntity) {
                result.add((OpenFansInfoEntity) bean);
            }
        }
        return result;
    }

    public static List<OpusEntity> filterOpusDataList(List<RecommendBean> beans) {
        List<OpusEntity> result = new ArrayList<>();
        for (RecommendBean bean : beans) {
            if (bean instanceof OpusEntity) {
                result.add((OpusEntity) bean);
            }
        }
        return result;
    }

    public static boolean hasPermission(int limit, int per) {
        return (limit & per) == per;
    }
}
