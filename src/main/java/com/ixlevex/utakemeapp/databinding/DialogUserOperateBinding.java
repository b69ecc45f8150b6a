/*
 * Holds the two views of dialog_user_operate, a RecyclerView and a cancel TextView, and provides
 * static inflate and bind factories keyed to R.layout.dialog_user_operate. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated Object-typed
 * versions, which call ViewDataBinding. The fields are set once by the protected constructor,
 * which the runtime's concrete subclass invokes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogUserOperateBinding extends ViewDataBinding {
  /**
   * The binding sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tvCancel;

  /**
   * rvOperate and tvCancel must arrive in this order; _localFieldCount sizes the base class's
   * field-listener array.
   */
  protected DialogUserOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOperate, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOperate = rvOperate;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DialogUserOperateBinding>inflateInternal(inflater, R.layout.dialog_user_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view whose layout params are not resolved against a
    // parent.
    return ViewDataBinding.<DialogUserOperateBinding>inflateInternal(inflater, R.layout.dialog_user_operate, null, false, component);
  }

  public static DialogUserOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a DialogUserOperateBinding
    // subclass.
    return (DialogUserOperateBinding)bind(component, view, R.layout.dialog_user_operate);
  }
}
