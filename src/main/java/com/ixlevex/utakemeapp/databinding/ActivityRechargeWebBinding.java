/*
 * Holds the eight views of the activity_recharge_web layout: six image views, a title bar and a
 * text view. Callers get an instance from the static inflate or bind methods. All of these resolve
 * through ViewDataBinding against R.layout.activity_recharge_web, using DataBindingUtil's default
 * component unless one is passed to a deprecated overload. The protected constructor only stores
 * each view it is given in the matching final field. A concrete subclass therefore decides which
 * found view goes into which slot.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityRechargeWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEPay;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivThaiQr;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCoupon;

  /**
   * The parameters are in alphabetical order of field name, starting with ivEPay and ending with
   * tvCoupon, and each one is stored unchanged.
   */
  protected ActivityRechargeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEPay, ImageView ivMark, ImageView ivMasterCard, ImageView ivThaiQr,
      ImageView ivTopUp, ImageView ivVisa, TitleBar titleBar, TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEPay = ivEPay;
    this.ivMark = ivMark;
    this.ivMasterCard = ivMasterCard;
    this.ivThaiQr = ivThaiQr;
    this.ivTopUp = ivTopUp;
    this.ivVisa = ivVisa;
    this.titleBar = titleBar;
    this.tvCoupon = tvCoupon;
  }

  @NonNull
  public static ActivityRechargeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeWebBinding>inflateInternal(inflater, R.layout.activity_recharge_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the null-parent overload below with the default component, so the root view
    // comes back detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeWebBinding>inflateInternal(inflater, R.layout.activity_recharge_web, null, false, component);
  }

  public static ActivityRechargeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeWebBinding)bind(component, view, R.layout.activity_recharge_web);
  }
}
