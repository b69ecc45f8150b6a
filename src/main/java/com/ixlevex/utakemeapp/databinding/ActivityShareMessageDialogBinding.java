/*
 * Abstract binding for the activity_share_message_dialog layout that exposes its FrameLayout and
 * holds two layout variables: a UiStates object from ShareMessageDialogActivity and a ClickProxy.
 * Callers set the variables through the abstract setters, which the concrete subclass implements,
 * and read them back through the getters. Static inflate and bind factories create the instance,
 * and the overloads without a component forward DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.ShareMessageDialogActivity;

public abstract class ActivityShareMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected ShareMessageDialogActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityShareMessageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Implemented by the concrete binding, whose setVariable maps the layout variable id onto this
   * call.
   */
  public abstract void setState(@Nullable ShareMessageDialogActivity.UiStates state);

  @Nullable
  public ShareMessageDialogActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityShareMessageDialogBinding>inflateInternal(inflater, R.layout.activity_share_message_dialog, null, false, component);
  }

  public static ActivityShareMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMessageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ActivityShareMessageDialogBinding)bind(component, view, R.layout.activity_share_message_dialog);
  }
}
