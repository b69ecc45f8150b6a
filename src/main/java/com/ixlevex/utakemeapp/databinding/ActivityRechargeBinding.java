/*
 * Exposes seven views of the activity_recharge layout as public final fields: two LinearLayout
 * containers, a RecyclerView, a title bar, an AppCompatTextView and two TextViews. Every inflate
 * and bind overload funnels into ViewDataBinding with R.layout.activity_recharge. When no
 * component is passed, DataBindingUtil's default component is used. The constructor only stores
 * the views it receives, so a subclass must locate them and pass them in the declared parameter
 * order.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arLlCheckDetailContainer;

  @NonNull
  public final LinearLayout clCouponInfo;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field is typed as AppCompatTextView, unlike tvRecharge and tvTitle, which are plain
   * TextViews.
   */
  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arLlCheckDetailContainer, LinearLayout clCouponInfo, RecyclerView rvRecharge,
      TitleBar titleBar, AppCompatTextView tvCoupon, TextView tvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arLlCheckDetailContainer = arLlCheckDetailContainer;
    this.clCouponInfo = clCouponInfo;
    this.rvRecharge = rvRecharge;
    this.titleBar = titleBar;
    this.tvCoupon = tvCoupon;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params for the inflated view. When attachToRoot is true,
    // root also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the base bind returns a binding whose class extends this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
