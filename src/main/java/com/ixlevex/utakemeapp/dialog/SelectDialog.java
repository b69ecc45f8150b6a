/*
 * Lets the user pick a duration from a non-cyclic wheel of six fixed choices, from one hour to
 * seven days, and hands the chosen DurationBean to a registered listener on commit. The list and
 * the binding are filled in onCreate, and both buttons close the dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.DurationBean;
import com.ixlevex.utakemeapp.databinding.DialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends BaseDialog implements View.OnClickListener {

    private DialogSelectBinding ageBinding;
    /**
     * Each entry carries its length in seconds at 3600 per hour, so "3hr" is 10800, "1Day" is
     * 86400 and "7Day" is 604800. Wheel positions index straight into this list.
     */
    private List<DurationBean> durationList = new ArrayList<>();

    private OnButtonClickListener listener;

    public SelectDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select, null, false);
        setContentView(ageBinding.getRoot());

        durationList.add(new DurationBean("1hr", 3600));
        durationList.add(new DurationBean("2hr", 7200));
        durationList.add(new DurationBean("3hr", 10800));
        durationList.add(new DurationBean("1Day", 3600 * 24));
        durationList.add(new DurationBean("3Day", 3600 * 24 * 3));
        durationList.add(new DurationBean("7Day", 3600 * 24 * 7));
        ageBinding.wheelSelect.setCyclic(false);
        ageBinding.wheelSelect.setAdapter(new ArrayWheelAdapter(durationList));
        ageBinding.wheelSelect.setGravity(Gravity.CENTER);

        ageBinding.cancel.setOnClickListener(this);
        ageBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                //取消
                dismiss();
                break;
            case R.id.commit:
                //确认
                if (listener != null) {
                    // The wheel's current index selects the bean directly; for example, position 3
                    // yields "1Day" with 86400. With no listener set, commit only closes the
                    // dialog.
                    listener.onCommitClick(durationList.get(ageBinding.wheelSelect.getCurrentItem()));
                }
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onCommitClick(DurationBean selected);
    }
}
