/*
 * Shows a first-recharge promotion. Three package items from the list fill three image and
 * description slots, and a button closes the dialog and opens the recharge flow. A background view
 * is sized as a square whose side is the largest value from DensityUtil.getScreenWidth. That view
 * spins with a linear repeating rotation and closes the dialog when tapped. All setup happens in
 * onCreate, after the base dialog's own creation.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.DialogFirstRechargeBinding;
import com.ixlevex.utakemeapp.net.message.http.ActRechargeResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.DensityUtil;

import java.util.List;

/**
 * 首次充值超值礼包弹窗
 */

public class FirstRechargeDialog extends BaseDialog {

    /**
     * Expected to hold at least three items, and only the first three are displayed.
     */
    private List<ActRechargeResp.ActRechargeItem> list;
    Context mContext;

    public FirstRechargeDialog(@NonNull Context context, List<ActRechargeResp.ActRechargeItem> list) {
        super(context, R.style.dialogTranslucent);
        this.list = list;
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFirstRechargeBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_first_recharge, null, false);
        setContentView(binding.getRoot());

        // All three get calls run before any view is filled. With a null list or fewer than three
        // items, for example two, get(2) throws first, the exception is printed, and every slot
        // keeps its layout default while the rest of setup continues.
        try {
            ActRechargeResp.ActRechargeItem itemFirst = list.get(0);
            ActRechargeResp.ActRechargeItem itemSecond = list.get(1);
            ActRechargeResp.ActRechargeItem itemThree = list.get(2);

            ImageUtils.loadImage(getContext(), itemFirst.img, binding.ivOne);
            ImageUtils.loadImage(getContext(), itemSecond.img, binding.ivTwo);
            ImageUtils.loadImage(getContext(), itemThree.img, binding.ivThree);

            binding.tvOne.setText(itemFirst.desc);
            binding.tvTwo.setText(itemSecond.desc);
            binding.tvThree.setText(itemThree.desc);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Closes the promo first, then opens the recharge screen using the dialog's context.
        binding.tvRecharge.setOnClickListener(view -> {
            dismiss();
            RechargeHelper.gotoRecharge(getContext());
        });

        // Takes the largest entry of the returned array as the square's side; {1080, 2340} gives
        // 2340. Because max starts at 0, an empty array would leave the view 0 by 0.
        int[] dispArray = DensityUtil.getScreenWidth(mContext);
        int max=0;
        for (int disp:dispArray){
            if(disp>max){
                max=disp;
            }
        }
        ViewGroup.LayoutParams params=binding.dfrIvBg.getLayoutParams();
        params.height=max;
        params.width=max;
        binding.dfrIvBg.setLayoutParams(params);

        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_repeat_10);
        // A linear interpolator keeps the rotation speed constant, so repeated turns join without
        // easing at each cycle.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.dfrIvBg.setAnimation(operatingAnim);
        binding.dfrIvBg.setOnClickListener(view -> {
            dismiss();
        });

    }
}
