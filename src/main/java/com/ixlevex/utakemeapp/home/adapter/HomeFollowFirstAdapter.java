/*
 * Shows users as avatars with an add button in item_home_follow_first rows, hiding the button for
 * users already followed. Avatar and add-button taps are reported as child clicks to the owner's
 * listener. The layout must contain the same ihfe view ids used by the holder, which caches those
 * views once per row.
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

public class HomeFollowFirstAdapter extends BaseQuickAdapter<UserEntity, HomeFollowFirstAdapter.ViewHolder> {
    public HomeFollowFirstAdapter(List<UserEntity> data) {
        super(R.layout.item_home_follow_first, data);
    }

    @Override
    protected void convert(ViewHolder helper, UserEntity item) {
        // The default avatar is used both while loading and on error; item.base must be non-null.
        ImageUtils.loadImage(mContext, item.base.user_logo, helper.civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
        // Visibility is set both ways so a reused row never keeps the previous user's button
        // state.
        helper.ivAdd.setVisibility(item.isFollow() ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.ihfe_civ_logo, R.id.ihfe_iv_add);
    }

    public static class ViewHolder extends BaseViewHolder {
        CircleImageView civLogo;
        ImageView ivAdd;
        View mRootView;

        /**
         * The casts require that the ihfe ids in this layout be a CircleImageView and an
         * ImageView.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            mRootView = rootView;
            civLogo = (CircleImageView) getView(R.id.ihfe_civ_logo);
            ivAdd = (ImageView) getView(R.id.ihfe_iv_add);
        }
    }
}
