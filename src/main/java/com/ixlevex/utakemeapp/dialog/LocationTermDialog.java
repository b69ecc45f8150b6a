/*
 * Presents a wheel of nine location-visibility options and reports the chosen index through
 * OnButtonClickListener. initData builds the list, and onStart scrolls to the stored position on
 * each show. Commit saves the wheel index back into position, so a reopened instance starts on the
 * last committed choice.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogLocationTermBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationTermDialog extends BaseDialogV2<DialogLocationTermBinding> implements View.OnClickListener {

    private final List<String> locationTerm = new ArrayList<>();

    private OnButtonClickListener listener;

    /**
     * Wheel index shown on open: 0 is the hide entry, 1 to 7 are the VIP-level entries and 8 is
     * the all-users entry.
     */
    private int position;
    public LocationTermDialog(Context context, int position) {
        super(context, R.style.dialogTranslucent);
        this.position = position;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart rather than initData, so every show resets the wheel to the last
        // committed index, not just the first show.
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }

    @Override
    public void initData() {

        locationTerm.add(getContext().getString(R.string.text_not_show));
        // Adds one entry per VIP level 1 to 7, so level i sits at index i; level 3, for example,
        // is index 3.
        for(int i=1;i<=7;i++){
            locationTerm.add(getContext().getString(R.string.text_location_show_vip,i));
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if(listener!=null){
                    // Position is saved only when a listener is set, and the value reported is the
                    // raw index, 0 to 8.
                    position =mContentBinding.wheelLocationTerm.getCurrentItem();
                    listener.onCommitClick(mContentBinding.wheelLocationTerm.getCurrentItem());
                }
                dismiss();
                break;
        }
    }



    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_location_term;
    }


    public interface OnButtonClickListener {
        void onCommitClick(int way);

    }
}
