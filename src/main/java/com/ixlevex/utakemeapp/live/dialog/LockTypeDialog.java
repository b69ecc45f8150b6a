/*
 * Shows how a live room is locked: the lock icon, a gift or price, a password and the remaining
 * lock time, all in a bound layout. onCreate first fills the views from the LockRoomBean passed
 * in, through initDataView. It then asks the server for the room's current info (request 2102) and
 * fills the views again from the reply. The cached bean gives an immediate view, and the reply
 * corrects it. Both passes follow the same rules: a time lock shows a coupon price with a time
 * unit, a gift lock shows the password, and a gift icon with its count shows whenever one is
 * present.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.live.LivePayEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveInfoRqst;
import com.ixlevex.utakemeapp.databinding.DialogLockTypeBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class LockTypeDialog extends BaseDialog {


    private DialogLockTypeBinding typeBinding;
    private String liveId;
    /**
     * May be null; initDataView then does nothing, and only the server reply fills the views.
     */
    private LockRoomBean lockRoomBean;
    private LivePayEntity mPayEntity;

    public LockTypeDialog(Context context, String roomId, LockRoomBean roomBean,LivePayEntity payEntity) {
        super(context, R.style.dialogTranslucent);
        liveId = roomId;
        lockRoomBean = roomBean;
        this.mPayEntity = payEntity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_type, null, false);
        setContentView(typeBinding.getRoot());

        initDataView();

        // Sent after initDataView, so values from the reply overwrite those taken from the cached
        // bean; views the reply does not touch keep the cached values.
        TakeMeHttp.request(2102, new NewLiveInfoRqst(liveId), new AppHttpCallBack<NewLiveInfoResp>() {
            @Override
            public void onSuccess(NewLiveInfoResp liveInfoResp) {
                typeBinding.ivLockType.setImageResource(LiveUtil.isLiveTimeLock(liveInfoResp.live_type) ? R.drawable.ic_lock_mode_time : R.drawable.ic_lock_mode_times);

                LivePayEntity live_pay = liveInfoResp.live_pay;
                if (live_pay != null) {
                    // Offset in seconds between the server clock and this device, passed later
                    // with lock_time to work out the remaining time; e.g. a server current_time of
                    // 1000 while the device reads 990 gives deltaTime 10.
                    live_pay.deltaTime = live_pay.current_time - (int) (System.currentTimeMillis() / 1000);
                }

                if (liveInfoResp.live_pay != null && !TextUtils.isEmpty(liveInfoResp.live_pay.gift_icon)) {
                    ImageUtils.loadImage(getContext(), liveInfoResp.live_pay.gift_icon, typeBinding.ivLockGift);
                    typeBinding.tvLockGiftAmount.setText("" + liveInfoResp.live_pay.gift_num);
                    typeBinding.groupGift.setVisibility(View.VISIBLE);
                }

                // The password comes only from the cached bean, even on this server pass, and
                // shows only for a gift lock with a non-empty originPwd.
                if (lockRoomBean != null && !TextUtils.isEmpty(lockRoomBean.originPwd) && LiveUtil.isLiveGiftLock(liveInfoResp.live_type)) {
                    typeBinding.tvLockPwd.setText(lockRoomBean.originPwd);
                    typeBinding.groupPwd.setVisibility(View.VISIBLE);
                }


                // Placed after the gift block so that, for a time lock with a positive price, the
                // price and coupon icon replace any gift icon and count set above.
                if (liveInfoResp.live_pay != null && liveInfoResp.live_pay.price > 0 && LiveUtil.isLiveTimeLock(liveInfoResp.live_type)) {
                    typeBinding.groupGift.setVisibility(View.VISIBLE);
                    typeBinding.tvLockGiftAmount.setText("" + liveInfoResp.live_pay.price);
                    typeBinding.ivLockGift.setImageResource(R.drawable.ic_person_coupon);
                    typeBinding.tvTimeUnit.setVisibility(View.VISIBLE);
                }

                // Skipped when the reply has no live_pay, so the locked-time text then stays as
                // the layout or the first pass left it.
                if (live_pay != null) {
                    String text = ResourceUtil.getStringFromRes(R.string.text_lock_dialog_lock_time_str, TimeUtils.getLockTimeWithTime(live_pay.deltaTime, live_pay.lock_time));
                    typeBinding.tvLockedTime.setText(text);
                }
            }
        });
    }

    private void initDataView() {
        if(lockRoomBean == null){
            return;
        }
        typeBinding.ivLockType.setImageResource(LiveUtil.isLiveTimeLock(lockRoomBean.live_type) ? R.drawable.ic_lock_mode_time : R.drawable.ic_lock_mode_times);
        if (!TextUtils.isEmpty(lockRoomBean.gift_icon)) {
            ImageUtils.loadImage(getContext(), lockRoomBean.gift_icon, typeBinding.ivLockGift);
            typeBinding.tvLockGiftAmount.setText("" + lockRoomBean.gift_num);
            typeBinding.groupGift.setVisibility(View.VISIBLE);
        }

        // Same rule as the server pass: the password shows only for a gift lock.
        if (!TextUtils.isEmpty(lockRoomBean.originPwd) && LiveUtil.isLiveGiftLock(lockRoomBean.live_type)) {
            typeBinding.tvLockPwd.setText(lockRoomBean.originPwd);
            typeBinding.groupPwd.setVisibility(View.VISIBLE);
        }


        // Here price is a string shown as given, and any non-empty value counts; the reply's
        // numeric price must instead be above zero.
        if (!TextUtils.isEmpty(lockRoomBean.price) && LiveUtil.isLiveTimeLock(lockRoomBean.live_type)) {
            typeBinding.groupGift.setVisibility(View.VISIBLE);
            typeBinding.tvLockGiftAmount.setText(lockRoomBean.price);
            typeBinding.ivLockGift.setImageResource(R.drawable.ic_person_coupon);
            typeBinding.tvTimeUnit.setVisibility(View.VISIBLE);
        }
    }


}
