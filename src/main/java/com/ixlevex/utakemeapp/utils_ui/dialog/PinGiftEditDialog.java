/*
 * Lets the user attach a gift to a pinned live message, cycling through the gift's allowed counts
 * and posting the result as an event. show clones the given item and parses its count gears,
 * tapping the icon steps through those gears and updates the count and price labels, and send
 * packs the gift and typed text into a LiveTopMsgGiftEntity posted on LiveDataBus. mGiftItem.state
 * holds the 1-based gear index shared by all three steps.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogPinGiftEditBinding;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.List;

public class PinGiftEditDialog extends BaseDialogV2<DialogPinGiftEditBinding> implements View.OnClickListener {

   public interface OnButtonClickListener {
        void onCommitClick(String content);
    }

    private OnButtonClickListener listener;

    public PinGiftEditDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        mContentBinding.dpgeIvClose.setOnClickListener(this);
        mContentBinding.dpgeIvGiftIcon.setOnClickListener(this);
        mContentBinding.dpgeTvSend.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    List<Integer> mCountList;
    GiftListResp.GiftItem mGiftItem;
    public void show(GiftListResp.GiftItem giftItem) {
        super.show();
        mGiftItem = giftItem.clone();
        // count_gear is parsed as a JSON array of integers such as [1,10,99]. A null or empty
        // list, or a state past the end of the list, logs the raw value and closes the dialog
        // before the icon or price is filled in.
        mCountList = new Gson().fromJson(mGiftItem.count_gear, new TypeToken<List<Integer>>(){}.getType());
        if (mCountList == null || mCountList.size() == 0 || mGiftItem.state > mCountList.size()) {
            WriteLogUtil.write("LiveMsg: ", "gift count error : " + mGiftItem.count_gear);
            dismiss();
            return;
        }
        Glide.with(getContext()).load(mGiftItem.icon).into(mContentBinding.dpgeIvGiftIcon);
        // Until the icon is tapped, the price label shows the unit price of the item passed in.
        mContentBinding.dpgeTvCoupon.setText("" + giftItem.gold);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dpge_iv_close) {
            dismiss();
        } else if (id == R.id.dpge_iv_gift_icon) {
            addGiftNum();
        } else if (id == R.id.dpge_tv_send) {
            sendHangMessage();
        }
    }

    private void sendHangMessage() {
        String s = mContentBinding.dpgeEtEndText.getText().toString();
        if (StringUtil.isEmpty(s)) {
            ToastUtil.show(getContext().getString(R.string.text_pin_message_edit_hint));
            return;
        }
        LiveTopMsgGiftEntity vo = new LiveTopMsgGiftEntity();
        vo.gift = mGiftItem;
        vo.pin_msg = s;

        // Posts on the shared "base_event_key" channel. Observers of BaseEvent there receive the
        // hang-gift type with the gift, its current state and the text.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_LIVE_TOP_MSG_HANG_GIFT, vo));
        dismiss();
    }

    private void addGiftNum() {
        String text = "x1";
        int state = mGiftItem.state;
        int gold = 0;
        try {
            int size = mCountList.size();
            state += 1;
            // Steps the gear with wrap-around: with three gears, state 3 becomes 4, which reaches
            // size + 1, so it resets to 1.
            if (state >= (size + 1)) {
                state = 1;
            }
            mGiftItem.state = state;
            int index = state - 1;
            if (size > index) {
                int i = mCountList.get(index);
                // Price is the gear count times the unit price; for example, gear 10 with unit
                // price 5 gives 50. If anything here throws, the labels fall back to x1 and 0.
                gold = i * Integer.valueOf(mGiftItem.gold);
                text = "x" + mCountList.get(index);
            } else {
                gold = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContentBinding.dpgeTvGiftNum.setVisibility(View.VISIBLE);
        mContentBinding.dpgeTvGiftNum.setText(text);
        mContentBinding.dpgeTvCoupon.setText("" + gold);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_gift_edit;
    }
}
