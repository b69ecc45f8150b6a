/*
 * Lists users, each with a switch for live notifications from that user. Each toggle is sent to
 * the server at once, and the local item is updated to match.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LiveNotificationRqst;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class NotifyUserAdapter extends BaseQuickAdapter<UserListResp.UserItem, BaseViewHolder> {

    /**
     * One request object shared by all rows; each toggle overwrites its fields before sending.
     */
    private final LiveNotificationRqst secretRqst = new LiveNotificationRqst();

    public NotifyUserAdapter() {
        super(R.layout.item_notify_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResp.UserItem item) {
        helper.setText(R.id.name, item.getUser_name());
        ImageUtils.loadImage(mContext, item.getUser_logo(),(ImageView) helper.getView(R.id.icon));
        Switch switchView = helper.getView(R.id.st_notify_status);
        // Clearing the listener first stops the setChecked below from sending a request as if the
        // user had toggled.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.notice_switch == 1);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> changeSwitch(item,isChecked));
    }

    private void changeSwitch(UserListResp.UserItem userItem,boolean isChecked) {
        secretRqst.target_id = userItem.getUser_id();
        secretRqst.notice_switch = isChecked ? 1 : 0;
        // Updating the item means a rebind after scrolling shows the new state without fetching
        // again.
        userItem.notice_switch = isChecked ? 1 : 0;
        // Sends request 167 with the shared common callback; the item above is already updated
        // before any reply arrives.
        TakeMeHttp.request(167, secretRqst, TakeMeHttp.COMMON_VOID_BACK);
    }
}
