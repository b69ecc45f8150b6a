/*
 * Lets the user pick a chat message price from the list in the app config and reports the chosen
 * integer through OnButtonClickListener. initData builds one formatted label per price and sets
 * position to the index of the user's current chat price. onStart scrolls the wheel to position.
 * Commit maps the wheel index back into priceList.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogSetMessagePriceBinding;

import java.util.ArrayList;
import java.util.List;

public class SetMessagePriceDialog extends BaseDialogV2<DialogSetMessagePriceBinding> implements View.OnClickListener {

    private OnButtonClickListener listener;
    /**
     * Wheel index to preselect. The constructor sets it, and initData overwrites it when a
     * configured price equals the user's current one.
     */
    private int position;

    private final List<Object> locationTerm = new ArrayList<>();
    private List<Integer> priceList = new ArrayList<>();

    public SetMessagePriceDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public SetMessagePriceDialog(Context context, int position) {
        super(context, R.style.dialogTranslucent);
        this.position = position;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }

    @Override
    public void initData() {
        AppConfigResp resp = NewAppConfig.getInstance().appConfig;
        priceList.clear();
        priceList.addAll(resp.chat.chat_pay_price);
        // Example: prices [10, 20, 30] with a current price of 20 give position 1. With duplicate
        // prices the last matching index wins, and with no match position keeps its earlier value.
        int index = 0;
        int currentPrice = UserDataCenter.getInstance().getUserDataNew().base.chat_price;
        for (Integer integer : priceList) {
            locationTerm.add("" + getContext().getString(R.string.text_message_price_format, integer));
            // currentPrice is a primitive, so the Integer unboxes here and values are compared
            // rather than object references.
            if (currentPrice == integer) {
                position = index;
            }
            index++;
        }
        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);
        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);
        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_message_price));
        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (listener != null) {
                    // Wheel index i shows the label built from priceList.get(i), so the price read
                    // here is the one the user saw. The chosen index is also kept in position.
                    position = mContentBinding.wheelLocationTerm.getCurrentItem();
                    Integer price = priceList.get(position);
                    listener.onCommitClick(price);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_message_price;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int condition);
    }
}
