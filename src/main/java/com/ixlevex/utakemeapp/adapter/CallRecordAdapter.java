/*
 * Binds one call-history row per item: avatar with VIP badge, name, call time, and a duration and
 * status pair chosen from the item's state code, with the duration text colored by read state.
 */
package com.ixlevex.utakemeapp.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.CallRecordResp;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.VipAvatarCommon;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordResp.CallRecordItem, BaseViewHolder> {

    public CallRecordAdapter() {
        super(R.layout.item_call_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordResp.CallRecordItem item) {
        // The avatar view gets the VIP level plus two flags derived here: user_type equal to 8,
        // and vip_box_switch equal to 0.
        VipAvatarCommon avatarCommon = helper.getView(R.id.iv_user_logo);
        avatarCommon.setUrlAndVip(item.user_logo, item.user_vip, item.user_type == 8, item.vip_box_switch == 0);
        helper.setText(R.id.tv_user_name, item.user_name);
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.dateTime, null));
        // Only state 1 shows a label followed by the talk time from item.content, with the ok
        // badge; state 2 and every other value use the miss badge and their own duration text.
        if (item.state == 1) {
            //接通
            helper.setText(R.id.tv_call_duration, mContext.getString(R.string.text_talk_time) + item.content);
            helper.setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_ok);
            helper.setText(R.id.tv_call_status, mContext.getString(R.string.text_call_yes));
        } else if (item.state == 2) {
            //通话中
            helper.setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_miss);
            helper.setText(R.id.tv_call_duration, mContext.getString(R.string.text_call_ing));
            helper.setText(R.id.tv_call_status, mContext.getString(R.string.text_call_no));
        } else {
            //未接通
            helper.setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_miss);
            helper.setText(R.id.tv_call_duration, mContext.getString(R.string.text_call_miss));
            helper.setText(R.id.tv_call_status, mContext.getString(R.string.text_call_no));
        }

        // Set on every bind because rows are recycled: unread records get #FF0000, read ones
        // #ACADB9.
        helper.setTextColor(R.id.tv_call_duration, Color.parseColor(item.is_unread ? "#FF0000" : "#ACADB9"));
    }
}
