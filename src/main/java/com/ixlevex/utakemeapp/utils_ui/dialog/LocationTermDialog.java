/*
 * Offers a wheel picker of location-visibility levels and hands the chosen index to a listener.
 * initData fills the list and sets up the wheel and buttons. onStart scrolls the wheel to the
 * stored position each time the dialog starts, and commit reads the wheel back and passes its
 * index out.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogLocationTermBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationTermDialog extends BaseDialogV2<DialogLocationTermBinding> implements View.OnClickListener{

    private final List<String> locationTerm = new ArrayList<>();

    private OnButtonClickListener listener;

    /**
     * Index into locationTerm, from 0 to 8. It is only overwritten on commit when a listener is
     * set, so reopening the same instance shows the last committed choice.
     */
    private int position;

    public LocationTermDialog(Context context, int position) {
        super(context, R.style.dialogTranslucent);
        this.position = position;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }

    @Override
    public void initData() {
        locationTerm.add(getContext().getString(R.string.text_not_show));

        // Builds nine entries in total: index 0 is the hidden option, indices 1 to 7 format the
        // VIP text with levels 1 to 7, and index 8 is the all-users option. For example, position
        // 3 selects the level-3 entry.
        for (int i = 1; i <= 7; i ++) {
            locationTerm.add(getContext().getString(R.string.text_location_show_vip, i));
        }

        locationTerm.add(getContext().getString(R.string.text_all_user));

        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);
        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter<>(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_display_location));

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else if (v.getId() == R.id.commit){
            // Without a listener, commit just dismisses and the stored position stays unchanged.
            if (listener != null) {
                position = mContentBinding.wheelLocationTerm.getCurrentItem();
                listener.onCommitClick(mContentBinding.wheelLocationTerm.getCurrentItem());
            }
            dismiss();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_location_term;
    }
}
