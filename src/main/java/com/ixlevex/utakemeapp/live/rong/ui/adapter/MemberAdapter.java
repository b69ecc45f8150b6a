/*
 * Shows up to 20 member avatars in a row, each with a VIP or admin badge picked from the app VIP
 * config, and passes avatar taps to ClickCallback at most once per one-second window. In pulled
 * streams the current user is held in the first slot: setData and addNewData both move the user's
 * own entry to the front, or insert one built from UserDataCenter. addNewData inserts a new member
 * before the first existing member whose user_vip is not higher, so a list sorted by falling VIP
 * level stays sorted.
 */
package com.ixlevex.utakemeapp.live.rong.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.message.http.UserListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

@Deprecated
public class MemberAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {

    private ClickCallback mClickCallback;
    /**
     * Cleared on a tap and set back by delay after 1000 ms, so further taps inside that window do
     * not reach the callback.
     */
    private boolean canClick = true;

    private final Runnable delay = () -> canClick = true;

    public MemberAdapter(ClickCallback callback) {
        super(R.layout.item_member);
        mClickCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserListResp.UserItem item) {
        final CircleImageView avatar = helper.getView(R.id.iv_member_avatar);
        ImageView viewVip = helper.getView(R.id.iv_member_vip);
        VipConfigItem item1 = NewAppConfig.getInstance().getVipConfigItem(item.getUser_vip());
        // The badge is hidden when the member's VIP config has privilege 1008 and vip_box_switch
        // is 0; otherwise levels above 2 get a level background and user_type 8 gets bg_admin.
        boolean isNeedHideVipBox = item1 != null && item1.checkPrivilegeExist(1008);
        if (isNeedHideVipBox && item.vip_box_switch == 0) {
            viewVip.setVisibility(View.GONE);
        } else if (item.getUser_vip() > 2 || item.user_type == 8) {
            viewVip.setVisibility(View.VISIBLE);
            if (item.user_type == 8) {
                viewVip.setImageResource(R.drawable.bg_admin);
            } else {
                Glide.with(mContext).load(PersonHelper.getVipBoxBg(item.getUser_vip())).into(viewVip);
            }
        } else {
            viewVip.setVisibility(View.GONE);
        }
        ImageUtils.loadImage(mContext, item.getUser_logo(), avatar, R.drawable.ic_default_avatar);
        avatar.setOnClickListener(v -> {
            if (null != mClickCallback && canClick) {
                canClick = false;
                mClickCallback.clickLogo(item.getUser_logo(), item.getUser_name(), item.getUser_id());
            }
            // The reset is posted on every tap, blocked ones too, so the window reopens one second
            // after the first tap, not after the last one.
            avatar.postDelayed(delay, 1000);

        });
    }

    public static interface ClickCallback {
        void clickLogo(final String log, String name, final String user_id);
    }

    public void addNewData(UserListResp.UserItem userItem, int streamType) {
        if (streamType == StreamView.TYPE_PULL) {
            this.addOwnFirst(getData());
        }
        if (userItem.user_type == 8) {
            // user_type 8 entries, new and existing, take user_vip 100 so they sort as level 100
            // in the insertion search.
            userItem.user_vip = 100;
        }
        int index = -1;
        // In pulled streams index 0 holds the current user, so the search starts at 1 and never
        // puts a new member ahead of them.
        int start = streamType == StreamView.TYPE_PULL ? 1 : 0;
        if (!getData().contains(userItem)) {
            for (int i = 0; i < getData().size(); i++) {
                UserListResp.UserItem item = getData().get(i);
                if (item.user_type == 8) {
                    item.user_vip = 100;
                }
            }
            for (int i = start; i < getData().size(); i++) {
                UserListResp.UserItem data = getData().get(i);
                // Levels [own, 5, 3, 1] with a new level 3 stop at index 2, giving [own, 5, 3 new,
                // 3, 1]; a new level 0 finds no slot and is appended.
                if (userItem.user_vip >= data.user_vip) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                getData().add(index, userItem);
            } else {
                getData().add(userItem);
            }
        }
        notifyDataSetChanged();
    }

    private UserListResp.UserItem getOwnData() {
        return new UserListResp.UserItem(UserDataCenter.getInstance().getUserId(), UserDataCenter.getInstance().getNickName(), UserDataCenter.getInstance().getUserLogo(), UserDataCenter.getInstance().getVip(), UserDataCenter.getInstance().getUserType(), UserDataCenter.getInstance().getVipHide());
    }

    public void removeItem(String userId) {
        if (getData().size() == 0) {
            return;
        }
        for (UserListResp.UserItem item : getData()) {
            // Removes only the first match; breaking right away stops the for-each from going on
            // over a list it has just changed.
            if (item.getUser_id().equals(userId)) {
                getData().remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<UserListResp.UserItem> data, int streamType) {
        if (streamType == StreamView.TYPE_PULL) {
            //把自己放到第一个
            this.addOwnFirst(data);
        }
        setNewData(data);
    }

    /**
     * 如果数据在里边就把自己用服务器的VIP放在第一个 不在的话就放在第一个
     */
    private void addOwnFirst(List<UserListResp.UserItem> data) {
        UserListResp.UserItem ownData = getOwnData();
        UserListResp.UserItem lastData = null;
        // A list entry equal to the built one is moved to the front with its own data; otherwise
        // the entry built from UserDataCenter is inserted.
        if (data.contains(ownData)) {
            int index = data.indexOf(ownData);
            lastData = data.get(index);
            data.remove(index);
        }
        if (lastData != null) {
            data.add(0, lastData);
        } else {
            data.add(0, ownData);
        }
    }

    @Override
    public int getItemCount() {
        int num = super.getItemCount();
        // Caps the display at 20 rows; with 35 members only the first 20 of the list are shown.
        return num > 20 ? 20 : num;
    }
}
