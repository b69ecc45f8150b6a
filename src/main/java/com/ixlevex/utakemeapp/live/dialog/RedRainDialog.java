/*
 * Runs in one of two modes chosen by the constructor: send mode, where the user types an amount
 * for a red packet rain in a live room, and record mode, which shows the grab results for a given
 * packet. onCreate shows only the layout section for the mode. It then either loads the grab log
 * with request 120, or focuses the amount field and opens the keyboard. onStart fetches the
 * minimum amount with request 181 into minPrice, which sendRedPacket checks before posting request
 * 118. On detach, an input-dialog-dismiss event is sent on base_event_key.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.databinding.DialogRedRainSendBinding;
import com.ixlevex.utakemeapp.live.adapter.RewardRecordLuckAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CouponResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLuckRqst;
import com.ixlevex.utakemeapp.net.message.http.RedPacketSendRqst;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 红包雨
 */
public class RedRainDialog extends BaseDialog implements View.OnClickListener {

    private static final int TYPE_SEND = 0;//发红包
    private static final int TYPE_RECORD = 1;//收红包
    private DialogRedRainSendBinding packetSendBinding;
    /**
     * Reused across sends; only live_id and money are set on it here.
     */
    private RedPacketSendRqst sendRqst = new RedPacketSendRqst();
    private RewardRecordLuckAdapter rewardRecordAdapter = new RewardRecordLuckAdapter();
    private RedPacketBean redPacketBean;
    private GiftListResp.GiftItem item;

    /**
     * Fallback minimum used until request 181 answers; sendRedPacket parses it as an int.
     */
    private String minPrice = "10000";//默认限制

    /**
     * Set once by the constructor. It decides which section is visible and whether the grab log is
     * loaded.
     */
    private int type;//0 发红包 1 抢红包
    private String liveId;

    /**
     * Send-mode constructor; redPacketBean stays null, so only the send path reads these fields.
     */
    public RedRainDialog(Context context, String liveId, GiftListResp.GiftItem item) {
        super(context, R.style.dialogTranslucent);
        type = TYPE_SEND;
        this.liveId = liveId;
        this.item = item;
    }

    /**
     * Record-mode constructor; liveId and item stay null.
     */
    public RedRainDialog(Context context, RedPacketBean bean) {
        super(context, R.style.dialogTranslucent);
        redPacketBean = bean;
        type = TYPE_RECORD;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packetSendBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_red_rain_send, null, false);
        setContentView(packetSendBinding.getRoot());
        packetSendBinding.rvRewardRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        packetSendBinding.rvRewardRecord.setAdapter(rewardRecordAdapter);
        packetSendBinding.tvSend.setOnClickListener(this);
        // Tapping the root view outside the content closes the dialog.
        packetSendBinding.rootView.setOnClickListener(this);

        packetSendBinding.clPacket.setVisibility(type == TYPE_SEND ? View.VISIBLE : View.GONE);
        packetSendBinding.clPacketRecord.setVisibility(type == TYPE_RECORD ? View.VISIBLE : View.GONE);

        //把光标移到文字末尾
        if (!TextUtils.isEmpty(packetSendBinding.etRedCoupon.getText().toString())) {
            // If the field already holds text from the layout, this moves the cursor to its end.
            packetSendBinding.etRedCoupon.setSelection(packetSendBinding.etRedCoupon.getText().toString().length());
        }

        if (type == TYPE_RECORD) {
            //抢红包
            packetSendBinding.tvUserName.setText(getContext().getString(R.string.text_red_record_title, redPacketBean.user_name));

            getLuckData();
        } else {
            //发红包
            //把光标聚焦到红包输入框
            packetSendBinding.etRedCoupon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    packetSendBinding.etRedCoupon.requestFocus();
                    InputMethodUtil.showInput(getContext(), packetSendBinding.etRedCoupon);
                }
            }, 300);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks in shared app state that an input dialog is showing.
        AppGlobalData.INPUT_DIALOG_SHOW = true;
        //获取最小限制
        TakeMeHttp.request(181, TAG, new AppHttpCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp couponResp) {
                // Replaces the default minimum; this string is later passed to Integer.parseInt.
                minPrice = couponResp.rp_min_price;
                packetSendBinding.tvStartInfo.setText(getContext().getString(R.string.text_red_rain_start_info, minPrice));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:
                dismiss();
                break;
            case R.id.tv_send:
                sendRedPacket();
                break;
        }
    }

    private void getLuckData() {
        RedPacketLuckRqst rqst = new RedPacketLuckRqst(redPacketBean.packet_id);
        TakeMeHttp.request(120, rqst, TAG, new AppHttpCallBack<RedPacketLogResp>() {
            @Override
            public void onSuccess(RedPacketLogResp dataResp) {
                // self_money above zero shows the success group, otherwise the no-reward tip; the
                // two are never shown together.
                packetSendBinding.cgOk.setVisibility(dataResp.self_money > 0 ? View.VISIBLE : View.GONE);
                packetSendBinding.tvGetNoTips.setVisibility(dataResp.self_money > 0 ? View.GONE : View.VISIBLE);
                packetSendBinding.tvRewardAmount.setText("" + dataResp.self_money);
                // An empty log hides the record list and shows tvNoData in its place.
                if (dataResp.list.size() > 0) {
                    rewardRecordAdapter.setNewData(dataResp.list);
                } else {
                    packetSendBinding.rvRewardRecord.setVisibility(View.GONE);
                    packetSendBinding.tvNoData.setVisibility(View.VISIBLE);
                }
                packetSendBinding.tvRefund.setText("x" + dataResp.refund_money);
                // The refund row is shown only when the response user_id equals the current user's
                // id.
                packetSendBinding.llRefund.setVisibility(dataResp.user_id.equals(UserDataCenter.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    private void sendRedPacket() {
        // Disabled at once; both exits re-enable it, the early return below and onFinish.
        packetSendBinding.tvSend.setClickable(false);
        String etRedCoupon = packetSendBinding.etRedCoupon.getText().toString();

        int num;
        // Empty input counts as 0. For example, with minPrice "10000" and input "500", 500 <
        // 10000, so a toast shows and no request is sent.
        if (!TextUtils.isEmpty(etRedCoupon)) {
            num = Integer.parseInt(etRedCoupon);
        } else {
            num = Integer.parseInt("0");
        }
        if (num < Integer.parseInt(minPrice)) {
            ToastUtil.show(getContext().getString(R.string.text_red_rain_start_info, minPrice));
            packetSendBinding.tvSend.setClickable(true);
            return;
        }

        sendRqst.live_id = liveId;
        // The amount is sent as the typed text, not as the parsed number.
        sendRqst.money = etRedCoupon;
        TakeMeHttp.request(118, sendRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (item != null) {
                    CacheHelper.addRecentlyGift(2, item);
                }
                dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                packetSendBinding.tvSend.setClickable(true);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        packetSendBinding.etRedCoupon.clearFocus();

        // setValue delivers TYPE_INPUT_DIALOG_DISMISS synchronously to the observers of
        // base_event_key, so this must run on the main thread.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_INPUT_DIALOG_DISMISS));
    }
}
