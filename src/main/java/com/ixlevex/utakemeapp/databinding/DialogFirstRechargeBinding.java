/*
 * Holds typed references to the eleven views of dialog_first_recharge: a background image dfrIvBg,
 * three groups named one, two and three that each have a LinearLayout, an ImageView and a
 * TextView, and the text tvRecharge. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Both routes
 * return the concrete subclass, whose constructor passes each view into the final fields here.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dfrIvBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The fields are ordered by view type and then by name, not by group, so the members of one
   * group are spread across the list.
   */
  @NonNull
  public final LinearLayout llActOne;

  @NonNull
  public final LinearLayout llActThree;

  @NonNull
  public final LinearLayout llActTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * The parameters follow the field order (images, then layouts, then texts), not the slot numbers
   * used in the Impl. For example, ivThree comes before ivTwo here.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dfrIvBg, ImageView ivOne, ImageView ivThree, ImageView ivTwo, LinearLayout llActOne,
      LinearLayout llActThree, LinearLayout llActTwo, TextView tvOne, TextView tvRecharge,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dfrIvBg = dfrIvBg;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llActOne = llActOne;
    this.llActThree = llActThree;
    this.llActTwo = llActTwo;
    this.tvOne = tvOne;
    this.tvRecharge = tvRecharge;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload that takes a
   * component explicitly.
   */
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything yet.
   */
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_first_recharge, since the lookup is keyed by that
   * layout id.
   */
  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
