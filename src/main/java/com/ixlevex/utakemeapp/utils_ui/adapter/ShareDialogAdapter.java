/*
 * Binds share-dialog rows from a mixed list in which type 0 items are UserEntity contacts and type
 * 1 items are a single fixed entry. Both types use the same item_share layout and differ only in
 * what convert writes into it. For a contact row, RongCloud's cached user profile is used when
 * present; otherwise the entity's own logo and name are used. The selection overlay follows each
 * UserEntity's isSelected flag.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ShareDialogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ShareDialogAdapter.ViewHolder> {

    public static final String TAG = "ShareMessageAdapter";

    /**
     * Two view types share one layout, so the per-type differences live entirely in convertTitleUi
     * and convertRecentUi.
     */
    public ShareDialogAdapter( List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_share);
        addItemType(1, R.layout.item_share);
    }

    @Override
    protected void convert(ViewHolder helper, MultiItemEntity item) {
        // Serialises the whole item with Gson on every bind, only to write a log line.
        LogUtil.e("============ convert, id = "+ new Gson().toJson(item));
        // An item reporting any type other than 0 or 1 gets no binding here.
        switch (item.getItemType()) {
            case 0:
                // Type 0 is cast straight to UserEntity, so an item that reports type 0 but is
                // another class throws ClassCastException.
                convertRecentUi(helper, (UserEntity) item);
                break;
            case 1:
                convertTitleUi(helper, item);
                break;
        }
    }


    private void convertTitleUi(ViewHolder helper, MultiItemEntity item) {
        // Hides both selection views and clears the name so that nothing from an earlier bind of
        // this holder stays visible on the fixed entry.
        Glide.with(helper.rivLogo).load(R.drawable.icon_share_message_more_select).into(helper.rivLogo);
        helper.ivSelected.setVisibility(View.GONE);
        helper.vSelected.setVisibility(View.GONE);
        helper.tvName.setText("");

    }

    private void convertRecentUi(ViewHolder helper, UserEntity item) {
        String url;
        // Returns null when RongCloud holds no profile for this id, which sends the row to the
        // entity fallback below.
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(item.getUserId());
        // With no cached profile and onlyId set, the row is bound from the entity below, so the
        // holder keeps nothing of a previous bind.
        if(info == null && item.onlyId) {
            LogUtil.e("============ info is null, id = " + item.getUserId());
        }

        // The cached profile takes precedence over the entity's own name and logo.
        if(info != null) {
            Uri picUri = info.getPortraitUri();
            // A profile without a portrait gives a null url, which is still handed to loadImage
            // together with the default-avatar drawables.
            url = picUri == null ? null : picUri.toString();
            ImageUtils.loadImage(mContext, url, helper.rivLogo, R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
            helper.tvName.setText(info.getName());
        } else {
            ImageUtils.loadImage(mContext, item.getUserLogo(), helper.rivLogo, R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
            helper.tvName.setText(item.getUserName());
        }

        // Both branches set both views, because a recycled holder may still show the overlay from
        // a previously selected contact.
        if(item.isSelected) {
            helper.ivSelected.setVisibility(View.VISIBLE);
            helper.vSelected.setVisibility(View.VISIBLE);
        } else {
            helper.ivSelected.setVisibility(View.GONE);
            helper.vSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the four child views once at construction, so each bind only sets their contents.
     */
    public static class ViewHolder extends BaseViewHolder {
        View mRootView;

        CircleImageView rivLogo;
        ImageView ivSelected;
        View vSelected;
        TextView tvName;

        public ViewHolder(View itemview) {
            super(itemview);
            mRootView = itemview;
            rivLogo = getView(R.id.is_civ_logo);
            ivSelected = getView(R.id.is_iv_selected);
            vSelected = getView(R.id.is_v_selected);
            tvName = getView(R.id.is_tv_name);
        }

    }
}
