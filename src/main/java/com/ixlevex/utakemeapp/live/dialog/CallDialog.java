/*
 * Shows a video-call prompt in one of two modes. An empty targetId means an incoming call: caller
 * details come from CallData's jump bean, and confirm answers it. A non-empty targetId means an
 * outgoing call: a price title is shown, and confirm starts the call and closes the dialog.
 * Integer states from the "call_operate_remote" LiveDataBus channel either switch to a waiting
 * layout with a 30-second timeout that ends the call, or close the dialog. The timeout is
 * cancelled on dismiss and on detach, and the observer is removed on detach.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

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

public class CallDialog extends Dialog implements View.OnClickListener {

  private final String targetId;
  private final DialogCallBinding callBinding;
  /**
   * Maps remote states to actions: 272 switches to the waiting layout; 10086, 5 and 6 close the
   * dialog; 3 and 4 cancel the timeout and close. delayDismiss is read through this only when the
   * lambda runs, after field initialization has finished.
   */
  private final Observer<Integer> callStatus =
      state -> {
        if (null == state) {
          return;
        }
        switch (state) {
          case 272:
            changeUiToSuccessDialog();
            break;
          case 10086:
          case 5:
          case 6:
            dismiss();
            break;
          case 3:
          case 4:
            HandlerUtil.removeCallBack(this.delayDismiss);
            dismiss();
            break;
          default:
        }
      };

  /**
   * Both are fetched once at construction and later supply the call and live ids for callEnd.
   */
  private final CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
  private final LiveData liveData = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData();
  /**
   * Timeout action: reports the call end with code 1, the same as the cancel button, then closes
   * the dialog.
   */
  private final Runnable delayDismiss =
      () -> {
        UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
        dismiss();
      };
  private int callType;

  public CallDialog(Context context, String targetId, String liveId, boolean isWho, int user_price, int call_type) {
    super(context, R.style.dialogTranslucent);
    this.targetId = targetId;
    this.callType = call_type;
    callBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_call, null, false);
    setContentView(callBinding.getRoot());
    // Back presses and outside touches are ignored, so only the buttons, remote states or the
    // timeout close the dialog.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    callBinding.tvConfirm.setOnClickListener(this);
    callBinding.tvCancel.setOnClickListener(this);
    // Registered in the constructor and removed in onDetachedFromWindow.
    LiveDataBus.get().with("call_operate_remote", Integer.class).observeForever(callStatus);

    if (TextUtils.isEmpty(targetId)) {
      callBinding.llTitle.setVisibility(View.GONE);
      callBinding.tvUserName.setVisibility(View.VISIBLE);
      callBinding.tvUserId.setVisibility(View.VISIBLE);
      // The caller's price is shown only when isWho is true.
      callBinding.tvUserPrice.setVisibility(isWho ? View.VISIBLE : View.GONE);
      callBinding.ivUserLogo.setVisibility(View.VISIBLE);
      callBinding.tvConfirm.setText(context.getString(R.string.text_receive_now));
      callBinding.tvCancel.setText(context.getString(R.string.text_reject_now));
      callBinding.tvContent.setText(callData.getCallText());
      callBinding.tvUserName.setText(callData.getJumpBean().from_user_name);
      callBinding.tvUserId.setText(context.getString(R.string.app_prefix) + callData.getJumpBean().fromId);
      callBinding.tvUserPrice.setText(getContext().getString(R.string.text_call_unit, callData.getJumpBean().user_price));
      callBinding.ivUserLogo.setUrlAndVip(
          callData.getJumpBean().from_user_icon,
          callData.getJumpBean().from_user_vip,
          callData.getJumpBean().from_user_type == 8,
          callData.getJumpBean().from_vip_box_switch == 0);
    } else {
      // 本人拨打
      callBinding.tvTitlePrefix.setText(
          context.getString(isWho ? R.string.text_call_vj_to_user_prefix : R.string.text_call_send_prefix));
      callBinding.tvTitle.setText(
          context.getString(isWho ? R.string.text_call_vj_to_user_unit : R.string.text_call_send, user_price));
      // When neither the pull nor the push state applies, the layout's default content text stays.
      if (UserStateManager.getInstance().isPullState()) {
        callBinding.tvContent.setText(context.getString(R.string.text_call_live_look_hint));
      } else if (UserStateManager.getInstance().isPushState()) {
        callBinding.tvContent.setText(context.getString(R.string.text_call_live_hint));
      }
    }
  }

  /**
   * Hides confirm, shows waiting text and schedules delayDismiss after 30000 ms; dismiss or state
   * 3 or 4 cancels it first.
   */
  private void changeUiToSuccessDialog() {
    callBinding.ivCouponSign.setVisibility(View.GONE);
    callBinding.tvTitlePrefix.setVisibility(View.GONE);
    callBinding.tvTitle.setText(getContext().getString(R.string.text_call_wait));
    callBinding.tvContent.setText(getContext().getString(R.string.text_call_wait_tips));
    callBinding.tvConfirm.setVisibility(View.GONE);
    HandlerUtil.postMainLooperDelay(delayDismiss, 30000);
  }

  public CallDialog(Context context) {
    // Empty target id selects incoming-call mode with price 0 and call type 0.
    this(context, "","", false, 0, 0);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        UserStateManager.getInstance().callEnd(callData.getCallId(), liveData.getLiveId(), 1);
        dismiss();
        break;
      case R.id.tv_confirm:
        // Outgoing calls close right after starting. Incoming calls stay open after answering and
        // close on a remote state.
        if (!TextUtils.isEmpty(targetId)) {
          UserStateManager.getInstance().startCallVideo(targetId, callType);
          dismiss();
        } else {
          UserStateManager.getInstance().callAnswer(callData.getCallId());
        }

        break;
      default:
        break;
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Also cancels the timeout here in case the window detaches without dismiss.
    HandlerUtil.removeCallBack(delayDismiss);
    LiveDataBus.get().with("call_operate_remote", Integer.class).removeObserver(callStatus);
  }

  @Override
  public void dismiss() {
    // Cancelling first stops a pending timeout from calling callEnd after the dialog has closed.
    HandlerUtil.removeCallBack(delayDismiss);
    super.dismiss();
  }

  @Override
  public void show() {
    super.show();
  }

  /**
   * Passing true opens the dialog already in the waiting layout and starts the 30-second timeout.
   */
  public void show(boolean isWaitingDialog) {
    if (!isWaitingDialog) {
      super.show();
    } else {
      super.show();
      changeUiToSuccessDialog();
    }
  }
}
