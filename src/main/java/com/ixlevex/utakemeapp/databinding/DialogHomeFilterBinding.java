/*
 * Holds typed references to the seven TextViews of the dialog_home_filter layout, with static
 * factories that inflate the layout or wrap an existing inflated root. Each factory ends in either
 * ViewDataBinding.inflateInternal or bind with the same layout id. The data binding runtime
 * creates the concrete subclass, whose constructor fills these final fields once.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSexAll;

  @NonNull
  public final TextView tvSexF;

  @NonNull
  public final TextView tvSexM;

  @NonNull
  public final TextView tvTagAll;

  @NonNull
  public final TextView tvTagCute;

  @NonNull
  public final TextView tvTagHot;

  /**
   * Each TextView argument goes into the field of the same name, so a subclass must supply them in
   * exactly this order.
   */
  protected DialogHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvSexAll, TextView tvSexF, TextView tvSexM, TextView tvTagAll,
      TextView tvTagCute, TextView tvTagHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvSexAll = tvSexAll;
    this.tvSexF = tvSexF;
    this.tvSexM = tvSexM;
    this.tvTagAll = tvTagAll;
    this.tvTagCute = tvTagCute;
    this.tvTagHot = tvTagHot;
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only provides
    // layout params, and the caller adds the returned root view.
    return ViewDataBinding.<DialogHomeFilterBinding>inflateInternal(inflater, R.layout.dialog_home_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_* attributes on the root view are not resolved, and the
    // result is attached to nothing.
    return ViewDataBinding.<DialogHomeFilterBinding>inflateInternal(inflater, R.layout.dialog_home_filter, null, false, component);
  }

  public static DialogHomeFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_home_filter, because binding is resolved by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because binding with this layout id produces a subclass of this type.
    return (DialogHomeFilterBinding)bind(component, view, R.layout.dialog_home_filter);
  }
}
