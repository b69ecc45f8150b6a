/*
 * Shows a dialog with three recharge offers, each an image and a description, taken from the list
 * given to the constructor, plus an image that spins for as long as the dialog is attached. The
 * close button only dismisses, while the recharge button dismisses and then hands off to
 * RechargeHelper. The animator is created and started in onCreate and cancelled in
 * onDetachedFromWindow.
 */
package com.ixlevex.utakemeapp.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.ActRechargeResp;
import com.ixlevex.utakemeapp.databinding.DialogFirstRechargeBinding;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class FirstRechargeDialog extends BaseDialog {

    /**
     * Only the first three entries are read; a shorter list leaves the offer slots unfilled.
     */
    private List<ActRechargeResp.ActRechargeItem> list;
    private ObjectAnimator rotateAnimator;


    public FirstRechargeDialog(Context context, List<ActRechargeResp.ActRechargeItem> list) {
        super(context, R.style.dialogTranslucent);
        this.list = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFirstRechargeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_first_recharge, null, false);
        setContentView(binding.getRoot());
        // Rotates 0 to 180 degrees over 2000 ms, restarting at 0 each cycle; repeat count -1
        // repeats without end, and the linear interpolator keeps the speed constant.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivRotation, "rotation", 0, 180);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();


        // All three gets run before any view is touched, so with two items list.get(2) throws and
        // none of the slots are filled; the exception is only printed, and the dialog still shows.
        try {
            ActRechargeResp.ActRechargeItem activityRecharge1 = list.get(0);
            ActRechargeResp.ActRechargeItem activityRecharge2 = list.get(1);
            ActRechargeResp.ActRechargeItem activityRecharge3 = list.get(2);
            ImageUtils.loadImage(getContext(), activityRecharge1.img, binding.ivOne);
            ImageUtils.loadImage(getContext(), activityRecharge2.img, binding.ivTwo);
            ImageUtils.loadImage(getContext(), activityRecharge3.img, binding.ivThree);
            binding.tvOne.setText(activityRecharge1.desc);
            binding.tvTwo.setText(activityRecharge2.desc);
            binding.tvThree.setText(activityRecharge3.desc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvRecharge.setOnClickListener(v->{
            // The dialog is dismissed before navigating away.
            dismiss();
            RechargeHelper.gotoRecharge(getContext());
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating animation once the dialog's window goes away.
        rotateAnimator.cancel();
    }
}
