/*
 * Shows a non-cyclic wheel of six fixed durations and, on confirm, passes the chosen DurationBean
 * to the registered listener before closing. The list is built in onCreate and the same list backs
 * the wheel adapter, so the wheel's current item index points directly into durationList. Cancel
 * closes the dialog without a callback.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.DurationBean;
import com.ixlevex.utakemeapp.databinding.DialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends BaseDialog implements View.OnClickListener {

    private DialogSelectBinding ageBinding;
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
        // durations in seconds
        durationList.add(new DurationBean("1hr", 1 * 60 * 60L));
        // Each entry pairs a label with its length in seconds. For example, 1Day is 24*60*60 =
        // 86400 and 7Day is 604800. The L suffix makes each product a long.
        durationList.add(new DurationBean("2hr", 2 * 60 * 60L));
        durationList.add(new DurationBean("3hr", 3 * 60 * 60L));
        durationList.add(new DurationBean("1Day", 24 * 60 * 60L));
        durationList.add(new DurationBean("3Day", 3 * 24 * 60 * 60L));
        durationList.add(new DurationBean("7Day", 7 * 24 * 60 * 60L));
        ageBinding.wheelSelect.setCyclic(false);
        ageBinding.wheelSelect.setAdapter(new ArrayWheelAdapter(durationList));
        ageBinding.wheelSelect.setGravity(Gravity.CENTER);
        ageBinding.cancel.setOnClickListener(this);
        ageBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (listener != null) {
                    // getCurrentItem indexes the same list the adapter was built from, so the bean
                    // passed back matches the label the user sees. With no listener, the tap only
                    // closes the dialog.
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
        void onCommitClick(DurationBean day);
    }
}
