/*
 * Binds the red-rain send dialog layout, R.layout.dialog_red_rain_send, to 17 final view fields:
 * an input area with an AppCompatEditText, a record area with a RecyclerView and tip texts, a
 * refund row, a constraint Group and the root FrameLayout. Static inflate and bind overloads
 * create the binding, and each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with the shorter forms supplying DataBindingUtil's default component.
 * DialogRedRainSendBindingImpl, below, finds the views and passes them to the protected
 * constructor. Callers then read and update the views through the fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

public abstract class DialogRedRainSendBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group cgOk;

  @NonNull
  public final ConstraintLayout clPacket;

  @NonNull
  public final ConstraintLayout clPacketRecord;

  /**
   * An AppCompatEditText; the Impl binds no values, so its content is only available by reading
   * the view's text.
   */
  @NonNull
  public final AppCompatEditText etRedCoupon;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Filled from slot 0 of the mapped array, which is the root of the inflated layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRewardRecord;

  @NonNull
  public final TextView tvGetNoTips;

  @NonNull
  public final TextView tvGetTips;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStartInfo;

  /**
   * The app's ScrollForeverTextView rather than a plain TextView, so the cast in the Impl depends
   * on the layout declaring that class.
   */
  @NonNull
  public final ScrollForeverTextView tvUserName;

  /**
   * Parameters arrive in the alphabetical order of the field names, matching the order of the
   * casts in DialogRedRainSendBindingImpl; many are TextViews, so a reordering there compiles
   * silently.
   */
  protected DialogRedRainSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group cgOk, ConstraintLayout clPacket, ConstraintLayout clPacketRecord,
      AppCompatEditText etRedCoupon, LinearLayout llInput, LinearLayout llRefund,
      FrameLayout rootView, RecyclerView rvRewardRecord, TextView tvGetNoTips, TextView tvGetTips,
      TextView tvNoData, TextView tvRecordTitle, TextView tvRefund, TextView tvRewardAmount,
      TextView tvSend, TextView tvStartInfo, ScrollForeverTextView tvUserName) {
    // The count the Impl passes here is 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgOk = cgOk;
    this.clPacket = clPacket;
    this.clPacketRecord = clPacketRecord;
    this.etRedCoupon = etRedCoupon;
    this.llInput = llInput;
    this.llRefund = llRefund;
    this.rootView = rootView;
    this.rvRewardRecord = rvRewardRecord;
    this.tvGetNoTips = tvGetNoTips;
    this.tvGetTips = tvGetTips;
    this.tvNoData = tvNoData;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRefund = tvRefund;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSend = tvSend;
    this.tvStartInfo = tvStartInfo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogRedRainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless it was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_rain_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedRainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_red_rain_send into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogRedRainSendBinding>inflateInternal(inflater, R.layout.dialog_red_rain_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedRainSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_rain_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedRainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedRainSendBinding>inflateInternal(inflater, R.layout.dialog_red_rain_send, null, false, component);
  }

  public static DialogRedRainSendBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.dialog_red_rain_send, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRedRainSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binder registered for this layout id to return a
    // DialogRedRainSendBinding.
    return (DialogRedRainSendBinding)bind(component, view, R.layout.dialog_red_rain_send);
  }
}
