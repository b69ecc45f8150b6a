/*
 * Shows a translucent dialog that works in one of two modes, chosen by the constructor that built
 * it. In send mode the user types an amount and submits a red packet to a live room. In record
 * mode it shows what the current user got from a received packet and the list of claims. onCreate
 * inflates one layout and shows only the section for the mode. In send mode it also focuses the
 * amount field. In record mode it loads the claim data. onStart fetches the minimum amount that
 * sendRedPacket checks against. Detaching posts event 85 on the shared bus.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.RewardRecordLuckAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.CouponResp;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketLuckRqst;
import com.ixlevex.utakemeapp.bean.http.RedPacketSendRqst;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogRedRainSendBinding;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class RedRainDialog extends BaseDialog implements View.OnClickListener{

    private static final int TYPE_SEND = 0;  // 发送领取的类型
    private static final int TYPE_RECORD = 1; // 查看红包记录 的类型

    private DialogRedRainSendBinding packetSendBinding;

    /**
     * A single request object is reused; live_id and money are overwritten on every send.
     */
    private RedPacketSendRqst sendRqst = new RedPacketSendRqst(); // 发送红包
    private RewardRecordLuckAdapter rewardRecordAdapter = new RewardRecordLuckAdapter(); // 领取记录

    private RedPacketBean redPacketBean;

    private String liveId;
    private GiftListResp.GiftItem item;

    /**
     * Stays TYPE_SEND unless the red-packet constructor sets record mode.
     */
    private int type = TYPE_SEND;

    /**
     * The minimum amount is kept as text and parsed with Integer.parseInt in sendRedPacket. It
     * holds "10000" until the request in onStart replaces it.
     */
    private String minPrice = "10000";

    // 发送红包
    public RedRainDialog(@NonNull Context context, String liveId, GiftListResp.GiftItem item) {
        super(context, R.style.dialogTranslucent);
        this.liveId = liveId;
        this.item = item;

    }

    // 领取红包
    public RedRainDialog(@NonNull Context context, RedPacketBean redPacketBean) {
        super(context, R.style.dialogTranslucent);
        this.redPacketBean = redPacketBean;
        // Record mode reads redPacketBean.user_name and packet_id, so the bean must be non-null.
        this.type = TYPE_RECORD;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packetSendBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_red_rain_send, null, false);
        setContentView(packetSendBinding.getRoot());
        // 领取 红包 记录的RecyclerView
        packetSendBinding.rvRewardRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        packetSendBinding.rvRewardRecord.setAdapter(rewardRecordAdapter);

        packetSendBinding.tvSend.setOnClickListener(this);
        packetSendBinding.rootView.setOnClickListener(this);

        // Exactly one of the two sections is visible, depending on type.
        packetSendBinding.clPacket.setVisibility(type == TYPE_SEND ? View.VISIBLE:View.GONE);   // 发送红包的布局
        packetSendBinding.clPacketRecord.setVisibility(type == TYPE_RECORD ? View.VISIBLE:View.GONE); // 领取红包的布局

        // Puts the cursor after any text already in the amount field.
        if(!TextUtils.isEmpty(packetSendBinding.etRedCoupon.getText().toString())) {
            packetSendBinding.etRedCoupon.setSelection(packetSendBinding.etRedCoupon.getText().toString().length());
        }

        if (type == TYPE_RECORD) {
            packetSendBinding.tvUserName.setText(getContext().getString(R.string.text_red_record_title, redPacketBean.user_name));
            getLuckData();
        }else {
            // Focus and the keyboard request run 300 ms later on the field's message queue, not
            // inside onCreate.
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
        // Records in shared AppData that an input dialog is showing.
        AppData.INPUT_DIALOG_SHOW = true;

        // Request 181 runs in both modes. On success it replaces minPrice and the hint text that
        // shows it.
        TakeMeHttp.request(181, TAG, new AppHttpCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp couponResp) {
                minPrice = couponResp.rp_min_price;
                packetSendBinding.tvStartInfo.setText(getContext().getString(R.string.text_red_rain_start_info, minPrice));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:// 外层布局 ， 点关闭 关闭 dialog
                dismiss();
                break;
            case R.id.tv_send: // 发送红包
                sendRedPacket();
                break;
        }
    }

    // 获取拼手气 红包信息
    private void getLuckData() {
        TakeMeHttp.request(120, new RedPacketLuckRqst(redPacketBean.packet_id), TAG, new AppHttpCallBack<RedPacketLogResp>() {

            @Override
            public void onSuccess(RedPacketLogResp dataResp) {
                // A positive self_money shows the success group, and zero or less shows the
                // no-claim tip. The amount text is set either way.
                packetSendBinding.cgOk.setVisibility(dataResp.self_money > 0 ? View.VISIBLE:View.GONE);
                packetSendBinding.tvGetNoTips.setVisibility(dataResp.self_money > 0 ? View.GONE:View.VISIBLE);
                packetSendBinding.tvRewardAmount.setText(dataResp.self_money + "");

                // An empty list hides the RecyclerView and shows the no-data view instead of
                // feeding the adapter.
                if (dataResp.list.size() > 0) {
                    rewardRecordAdapter.setNewData(dataResp.list);
                } else {
                    // 无记录 提示
                    packetSendBinding.rvRewardRecord.setVisibility(View.GONE);
                    packetSendBinding.tvNoData.setVisibility(View.VISIBLE);
                }
                packetSendBinding.tvRefund.setText("x" + dataResp.refund_money);
                // The refund row is shown only when the packet's user_id equals the logged-in
                // user's id.
                packetSendBinding.llRefund.setVisibility(dataResp.user_id.equals(User.getUser_id()) ? View.VISIBLE:View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    // 发送红包 请求
    private void sendRedPacket() {
        // The button is disabled while a send is pending. It is re-enabled on a failed check or in
        // onFinish.
        packetSendBinding.tvSend.setClickable(false);
        // 判断 是否 满足 起领 人币 的要求
        String money = packetSendBinding.etRedCoupon.getText().toString();
        // Empty input counts as 0. For example, "5000" against minPrice "10000" shows the minimum
        // toast, re-enables the button and sends nothing.
        if (money.isEmpty()) {
            money = "0";
        }
        if (Integer.parseInt(money) < Integer.parseInt(minPrice)) {
            ToastUtil.show(getContext().getString(R.string.text_red_rain_start_info, minPrice));
            packetSendBinding.tvSend.setClickable(true);
            return;
        }

        sendRqst.live_id = liveId;
        sendRqst.money = money;
        // Request 118. On success it adds the gift item, if any, to the recent list under category
        // 2, then closes the dialog.
        TakeMeHttp.request(118, sendRqst, TAG, new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void data) {
                if (item != null) {
                    // 添加 礼物 记录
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
        // setValue delivers event 85 synchronously to bus observers as the dialog leaves the
        // window.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(85));
    }
}
