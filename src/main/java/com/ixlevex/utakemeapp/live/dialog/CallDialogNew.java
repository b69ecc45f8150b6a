/*
 * Shows a non-cancelable video-call dialog in one of two modes, chosen by whether targetId is
 * empty: an incoming-call card filled from the shared CallData, or an outgoing-call prompt with
 * price and a live-state hint. The constructor builds the bound layout and subscribes without a
 * lifecycle owner to the "call_operate_remote" bus channel. The observer reacts to integer
 * statuses by dismissing the dialog or by switching to a waiting layout. The waiting layout posts
 * delayDismiss to the main looper for 30 seconds later; that runnable ends the call through
 * UserStateManager and closes the dialog. The pending runnable and the bus observer are released
 * only in onDetachedFromWindow.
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
@Deprecated
public class CallDialogNew extends Dialog implements View.OnClickListener {
    private final String targetId;
    private final DialogCallBinding callBinding;
    private int callType;

    /**
     * Null values are skipped and codes not listed fall through with no effect. Codes 3 and 4
     * cancel any pending auto-end before dismissing. Code 272 switches to the waiting layout and
     * arms the 30-second timer. Codes 5, 6 and 10086 only dismiss.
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
     * Both holders are taken from UserDataCenter when the field is initialised, but their getters
     * are read only at cancel or timeout time, so callId and liveId reflect the state at that
     * moment.
     */
    private final CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
    private final LiveData liveData = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData();

    /**
     * Fires 30 000 ms after the waiting layout is applied. It makes the same callEnd call as the
     * cancel button and then closes the dialog.
     */
    private final Runnable delayDismiss = () -> {
        UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
        dismiss();
    };

    /**
     * An empty targetId selects the incoming branch, so this form reads CallData's jump bean
     * during construction, and that bean must already be set.
     */
    public CallDialogNew(@NonNull Context context) {
        this(context, "", "", false, 0, 0);
    }

    public CallDialogNew(@NonNull Context context, String targetId, String liveId, boolean isVJ, int userPrice, int callType) {
        super(context, R.style.dialogTranslucent);
        this.targetId = targetId;
        this.callType = callType;

        callBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_call, null, false);
        setContentView(callBinding.getRoot());
        // Neither outside taps nor the back key close the dialog. It closes only through the two
        // buttons, bus statuses or the timeout.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        callBinding.tvConfirm.setOnClickListener(this);
        callBinding.tvCancel.setOnClickListener(this);

        // Field initialisers run before this constructor body, so callStatus and delayDismiss
        // already exist when the observer is registered.
        LiveDataBus.get().with("call_operate_remote", Integer.class).observeForever(callStatus);
        // TextUtils treats null and "" alike, so either value puts this dialog on the receiving
        // side, which hides the title row and shows the caller's card.
        if (TextUtils.isEmpty(targetId)) {
            callBinding.llTitle.setVisibility(View.GONE);
            callBinding.tvUserName.setVisibility(View.VISIBLE);
            callBinding.tvUserId.setVisibility(View.VISIBLE);
            // The price row is shown only when isVJ is true, although its text is always filled
            // below.
            callBinding.tvUserPrice.setVisibility(isVJ ? View.VISIBLE : View.GONE);
            callBinding.ivUserLogo.setVisibility(View.VISIBLE);
            callBinding.tvConfirm.setText(context.getString(R.string.text_receive_now));
            callBinding.tvCancel.setText(context.getString(R.string.text_reject_now));
            callBinding.tvContent.setText(callData.getCallText());
            callBinding.tvUserName.setText(callData.getJumpBean().from_user_name);
            // The shown id is the app_prefix string followed directly by fromId, so a prefix "ID:"
            // and fromId 123 give "ID:123".
            callBinding.tvUserId.setText(context.getString(R.string.app_prefix) + callData.getJumpBean().fromId);
            callBinding.tvUserPrice.setText(getContext().getString(R.string.text_call_unit, callData.getJumpBean().user_price));
            callBinding.ivUserLogo.setUrlAndVip(callData.getJumpBean().from_user_icon, callData.getJumpBean().from_user_vip, callData.getJumpBean().from_user_type == 8, callData.getJumpBean().from_vip_box_switch == 0);
        } else {
            callBinding.tvTitlePrefix.setText(context.getString(isVJ ? R.string.text_call_vj_to_user_prefix : R.string.text_call_send_prefix));
            callBinding.tvTitle.setText(context.getString(isVJ ? R.string.text_call_vj_to_user_unit : R.string.text_call_send, userPrice));
            // The pull state is checked before the push state. If neither holds, tvContent keeps
            // whatever text the layout gave it.
            if (UserStateManager.getInstance().isPullState()) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_look_hint));
            } else if (UserStateManager.getInstance().isPushState()) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_hint));
            }
        }
    }

    /**
     * Turns the prompt into a waiting screen. The confirm button is hidden so only cancel remains,
     * and posting delayDismiss starts the 30-second countdown to an automatic callEnd.
     */
    private void changeUiToSuccessDialog() {
        callBinding.ivCouponSign.setVisibility(View.GONE);
        callBinding.tvTitlePrefix.setVisibility(View.GONE);
        callBinding.tvTitle.setText(getContext().getString(R.string.text_call_wait));
        callBinding.tvContent.setText(getContext().getString(R.string.text_call_wait_tips));
        callBinding.tvConfirm.setVisibility(View.GONE);
        HandlerUtil.postMainLooperDelay(delayDismiss, 30 * 1000);
    }

    @Override
    public void onClick(View v) {
        // Cancel ends the call in both modes, passing 1 as the last argument. Confirm answers by
        // callId when targetId is empty and otherwise starts a video call to targetId with the
        // stored callType. Both buttons then dismiss.
        switch (v.getId()) {
            case R.id.tv_cancel:
                UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
                dismiss();
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(targetId)) {
                    UserStateManager.getInstance().callAnswer(callData.getCallId());
                } else {
                    UserStateManager.getInstance().startCallVideo(targetId, callType);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the auto-end and unsubscribes, so a detached dialog no longer reacts to bus
        // statuses or times out.
        HandlerUtil.removeCallBack(delayDismiss);
        LiveDataBus.get().with("call_operate_remote", Integer.class).removeObserver(callStatus);
    }

    /**
     * Both branches show the dialog. Passing true also switches straight to the waiting layout,
     * which starts the 30-second timer at the moment of showing.
     */
    public void show(boolean isShowWaitingDialog) {
        if (isShowWaitingDialog == false) {
            super.show();
        } else {
            super.show();
            changeUiToSuccessDialog();
        }
    }
}
