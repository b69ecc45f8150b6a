/*
 * Binds compact user rows for a live list: name, a sex/age label, a level view, a VIP label, an
 * avatar and a badge icon. The badge appears only while its end time, in seconds, is still ahead
 * of the current clock.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.UserLevelView;
import com.ixlevex.utakemeapp.view.VipAvatarSmall;

public class UserListLiveAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {

    public UserListLiveAdapter() {
        super(R.layout.item_user_list_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResp.UserItem item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        // setGone shows the sex/age label only when the age text is non-empty; PersonHelper fills
        // in its content on the next lines.
        helper.setGone(R.id.tv_sex_age, !TextUtils.isEmpty(item.user_age));
        ((UserLevelView) helper.getView(R.id.ulv)).setUserLevel(item.user_level, item.level_tag);
        PersonHelper.setViewLabel((ImageView) helper.getView(R.id.iv_vip), item.user_vip, item.user_type, item.vip_box_switch == 0);
        PersonHelper.setUserSex(item.user_sex, item.user_age, (TextView) helper.getView(R.id.tv_sex_age));
        VipAvatarSmall vipAvatarSmall = helper.getView(R.id.iv_icon);
        vipAvatarSmall.setUrlAndVip(item.getUser_logo(), item.getUser_vip(), item.user_type == 8, item.vip_box_switch == 0);

        ImageView badgeLogo = helper.getView(R.id.iv_badge_logo);
        // currentTimeMillis is divided by 1000 so both sides are in seconds. A null badge, or an
        // end time at or before now, hides the icon.
        if (item.user_badge != null && item.user_badge.end_time > System.currentTimeMillis() / 1000) {
            //有效
            badgeLogo.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(mContext,item.user_badge.icon_url,badgeLogo);
        } else {
            //无效
            badgeLogo.setVisibility(View.GONE);
        }
    }
}
