/*
 * Binds a TranslateMessage into a row with the sender's VIP label, badge and level icons before
 * the name, then the recognized text and its translation in separate views. setContent reads
 * sender fields from the message's UserEntity and applies the same VIP background and icon-width
 * rules as the chat text row. It reserves the icons' total width as leading space before the name.
 * refreshFontSize sizes only the two text views from the user's chat font setting, not the name
 * line.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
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

import io.rong.imlib.model.Message;

public class TransMsgView extends BaseMsgView {
    private View mRootView;
    /**
     * Kept for loading the badge image in setContent.
     */
    private Context context;
    private TextView mTvNameView;
    private ImageView mVipLabel;
    private UserLevelView mLevelView;
    private ImageView mBadgeLogo;
    private TextView tvTransText;
    private TextView tvOriginText;

    /**
     * Only a single-argument constructor exists, so this view can be built in code but not
     * inflated from XML, which needs an AttributeSet constructor.
     */
    public TransMsgView(Context context) {
        super(context);
        this.context = context;
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_translate_msg, this);
        mRootView = view.findViewById(R.id.itm_ll_root);
        mVipLabel = view.findViewById(R.id.itm_vip_label);
        mBadgeLogo = view.findViewById(R.id.itm_badge_logo);
        mLevelView = view.findViewById(R.id.itm_ulv_level);
        mTvNameView = view.findViewById(R.id.itm_msg_text);
        tvOriginText = view.findViewById(R.id.itm_tv_recognized_text);
        tvTransText = view.findViewById(R.id.itm_tv_translated_text);
    }

    @Override
    public void refreshFontSize() {
        int size = UserDataCenter.getLiveChatFontSize();
        tvOriginText.setTextSize(size);
        tvTransText.setTextSize(size);
    }

    @Override
    public void setContent(Message msg, String senderUserId, int position) {
        // The cast requires the caller to route only TranslateMessage content here; senderUserId
        // and position are not read.
        TranslateMessage translateMessage = (TranslateMessage) msg.getContent();
        UserEntity userData = translateMessage.getUserData();
        String userName = userData.getUserName();
        BadgeResp.BadgeItem badge = null;
        // Any exception during badge conversion leaves badge null, and the badge icon is then
        // hidden.
        try {
            badge = TranslateUtil.translateBadgeEntity2BadgeItem(userData.detail.user_badge);
        } catch (Exception e) {

        }
        int vipLv = userData.base.user_vip;
        int userType = userData.base.user_type;
        int vipHide = userData.base.vip_box_switch;
        int liveLv = userData.base.user_level;
        int liveLvTag = userData.base.level_tag;
        //背景颜色
        VipConfigItem item = NewAppConfig.getInstance().getVipConfigItem(vipLv);
        // A non-zero vip_box_switch enables the VIP colour here, while the label check below
        // passes the opposite, vipHide == 0.
        if (item != null && item.checkPrivilegeExist(1004) && vipHide != 0) {
            mRootView.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(vipLv), DensityUtil.dip2px(10)));
        } else {
            mRootView.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
        }
        // A user with a VIP label and an active badge but no level reserves 36 + 20 = 56dp before
        // the name.
        int widthCount = 0;
        //vip显示逻辑
        if (PersonHelper.showVipLabel(vipLv, userType, vipHide == 0)) {
            PersonHelper.setViewLabel(mVipLabel, vipLv, userType, vipHide == 0);
            widthCount += DensityUtil.dip2px(36);
        } else {
            mVipLabel.setVisibility(View.GONE);
        }
        //徽章显示逻辑
        if (badge != null && badge.end_time > (System.currentTimeMillis() / 1000)) {
            mBadgeLogo.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, badge.icon_url, mBadgeLogo);
            widthCount += DensityUtil.dip2px(20);
        } else {
            mBadgeLogo.setVisibility(View.GONE);
        }
        //等级显示逻辑
        if (liveLv > 0 && liveLvTag > 0) {
            mLevelView.setVisibility(VISIBLE);
            mLevelView.setUserLevel(liveLv, liveLvTag);
            widthCount += DensityUtil.dip2px(43);
        } else {
            mLevelView.setVisibility(GONE);
        }

        mTvNameView.setTextColor(Color.parseColor("#ffffff"));
        // The U+200E left-to-right mark keeps the colon after the name in right-to-left text; this
        // line carries no body.
        String name = userName + " \u200e: ";
        SpanUtils spanUtils = SpanUtils.with(mTvNameView);
        spanUtils.appendSpace(widthCount);
        spanUtils.append(name);
        spanUtils.create();
        // Recognized and translated texts go to their own views, outside the spanned name line.
        tvOriginText.setText(translateMessage.getRecognizedText());
        tvTransText.setText(translateMessage.getTranslatedText());
    }
}
