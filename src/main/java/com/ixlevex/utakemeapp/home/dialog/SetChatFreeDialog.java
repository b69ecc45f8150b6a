/*
 * Lets the user pick a free-chat duration from the values listed in the app config and reports the
 * chosen value, in seconds, to an OnButtonClickListener. initData copies the configured durations
 * into chatFreeTimeList and builds a matching list of labels for the wheel, so a wheel index maps
 * straight to a duration. Commit reads the wheel index, stores it in position and passes the
 * matching duration on. onStart moves the wheel back to that stored index the next time the dialog
 * appears.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogSetChatFreeBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import java.util.ArrayList;
import java.util.List;

public class SetChatFreeDialog extends BaseDialogV2<DialogSetChatFreeBinding> implements View.OnClickListener {

    private OnButtonClickListener listener;

    /**
     * Display labels, kept in the same order and count as chatFreeTimeList.
     */
    private final List<Object> locationTerm = new ArrayList<>();
    /**
     * Last committed wheel index, starting at 0; it changes only when commit is pressed with a
     * listener set.
     */
    private int position;
    public final static int TIME_ONE_MINUTE = 60;
    public final static int TIME_ONE_HOUR = 60 * 60;
    public final static int TIME_ONE_DAY = 60 * 60 * 24;

    private List<Integer> chatFreeTimeList = new ArrayList<>();

    public SetChatFreeDialog(Context context, OnButtonClickListener l) {
        super(context, R.style.dialogTranslucent);
        this.listener = l;
    }

    public SetChatFreeDialog(Context context) {
        this(context, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }

    @Override
    public void initData() {
        AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
        // Both lists are cleared before refilling, so a second initData call rebuilds them rather
        // than appending duplicates.
        chatFreeTimeList.clear();
        chatFreeTimeList.addAll(appConfig.chat.chat_free_set_duration);
        locationTerm.clear();
        for (Integer item : appConfig.chat.chat_free_set_duration) {
            String timeString = null;
            // Picks the largest whole unit and uses integer division, which drops the remainder:
            // 90000 becomes 1 day, 5400 becomes 1 hour and 90 becomes 1 minute.
            if (item >= TIME_ONE_DAY) {
                timeString = item / TIME_ONE_DAY + mContext.getString(R.string.text_unit_day);
            }
            else if (item >= TIME_ONE_HOUR) {
                timeString = item / TIME_ONE_HOUR + mContext.getString(R.string.text_unit_hour);
            }
            else {
                timeString = item / TIME_ONE_MINUTE + mContext.getString(R.string.text_unit_minute);
            }
            locationTerm.add(timeString);
        }

        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);
        // Cyclic scrolling is off, so the wheel stops at the first and last duration instead of
        // wrapping.
        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter<>(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_title_choose_time_period));

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (null != listener) {
                    // The wheel index fits chatFreeTimeList because both lists were built from the
                    // same config list in initData.
                    position = mContentBinding.wheelLocationTerm.getCurrentItem();
                    Integer time = chatFreeTimeList.get(position);
                    listener.onCommitClick(time);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener l) {
        listener = l;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_chat_free;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int time);
    }

}
