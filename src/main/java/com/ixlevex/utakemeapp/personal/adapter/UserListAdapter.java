/*
 * Binds UserEntity rows of item_user_list with name, prefixed id, signature and avatar. It also
 * sets up an action button whose text, background and visibility depend on a list kind fixed at
 * construction. Constructors that take no kind fall back to TYPE_SEARCH, and taps on the button go
 * to the adapter's child-click listener.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {

    public static final int TYPE_CONCERN = 2;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_BLACK = 4;
    private static final int TYPE_SEARCH = 1;
    public static final int TYPE_NOT_SPEAK = 5;

    /**
     * Set once in a constructor and read by convert for every row, so all rows of one adapter
     * share the same button setup.
     */
    private int currentType = TYPE_SEARCH;

    public UserListAdapter() {
        this(TYPE_SEARCH);
    }

    public UserListAdapter(int currentType) {
        super(R.layout.item_user_list);
        this.currentType = currentType;
    }

    public UserListAdapter(List<UserEntity> data) {
        this(TYPE_SEARCH, data);
    }

    public UserListAdapter(int currentType, List<UserEntity> data) {
        super(R.layout.item_user_list, data);
        this.currentType = currentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        TextView tvOperate = (TextView) helper.getView(R.id.tv_operate);
        BaseEntity baseEntity = item.base;
        // A user with no base entity gets none of its views bound.
        if (baseEntity == null) return;
        // The id line is the app_prefix string followed directly by user_id, with no separator
        // added.
        helper.setText(R.id.name, baseEntity.user_name)
                .setText(R.id.uid, mContext.getString(R.string.app_prefix) + baseEntity.user_id)
                .setText(R.id.tv_sign, baseEntity.about_me);
        ((VipAvatarCommon) helper.getView(R.id.icon)).setUrlAndVip(baseEntity.user_logo, baseEntity.user_vip, baseEntity.user_type == 8, baseEntity.vip_box_switch == 0);
        // Registers tv_operate so taps on it reach the owner's item-child click listener along
        // with this row's position.
        helper.addOnClickListener(R.id.tv_operate);

        // Search and fans lists hide the button; concern, black and not-speak lists show it with
        // unfollow, remove-from-black or cancel text. A value matching no case leaves the button
        // as the recycled view had it.
        switch (currentType) {
            case TYPE_SEARCH:
                tvOperate.setVisibility(View.GONE);
                break;
            case TYPE_CONCERN:
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText(mContext.getString(R.string.text_un_follow));
                tvOperate.setBackgroundResource(R.drawable.bg_pink_f9abb8_corner_20);
                break;
            case TYPE_FANS:
                tvOperate.setVisibility(View.GONE);
                break;
            case TYPE_BLACK:
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText(mContext.getString(R.string.text_remove_black));
                tvOperate.setBackgroundResource(R.drawable.bg_gray_736f7b_corner_20);
                break;
            case TYPE_NOT_SPEAK:
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText(mContext.getString(R.string.text_cancel));
                tvOperate.setBackgroundResource(R.drawable.bg_gray_736f7b_corner_20);
                break;
        }
    }
}
