/*
 * Binds UserEntity rows for a user list: name, sex-and-age tag, level view, VIP label and avatar
 * come from the base entity, and a badge icon comes from the optional detail record.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall;

public class UserListLiveAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {

    public UserListLiveAdapter() {
        super(R.layout.item_user_list_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        BaseEntity user = item.base;
        helper.setText(R.id.tv_name, user.user_name);
        // The sex-and-age tag is shown only when user_age is non-zero; the age is passed to
        // setUserSex as text.
        helper.setGone(R.id.tv_sex_age, user.user_age != 0);
        ((UserLevelView) helper.getView(R.id.ulv)).setUserLevel(user.user_level, user.level_tag);
        PersonHelper.setViewLabel((ImageView) helper.getView(R.id.iv_vip),
                user.user_vip, user.user_type, user.vip_box_switch == 0);
        PersonHelper.setUserSex(user.user_sex, user.user_age + "", (TextView) helper.getView(R.id.tv_sex_age));
        ((VipAvatarSmall) helper.getView(R.id.iv_icon)).setUrlAndVip(user.user_logo,
                user.user_vip, user.user_type == 8, user.vip_box_switch == 0);

        ImageView ive = helper.getView(R.id.iv_badge_logo);// 徽章
        // end_time is compared with the current time in seconds, so the badge shows only until it
        // expires; a missing detail or badge hides the view, which also hides any badge left from
        // a recycled row.
        if (item.detail != null && item.detail.user_badge != null && item.detail.user_badge.end_time > System.currentTimeMillis() / 1000) {
            ive.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.detail.user_badge.icon_url).dontAnimate().into(ive);
        } else {
            ive.setVisibility(View.GONE);
        }
    }


}
