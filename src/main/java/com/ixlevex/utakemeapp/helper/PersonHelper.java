package com.ixlevex.utakemeapp.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.FaceBean;
import com.ixlevex.utakemeapp.bean.LanguageBean;
import com.ixlevex.utakemeapp.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.bean.PushData;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.MaterialResp;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.utils.CountryUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.JS2AndroidViewUtil;
import com.ixlevex.utakemeapp.utils.NotificationUtil;
import com.ixlevex.utakemeapp.utils.PushPermissionUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.share.Share;
import com.ixlevex.utakemeapp.view.ProgressWebView;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.zego.bean.config.BluedBeautifyKey;
import com.ixlevex.zego.utils.FilterManager;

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

    public static final List<Integer> sVideoPrice=new ArrayList<>();
    public static int PRICE_CUSTOM=256,UPDATE_ID=111;
    public static final List<LanguageBean> sLanguage=new ArrayList<>();
    private static List<CountryBean> sCountry;
    public static final ArrayMap<String, Definition> supportDefinition = new ArrayMap<>();
    public static final ArrayMap<String, Integer> sUnReadNum=new ArrayMap<>();
    public static final ArrayMap<String, Long> sDeleteConversation=new ArrayMap<>();
    public static final ArrayMap<String, Long> sAllReadTimeMap=new ArrayMap<>();
    public static final ArrayMap<Integer, Notification> sNotifications = new ArrayMap<>();
    public static final Integer[] userLevelBgs=new Integer[]{R.drawable.bg_level_1,R.drawable.bg_level_2,
            R.drawable.bg_level_3,R.drawable.bg_level_4,R.drawable.bg_level_5,R.drawable.bg_level_6,R.drawable.bg_level_7,
            R.drawable.bg_level_8,R.drawable.bg_level_9,R.drawable.bg_level_10};


    static {
        sVideoPrice.add(500);
        sVideoPrice.add(1000);
        sVideoPrice.add(2000);
        sVideoPrice.add(3000);
        sVideoPrice.add(256);   //自定义

        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_thai), 1,
                AppData.LANGUAGE_TH_LOCALE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R
                .string.text_english), 2, Locale.ENGLISH));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_chinese),
                3, Locale.CHINESE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string.text_japanese),
                4, Locale.JAPANESE));
        sLanguage.add(new LanguageBean(ResourceUtil.getStringFromRes(R.string
                .live_bahasa), 5, AppData.LANGUAGE_IN_LOCALE));

        supportDefinition.put("360P", new Definition(360, 640, 800000));
        supportDefinition.put("540P", new Definition(540, 960, 1300000));
        supportDefinition.put("720P", new Definition(720, 1280, 1800000));
    }

    public static boolean isSelf(String otherId){
        return User.getUser_id().equals(otherId);
    }

    public static void clearLiveMsg(){
        sUnReadNum.clear();
        sDeleteConversation.clear();
        sAllReadTimeMap.clear();
    }

    /**
     * 1在线 2 忙碌 3 占线 4 离线 5 直播
     *
     * @param otherStatus
     * @param tvStatus
     */
    public static void setUserStatus(int otherStatus, TextView tvStatus) {
        String status;
        int bg;
        switch (otherStatus) {
            case 1:
                status = ResourceUtil.getStringFromRes(R.string.text_online);
                bg = R.drawable.bg_5bd071_corner_10;
                break;
            case 2:
                status = ResourceUtil.getStringFromRes(R
                        .string.text_do_not_mess);
                bg = R.drawable.bg_4160c6_corner_10;
                break;
            case 3:
                status = ResourceUtil.getStringFromRes(R.string.text_busy);
                bg = R.drawable.bg_da3f3f_corner_10;
                break;
            case 4:
                status = ResourceUtil.getStringFromRes(R.string.text_offline);
                bg = R.drawable.bg_b6b6b6_corner_10;
                break;
            case 5:
                status = ResourceUtil.getStringFromRes(R.string.text_live);
                bg = R.drawable.bg_da3f3f_corner_10;
                break;
            default:
                status = ResourceUtil.getStringFromRes(R.string.text_online);
                bg = R.drawable.bg_5bd071_corner_10;
                break;
        }
        tvStatus.setBackgroundResource(bg);
        tvStatus.setText(status);
    }

    public static void shareLive(Activity mActivity,String liveId) {
        new Share.Builder(mActivity).setContentType("text/plain")
                .setTextContent(liveId).setTitle("Share")
                .build().shareBySystem();
    }

    public static void shareVideo(Activity mActivity, String fileName){
        String fullPath= Url.recordPath+ File.separator+fileName;
        new Share.Builder(mActivity).setContentType("video/*")
                .setShareFileUri(getUriByPath(fullPath))
                .setTitle("Share Video")
                .build().shareBySystem();
    }

    public static void shareImage(Activity mActivity, String filePath){
        new Share.Builder(mActivity).setContentType("image/*")
                .setShareFileUri(getUriByPath(filePath))
                .setTitle("Share Image")
                .build().shareBySystem();
    }



    public static Message getMessage(SendGiftBean bean){
        RichContentMessage content = RichContentMessage.obtain("gift","gift","");
        content.setExtra(JsonUtil.toJson(bean));

        return Message.obtain(bean.getTargetId(), Conversation.ConversationType.PRIVATE, content);
    }

    public static List<CountryBean> getCountryData(){

        if (sCountry==null){
            sCountry= CountryUtil.getCountryFromAss();
        }
        return sCountry;
    }

    public static void setUserSexAge(int sex, String age, TextView textView) {
        textView.setText(age);
        switch (sex) {
            case 1:
                textView.setBackgroundResource(R.drawable.ic_man);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.ic_woman);
                break;
        }
    }

    public static CharSequence fromHtml(String source){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N?
                Html.fromHtml(source,Html.FROM_HTML_MODE_COMPACT)
                :Html.fromHtml(source);
    }

    /**
     * 性别 1男 2 女 3 未知
     *
     * @param sex
     * @param age
     * @param textView
     */
    public static void setUserSex(int sex, String age, TextView textView) {
        textView.setText(age);
        switch (sex) {
            case 1:
                textView.setBackgroundResource(R.drawable.ic_man);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.ic_woman);
                break;
            case 3:
                textView.setBackground(null);
                break;
        }
    }


    /* 等级1-10对应等级背景 */
    public static void setUserLevel(View layout,int level,int type) {
        ImageView imageView = layout.findViewById(R.id.iv_level_icon);
        TextView textView = layout.findViewById(R.id.tv_user_level_s);
        layout.setBackgroundResource(userLevelBgs[level-1]);
        if (type > 4) {
            imageView.setVisibility(View.VISIBLE);
            textView.setText("" + level);
        } else {
            textView.setText("Lv" + level);
            imageView.setVisibility(View.GONE);
        }
    }

    public static void setUserFlag(int authType,TextView textView){
        textView.setVisibility(View.VISIBLE);
        switch (authType){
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

    public static void pushSet(Activity activity){
        if (RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(activity, new ResultCallback() {
            @Override
            public boolean onBeforeShowDialog(String permission) {
                return false;
            }

            @Override
            public void onGoToSetting(String permission) {

            }

            @Override
            public void onFailed(String permission, FailedType failedType) {
            }

            @Override
            public void onAlreadyOpened(String permission) {

            }
        })){
            PushPermissionUtil.openPermissionSetting(activity);
        }
    }


    public static List<String> getPicPath(List<MaterialResp.MaterialItem> list){
        List<String> result=new ArrayList<>();
        for (MaterialResp.MaterialItem item:list){
            result.add(item.img);
        }
        return result;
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

    public static CountryBean getCountry(String country) {
        return getCountry(country, false);
    }

    public static CountryBean getCountry(String country, boolean defaultIsMy) {
        if (TextUtils.isEmpty(country) && defaultIsMy) {
            country = AppData.CountryCode;
        }

        if (TextUtils.isEmpty(country)) {
            return null;
        }

        if (sCountry == null) {
            getCountryData();
        }

        for (CountryBean model : sCountry) {
            if (model.countryCode.equals(country)) {
                return model;
            }
        }
        return null;
    }

    public static int getLanguageType() {
        Locale locale=LanguagesManager.getAppLanguage(AppUtil.getApp());
        if (LanguagesManager.equalsLanguage(locale,Locale.CHINESE)) {
            return 3;
        } else if (LanguagesManager.equalsLanguage(locale,Locale.ENGLISH)) {
            return 2;
        } else if (LanguagesManager.equalsLanguage(locale,AppData.LANGUAGE_TH_LOCALE)){
            return 1;
        } else if (LanguagesManager.equalsLanguage(locale,Locale.JAPANESE)){
            return 4;
        } else if (LanguagesManager.equalsLanguage(locale,AppData.LANGUAGE_IN_LOCALE)){
            return 5;
        }
        //默认英语
        return 2;
    }

    public static String getNumber(int number) {
        if (number >= 1000000) {
            if ((number / 100000) % 10 == 0) {
                return number / 1000000 + "m";
            } else {
                return NumberUtil.saveOneBit(number / 1000000.0) + "m";
            }
        } else if (number >= 1000) {
            if ((number / 100) % 10 == 0) {
                return number / 1000 + "k";
            } else {
                return NumberUtil.saveOneBit(number / 1000.0) + "k";
            }
        }
        return number + "";
    }

    public static int getVipBgColor(int user_vip) {
        int color= Color.parseColor("#4d000000");
        switch (user_vip){
            case 1:
                color= Color.parseColor("#4d1B5B00");
                break;
            case 2:
                color= Color.parseColor("#4d005B42");
                break;
            case 3:
                color= Color.parseColor("#4d003A5B");
                break;
            case 4:
                color= Color.parseColor("#4d000C5B");
                break;
            case 5:
                color= Color.parseColor("#4d2E005B");
                break;
            case 6:
                color= Color.parseColor("#4d5B0052");
                break;
            case 7:
                color= Color.parseColor("#4d5B1300");
                break;
        }
        return color;
    }

    /** 此方法需特判用此标签的管理员 */
    public static void setViewLabel(ImageView viewToSet, int vip, int userType, boolean hideBox){
        int labelRes = R.drawable.vip_lv1;

        switch (vip){
            case 1:
                labelRes = R.drawable.vip_lv1;
                break;
            case 2:
                labelRes = R.drawable.vip_lv2;
                break;
            case 3:
                labelRes = R.drawable.vip_lv3;
                break;
            case 4:
                labelRes = R.drawable.vip_lv4;
                break;
            case 5:
                labelRes = R.drawable.vip_lv5;
                break;
            case 6:
                labelRes = R.drawable.vip_lv6;
                break;
            case 7:
                labelRes = R.drawable.vip_lv7;
                break;
            default:
                    break;
        }

        if (userType == 8) {
            viewToSet.setVisibility(View.VISIBLE);
            viewToSet.setImageResource(R.drawable.ic_admin);
        } else if (vip > 0 && !hideBox) {
            viewToSet.setVisibility(View.VISIBLE);
            viewToSet.setImageResource(labelRes);
        } else {
            viewToSet.setVisibility(View.GONE);
        }
    }

    /** 此方法需特判用此标签的管理员 */
    public static int getViewLabel(int vip, int userType, boolean hideBox){
        int labelRes;
        switch (vip){
            case 2:
                labelRes = R.drawable.vip_lv2;
                break;
            case 3:
                labelRes = R.drawable.vip_lv3;
                break;
            case 4:
                labelRes = R.drawable.vip_lv4;
                break;
            case 5:
                labelRes = R.drawable.vip_lv5;
                break;
            case 6:
                labelRes = R.drawable.vip_lv6;
                break;
            case 7:
                labelRes = R.drawable.vip_lv7;
                break;
            default:
                labelRes = R.drawable.vip_lv1; // 无效数据默认显示vip1
                break;
        }

        if (userType == 8) {
            return R.drawable.ic_admin;
        } else if (vip > 0 && !hideBox) {
            return labelRes;
        } else {
            return -1;
        }
    }

    public static int getLabelRes(int vip, int userType){
        int labelRes = R.drawable.vip_lv1;

        switch (vip){
            case 2:
                labelRes = R.drawable.vip_lv2;
                break;
            case 3:
                labelRes = R.drawable.vip_lv3;
                break;
            case 4:
                labelRes = R.drawable.vip_lv4;
                break;
            case 5:
                labelRes = R.drawable.vip_lv5;
                break;
            case 6:
                labelRes = R.drawable.vip_lv6;
                break;
            case 7:
                labelRes = R.drawable.vip_lv7;
                break;
        }
        return userType == 8 ? R.drawable.ic_admin : labelRes;
    }

    public static void setLiveStar(Context context, HomeDataResp.LiveStartConfig start, ImageView imageView){
        if (start!=null&&start.level>0) {
            imageView.setVisibility(View.VISIBLE);
            if (start.level>100){
                if (!TextUtils.isEmpty(start.url)) {
                    ImageUtils.loadNormalTypeImage(context,start.url,imageView);
                } else {
                    imageView.setImageResource(R.drawable.ic_active_label);
                }
            } else {
                imageView.setImageResource(getLiveStartRes(start.level));
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static HomeDataResp.HomeDtaItem createHomeDataItem(PushData pushData){
        HomeDataResp.HomeDtaItem dtaItem=new HomeDataResp.HomeDtaItem();
        dtaItem.user_id=pushData.senderId;
        dtaItem.user_name=pushData.senderName;
        dtaItem.user_logo=pushData.imageUrl;
        dtaItem.user_vip=pushData.senderVip;
        dtaItem.vip_box_switch = pushData.vipBoxSwitch;
        dtaItem.user_gold = pushData.senderGold;
        return dtaItem;
    }



    public static int getLiveStartRes(int level){
        int startRes=R.drawable.ic_live_star_1;
        switch (level){
            case 2:
                startRes=R.drawable.ic_live_star_2;
                break;
            case 3:
                startRes=R.drawable.ic_live_star_3;
                break;
            case 4:
                startRes=R.drawable.ic_live_star_4;
                break;
            case 5:
                startRes=R.drawable.ic_live_star_5;
                break;
            case 6:
                startRes=R.drawable.ic_live_star_6;
                break;
        }
        return startRes;
    }

    public static MessageExtraBean getExtraBean(String extraMsg){
        return JsonUtil.toBean(extraMsg,MessageExtraBean.class);
    }

    public static void setCountryFlag(String countryCode, ImageView imageView){
        CountryBean countryBean=getCountry(countryCode);
        if (countryBean!=null) {
            imageView.setImageResource(countryBean.flagRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static int getVipBg(int level){
        int toRes=R.drawable.bg_vip_1;
        switch (level){
            case 3:
                toRes=R.drawable.bg_vip_1;
                break;
            case 4:
                toRes=R.drawable.bg_vip_2;
                break;
            case 5:
                toRes=R.drawable.bg_vip_3;
                break;
            case 6:
                toRes=R.drawable.bg_vip_4;
                break;
            case 7:
                toRes=R.drawable.bg_vip_5;
                break;
        }
        return toRes;
    }

    public static void setDrawableTop(int resId,TextView textView){
        if (resId>0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(AppUtil.getApp(),resId),null,null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    public static void setSelectedStyles(TextView textView){
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize()*textView.getText().length(), 0,
                Color.parseColor("#9A62F9"), Color.parseColor("#EB58F1"),
                Shader.TileMode.CLAMP);
        TextPaint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }

    public static void setSelectedNotStyles(TextView textView){
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize()*textView.getText().length(), 0,
                Color.parseColor("#736F7B"), Color.parseColor("#736F7B"),
                Shader.TileMode.CLAMP);
        TextPaint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }

    public static void setSelectedStylesWithoutGradual(TextView textView){
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize()*textView.getText().length(), 0,
                Color.parseColor("#A45EFA"), Color.parseColor("#A45EFA"),
                Shader.TileMode.CLAMP);
        TextPaint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }

    public static void setSelectedNotStylesWithoutGradual(TextView textView){
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize()*textView.getText().length(), 0,
                Color.parseColor("#736F7B"), Color.parseColor("#736F7B"),
                Shader.TileMode.CLAMP);
        TextPaint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }
    public static void setDrawableStart(int resId,TextView textView){
        if (resId>0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(AppUtil.getApp(),resId),null,null,null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
    public static void setDrawableEnd(int resId,TextView textView){
        if (resId>0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(AppUtil.getApp(),resId),null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    public static List<HomeDataResp.HomeDtaItem> getLiveList(List<HomeDataResp.HomeData> data){
        List<HomeDataResp.HomeDtaItem> result = new ArrayList<>();
        for (HomeDataResp.HomeData tmp:data){
            if (tmp.cell_type==2){
                result.add(tmp.live);
            }
        }
        return result;
    }
    public static List<GameDataResp.GameItem> getGamesFromHomeData(List<HomeDataResp.HomeData> homeDataList){
        List<GameDataResp.GameItem> result = new ArrayList<>();
        for (HomeDataResp.HomeData tmp: homeDataList){
            if (tmp.cell_type== 4){
                result.add(tmp.game);
            }
        }
        return result;
    }

    public static List<HomeDataResp.HomeData> removeRepeat(List<HomeDataResp.HomeData> source, List<HomeDataResp.HomeData> comeData){
        Iterator<HomeDataResp.HomeData> iterator=comeData.iterator();
        while (iterator.hasNext()){
            HomeDataResp.HomeData homeData=iterator.next();
            if (source.contains(homeData)){
                iterator.remove();
            }
        }
        return comeData;
    }

    public static List<HomeDataResp.HomeData> filterData(List<HomeDataResp.HomeData> source){
        List<HomeDataResp.HomeData> listFilter=new ArrayList<>(source);
        Iterator<HomeDataResp.HomeData> iterator=listFilter.iterator();
        while (iterator.hasNext()){
            HomeDataResp.HomeData next= iterator.next();
            if (next.cell_type!=2){
                iterator.remove();
            }
        }
        return listFilter;
    }

    public static List<HomeDataResp.HomeData> wrapGameDataToHomeData(List<GameDataResp.GameItem> listOfServer){
        List<HomeDataResp.HomeData> to=new ArrayList<>();
        for (GameDataResp.GameItem item: listOfServer){
            to.add(new HomeDataResp.HomeData(4,item));
        }
        return to;
    }

    public static void checkUnread(Message message){
        String otherId=message.getTargetId();
        LogUtil.e("checkUnread otherId ="+otherId);
        Long time=sAllReadTimeMap.get(otherId);
        if (time==null||message.getReceivedTime()>time) {
            Integer oldNum=sUnReadNum.get(otherId);
            if (oldNum==null){
                sUnReadNum.put(otherId,1);
            }else {
                sUnReadNum.put(otherId, oldNum + 1);
            }
            sAllReadTimeMap.put(otherId,System.currentTimeMillis());
        }

        for (String key: sUnReadNum.keySet()){
            LogUtil.e("checkUnread  key= "+key+" and value= "+sUnReadNum.get(key));
        }
    }


    public static void writeActivityInfo(){
        StringBuilder stringBuilder=new StringBuilder();
        for (int i = 0;i<AppData.runningActivities.size();i++){
            stringBuilder.append(AppData.runningActivities.get(i).getLocalClassName());
            if (i!=AppData.runningActivities.size()-1){
                stringBuilder.append(",");
            }
        }
        WriteLogUtil.write("Activity_info=="+stringBuilder);
    }

    /**
     * 有未读消息
     * @return
     */
    public static boolean hasUnread(){
        boolean hasUnread=false;
        try {
            int count=0;
            for (String key:sUnReadNum.keySet()) {
                int unReadCount=sUnReadNum.get(key);
                count+=unReadCount;
            }
            if (count>0){
                hasUnread=true;
            }
        } catch (Exception ignore){
        }
        return hasUnread;
    }

    public static List<UserListResp.UserItem> removeRepeatLive(List<UserListResp.UserItem> source, List<UserListResp.UserItem> comeData){
        Iterator<UserListResp.UserItem> iterator=comeData.iterator();
        while (iterator.hasNext()){
            UserListResp.UserItem homeData=iterator.next();
            if (source.contains(homeData)){
                iterator.remove();
            }
        }
        return comeData;
    }

    public static void setLastFaceParam(){
        FaceBean faceBean= JsonUtil.toBean(User.getUserFace(),FaceBean.class);
        if (faceBean!=null){
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH,faceBean.white);//美白
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_REDDEN_STRENGTH,faceBean.blush);//红润
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SMOOTH_STRENGTH,faceBean.smooth);//磨皮
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_FACE_RATIO,faceBean.shape);//小脸
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_ENLARGE_EYE_RATIO,faceBean.eyes);//大眼
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_JAW_RATIO,faceBean.chine);//下巴
            FilterManager.getInstance().getFilter().setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_NARROW_FACE_STRENGTH,faceBean.slim);//瘦脸
            if (!TextUtils.isEmpty(faceBean.filter_mode)) {
                FilterManager.getInstance().getFilter().setFilterStyle(faceBean.filter_mode);
                FilterManager.getInstance().getFilter().setFilterStrength(faceBean.filter_position==1?faceBean.filter_baby:faceBean.filter_ol);
            }
        }
    }

    public static class Definition {
        public int width;
        public int height;
        public int bitrate;

        public Definition(int w, int h, int b) {
            width = w;
            height = h;
            bitrate = b;
        }
    }


    public static void logAdBean(UnifiedNativeAd bean){
        if (bean==null){
            WriteLogUtil.write("logAdBean null");
            return;
        }
        logString("logAdBean store",bean.getStore());
        logString("logAdBean advertiser",bean.getAdvertiser());
        logString("logAdBean headline",bean.getHeadline());
        logString("logAdBean cta",bean.getCallToAction());
    }

    private static void logString(String prefix,String data){
        if (TextUtils.isEmpty(data)){
            WriteLogUtil.write(prefix+" is null");
        } else {
            WriteLogUtil.write(prefix+" is "+data);
        }
    }

    public static void downloadApk(String url,String tag,String localPath){
        BaseDownloadTask task= FileDownloader.getImpl().create(url).setTag(tag).setPath(localPath);
        task.setListener(new FileDownloadSampleListener(){

            @Override
            protected void completed(BaseDownloadTask task) {
                cancelNotification();
                LogUtil.e("downloadApk completed");
                LiveDataBus.get().with("base_event_key",BaseEvent.class)
                        .postValue(new BaseEvent(69,100));
                LiveDataBus.get().with("super_base_event_key",BaseEvent.class,true)
                        .postValue(new BaseEvent(68,task.getPath()));
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtil.e("downloadApk progress soFarBytes="+soFarBytes+" totalBytes="+totalBytes);
                int progress=(int)((float)soFarBytes*1.0f/(float) totalBytes *100f);
                updateProgress(progress);
                LiveDataBus.get().with("base_event_key",BaseEvent.class)
                        .postValue(new BaseEvent(69,progress));
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtil.e("downloadApk error="+e.getMessage());
                cancelNotification();
            }
        });
        task.start();

        if (sNotifications.get(UPDATE_ID)==null){
            LogUtil.e("downloadApk create Builder");
            NotificationCompat.Builder builder = NotificationUtil.getInstance()
                    .createUpdateNotification(AppUtil.getApp());
            NotificationManager service = (NotificationManager) AppUtil.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builder.build();
            sNotifications.put(UPDATE_ID, notification);
            service.notify(UPDATE_ID, notification);
        }
    }

    private static void cancelNotification() {
        NotificationManager service = (NotificationManager) AppUtil.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        service.cancel(UPDATE_ID);
        sNotifications.clear();
    }

    private static void updateProgress(int progress) {
        if (sNotifications.get(UPDATE_ID)==null) return;
        Notification notification = sNotifications.get(UPDATE_ID);
        if (notification == null) {
            return;
        }

        notification.contentView.setProgressBar(R.id.pBar, 100, progress, false);
        NotificationManager service = (NotificationManager) AppUtil.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        service.notify(UPDATE_ID, notification);
    }

    public static void getPPI(Activity activity){
        Point realSizeOfScreen = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realSizeOfScreen);
        DisplayMetrics displayMetrics= activity.getResources().getDisplayMetrics();
        double wi = realSizeOfScreen.x/displayMetrics.xdpi;
        double hi = realSizeOfScreen.y/displayMetrics.ydpi;
        double x = Math.pow(wi,2);
        double y = Math.pow(hi,2);
        double screenInches = NumberUtil.saveOneBitOneRound(Math.sqrt(x + y));
        double screenResolution = Math.sqrt(Math.pow(realSizeOfScreen.x,2) + Math.pow(realSizeOfScreen.y,2));
        int ppi= (int) (screenResolution/screenInches);
        LogUtil.e("getPPI ppi="+ppi+" screenInches="+screenInches+" x="+realSizeOfScreen.x+" y="+realSizeOfScreen.y);
        AppData.IS_BASE_PPI = ppi>400;
    }

    public static boolean isXiaomi() {
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            return true;
        } else {
            return false;
        }
    }

    public static Uri getUriByPath(String path){
        File file= new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT>=24){
            uri= FileProvider.getUriForFile(AppUtil.getApp(),
                    AppUtil.getApp().getPackageName()+
                            ".provider",file);
        } else {
            uri= Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 文件大小是否不小于 mb 兆
     */
    public static boolean isMoreXMb(String filePath,int mb){
        File file=new File(filePath);
        long kb=file.length()/1024;
        long realMb=kb/1024;
        return realMb>=mb;
    }

    public static int getVideoTotalTime(String path){
        File file = new File(path);
        if (file.exists()) {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(file.getAbsolutePath());
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int timeInt=0;
            try {
                timeInt=Integer.parseInt(time);
            }catch (Exception ignore){
            }
            return timeInt;
        }
        return 0;
    }

    public static void webViewConfig(Activity activity,ProgressWebView webView) {
        //js调用android
        webView.addJavascriptInterface(new JS2AndroidViewUtil(), "android");
        //设置WebView属性
        webView.setInitialScale(100);
        WebSettings webSettings = webView.getSettings();
        //普通布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //按概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        //保存表单数据
        webSettings.setSaveFormData(true);
        //是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //允许加载图片
        webSettings.setBlockNetworkImage(false);
        //允许加载网络数据
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);

    }

    public static boolean checkRechargeShow(){
        long saveTime=User.getCheckRechargeTime();
        if (TimeUtils.isSameDay(saveTime,System.currentTimeMillis())){
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasPermission(int totalPermission,int targetPermission){
        return (totalPermission&targetPermission)==targetPermission;
    }
}
