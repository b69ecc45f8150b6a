/*
 * Binds UserEntity rows of an invite list: avatar, name, prefixed id, sex and age, VIP label,
 * level and country flag. When detail data exists it also binds the rating star, live star, badge
 * and status. The selected state comes from item.isSelected and is applied to the whole item view.
 * The type given at construction only controls whether the operate button shows.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.DetailEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon;

public class InviteAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {

    /**
     * A value of -1 (the no-argument default) hides tv_operate, and any value of 0 or more shows
     * it.
     */
    private final int type;

    public InviteAdapter(int type) {
        super(R.layout.item_invite_list);
        this.type = type;
    }

    public InviteAdapter() {
        this(-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {

        VipAvatarCommon ivLogo = helper.getView(R.id.iv_user_logo);
        BaseEntity base = item.base;
        DetailEntity detail = item.detail;
        ivLogo.setUrlAndVip(base.user_logo,base.user_vip, base.user_type == 8, base.vip_box_switch == 0);

        helper.setText(R.id.tv_user_name, base.user_name).setText(R.id.tv_user_id, mContext.getString(R.string.app_prefix) + base.user_id);
        helper.itemView.setSelected(item.isSelected);
        // setVisible switches between VISIBLE and INVISIBLE, so the hidden button keeps its space
        // and the row layout is the same for every type.
        helper.setVisible(R.id.tv_operate, type > -1);
        PersonHelper.setUserSexAge(base.user_sex, base.user_age + "", helper.getView(R.id.tv_sex_age));

        PersonHelper.setViewLabel(helper.getView(R.id.iv_vip), base.user_vip, base.user_type,base.vip_box_switch == 0);
        ((UserLevelView) helper.getView(R.id.ulv)).setUserLevel(base.user_level, base.level_tag);

        //国家图标
        ImageView ivCountryFlag = helper.getView(R.id.iv_country_flag);
        // An empty country hides the flag. A code with no matching CountryBean hides the flag
        // as well.
        if (!TextUtils.isEmpty(base.user_country)) {
            CountryBean countryBean = PersonHelper.getCountry(base.user_country);
            if (countryBean != null) {
                ivCountryFlag.setImageResource(countryBean.flagRes);
                ivCountryFlag.setVisibility(View.VISIBLE);
            } else {
                ivCountryFlag.setVisibility(View.GONE);
            }
        } else {
            ivCountryFlag.setVisibility(View.GONE);
        }
        // Without detail, the four detail-driven views are hidden and the method returns early, so
        // tv_status is never set for such rows.
        if (detail == null) {
            helper.setGone(R.id.ll_star, false);
            helper.setGone(R.id.iv_live_star, false);
            helper.setGone(R.id.iv_badge_logo, false);
            helper.setGone(R.id.tv_status, false);
            return;
        }
        // rating_star is a string here, and TranslateUtil.isStringZero decides whether it counts
        // as zero and hides the star block.
        if (TranslateUtil.isStringZero(detail.rating_star)) {
            helper.setGone(R.id.ll_star, false);
        } else {
            helper.setGone(R.id.ll_star, true);
            helper.setText(R.id.tv_star, detail.rating_star);
        }
        //直播主星级
        helper.setGone(R.id.iv_live_star, true);
        // Once detail exists, the live star view is always made visible, and setLiveStar then
        // fills it from detail.live_star.
        PersonHelper.setLiveStar(mContext, detail.live_star, helper.getView(R.id.iv_live_star));

        // The badge is shown only when a user_badge object is present and its icon_url is not
        // empty.
        if (detail.user_badge != null && !TextUtils.isEmpty(detail.user_badge.icon_url)) {
            helper.setGone(R.id.iv_badge_logo, true);
            ImageUtils.loadImage(mContext, detail.user_badge.icon_url, helper.getView(R.id.iv_badge_logo));
        } else {
            helper.setGone(R.id.iv_badge_logo, false);
        }
        // The status is read from item.state, which must be non-null on this path.
        PersonHelper.setUserStatus(item.state.state, helper.getView(R.id.tv_status));
    }
}
