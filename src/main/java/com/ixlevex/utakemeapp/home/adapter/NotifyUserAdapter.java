/*
 * Lists users, each with a live-notification switch; toggling a switch updates the row's
 * noticeSwitch flag and sends a request carrying the target user id and the new value, 1 or 0.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LiveNotificationRqst;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class NotifyUserAdapter extends BaseQuickAdapter<RelationInfoResp.RelationInfoEntity, BaseViewHolder> {

    /**
     * One request object is reused for every toggle; its two fields are overwritten just before
     * each send.
     */
    private final LiveNotificationRqst secretRqst = new LiveNotificationRqst();

    public NotifyUserAdapter() {
        super(R.layout.item_notify_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationInfoResp.RelationInfoEntity item) {
        BaseEntity entity = item.user.base;
        helper.setText(R.id.name, entity.user_name);
        ImageUtils.loadImage(mContext, entity.user_logo, (ImageView) helper.getView(R.id.icon));
        Switch st_notify_status = helper.getView(R.id.st_notify_status);
        // The old listener is cleared first, so setting the checked state of a recycled row does
        // not fire a request.
        st_notify_status.setOnCheckedChangeListener(null);
        st_notify_status.setChecked(item.noticeSwitch == 1);
        st_notify_status.setOnCheckedChangeListener((buttonView, isChecked) -> changeSwitch(item, isChecked));
    }

    private void changeSwitch(RelationInfoResp.RelationInfoEntity item, boolean isChecked) {
        BaseEntity entity = item.user.base;
        secretRqst.target_id = entity.user_id;
        secretRqst.notice_switch = isChecked ? 1 : 0;
        // Updating the item keeps the switch state when the row is rebound later.
        item.noticeSwitch = isChecked ? 1 : 0;
        TakeMeHttp.request(167, secretRqst, TakeMeHttp.COMMON_VOID_BACK);
    }
}
