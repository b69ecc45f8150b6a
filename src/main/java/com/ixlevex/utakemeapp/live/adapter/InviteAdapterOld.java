/*
 * Binds flat UserListResp.UserItem records into the same invite row layout that InviteAdapter
 * uses. There is no detail section, so the star, badge, status and flag are always worked out from
 * fields on the item itself. The type given at construction only toggles the operate button.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.UserListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon;
import com.ixlevex.util.NumberUtil;

public class InviteAdapterOld extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {

    /**
     * A value of -1 (the no-argument default) makes tv_operate invisible, and 0 or more shows it.
     */
    private final int type;

    public InviteAdapterOld(int type) {
        super(R.layout.item_invite_list);
        this.type = type;
    }

    public InviteAdapterOld() {
        this(-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResp.UserItem item) {
        VipAvatarCommon ivLogo = helper.getView(R.id.iv_user_logo);
        ivLogo.setUrlAndVip(item.user_logo,  item.user_vip, item.user_type == 8, item.vip_box_switch == 0);

        helper.setText(R.id.tv_user_name, item.getUser_name()).setText(R.id.tv_user_id, mContext.getString(R.string.app_prefix) + item.getUser_id());
        helper.itemView.setSelected(item.isSelect);
        helper.setVisible(R.id.tv_operate, type > -1);
        PersonHelper.setUserSexAge(item.user_sex, item.user_age, helper.getView(R.id.tv_sex_age));
        // rating_star is numeric here. Only values above 0 show the star block, with the text
        // produced by NumberUtil.saveOneBit.
        if (item.rating_star > 0) {
            helper.setGone(R.id.ll_star, true);
            helper.setText(R.id.tv_star, String.valueOf(NumberUtil.saveOneBit(item.rating_star)));
        } else {
            helper.setGone(R.id.ll_star, false);
        }

        // user_badge is read without a null check, so every item is expected to carry one. An
        // empty icon_url hides the badge view.
        if (!TextUtils.isEmpty(item.user_badge.icon_url)) {
            helper.setGone(R.id.iv_badge_logo, true);
            ImageUtils.loadImage(mContext, item.user_badge.icon_url, helper.getView(R.id.iv_badge_logo));
        } else {
            helper.setGone(R.id.iv_badge_logo, false);
        }


        PersonHelper.setViewLabel(helper.getView(R.id.iv_vip), item.user_vip, item.user_type,item.vip_box_switch == 0);
        ((UserLevelView) helper.getView(R.id.ulv)).setUserLevel(item.user_level, item.level_tag);
        // Unlike InviteAdapter, the status is set for every row, straight from item.state.
        PersonHelper.setUserStatus(item.state, helper.getView(R.id.tv_status));

        //国家图标
        ImageView ivCountryFlag = helper.getView(R.id.iv_country_flag);
        // An empty country or an unknown code hides the flag.
        if (!TextUtils.isEmpty(item.user_country)) {
            CountryBean countryBean = PersonHelper.getCountry(item.user_country);
            if (countryBean != null) {
                ivCountryFlag.setImageResource(countryBean.flagRes);
                ivCountryFlag.setVisibility(View.VISIBLE);
            } else {
                ivCountryFlag.setVisibility(View.GONE);
            }
        } else {
            ivCountryFlag.setVisibility(View.GONE);
        }
    }
}
