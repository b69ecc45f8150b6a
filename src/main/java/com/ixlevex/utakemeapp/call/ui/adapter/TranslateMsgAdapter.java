/*
 * Binds each TranslateMessage to a row showing the sender's name, the recognized text and the
 * translated text, and decorates the row from the sender's UserEntity. The root background and an
 * optional VIP label, badge and level view are chosen from the user's base and detail fields plus
 * the VIP config held by NewAppConfig. Each visible label widens a leading blank space in the
 * message text. The list is capped at twenty rows.
 */
package com.ixlevex.utakemeapp.call.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.SpanUtils;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.view.StatusTextView;

public class TranslateMsgAdapter extends BaseQuickAdapter<TranslateMessage, BaseViewHolder> {
    
    public TranslateMsgAdapter() {
        super(R.layout.item_translate_msg);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, TranslateMessage item) {
        View rootLayout = helper.getView(R.id.itm_ll_root);
        //VIP标签
        ImageView vipLabel = helper.getView(R.id.itm_vip_label);
        //等级标签
        UserLevelView userLevelView = helper.getView(R.id.itm_ulv_level);
        //勋章标签
        ImageView badgeLogo = helper.getView(R.id.itm_badge_logo);
        //消息内容
        StatusTextView msgText = helper.getView(R.id.itm_msg_text);
        //显示语言内容
        TextView recognizedText = helper.getView(R.id.itm_tv_recognized_text);
        //显示翻译内容
        TextView translatedText = helper.getView(R.id.itm_tv_translated_text);
        
        //用户数据
        UserEntity userDetail = item.getUserData();
        
        //用户昵称
        String userName = userDetail.getUserName();
        
        //徽章
        BadgeResp.BadgeItem badge = null;
        // Any exception while reading or converting the badge leaves badge null, which hides the
        // badge logo further down.
        try {
            badge = TranslateUtil.translateBadgeEntity2BadgeItem(
                    userDetail.detail.user_badge);
        } catch (Exception ignore) {}
        
        int userVip = userDetail.base.user_vip;
        int userType = userDetail.base.user_type;
        int vipBoxSwitch = userDetail.base.vip_box_switch;
        int user_level = userDetail.base.user_level;
        int level_tag = userDetail.base.level_tag;
        VipConfigItem vipConfigItem = NewAppConfig
                .getInstance()
                .getVipConfigItem(
                        userVip);
        
        // The VIP-coloured background is used only when the config for this VIP level exists,
        // contains privilege 1004 and vip_box_switch is non-zero. Otherwise the colour for level 0
        // is used. Both backgrounds have a 10dp corner radius.
        if (
                vipConfigItem != null &&
                        vipConfigItem.checkPrivilegeExist(1004) &&
                        vipBoxSwitch != 0
        ) {
            rootLayout.setBackground(DrawableUtil.getRoundDrawable(
                    PersonHelper.getVipBgColor(userVip),
                    DensityUtil.dip2px(10f)
            ));
        } else {
            rootLayout.setBackground(DrawableUtil.getRoundDrawable(
                    PersonHelper.getVipBgColor(0),
                    DensityUtil.dip2px(10f)
            ));
        }
        //消息内容左侧预留空位
        int msgLeftReservedSpaceSize = 0;
        //是否展示vip标签
        boolean showUserVipLabel = PersonHelper.showVipLabel(
                userVip,
                userType,
                vipBoxSwitch == 0
        );
        // The inverted switch (vip_box_switch == 0) is passed to PersonHelper both for the
        // visibility decision and for setting the label. A shown label reserves 36dp.
        if (showUserVipLabel) {
            PersonHelper.setViewLabel(
                    vipLabel,
                    userVip,
                    userType,
                    vipBoxSwitch == 0
            );
            msgLeftReservedSpaceSize += DensityUtil.dip2px(36);
        } else
            vipLabel.setVisibility(View.GONE);
        //是否展示用户徽章
        if (
                badge != null &&
                        badge.end_time > System.currentTimeMillis() / 1000
        ) {
            // The badge shows only while end_time, compared in seconds against the current time,
            // still lies in the future. It then reserves 20dp.
            badgeLogo.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(rootLayout.getContext(), badge.icon_url,
                                 badgeLogo);
            msgLeftReservedSpaceSize += DensityUtil.dip2px(20);
        } else {
            badgeLogo.setVisibility(View.GONE);
        }
        //是否展示用户等级
        if (
                user_level > 0 &&
                        level_tag > 0
        ) {
            // The level view shows only when both user_level and level_tag are positive, and it
            // reserves 43dp. With all three labels visible, the reserved width is 36 + 20 + 43 =
            // 99dp, converted to pixels.
            userLevelView.setVisibility(View.VISIBLE);
            userLevelView.setUserLevel(user_level, level_tag);
            msgLeftReservedSpaceSize += DensityUtil.dip2px(43);
        } else {
            userLevelView.setVisibility(View.GONE);
        }
        //用户名称
        msgText.setTextColor(Color.parseColor("#ffffff"));
        // The name is followed by a space, a U+200E character and a colon. The message view holds
        // only the reserved space and this name, while the recognized and translated texts go to
        // their own views.
        String userNameAppend = userName + " \u200E: ";
        SpanUtils sp = SpanUtils.with(msgText);
        // The reserved pixel width is written as leading space, so the name starts after whichever
        // labels are visible. With only a badge shown, it is dip2px(20).
        sp.appendSpace(msgLeftReservedSpaceSize);
        sp.append(userNameAppend);
        sp.create();
        
        recognizedText.setText(item.getRecognizedText());
        translatedText.setText(item.getTranslatedText());
    }
    
    
    public interface ClickCallback {
        // 头像被点击
        void clickLogo(final String otherUserId, String originMsg,
                       final String translatedMsg);
    }
    
    @Override
    public int getItemCount() {
        // The count reported to the RecyclerView is capped at 20. With 35 messages in the data,
        // only 20 rows are ever bound, and the rest stay in the list without being displayed.
        int count = super.getItemCount();
        if (count > 20)
            return 20;
        return count;
    }
}
