/*
 * Shows a non-cancelable video-call dialog that works either as an incoming prompt or as an
 * outgoing prompt, chosen by whether targetId is empty, and can turn into a waiting screen. It
 * listens on the "call_operate_remote" bus to dismiss itself or switch to waiting. In waiting,
 * delayDismiss ends the call through UserStateManager after 30 seconds. The dismiss override and
 * onDetachedFromWindow both cancel that runnable, and detaching also removes the bus observer.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.LiveData;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.databinding.DialogCallBinding;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 视频通话数据界面，区分发起方或接收方
 */
public class CallDialogWaiting extends Dialog implements View.OnClickListener {
    private final DialogCallBinding callBinding;
    private String targetId;
    private int callType;

    /**
     * Null is ignored and codes not listed do nothing. Codes 3 and 4 cancel the timer before
     * closing, code 272 enters the waiting screen, and codes 5, 6 and 10086 just close.
     */
    private final Observer<Integer> callStatus = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == null) {
                return;
            }
            switch (integer) {
                case 3:
                case 4:
                    HandlerUtil.removeCallBack(delayDismiss);
                    dismiss();
                    break;
                case 272:
                    changeUiToSuccessDialog();
                    break;
                case 5:
                case 6:
                case 10086:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * The holders are captured once, but callId and liveId are read only when callEnd runs, so the
     * values current at that time are used.
     */
    private final CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
    private final LiveData liveData = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData();

    /**
     * Posted by changeUiToSuccessDialog to run after 30 000 ms. It ends the call the same way the
     * cancel button does, then closes the dialog.
     */
    private final Runnable delayDismiss = () -> {
        UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
        dismiss();
    };

    /**
     * Empty strings and zeros make this the receiving-side layout with no price.
     */
    public CallDialogWaiting(@NonNull Context context) {
        this(context, "", "", false, 0, 0);
    }

    public CallDialogWaiting(@NonNull Context context, String targetId, String liveId, boolean isVJ, int userPrice, int callType) {
        super(context, R.style.dialogTranslucent);
        this.targetId = targetId;
        this.callType = callType;
        callBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_call, null, false);
        setContentView(callBinding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        callBinding.tvConfirm.setOnClickListener(this);
        callBinding.tvCancel.setOnClickListener(this);

        // Observed forever, so removal in onDetachedFromWindow is the only place the subscription
        // ends.
        LiveDataBus.get().with("call_operate_remote", Integer.class).observeForever(callStatus);
        // On the receiving side, the name, id, price and avatar views are made visible but only
        // the button labels and call text are filled. The remaining views keep their layout
        // content.
        if (TextUtils.isEmpty(targetId)) {
            callBinding.llTitle.setVisibility(View.GONE);
            callBinding.tvUserName.setVisibility(View.VISIBLE);
            callBinding.tvUserId.setVisibility(View.VISIBLE);
            callBinding.tvUserPrice.setVisibility(isVJ ? View.VISIBLE : View.GONE);
            callBinding.ivUserLogo.setVisibility(View.VISIBLE);
            callBinding.tvConfirm.setText(context.getString(R.string.text_receive_now));
            callBinding.tvCancel.setText(context.getString(R.string.text_reject_now));
            callBinding.tvContent.setText(callData.getCallText());
        } else {
            callBinding.tvTitlePrefix.setText(context.getString(isVJ ? R.string.text_call_vj_to_user_prefix : R.string.text_call_send_prefix));
            callBinding.tvTitle.setText(context.getString(isVJ ? R.string.text_call_vj_to_user_unit : R.string.text_call_send, userPrice));
            if (UserStateManager.getInstance().isPullState()) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_look_hint));
            } else if (UserStateManager.getInstance().isPushState()) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_hint));
            }
        }
    }

    /**
     * Hides the caller-card views as well as the outgoing title prefix, so the same waiting screen
     * results from either branch. It then drops the confirm button and arms the 30-second
     * auto-end.
     */
    private void changeUiToSuccessDialog() {
        callBinding.ivUserLogo.setVisibility(View.GONE);
        callBinding.tvUserName.setVisibility(View.GONE);
        callBinding.tvUserId.setVisibility(View.GONE);
        callBinding.tvUserPrice.setVisibility(View.GONE);
        callBinding.ivCouponSign.setVisibility(View.GONE);
        callBinding.tvTitlePrefix.setVisibility(View.GONE);
        callBinding.tvTitle.setText(getContext().getString(R.string.text_call_wait));
        callBinding.tvContent.setText(getContext().getString(R.string.text_call_wait_tips));
        callBinding.tvConfirm.setVisibility(View.GONE);
        HandlerUtil.postMainLooperDelay(delayDismiss, 30 * 1000);
    }

    @Override
    public void onClick(View v) {
        // Cancel ends the call with 1 as the last argument. Confirm starts a video call to
        // targetId with callType in either mode. Both then close the dialog.
        switch (v.getId()) {
            case R.id.tv_cancel:
                UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
                dismiss();
                break;
            case R.id.tv_confirm:
                UserStateManager.getInstance().startCallVideo(targetId, callType);
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HandlerUtil.removeCallBack(delayDismiss);
        LiveDataBus.get().with("call_operate_remote", Integer.class).removeObserver(callStatus);
    }

    /**
     * Passing true shows the dialog and immediately switches it to the waiting screen, which
     * starts the countdown.
     */
    public void show(boolean isShowSuccessDialog) {
        if (isShowSuccessDialog == false) {
            super.show();
        } else {
            super.show();
            changeUiToSuccessDialog();
        }
    }

    /**
     * Every close path, including buttons, bus statuses and the timeout itself, runs through here,
     * so the pending auto-end is cancelled before the window goes away.
     */
    @Override
    public void dismiss() {
        HandlerUtil.removeCallBack(delayDismiss);
        super.dismiss();
    }
}
