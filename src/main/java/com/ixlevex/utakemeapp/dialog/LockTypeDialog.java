/*
 * Shows how a stream is locked: the lock mode icon, the gift and its count or the price, and the
 * password. The views are first filled from the LockRoomBean passed in. Live info is then
 * requested for liveId, and the response is applied over the same views, so the server's values
 * win once they arrive.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LiveHeartRqst;
import com.ixlevex.utakemeapp.bean.http.LiveInfoResp;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.databinding.DialogLockTypeBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class LockTypeDialog extends BaseDialog {
    private DialogLockTypeBinding typeBinding;
    /**
     * May be null, in which case only the server response fills the dialog. Its originPwd is the
     * only source of the password in both passes.
     */
    private LockRoomBean lockRoomBean;
    private String liveId;

    public LockTypeDialog(Context context, String liveId, LockRoomBean lockRoomBean) {
        super(context, R.style.dialogTranslucent);
        this.liveId = liveId;
        this.lockRoomBean = lockRoomBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_type, null, false);
        setContentView(typeBinding.getRoot());
        initDataView();
        TakeMeHttp.request(129, new LiveHeartRqst(liveId), new AppHttpCallBack<LiveInfoResp>() {
            @Override
            public void onSuccess(LiveInfoResp liveInfoResp) {
                // live_type 1 gets ic_lock_mode_time, and any other value gets ic_lock_mode_times.
                typeBinding.ivLockType.setImageResource(liveInfoResp.live_type == 1 ? R.drawable.ic_lock_mode_time : R.drawable.ic_lock_mode_times);
                if (!TextUtils.isEmpty(liveInfoResp.gift_icon)) {
                    ImageUtils.loadImage(LockTypeDialog.this.getContext(), liveInfoResp.gift_icon, typeBinding.ivLockGift);
                    typeBinding.tvLockGiftAmount.setText(liveInfoResp.gift_num + "");
                    typeBinding.groupGift.setVisibility(View.VISIBLE);
                }
                // The password group is shown only for live_type 2, using the plain password kept
                // in the local bean, because the response is not read for it.
                if (lockRoomBean != null && !TextUtils.isEmpty(lockRoomBean.originPwd) && liveInfoResp.live_type == 2) {
                    typeBinding.tvLockPwd.setText(lockRoomBean.originPwd);
                    typeBinding.groupPwd.setVisibility(View.VISIBLE);
                }
                // For live_type 1 with a positive price, this runs after the gift block. It
                // overwrites that block's amount text and icon with the price and the coupon
                // drawable, and shows the time unit.
                if (liveInfoResp.price > 0 && liveInfoResp.live_type == 1) {
                    typeBinding.groupGift.setVisibility(View.VISIBLE);
                    typeBinding.tvLockGiftAmount.setText(liveInfoResp.price + "");
                    typeBinding.ivLockGift.setImageResource(R.drawable.ic_person_coupon);
                    typeBinding.tvTimeUnit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initDataView() {
        // With no local bean, the views keep their layout defaults until the response arrives.
        if (lockRoomBean == null) {
            return;
        }
        typeBinding.ivLockType.setImageResource(lockRoomBean.live_type == 1 ? R.drawable.ic_lock_mode_time : R.drawable.ic_lock_mode_times);
        if (!TextUtils.isEmpty(lockRoomBean.gift_icon)) {
            ImageUtils.loadImage(getContext(), lockRoomBean.gift_icon, typeBinding.ivLockGift);
            typeBinding.tvLockGiftAmount.setText(lockRoomBean.gift_num + "");
            typeBinding.groupGift.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(lockRoomBean.originPwd) && lockRoomBean.live_type == 2) {
            typeBinding.tvLockPwd.setText(lockRoomBean.originPwd);
            typeBinding.groupPwd.setVisibility(View.VISIBLE);
        }
        // Follows the same rules as the response handler, but price here is the bean's string, so
        // any non-empty value is shown, not only a positive one.
        if (!TextUtils.isEmpty(lockRoomBean.price) && lockRoomBean.live_type == 1) {
            typeBinding.groupGift.setVisibility(View.VISIBLE);
            typeBinding.tvLockGiftAmount.setText(lockRoomBean.price);
            typeBinding.ivLockGift.setImageResource(R.drawable.ic_person_coupon);
            typeBinding.tvTimeUnit.setVisibility(View.VISIBLE);
        }
    }

}
