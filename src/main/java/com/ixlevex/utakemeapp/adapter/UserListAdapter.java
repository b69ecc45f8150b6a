/*
 * Binds user rows for one list mode fixed at construction. Each row shows a name, "TM: " plus the
 * user id, a signature and an avatar with VIP decoration. The mode decides whether the trailing
 * operate button is shown, and if so which label and background it gets. Taps on that button go to
 * the adapter's child-click listener, so the host screen decides what the action does.
 */
package com.ixlevex.utakemeapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.view.VipAvatarCommon;

public class UserListAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {
    private static final int TYPE_SEARCH = 1;
    public static final int TYPE_CONCERN = 2;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_BLACK = 4;
    public static final int TYPE_NOT_SPEAK = 5;

    /**
     * With no argument the adapter uses search mode, which hides the operate button.
     */
    public UserListAdapter() {
        this(TYPE_SEARCH);
    }

    /**
     * Set only in the constructor, so showing another list mode needs a new adapter.
     */
    private int currentType;

    public UserListAdapter(int type) {
        super(R.layout.item_user_list);
        currentType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResp.UserItem item) {
        TextView tvOperate = helper.getView(R.id.tv_operate);
        helper.setText(R.id.name, item.getUser_name())
                .setText(R.id.uid, "TM: " + item.getUser_id())
                .setText(R.id.tv_sign, item.user_describe);
        VipAvatarCommon icon = helper.getView(R.id.icon);
        // A switch value of 0 is passed to the avatar as the hide flag; any other value passes
        // false.
        boolean boxHide = item.vip_box_switch == 0;
        icon.setUrlAndVip(item.getUser_logo(), item.getUser_vip(), item.user_type == 8, boxHide);
        // This is registered in every mode, but a view set to GONE takes no taps, so only the
        // visible modes produce clicks.
        helper.addOnClickListener(R.id.tv_operate);
        // Each visible case sets both text and background on every bind, because a recycled holder
        // keeps whatever the previous row set.
        switch (currentType) {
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
            case TYPE_SEARCH:
                tvOperate.setVisibility(View.GONE);
                break;
        }
    }
}
