/*
 * Binds user-list entries for an invite screen: avatar with VIP frame, name and TM id, sex and
 * age, rating, live star, badge, VIP label, level, status and country flag. The constructor's type
 * only decides whether the operate button shows; the no-argument form passes -1, which hides it.
 * Each row's selected state mirrors item.isSelect.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.UserLevelView;
import com.ixlevex.utakemeapp.view.VipAvatarCommon;
import com.ixlevex.util.NumberUtil;

public class InviteAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {
    /**
     * Mode flag. Any value above -1 makes tv_operate visible, and -1 keeps it invisible.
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
    protected void convert(BaseViewHolder helper, final UserListResp.UserItem item) {
        ((VipAvatarCommon) helper.getView(R.id.iv_user_logo)).setUrlAndVip(item.user_logo, item.user_vip,
                item.user_type == 8, item.vip_box_switch == 0);
        helper.setText(R.id.tv_user_name, item.getUser_name())
                .setText(R.id.tv_user_id, "TM:" + item.getUser_id());
        helper.itemView.setSelected(item.isSelect);
        helper.setVisible(R.id.tv_operate, type > -1);
        PersonHelper.setUserSexAge(item.user_sex, item.user_age, ((TextView) helper.getView(R.id.tv_sex_age)));
        // A positive rating shows the star block with the value passed through
        // NumberUtil.saveOneBit. Zero or a negative rating hides the block.
        if (item.rating_star > 0) {
            helper.setGone(R.id.ll_star, true);
            helper.setText(R.id.tv_star, String.valueOf(NumberUtil.saveOneBit(item.rating_star)));
        } else {
            helper.setGone(R.id.ll_star, false);
        }
        PersonHelper.setLiveStar(mContext, item.live_star, (ImageView) helper.getView(R.id.iv_live_star));
        // user_badge must be non-null. An empty icon url hides the badge view, so a recycled row
        // never keeps a stale badge.
        if (!TextUtils.isEmpty(item.user_badge.icon_url)) {
            helper.setGone(R.id.iv_badge_logo, true);
            ImageUtils.loadImage(mContext, item.user_badge.icon_url, (ImageView) helper.getView(R.id.iv_badge_logo));
        } else {
            helper.setGone(R.id.iv_badge_logo, false);
        }
        PersonHelper.setViewLabel((ImageView) helper.getView(R.id.iv_vip), item.user_vip, item.user_type, item.vip_box_switch == 0);
        ((UserLevelView) helper.getView(R.id.ulv)).setUserLevel(item.user_level, item.level_tag);
        PersonHelper.setUserStatus(item.state, (TextView) helper.getView(R.id.tv_status));
        // The flag shows only when the country code is non-empty and PersonHelper resolves it to a
        // CountryBean. Both miss cases set GONE, so an old flag never lingers on a reused row.
        ImageView ivCountry = helper.getView(R.id.iv_country_flag);
        if (!TextUtils.isEmpty(item.user_country)) {
            CountryBean bean = PersonHelper.getCountry(item.user_country);
            if (bean != null) {
                ivCountry.setImageResource(bean.flagRes);
                ivCountry.setVisibility(View.VISIBLE);
            } else {
                ivCountry.setVisibility(View.GONE);
            }
        } else {
            ivCountry.setVisibility(View.GONE);
        }
    }
}
