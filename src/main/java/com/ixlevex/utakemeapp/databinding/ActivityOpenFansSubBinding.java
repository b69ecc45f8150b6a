/*
 * Binds the activity_open_fans_sub layout. It exposes the back ImageView and the container
 * FrameLayout as final fields, and holds two bindable variables: a ClickProxy and the activity's
 * UiStates. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The setters stay abstract so that a subclass can record the change and
 * schedule a rebind, while the getters only return the stored value.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity;

public abstract class ActivityOpenFansSubBinding extends ViewDataBinding {
  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OpenFansSubActivity.UiStates mState;

  public final ImageView aofhsIvBack;

  public final FrameLayout aofsFlContainer;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the two views arrive
   * already resolved from the inflated layout.
   */
  protected ActivityOpenFansSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aofhsIvBack, FrameLayout aofsFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofhsIvBack = aofhsIvBack;
    this.aofsFlContainer = aofsFlContainer;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable OpenFansSubActivity.UiStates state);

  public OpenFansSubActivity.UiStates getState() {
    return mState;
  }

  @NonNull
  public static ActivityOpenFansSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansSubBinding>inflateInternal(inflater, R.layout.activity_open_fans_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFansSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ActivityOpenFansSubBinding>inflateInternal(inflater, R.layout.activity_open_fans_sub, null, false, component);
  }

  public static ActivityOpenFansSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenFansSubBinding)bind(component, view, R.layout.activity_open_fans_sub);
  }
}
