/*
 * Lets the user lock a stream with a gift from a paged gift list, a count of that gift and an
 * optional five-character password. A gift tap sets the selection, computes the smallest count
 * that reaches the minimum price and shows the reward. The text watcher keeps the count field and
 * the reward line in step while the user edits. The gift list is requested once the dialog starts.
 * Confirm validates the input, fills a LockRoomBean and sends it as event 9 on the
 * "base_event_key" bus, and detaching sends event 85.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.GiftPageAdapterV2;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.GiftListRqst;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamTimesBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class LockStreamTimesDialog extends BaseDialog implements View.OnClickListener {
    private DialogLockStreamTimesBinding streamTimesBinding;
    private GiftPageAdapterV2 giftPageAdapterV2;
    private GiftListRqst giftListRqst = new GiftListRqst();
    /**
     * Currently selected gift, or null. The watcher, the reward line and the confirm checks all
     * depend on it.
     */
    private GiftListResp.GiftItem selectItem;
    private double giftValue;
    private LockRoomBean lockRoomBean = new LockRoomBean(2);
    /**
     * minAmount is the count offered by default for the selected gift, and 1 when no gift is
     * selected.
     */
    private int min_price, max_price, minAmount = 1;

    public LockStreamTimesDialog(Context context, int min_price, int max_price) {
        super(context, R.style.dialogTranslucent);
        this.min_price = min_price;
        this.max_price = max_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        streamTimesBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_stream_times, null, false);
        setContentView(streamTimesBinding.getRoot());
        streamTimesBinding.tvCancel.setOnClickListener(this);
        streamTimesBinding.tvConfirm.setOnClickListener(this);
        streamTimesBinding.getRoot().setOnClickListener(view ->
                InputMethodUtil.hideShowKeyboard(getContext())
        );
        giftPageAdapterV2 = new GiftPageAdapterV2(getContext());
        streamTimesBinding.giftViewpager.setAdapter(giftPageAdapterV2);
        streamTimesBinding.giftViewpager.setOffscreenPageLimit(4);
        streamTimesBinding.giftIndicator.setViewPager(streamTimesBinding.giftViewpager);
        streamTimesBinding.tvLockTips.setText(getContext().getString(R.string.text_lock_gift_value_tips, min_price, max_price));
        // Lets the page indicator redraw when the adapter data changes, which matters because the
        // gift list arrives later from the network.
        giftPageAdapterV2.registerDataSetObserver(streamTimesBinding.giftIndicator.getDataSetObserver());
        // Request filters are set here, before onStart posts the runnable that sends giftListRqst.
        giftListRqst.type_id = 6;
        giftListRqst.scene_type = 2;
        giftPageAdapterV2.setGiftClickCallback((selectItem) -> {
            this.selectItem = selectItem;
            // A null item means the selection was cleared. The count resets to 1 and the field is
            // emptied, and the watcher keeps it empty while no gift is selected.
            if (selectItem == null) {
                minAmount = 1;
                streamTimesBinding.etGiftAmount.setText("");
            } else {
                // Example: with min_price 1000 and a gift whose gold is "300", giftValue is 300.0,
                // and minAmount below is ceil(3.33) = 4, whose total of 1200 reaches 1000.
                giftValue = Double.valueOf(selectItem.gold);
                // smallest gift count whose total value reaches the minimum price
                minAmount = (int) Math.ceil(min_price / giftValue);
                ImageUtils.loadImage(getContext(), selectItem.icon, streamTimesBinding.ivGiftIcon);
                streamTimesBinding.etGiftAmount.setText("" + minAmount);
                streamTimesBinding.etGiftAmount.setSelection(streamTimesBinding.etGiftAmount.getText().length());
                setTargetGetCoupon(minAmount);
            }
        });
        streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
    }

    /**
     * Shows the reward for giftAmount of the selected gift, or hides the line while keeping its
     * space when the count is zero or less. Callers pass -1 for an empty field. The rate is
     * tax_ratio for an anchor user and user_ratio otherwise, read as a percent. For example, 4
     * gifts of gold 300 at 50 gives (int)(4 * 300 * 0.5) = 600, with any fraction truncated.
     */
    private void setTargetGetCoupon(int giftAmount) {
        if (giftAmount > 0) {
            streamTimesBinding.tvReward.setVisibility(View.VISIBLE);
            float rate = (User.isUserAnchor() ? selectItem.tax_ratio : selectItem.user_ratio) / 100F;
            int targetCoupon = (int) (giftAmount * Integer.valueOf(selectItem.gold) * rate);
            streamTimesBinding.tvReward.setText(getContext().getString(User.isUserAnchor() ? R.string.text_vj_get : R.string.text_user_get, targetCoupon));
        } else
            streamTimesBinding.tvReward.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppData.INPUT_DIALOG_SHOW = true;
        // Posting to the password view defers the gift list request to a later pass of the main
        // loop. Its result replaces the adapter data.
        streamTimesBinding.iplPwd.post(runnable);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no gift selected, any typed count is wiped. The watcher is detached around
            // setText so this change does not call afterTextChanged again.
            if (selectItem == null) {
                streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
                streamTimesBinding.etGiftAmount.setText("");
                streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
            } else {
                String input = s.toString();
                int currentAmount;
                if (!TextUtils.isEmpty(input)) {
                    currentAmount = Integer.valueOf(input);
                    // Zero is replaced by minAmount, again with the watcher detached to avoid
                    // re-entry, and the cursor is moved to the end.
                    if (currentAmount <= 0) {
                        streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
                        streamTimesBinding.etGiftAmount.setText("" + minAmount);
                        streamTimesBinding.etGiftAmount.setSelection(streamTimesBinding.etGiftAmount.getText().length());
                        currentAmount = minAmount;
                        streamTimesBinding.etGiftAmount.addTextChangedListener(textWatcher);
                    }
                } else {
                    currentAmount = -1;
                }
                setTargetGetCoupon(currentAmount);
            }
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TakeMeHttp.request(130, giftListRqst, new AppHttpCallBack<GiftListResp>() {
                @Override
                public void onSuccess(GiftListResp giftListResp) {
                    giftPageAdapterV2.setNewData(giftListResp.gift_list);
                }
            });
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                String giftAmount = streamTimesBinding.etGiftAmount.getText().toString();
                // The password comes from the custom input view. An empty one skips both password
                // checks and leaves pwd unset in the bean.
                String roomPwd = streamTimesBinding.iplPwd.getStrPassword();
                // Checks run in this order, and each failure shows a toast and returns before
                // dismiss, so the dialog stays open. A gift and a count are required, a non-empty
                // password needs at least 5 characters, and the total value must lie within
                // min_price to max_price inclusive.
                if (selectItem == null || TextUtils.isEmpty(giftAmount)) {
                    ToastUtil.show(getContext().getString(R.string.text_must_one_mode));
                    return;
                }
                if (!TextUtils.isEmpty(roomPwd)) {
                    if (roomPwd.length() < 5) {
                        ToastUtil.show(getContext().getString(R.string.text_input_pwd_tips));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(giftAmount)) {
                    int inputAmount = Integer.valueOf(giftAmount);
                    if (selectItem != null) {
                        // For example, 4 gifts of value 300 give 1200, which is accepted for a
                        // range of 1000 to 5000. Three of them give 900 and are rejected.
                        if (inputAmount * giftValue > max_price || inputAmount * giftValue < min_price) {
                            ToastUtil.show(getContext().getString(R.string.text_lock_gift_value_tips, min_price, max_price));
                            return;
                        }
                    }
                }
                if (!TextUtils.isEmpty(roomPwd)) {
                    // Only an exactly five-character password is stored. pwd holds the MD5Utils
                    // encoding of it with a fixed suffix appended, and originPwd keeps the plain
                    // text for display.
                    if (roomPwd.length() == 5) {
                        lockRoomBean.pwd = MD5Utils.encode(roomPwd + "TM.in.th");
                        lockRoomBean.originPwd = roomPwd;
                    }
                }
                if (selectItem != null) {
                    if (!TextUtils.isEmpty(giftAmount)) {
                        LogUtil.e("lock room gift id===>" + selectItem.gift_id);
                        int giftAmountInt = Integer.valueOf(giftAmount);
                        if (giftAmountInt > 0) {
                            lockRoomBean.gift_icon = selectItem.icon;
                            lockRoomBean.gift_id = selectItem.gift_id;
                            lockRoomBean.gift_num = giftAmountInt;
                        }
                    }
                }
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(9, lockRoomBean));
                break;
        }
        // Reached after a confirm that passed every check and for any other click, so the cancel
        // button simply closes the dialog.
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        streamTimesBinding.etGiftAmount.clearFocus();
        // Detaches the watcher so later changes to the field no longer run it, then sends event
        // 85.
        streamTimesBinding.etGiftAmount.removeTextChangedListener(textWatcher);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(85));
    }


}
