/*
 * Shows one gift with a quantity the user can tap to change, and sends that gift to a target user
 * in a live room. The constructor parses the gift's count_gear JSON into mCountList. onCreate
 * fills the views and sets the gift's state to 1. From then on, state is a 1-based index into the
 * quantity list, shared by addGiftNum and sendGift. Tapping the gift area cycles the quantity and
 * confirm posts the send request. Only on a successful response does the dialog notify the
 * listener, publish a shortcut event and dismiss itself.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.databinding.DialogSendHangGiftBinding;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class SendHangGiftDialog extends BaseDialog implements View.OnClickListener {

    private DialogSendHangGiftBinding mDataBinding;

    Context mContext;

    /**
     * The gift entity comes from the caller and its state field is written here, so the caller's
     * object still holds the selected quantity index after the dialog closes.
     */
    private LiveTopMsgGiftEntity mData;

    /**
     * The quantities the user can cycle through, for example [1, 10, 99]; index state - 1 picks
     * the current one.
     */
    private List<Integer> mCountList;

    private OnGiftSendListener mGiftSendListener;

    private String mLiveId;

    private String mTargetId;

    public SendHangGiftDialog(Context context, LiveTopMsgGiftEntity data,String liveId,String targetId, OnGiftSendListener giftSendListener) {
        super(context, R.style.dialogTranslucent);
        mData = data;
        mContext = context;
        mLiveId=liveId;
        mTargetId = targetId;
        mGiftSendListener = giftSendListener;
        Gson gson = new Gson();
        LogUtil.e(TAG, "============== gson = " + data.gift.count_gear);
        // The TypeToken keeps the generic List<Integer> type, so Gson builds a list of integers
        // rather than untyped values.
        mCountList = gson.fromJson(data.gift.count_gear, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_send_hang_gift,
                null, false);
        setContentView(mDataBinding.getRoot());

        // 礼物总数
        Glide.with(getContext()).load(mData.gift.icon).into(mDataBinding.dshgIvGiftIcon);
        // Starting at 1 selects the first gear, which matches the label set from index 0 just
        // below; every later lookup uses state - 1.
        mData.gift.state = 1;
        int num = mCountList.get(0);
        mDataBinding.dshgTvGiftNum.setText("x"+num);

        mDataBinding.dshgTvVjEarn.setText(mData.gift.intro);
        mDataBinding.dshgTvGiftName.setText(mData.gift.name);
        mDataBinding.dshgTvGiftCoupon.setText(""+mData.gift.gold);

        mDataBinding.dshgClGiftInfo.setOnClickListener(this::onClick);
        mDataBinding.dshgTvCancel.setOnClickListener(this::onClick);
        mDataBinding.dshgTvConfirm.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dshg_tv_cancel:
                dismiss();
                break;
            case R.id.dshg_cl_gift_info:
                addGiftNum();
                break;
            case R.id.dshg_tv_confirm:
                sendGift();
                break;
        }
    }


    /**
     * Advances state by one and wraps back to 1 after the last gear. With three gears, state 3
     * becomes 4, which is at least size + 1, so it resets to 1 and the label shows the first
     * quantity. With an empty list the label falls back to x1, and any exception inside the block
     * also leaves x1 shown.
     */
    private void addGiftNum() {
        GiftListResp.GiftItem giftRqst = mData.gift;
        int state = giftRqst.state;

        String count = "x1";
        try {
            int size = mCountList.size();
            state += 1;
            if (state >= size + 1) {
                state = 1;
            }
            giftRqst.state = state;
            if (size > state - 1) {
                int num = mCountList.get(state - 1);
                int price = Integer.valueOf(giftRqst.gold);
                count = "x" + num;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDataBinding.dshgTvGiftNum.setText(count);

    }


    /**
     * Stores the chosen quantity on the gift through setCount, then sends a request with type 2
     * for the current live id and target. Without a count gear list the quantity is 1, and a null
     * gift id returns before any request is made.
     */
    private void sendGift() {

        GiftListResp.GiftItem selectedBean = mData.gift;
        String gift_id = selectedBean.getGift_id();
        int state = selectedBean.getState();
        String num = "1";

        if (selectedBean.getCount_gear() != null) {
            int number = selectedBean.getCount_gear().get(state - 1);
            num = number + "";
        }
        selectedBean.setCount(num);

        if (gift_id == null) {
            return;
        }
        SendGiftRqst giftRqst = new SendGiftRqst(mTargetId, gift_id, num, 2,mLiveId);
        giftRqst.gift_icon = selectedBean.icon;

        // On success, the callback clears the gift's select and tap flags and adds it to the
        // recent gifts cache under type 2. It then copies the server's gift count into the request
        // object before publishing that object.
        TakeMeHttp.request(2, giftRqst, TAG, new AppHttpCallBack<SendGiftResp>() {
            @Override
            public void onSuccess(SendGiftResp sendGiftResp) {
                selectedBean.select = false;
                selectedBean.tap = 0;
                CacheHelper.addRecentlyGift(2, selectedBean);
                // 更新用户余额
                setUserCoupons(sendGiftResp.coupon);
                //请求服务器获取赠送成功
                giftRqst.count = sendGiftResp.gift_count;
                // setValue dispatches to active observers at once rather than queueing, which
                // requires the call to run on the main thread.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_SHOW_GIFT_SHORTCUT, giftRqst));
                if (mGiftSendListener != null) {
                    SendGiftBean giftBean = new SendGiftBean();
                    giftBean.setSendId(UserDataCenter.getInstance().getUserId());
                    int number = 1;
                    if (selectedBean.getCount_gear() != null) {
                        // Uses the state captured in a local when confirm was tapped, so taps on
                        // the gift area during the request do not change the reported count.
                        number = selectedBean.getCount_gear().get(state - 1);
                    }
                    giftBean.setCount(number);
                    giftBean.setGift_pic(selectedBean.icon);
                    giftBean.setGift_id(selectedBean.gift_id);
                    mGiftSendListener.onGiftSend(giftBean, mTargetId);
                }
                SendHangGiftDialog.this.dismiss();

            }
        });

    }

    private void setUserCoupons(String coupon) {
        UserDataCenter.getInstance().getUserData().setCoupon(coupon);
    }

    /**
     * Receives the sent gift's sender id, quantity, picture and gift id, together with the target
     * user id, after a successful send.
     */
    public interface OnGiftSendListener {
        void onGiftSend(SendGiftBean giftBean, String targetId);
    }
}
