/*
 * Wraps the two TextViews of the dialog_screen_tip layout in final fields. The static inflate
 * overloads create the layout, and the bind overloads attach to an existing one. Each short
 * overload passes DataBindingUtil's default component to a deprecated overload that names the
 * fixed layout id for ViewDataBinding. A subclass supplies the located views through the protected
 * constructor.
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

public abstract class DialogScreenTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel and tvConfirm are kept in this order; _localFieldCount passes straight to the base
   * class.
   */
  protected DialogScreenTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * attachToParent true needs a non-null parent, to which the root is then added.
   */
  @NonNull
  public static DialogScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenTipBinding>inflateInternal(inflater, R.layout.dialog_screen_tip, parent, attachToParent, component);
  }

  /**
   * The root comes back with no parent, so the caller must show it, for example as a dialog's
   * content.
   */
  @NonNull
  public static DialogScreenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenTipBinding>inflateInternal(inflater, R.layout.dialog_screen_tip, null, false, component);
  }

  /**
   * The view must belong to dialog_screen_tip; its existing views are reused.
   */
  public static DialogScreenTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScreenTipBinding)bind(component, view, R.layout.dialog_screen_tip);
  }
}
