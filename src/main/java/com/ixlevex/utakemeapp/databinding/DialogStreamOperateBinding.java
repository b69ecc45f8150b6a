/*
 * Gives typed access to two views of the dialog_stream_operate layout: a LinearLayout and a
 * RecyclerView. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_stream_operate, while bind wraps a view that already carries that layout. The
 * non-deprecated overloads only fill in DataBindingUtil.getDefaultComponent() and then delegate to
 * the forms that take a component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogStreamOperateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOperate;

  /**
   * Stores the two views handed in by a subclass. Both fields are final, so they keep pointing at
   * the same view objects for the whole life of the binding.
   */
  protected DialogStreamOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvOperate = rvOperate;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only lends its
   * layout params.
   */
  @NonNull
  public static DialogStreamOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStreamOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStreamOperateBinding>inflateInternal(inflater, R.layout.dialog_stream_operate, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the result is detached and carries no parent layout params.
   */
  @NonNull
  public static DialogStreamOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStreamOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStreamOperateBinding>inflateInternal(inflater, R.layout.dialog_stream_operate, null, false, component);
  }

  /**
   * For a hierarchy already inflated from dialog_stream_operate. It wraps the existing views with
   * the default component instead of creating new ones.
   */
  public static DialogStreamOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogStreamOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStreamOperateBinding)bind(component, view, R.layout.dialog_stream_operate);
  }
}
