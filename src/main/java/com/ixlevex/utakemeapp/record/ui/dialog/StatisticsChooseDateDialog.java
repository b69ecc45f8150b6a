/*
 * Lets the user pick one statistics date range on a single non-cyclic wheel and reports the chosen
 * type code through a listener. RecordConstant.Statistics supplies two lists that are read by the
 * same index. DATE_STYPE_NAME_RES gives the label shown at each wheel row, and DATE_STYPE gives
 * the code that row stands for. initData fills the wheel and finds the row for the code passed in.
 * onStart moves the wheel to that row, and commit maps the current row back to a code.
 */
package com.ixlevex.utakemeapp.record.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.CommonDialogWheelBinding;
import com.ixlevex.utakemeapp.record.constant.RecordConstant;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import java.util.ArrayList;
import java.util.List;

public class StatisticsChooseDateDialog extends BaseDialogV2<CommonDialogWheelBinding> implements View.OnClickListener {

    public interface OnButtonClickListener {
        void onCommitClick(int stype);
    }

    private OnButtonClickListener listener;
    private final List<String> locationTerm = new ArrayList<>();
    /**
     * Stays 0, which is the first row, when no entry in DATE_STYPE equals the code passed in.
     */
    private int startPosition;
    private int mStype;

    public StatisticsChooseDateDialog(Context context, int stype) {
        super(context, R.style.dialogTranslucent);
        mStype = stype;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_wheel;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the dialog starts, putting the wheel back on the row of the initial code.
        mContentBinding.wheelLocationTerm.setCurrentItem(startPosition);
    }

    @Override
    public void initData() {
        for (int i = 0; i < RecordConstant.Statistics.DATE_STYPE_NAME_RES.size(); i++) {
            locationTerm.add(getContext().getString(RecordConstant.Statistics.DATE_STYPE_NAME_RES.get(i)));
            // The Integer taken from the list is unboxed for this comparison, so values are
            // compared rather than object identity.
            if (RecordConstant.Statistics.DATE_STYPE.get(i) == mStype) {
                startPosition = i;
            }
        }

        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);
        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter<>(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_set_date_range));

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (listener != null) {
                    int currentItem = mContentBinding.wheelLocationTerm.getCurrentItem();
                    // The wheel row index is used directly as an index into DATE_STYPE, which
                    // relies on the wheel having exactly the rows built from the parallel name
                    // list.
                    Integer stype = RecordConstant.Statistics.DATE_STYPE.get(currentItem);
                    listener.onCommitClick(stype);
                    // The dialog closes whether or not a listener is set; only the callback
                    // depends on the listener.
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
}
