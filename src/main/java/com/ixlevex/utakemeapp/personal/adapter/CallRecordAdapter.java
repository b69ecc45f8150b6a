/*
 * Binds call-log entries into rows that show the caller's avatar with its VIP decoration, the
 * name, the prefixed user id, the call time, a call-type icon and a status chosen from state.
 * Clicks on the avatar and on the description area are registered as child clicks for the host to
 * handle. The listener interface declares a whole-record callback and an avatar callback. The
 * listener can be supplied at construction or later through setCallItemListener.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon;
import com.ixlevex.util.LogUtil;

public class CallRecordAdapter extends BaseQuickAdapter<NewCallLogResp.CallLogEntity, BaseViewHolder> {

    /**
     * Null after the no-argument constructor until setCallItemListener is called.
     */
    private OnRecordClickedListener mListener;

    public CallRecordAdapter() {
        this(null);
    }

    public CallRecordAdapter(OnRecordClickedListener listener) {
        super(R.layout.item_call_record);
        this.mListener = listener;
    }

    public void setCallItemListener(OnRecordClickedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCallLogResp.CallLogEntity item) {

        VipAvatarCommon ivUserLogo = helper.getView(R.id.iv_user_logo);
        // The avatar receives the logo, the VIP level, whether user_type equals 8, and whether
        // vip_box_switch equals 0.
        ivUserLogo.setUrlAndVip(item.user.base.user_logo, item.user.base.user_vip, item.user.base.user_type == 8, item.user.base.vip_box_switch==0);
        helper.setText(R.id.tv_user_name, item.user.base.user_name)
                .setText(R.id.tv_user_caller, ResourceUtil.getStringFromRes(R.string.app_prefix) + item.user.base.user_id);
        LogUtil.e("========== convertTime : date_time = " + item.date_time + ", format = " + TimeUtils.formatTime(item.date_time, null));
        // date_time is in seconds, so it is multiplied by 1000L. The long literal makes the
        // multiplication use long arithmetic, so large values do not overflow int.
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.date_time * 1000L, null));

        // Only call_type 2 selects the voice icon. Every other value gets the video icon.
        if (item.call_type == 2) {//语音
            helper.setImageResource(R.id.iv_call_desc_icon, R.drawable.icon_call_record_voice);
        } else {// 视频
            helper.setImageResource(R.id.iv_call_desc_icon, R.drawable.icon_call_record_video);
        }

        // State 1 shows total_duration with the arrow visible. State 2 and every other value show
        // text resources with the arrow gone, the missed-call background and the same status text.
        if (item.state == 1) {
            // 接通
            helper.setText(R.id.tv_call_desc_desc, item.total_duration)
                    .setGone(R.id.iv_call_desc_icon, true)
                    .setGone(R.id.iv_call_desc_arrow,true)
                    .setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_ok)
                    .setText(R.id.tv_call_status, mContext.getString(R.string.text_call_yes));

        } else if (item.state == 2) {// 未接通
            helper.setText(R.id.tv_call_desc_desc, mContext.getString(R.string.text_call_ing))
                    .setGone(R.id.iv_call_desc_icon, true)
                    .setGone(R.id.iv_call_desc_arrow,false)
                    .setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_miss)
                    .setText(R.id.tv_call_status, mContext.getString(R.string.text_call_no));
        } else {// 已拒绝
            helper.setText(R.id.tv_call_desc_desc, mContext.getString(R.string.text_call_miss))
                    .setGone(R.id.iv_call_desc_icon, true)
                    .setGone(R.id.iv_call_desc_arrow,false)
                    .setBackgroundRes(R.id.tv_call_status, R.drawable.ic_call_miss)
                    .setText(R.id.tv_call_status, mContext.getString(R.string.text_call_no));

        }
        // The colour is set on every bind, so a recycled row never keeps the unread highlight of a
        // previous entry.
        helper.setTextColor(R.id.tv_call_desc_desc, Color.parseColor(item.is_unread ? "#FF0000" : "#ACADB9"));

        helper.addOnClickListener(R.id.iv_user_logo,R.id.ll_call_desc);
    }

    /**
     * Both callbacks receive the entry that was bound, one for the whole record and one for its
     * avatar.
     */
    public interface OnRecordClickedListener {
        void onRecordClicked(NewCallLogResp.CallLogEntity log);

        void onLogoClicked(NewCallLogResp.CallLogEntity log);
    }

}
