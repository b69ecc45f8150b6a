/*
 * Builds a sample chat row from the signed-in user's own profile, so the current chat font size
 * can be previewed. The row shows the VIP label, level, badge, the nickname in an accent color and
 * a fixed string. It extends RelativeLayout directly rather than BaseMsgView, so it has no
 * setContent and fills itself once in the constructor. After that, only refreshFontSize changes
 * it.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SpanUtils;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.view.StatusTextView;

public class DemoMsgView extends RelativeLayout {

    private final SVGAImageView svgaView;
    private final ImageView badgeView;
    Context mContext;
    private final StatusTextView msgText;
    private final View llRoot;
    private final ImageView vipView;
    private final UserLevelView levelView;
    private View cellView;

    public DemoMsgView(Context context) {
        this(context, null);
    }

    public DemoMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DemoMsgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search this view's own children.
        cellView = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        msgText = (StatusTextView) cellView.findViewById(R.id.msg_text);
        llRoot = cellView.findViewById(R.id.ll_root);
        vipView = cellView.findViewById(R.id.iv_vip_label);
        levelView = cellView.findViewById(R.id.ulv);
        svgaView = cellView.findViewById(R.id.svga_view);
        badgeView = cellView.findViewById(R.id.iv_badge_logo);
        svgaView.setVisibility(GONE);
        // Must be set before initView, which reads the string resource through mContext.
        mContext = context;
        initView();
    }




    /**
     * Shows or hides each icon and adds up the pixel width of those shown, to pad the text. For
     * example, with the VIP label and level shown and no badge, the padding is dip2px(36) +
     * dip2px(43), or 79 dp in pixels.
     */
    private void initView() {
        UserDataCenter dataCenter = UserDataCenter.getInstance();
        String userName = dataCenter.getNickName();
        String textContent = mContext.getResources().getString(R.string.text_swipe_to_modify_font);

        int level = dataCenter.getUserLevel();
        int levelTag = dataCenter.getLevelTag();
        int vip = dataCenter.getVip();
        int vipTag = dataCenter.getUserType();
        int vipHideBox = dataCenter.getVipHide();
        BadgeResp.BadgeItem items = null;
        // If any exception occurs here, such as missing profile detail, items stays null and the
        // badge is hidden below.
        try {
            items = TranslateUtil.translateBadgeEntity2BadgeItem(dataCenter.getUserDataNew().detail.user_badge);
        } catch (Exception e) {

        }
        vipView.setVisibility(View.VISIBLE);
        LogUtil.e("============ hideBox = " + vipHideBox);
        PersonHelper.setViewLabel(vipView, vip, vipTag, vipHideBox == 0);
        int width = 0;
        // Uses the same arguments as setViewLabel, so the space reserved for the VIP label matches
        // whether it is drawn.
        if (PersonHelper.showVipLabel(vip, vipTag, vipHideBox == 0)) {
            width += DensityUtil.dip2px(36);
        }
        // The level is shown only when both level and levelTag are above zero.
        if (level > 0 && levelTag > 0){
            levelView.setVisibility(View.VISIBLE);
            levelView.setUserLevel(level, levelTag);
            width += DensityUtil.dip2px(43);
        } else {
            levelView.setVisibility(View.GONE);
        }
        if (items != null) {
            // end_time is compared in seconds, so the clock is divided down from milliseconds. A
            // badge whose end_time equals the current second counts as expired.
            long currentTime = System.currentTimeMillis() / 1000;
            if (items.end_time > currentTime) {
                badgeView.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getContext(), items.icon_url, badgeView);
                width += DensityUtil.dip2px(20);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        } else {
            badgeView.setVisibility(View.GONE);
        }

        msgText.setTextColor(Color.parseColor("#ffffff"));
        SpanUtils builder = SpanUtils.with(msgText);
        // The leading space equals the summed width of the visible icons and comes before the
        // nickname.
        builder.appendSpace(width);
        builder.append(userName).setSpans(new ForegroundColorSpan(Color.parseColor("#31F0E0")));
        builder.append(textContent);
        // create applies the built spans to msgText; nothing appears until it is called.
        builder.create();

        VipConfigItem vipConfig = NewAppConfig.getInstance().getVipConfigItem(vip);
        if (vipConfig != null) {
            // Privilege 1004 selects background color 7. Any other case, including a VIP level
            // with no config, uses color 0, always with 10 dp corners.
            if (vipConfig.checkPrivilegeExist(1004)) {
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(7), DensityUtil.dip2px(10)));
            } else {
                llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
            }
        } else {
            llRoot.setBackground(DrawableUtil.getRoundDrawable(PersonHelper.getVipBgColor(0), DensityUtil.dip2px(10)));
        }
        // Applied last so the stored size holds over any text size set during inflation.
        refreshFontSize();
    }

    /**
     * Rereads the stored setting on every call, so callers can invoke it again after the user
     * changes the size. The value is applied in sp units.
     */
    public void refreshFontSize() {
        int chatFontSize = UserDataCenter.getLiveChatFontSize();
        msgText.setTextSize(chatFontSize);
    }

}
