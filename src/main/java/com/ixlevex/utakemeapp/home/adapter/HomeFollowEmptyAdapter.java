/*
 * Shows suggested users as avatars with an add button in item_home_follow_empty rows. The add
 * button is hidden for users the item reports as already followed. Taps on the avatar and on the
 * add button are registered as child clicks, so the owner's item-child-click listener receives
 * them. Each ViewHolder looks up its two views once, when it is created.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class HomeFollowEmptyAdapter extends BaseQuickAdapter<UserEntity, HomeFollowEmptyAdapter.ViewHolder> {
    public HomeFollowEmptyAdapter(List<UserEntity> data) {
        super(R.layout.item_home_follow_empty, data);
    }

    @Override
    protected void convert(ViewHolder helper, UserEntity item) {
        // The default avatar serves as both the placeholder and the error image; item.base must be
        // non-null.
        ImageUtils.loadImage(mContext, item.base.user_logo, helper.civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
        // Visibility is set both ways because holders are reused for users with a different follow
        // state.
        helper.ivAdd.setVisibility(item.isFollow() ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.ihfe_civ_logo, R.id.ihfe_iv_add);
    }

    /**
     * Caches the avatar and add views so that convert does not look them up on every bind.
     */
    public static class ViewHolder extends BaseViewHolder {
        CircleImageView civLogo;
        ImageView ivAdd;
        View mRootView;

        public ViewHolder(View rootView) {
            super(rootView);
            mRootView = rootView;
            civLogo = (CircleImageView) getView(R.id.ihfe_civ_logo);
            ivAdd = (ImageView) getView(R.id.ihfe_iv_add);
        }
    }
}
