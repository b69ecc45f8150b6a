/*
 * Shows the member list of a live room as avatar rows with a VIP or admin badge, sorted with
 * higher user_vip values first. On a pull stream the current user's own entry, built from User, is
 * pinned at index 0 before the data is set or before a new member is inserted. Admin entries
 * (user_type 8) get user_vip 100, so they sort to the top. Avatar taps go to ClickCallback, with a
 * 1000 ms lock between accepted taps.
 */
package com.ixlevex.utakemeapp.rong.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.bean.http.VipConfigItem;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.rong.live.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.StreamView;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {
    public MemberAdapter(ClickCallback clickCallback) {
        super(R.layout.item_member);
        mClickCallback = clickCallback;
    }

    private ClickCallback mClickCallback;
    /**
     * Lock for avatar taps; a tap clears it and the delay runnable sets it back after 1000 ms.
     */
    private boolean canClick = true;
    private Runnable delay = () -> {
        canClick = true;
    };

    @Override
    protected void convert(BaseViewHolder helper, UserListResp.UserItem item) {
        CircleImageView ivMemberAvatar = helper.getView(R.id.iv_member_avatar);
        ImageView ivMemberVip = helper.getView(R.id.iv_member_vip);
        VipConfigItem vipConfigItem = AppConfig.getVipConfigItem(item.getUser_vip());
        // The badge is hidden when the VIP level grants privilege 1008 and the user's
        // vip_box_switch is 0, or when the level is 2 or lower and the user is not an admin;
        // otherwise admins get the admin badge and others the badge for their level.
        boolean isBoxPrivilege = vipConfigItem != null && vipConfigItem.privileges.contains(Integer.valueOf(1008));
        if (isBoxPrivilege && item.vip_box_switch == 0) {
            ivMemberVip.setVisibility(View.GONE);
        } else if (item.getUser_vip() <= 2 && item.user_type != 8) {
            ivMemberVip.setVisibility(View.GONE);
        } else {
            ivMemberVip.setVisibility(View.VISIBLE);
            ivMemberVip.setImageResource(item.user_type == 8 ? R.drawable.bg_admin : PersonHelper.getVipBg(item.getUser_vip()));
        }
        ImageUtils.loadImage(mContext, item.getUser_logo(), ivMemberAvatar, R.drawable.ic_default_avatar);
        ivMemberAvatar.setOnClickListener(v -> {
            if (mClickCallback != null && canClick) {
                canClick = false;
                mClickCallback.addBlack(item.getUser_logo(), item.getUser_name(), item.getUser_id());
            }
            // The reset is posted on every tap, including blocked ones, so the lock can lift
            // earlier than 1000 ms after the accepted tap.
            ivMemberAvatar.postDelayed(delay, 1000);
        });
    }

    /**
     * Inserts a member before the first entry whose user_vip is less than or equal to its own, or
     * at the end when none is. With vips [100, 5, 3] and a new vip of 4 on a push stream, indexes
     * 0 and 1 are skipped and the member lands at index 2. The list is refreshed even when the
     * member was already present.
     */
    public void addNewData(UserListResp.UserItem itemData, int streamType) {
        if (streamType == StreamView.TYPE_PULL) {
            addOwnFirst(getData());
        }
        if (itemData.user_type == 8) {
            itemData.user_vip = 100;
        }
        boolean isInsertFirst = streamType == StreamView.TYPE_PULL;
        // On a pull stream the scan starts at 1, so the pinned own entry at index 0 is never
        // displaced.
        int startLocation = isInsertFirst ? 1 : 0;
        int insertLocation = -1;
        // Uses UserItem equality, so a member that is already listed is not added twice.
        if (!getData().contains(itemData)) {
            for (int i = 0; i < getData().size(); i++) {
                UserListResp.UserItem item = getData().get(i);
                // Admin entries already in the list are raised to 100 first, so they compare the
                // same way as the new entry.
                if (item.user_type == 8) {
                    item.user_vip = 100;
                }
            }
            for (int i = startLocation; i < getData().size(); i++) {
                UserListResp.UserItem item = getData().get(i);
                if (itemData.user_vip < item.user_vip) {
                    continue;
                } else {
                    insertLocation = i;
                    break;
                }
            }
            if (insertLocation != -1) {
                getData().add(insertLocation, itemData);
            } else {
                getData().add(itemData);
            }
        }
        notifyDataSetChanged();
    }

    private UserListResp.UserItem getOwnData() {
        // The visibility flag is 0 when the current user has hidden their box and 1 otherwise.
        int isVisible = User.isBoxHide() ? 0 : 1;
        return new UserListResp.UserItem(User.getUser_id(),
                User.getNickname(),
                User.getIcon(),
                User.getVipInfo().user_vip,
                User.getUserType(),
                isVisible
        );
    }

    public void removeItem(String user_id) {
        if (getData().size() == 0) {
            return;
        }
        for (UserListResp.UserItem userItem : getData()) {
            if (userItem.getUser_id().equals(user_id)) {
                // The loop stops after the first match; going on after removing from the list
                // inside a for-each would throw ConcurrentModificationException.
                getData().remove(userItem);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setData(List<UserListResp.UserItem> list, int streamType) {
        if (streamType == StreamView.TYPE_PULL) {
            addOwnFirst(list);
        }
        setNewData(list);
    }

    /**
     * Changes the given list in place: any equal entry is removed, then a fresh own entry goes to
     * index 0, so the current user appears once and first.
     */
    private void addOwnFirst(List<UserListResp.UserItem> list) {
        UserListResp.UserItem ownData = getOwnData();
        if (list.contains(ownData)) {
            list.remove(ownData);
        }
        list.add(0, ownData);
    }

    public interface ClickCallback {
        void addBlack(String userLogo, String nickname, String userId);
    }
}
